/*
 * Serves history notes through a HistoryNoteSource. The constructor asks ComponentRegistry to fill
 * that source, and HistoryNoteManagerFactory may set it again afterwards. addHistoryNote only
 * builds a note object and never calls the repository.
 */
package app.timesheet;

import app.di.ComponentRegistry;
import app.forms.HistoryNoteSource;
import app.model2.StringMapper;
import model2.HistoryNote;
import com.oracle.openair.mobile.HistoryNoteType;

import java.util.List;

public final class HistoryNoteManager implements app.core.HistoryNoteSource {
    public HistoryNoteSource historyRepository;

    public HistoryNoteManager() {
        var component = ComponentRegistry.Companion.getInstance();
        if (component != null) {
            component.injectHistoryNoteManager(this);
        }
    }

    @Override
    public List<HistoryNote> getHistoryNotes(int objectid, HistoryNoteType historyNoteType) {
        return getHistoryRepository().getHistoryNotes(objectid, historyNoteType);
    }

    @Override
    public HistoryNote addHistoryNote(int objectId, HistoryNoteType historyNoteType, String action, String date, StringMapper html) {
        // The note gets -1 as its first value and an empty string just before html. date is passed
        // ahead of action, which is the reverse of this method's parameter order.
        return new HistoryNote(-1, objectId, historyNoteType.getCode(), date, action, "", html);
    }

    public final HistoryNoteSource getHistoryRepository() {
        HistoryNoteSource historyNoteSource = this.historyRepository;
        if (historyNoteSource != null) {
            return historyNoteSource;
        }
        y6.n_2.w("historyRepository");
        return null;
    }
}
