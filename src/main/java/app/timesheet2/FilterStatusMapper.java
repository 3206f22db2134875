/*
 * Wraps the status flag from the filter-status input into a SetFilterStatue action, which the
 * reducer copies into the state's status field.
 */
package app.timesheet2;

import app.model2.StatusFlag;
import io.reactivex.rxjava3.functions.Function;

final class FilterStatusMapper implements Function<StatusFlag, TimeEntryEditViewModel.Action.SetFilterStatue> {
    public static final FilterStatusMapper INSTANCE = new FilterStatusMapper();

    @Override
    public final TimeEntryEditViewModel.Action.SetFilterStatue apply(StatusFlag filterStatus) {
        return new TimeEntryEditViewModel.Action.SetFilterStatue(filterStatus);
    }
}
