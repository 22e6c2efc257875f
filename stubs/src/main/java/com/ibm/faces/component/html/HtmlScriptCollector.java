// Stand-in for IBM's JSF extension component HtmlScriptCollector: a plain panel that renders its children.
package com.ibm.faces.component.html;

import javax.faces.component.UIPanel;

public class HtmlScriptCollector extends UIPanel {
}
