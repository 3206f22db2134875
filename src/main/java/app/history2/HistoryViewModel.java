/*
 * An immutable holder for the three strings a history row displays; it has no behaviour beyond its
 * getters.
 */
package app.history2;

import kotlin.jvm.internal.Intrinsics;

/**
 * One row of the history list: the note's date, its action (title) and its notes (body).
 */
public final class HistoryViewModel {
    private final String date;
    private final String action;
    private final String notes;

    public HistoryViewModel(String date, String action, String notes) {
        // Intrinsics.checkNotNullParameter throws on a null argument, so a row never holds null
        // and callers of the getters need no null checks.
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(action, "action");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.date = date;
        this.action = action;
        this.notes = notes;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getAction() {
        return this.action;
    }

    public final String getNotes() {
        return this.notes;
    }
}
