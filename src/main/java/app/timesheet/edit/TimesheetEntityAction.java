/*
 * Turns each entry origin emission into the StartRefreshing action; the origin's value is ignored,
 * so every input yields the same INSTANCE, though apply still casts it to EntryOrigin.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import app.model.EntryOrigin;
import io.reactivex.rxjava3.functions.Function;

final class TimesheetEntityAction implements Function {
    public static final TimesheetEntityAction INSTANCE = new TimesheetEntityAction();
    private TimesheetEntityAction() {
    }
    public final ItemListViewModel.Action.StartRefreshing toAction(EntryOrigin entryOrigin) {
        return ItemListViewModel.Action.StartRefreshing.INSTANCE;
    }
    @Override
    public Object apply(Object o) {
        return toAction((EntryOrigin) o);
    }
}
