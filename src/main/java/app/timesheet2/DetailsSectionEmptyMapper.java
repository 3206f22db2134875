/*
 * Wraps a details-section emptiness flag into an IsSectionEmpty action tagged with the Details
 * tab, which the reducer stores as isDetailsSectionEmpty.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class DetailsSectionEmptyMapper implements Function<Boolean, TimeEntryEditViewModel.Action.IsSectionEmpty> {
    public static final DetailsSectionEmptyMapper INSTANCE = new DetailsSectionEmptyMapper();

    @Override
    public final TimeEntryEditViewModel.Action.IsSectionEmpty apply(Boolean it) {
        return new TimeEntryEditViewModel.Action.IsSectionEmpty(it, TimeEntryTab.Details);
    }
}
