/*
 * Turns a Unit into the shared OpenTimePicker action. apply casts its argument to Unit and passes
 * it to map, so every call returns the same singleton.
 */
package app.draft.ui;

import kotlin.Unit;

final class OpenTimePickerMapper implements S5.j_2 {
    public static final OpenTimePickerMapper INSTANCE = new OpenTimePickerMapper();

    public final TimeEntryPresenter.Action map(Unit it) {
        return TimeEntryPresenter.Action.OpenTimePicker.INSTANCE;
    }

    @Override
    public Object apply(Object obj) {
        return map((Unit) obj);
    }
}
