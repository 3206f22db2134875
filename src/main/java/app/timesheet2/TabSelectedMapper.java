/*
 * Wraps a tab the user selected into a TabSelected action, which the reducer stores as the state's
 * selected tab.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class TabSelectedMapper implements Function<TimeEntryTab, TimeEntryEditViewModel.Action.TabSelected> {
    public static final TabSelectedMapper INSTANCE = new TabSelectedMapper();

    @Override
    public final TimeEntryEditViewModel.Action.TabSelected apply(TimeEntryTab tab) {
        return new TimeEntryEditViewModel.Action.TabSelected(tab);
    }
}
