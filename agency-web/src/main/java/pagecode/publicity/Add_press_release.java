/*
 * Backs a page that adds a press release. The entered values sit in a PressReleaseData bean, and
 * the add button's action copies four of them into a PressReleaseDTO and passes it to a new
 * PressReleaseManager. The action returns the outcome "Success" when creation succeeds, or
 * "errors" after storing the caught exception in the ErrorData bean named theErrors. Each
 * component accessor looks its component up by id in the view root and caches it in a field.
 */
package pagecode.publicity;

import com.ibm.faces.component.html.HtmlCommandExButton;
import com.ibm.faces.component.html.HtmlScriptCollector;
import com.ibm.itso.sab404r.publicity.dto.PressReleaseDTO;
import com.ibm.itso.sab404r.publicity.manager.PressReleaseManager;
import com.ibm.itso.sab404r.utils.ErrorData;
import com.ibm.itso.sab404r.utils.Sab404rException;

import javax.faces.component.html.HtmlForm;
import javax.faces.component.html.HtmlInputText;
import javax.faces.component.html.HtmlMessages;

import pagecode.PageCodeBase;

public class Add_press_release extends PageCodeBase {
	protected PressReleaseData theRelease;
	protected HtmlScriptCollector scriptCollector1;
	protected HtmlForm form1;
	protected HtmlInputText text1;
	protected HtmlInputText text2;
	protected HtmlInputText text3;
	protected HtmlInputText text4;
	protected HtmlMessages messages1;
	protected HtmlCommandExButton resetPB;
	protected HtmlCommandExButton addReleasePB;
	protected ErrorData theErrors;

	public PressReleaseData getTheRelease() {
		// Created on first use so the action never reads from a null bean, though its fields may
		// still be null.
		if (theRelease == null)
			theRelease = new PressReleaseData();
		return theRelease;
	}

	public void setTheRelease(PressReleaseData theRelease) {
		this.theRelease = theRelease;
	}

	// / Begin Page/Component accessors <<gen>>

	protected HtmlScriptCollector getScriptCollector1() {
		// The lookup runs only while the field is null, so later calls reuse the cached component;
		// the same holds for each accessor below.
		if (scriptCollector1 == null) {
			scriptCollector1 = (HtmlScriptCollector) findComponentInRoot("scriptCollector1");
		}
		return scriptCollector1;
	}

	protected HtmlForm getForm1() {
		if (form1 == null) {
			form1 = (HtmlForm) findComponentInRoot("form1");
		}
		return form1;
	}

	protected HtmlInputText getText1() {
		if (text1 == null) {
			text1 = (HtmlInputText) findComponentInRoot("text1");
		}
		return text1;
	}

	protected HtmlInputText getText2() {
		if (text2 == null) {
			text2 = (HtmlInputText) findComponentInRoot("text2");
		}
		return text2;
	}

	protected HtmlInputText getText3() {
		if (text3 == null) {
			text3 = (HtmlInputText) findComponentInRoot("text3");
		}
		return text3;
	}

	protected HtmlInputText getText4() {
		if (text4 == null) {
			text4 = (HtmlInputText) findComponentInRoot("text4");
		}
		return text4;
	}

	protected HtmlMessages getMessages1() {
		if (messages1 == null) {
			messages1 = (HtmlMessages) findComponentInRoot("messages1");
		}
		return messages1;
	}

	protected HtmlCommandExButton getResetPB() {
		if (resetPB == null) {
			resetPB = (HtmlCommandExButton) findComponentInRoot("resetPB");
		}
		return resetPB;
	}

	protected HtmlCommandExButton getAddReleasePB() {
		if (addReleasePB == null) {
			addReleasePB = (HtmlCommandExButton) findComponentInRoot("addReleasePB");
		}
		return addReleasePB;
	}

	// / End Page/Component accessors

	public String doAddReleasePBAction() {
		// releaseNo is not copied: only author, release date, text and title reach the DTO.
		PressReleaseDTO dto = new PressReleaseDTO();
		dto.setAuthor(getTheRelease().getAuthor());
		dto.setReleaseDate(getTheRelease().getReleaseDate());
		dto.setReleaseText(getTheRelease().getReleaseText());
		dto.setTitle(getTheRelease().getTitle());
		PressReleaseManager manager = new PressReleaseManager();
		try {
			// Any Sab404rException from creation is caught below; other exceptions pass out of the
			// action.
			manager.createPressRelease(dto);
			// The returned string is the JSF action outcome that navigation rules match on.
			return "Success";
		} catch (Sab404rException e) {
			e.printStackTrace();
			// Hands the exception to the shared ErrorData bean so whatever view shows it can read
			// it from there.
			getTheErrors().setException(e);
			return "errors";
		}
	}

	public ErrorData getTheErrors() {
		if (theErrors == null) {
			theErrors = new ErrorData();
			// Resolves #{theErrors} against the current faces context, so this field caches the
			// bean the application holds under that name instead of the fresh instance made on the
			// line above.
			theErrors = (ErrorData) getFacesContext().getApplication().createValueBinding(
					"#{theErrors}").getValue(getFacesContext());
		}
		return theErrors;
	}

	public void setTheErrors(ErrorData theErrors) {
		this.theErrors = theErrors;
	}

}
