/*
 * Turns the read-only input flag into a SetReadOnly event for the time view model.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class ReadOnlyMapper implements Function<Boolean, TimeEntryEditTimeViewModel.Event> {
    public static final ReadOnlyMapper INSTANCE = new ReadOnlyMapper();

    @Override
    public final TimeEntryEditTimeViewModel.Event apply(Boolean value) {
        boolean readOnly = value;
        return new TimeEntryEditTimeViewModel.Event.SetReadOnly(readOnly);
    }
}
