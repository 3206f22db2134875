/*
 * Stateless singleton function that turns an IdField into an "id:value" label, used by
 * TimeCardGroupingResolver when joining a grouping into a string.
 */
package app.timesheet;

import app.model2.IdField;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class GroupLabelMapper extends Lambda implements Function1 {
    public static final GroupLabelMapper INSTANCE = new GroupLabelMapper();

    GroupLabelMapper() {
        super(1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        return formatEntry((IdField) obj);
    }

    public final CharSequence formatEntry(IdField idField) {
        Intrinsics.checkNotNullParameter(idField, "it");
        // For field id 12 with value "Design" the result is "12:Design".
        return idField.getFieldId() + ":" + idField.getFieldValue();
    }
}
