/*
 * Wraps a time-section emptiness flag into an IsSectionEmpty action for the Time tab, which the
 * reducer stores as isTimeSectionEmpty.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class TimeSectionEmptyMapper implements Function<Boolean, TimeEntryEditViewModel.Action.IsSectionEmpty> {
    public static final TimeSectionEmptyMapper INSTANCE = new TimeSectionEmptyMapper();

    @Override
    public final TimeEntryEditViewModel.Action.IsSectionEmpty apply(Boolean it) {
        return new TimeEntryEditViewModel.Action.IsSectionEmpty(it, TimeEntryTab.Time);
    }
}
