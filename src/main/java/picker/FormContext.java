/*
 * Read-only access to a form's data holder, form name and active flag.
 */
package picker;

import app.model2.PropertiesHolder;

import com.oracle.openair.mobile.FormName;

public interface FormContext {

    PropertiesHolder getData();

    FormName getFormName();

    boolean isActive();
}
