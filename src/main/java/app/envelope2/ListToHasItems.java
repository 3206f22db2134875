package app.envelope2;

import java.util.List;

import app.form3.FormViewModelBase;

/**
 * True when a visible field of the form's sections shows errors or warnings; that pushes formErrorsOccurred.
 */
final class ListToHasItems implements S5.j_2 {
    public static final ListToHasItems INSTANCE = new ListToHasItems();

    public final Boolean map(List list) {
        return FormViewModelBase.Companion.hasIssues(list);
    }

    @Override
    public Object apply(Object object) {
        return this.map((List) object);
    }
}
