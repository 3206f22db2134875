/*
 * Builds a TimeEntryTime from a form section: it collects each field's current value in field
 * order and passes the list to TimeEntryTime.Companion.fromList.
 */
package app.timesheet2;

import java.util.ArrayList;

import app.form3.FormField2;
import app.form3.FormSection;
import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import timeentry.TimeEntryTime;

final class TimeEntryFieldsMapper implements Function<FormSection, TimeEntryTime> {
    public static final TimeEntryFieldsMapper INSTANCE = new TimeEntryFieldsMapper();

    @Override
    public final TimeEntryTime apply(FormSection it) {
        Iterable fields = it.getFields();
        // Capacity matches the field count when fields is a collection, otherwise 10.
        ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(fields, 10));
        for (FormField2 field : (Iterable<FormField2>) fields) {
            values.add(field.getState().getField().getFieldValue());
        }
        return TimeEntryTime.Companion.fromList(values);
    }
}
