/*
 * Picks the edit state out of a reducer result; the view model replays the latest one to its
 * readOnly output.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class StateSelector implements Function<TimeEntryEditViewModel.TransformResult, TimeEntryEditViewModel.TimeEntryEditState> {
    public static final StateSelector INSTANCE = new StateSelector();

    @Override
    public final TimeEntryEditViewModel.TimeEntryEditState apply(TimeEntryEditViewModel.TransformResult it) {
        return it.getState();
    }
}
