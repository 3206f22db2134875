package app.history2;

import io.reactivex.rxjava3.functions.Function;

/**
 * Translates a selected id from the input stream into a SelectAction for the reducer.
 */
final class NoteActionMapper implements Function<Integer, HistoryNoteViewModel.HistoryAction.SelectAction> {

    public static final NoteActionMapper INSTANCE = new NoteActionMapper();

    public final HistoryNoteViewModel.HistoryAction.SelectAction toAction(Integer id) {
        return HistoryNoteViewModel.HistoryAction.SelectAction.instance;
    }

    @Override
    public HistoryNoteViewModel.HistoryAction.SelectAction apply(Integer t) {
        return toAction(t);
    }
}
