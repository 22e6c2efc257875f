package pagecode;

import java.util.Iterator;

import javax.faces.component.UIComponent;
import javax.faces.context.FacesContext;

/**
 * Base of the page code classes: access to the faces context and to the components of the page.
 */
public abstract class PageCodeBase {

	protected FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}

	/**
	 * Finds the component with the given id anywhere in the current view, or null.
	 */
	protected UIComponent findComponentInRoot(String id) {
		return findComponent(getFacesContext().getViewRoot(), id);
	}

	private static UIComponent findComponent(UIComponent base, String id) {
		if (id.equals(base.getId()))
			return base;
		for (Iterator<UIComponent> it = base.getFacetsAndChildren(); it.hasNext();) {
			UIComponent found = findComponent(it.next(), id);
			if (found != null)
				return found;
		}
		return null;
	}
}
