/*
 * Wraps a note-value emptiness flag into an IsValueEmpty action for the Note tab; the reducer
 * stores it as isNoteEmpty only for that tab.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;

final class NoteValueEmptyMapper implements Function<Boolean, TimeEntryEditViewModel.Action.IsValueEmpty> {
    public static final NoteValueEmptyMapper INSTANCE = new NoteValueEmptyMapper();

    @Override
    public final TimeEntryEditViewModel.Action.IsValueEmpty apply(Boolean it) {
        return new TimeEntryEditViewModel.Action.IsValueEmpty(it, TimeEntryTab.Note);
    }
}
