/*
 * Wraps a note-section emptiness flag into an IsSectionEmpty action for the Note tab, which the
 * reducer stores as isNoteSectionEmpty.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class NoteSectionEmptyMapper implements Function<Boolean, TimeEntryEditViewModel.Action.IsSectionEmpty> {
    public static final NoteSectionEmptyMapper INSTANCE = new NoteSectionEmptyMapper();

    @Override
    public final TimeEntryEditViewModel.Action.IsSectionEmpty apply(Boolean it) {
        return new TimeEntryEditViewModel.Action.IsSectionEmpty(it, TimeEntryTab.Note);
    }
}
