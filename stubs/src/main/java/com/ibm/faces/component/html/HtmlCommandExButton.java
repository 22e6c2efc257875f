// Stand-in for IBM's JSF extension component HtmlCommandExButton: a plain JSF command button.
package com.ibm.faces.component.html;

import javax.faces.component.html.HtmlCommandButton;

public class HtmlCommandExButton extends HtmlCommandButton {
}
