/*
 * Lists the history notes for one id, limited to a single note type.
 */
package app.forms;

import com.oracle.openair.mobile.HistoryNoteType;

import java.util.List;

public interface HistoryNoteSource {
    List getHistoryNotes(int id, HistoryNoteType type);
}
