package app.envelope2;

import java.util.List;

import form.FormValidation;

/**
 * True once the form's field list counts as complete, which then triggers close.
 */
final class ListToHasItems implements S5.j_2 {
    public static final ListToHasItems INSTANCE = new ListToHasItems();

    public final Boolean map(List list) {
        return FormValidation.Companion.isComplete(list);
    }

    @Override
    public Object apply(Object object) {
        return this.map((List) object);
    }
}
