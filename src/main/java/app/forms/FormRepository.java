/*
 * Supplies a form's fields and items by FormName, filters form lists and exposes a store pair.
 */
package app.forms;

import com.oracle.openair.mobile.FormName;

import java.util.List;

public interface FormRepository {
    List getFormFields(FormName formName);

    List getFormItems(FormName formName);

    List filterForms(List forms);

    kotlin.Pair getFormStore();
}
