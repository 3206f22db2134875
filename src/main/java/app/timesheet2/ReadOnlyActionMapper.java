/*
 * Wraps the read-only input flag into a ReadOnly action, which the reducer copies into the state's
 * readOnly field.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class ReadOnlyActionMapper implements Function<Boolean, TimeEntryEditViewModel.Action.ReadOnly> {
    public static final ReadOnlyActionMapper INSTANCE = new ReadOnlyActionMapper();

    @Override
    public final TimeEntryEditViewModel.Action.ReadOnly apply(Boolean value) {
        boolean readOnly = value;
        return new TimeEntryEditViewModel.Action.ReadOnly(readOnly);
    }
}
