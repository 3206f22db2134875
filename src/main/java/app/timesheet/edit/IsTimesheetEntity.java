/*
 * Predicate that passes an entry origin only when it is EntryOrigin.timesheet; the check uses ==,
 * so a null origin yields false instead of throwing.
 */
package app.timesheet.edit;

import app.model.EntryOrigin;
import io.reactivex.rxjava3.functions.Predicate;

final class IsTimesheetEntity implements Predicate {
    public static final IsTimesheetEntity INSTANCE = new IsTimesheetEntity();
    private IsTimesheetEntity() {
    }
    public final boolean isTimesheet(EntryOrigin entryOrigin) {
        return entryOrigin == EntryOrigin.timesheet;
    }
    @Override
    public boolean test(Object item) {
        return isTimesheet((EntryOrigin) item);
    }
}
