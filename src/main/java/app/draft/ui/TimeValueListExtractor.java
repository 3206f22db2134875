/*
 * Converts a TimeEntryTime into its list of form fields by calling toFields. In the presenter,
 * this is the last step before the values go to the form's setFormFieldValues input.
 */
package app.draft.ui;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;
import timeentry.TimeEntryTime;

final class TimeValueListExtractor implements S5.j_2 {
    public static final TimeValueListExtractor INSTANCE = new TimeValueListExtractor();

    public final List map(TimeEntryTime timeEntryTimeValue) {
        Intrinsics.checkNotNullParameter(timeEntryTimeValue, "timeEntryTimeValue");
        return timeEntryTimeValue.toFields();
    }

    @Override
    public Object apply(Object obj) {
        return map((TimeEntryTime) obj);
    }
}
