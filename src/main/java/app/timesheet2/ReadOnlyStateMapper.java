/*
 * Reads the readOnly flag out of the reduced edit state, which gives the view model its readOnly
 * output stream.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class ReadOnlyStateMapper implements Function<TimeEntryEditViewModel.TimeEntryEditState, Boolean> {
    public static final ReadOnlyStateMapper INSTANCE = new ReadOnlyStateMapper();

    @Override
    public final Boolean apply(TimeEntryEditViewModel.TimeEntryEditState it) {
        return it.isReadOnly();
    }
}
