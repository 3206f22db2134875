/*
 * Declares listing history notes by index and type, and adding a HistoryNote from text and a
 * StringMapper.
 */
package app.core;

import model2.HistoryNote;

import app.model2.StringMapper;

import com.oracle.openair.mobile.HistoryNoteType;

import java.util.List;

public interface HistoryNoteSource {
    List getHistoryNotes(int index, HistoryNoteType value);
    HistoryNote addHistoryNote(int capacity, HistoryNoteType type, String label, String s, StringMapper value);
}
