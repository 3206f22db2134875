/*
 * Maps editing info to its submit-enabled flag; the view model uses this flag to force error
 * messages and to gate its three error outputs.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class TabsVisibilityMapper implements Function<TimesheetContract.TimesheetEditingInfo, Boolean> {
    public static final TabsVisibilityMapper INSTANCE = new TabsVisibilityMapper();

    @Override
    public final Boolean apply(TimesheetContract.TimesheetEditingInfo editingInfo) {
        return editingInfo.isSubmitEnabled();
    }
}
