/*
 * Turns a Unit into the shared CloseTimePicker action. apply casts its argument to Unit and passes
 * it to map, so every call returns the same singleton.
 */
package app.draft.ui;

import kotlin.Unit;

final class CloseTimePickerMapper implements S5.j_2 {
    public static final CloseTimePickerMapper INSTANCE = new CloseTimePickerMapper();

    public final TimeEntryPresenter.Action map(Unit it) {
        return TimeEntryPresenter.Action.CloseTimePicker.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return map((Unit) obj);
    }
}
