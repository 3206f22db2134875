package app.history2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import picker.HistoryState;
import y6.Intrinsics;

/**
 * Extracts the list of history notes from the current HistoryState for emission to the view.
 */
final class NoteListMapper implements Function<HistoryState, List<HistoryViewModel>> {

    public static final NoteListMapper INSTANCE = new NoteListMapper();

    public final List<HistoryViewModel> mapItems(HistoryState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return (List<HistoryViewModel>) it.getHistoryNotes();
    }

    @Override
    public List<HistoryViewModel> apply(HistoryState t) {
        return mapItems(t);
    }
}
