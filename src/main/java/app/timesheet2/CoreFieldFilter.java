/*
 * Singleton one-argument Kotlin function that CustomFieldErrorMapper's sequence pipeline uses as a
 * filter, so the four core fields named below never yield tag text.
 */
package app.timesheet2;

import app.model2.Field2;
import app.model2.FieldKey;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CoreFieldFilter extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final app.timesheet2.CoreFieldFilter INSTANCE = new CoreFieldFilter();

    CoreFieldFilter() {
        super(1);
    }

    @java.lang.Override()
    public java.lang.Object invoke(java.lang.Object p1) {
        // The untyped invoke casts to Field2, so passing any other type throws ClassCastException.
        return invoke((Field2) p1);
    }

    // Keeps every field except the customer, project, project task and timesheet fields.
    public final Boolean invoke(Field2 it) {
        // Each comparison is against the numeric id of a FieldKey constant, so a field is dropped
        // only when its id equals one of the four.
        return it.getFieldId() != FieldKey.customerid.getId() && it.getFieldId() != FieldKey.projectid.getId()
                && it.getFieldId() != FieldKey.projecttaskid.getId()
                && it.getFieldId() != FieldKey.timesheetid.getId();
    }
}
