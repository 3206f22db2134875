/*
 * Holds two l_2 values, history notes and title, which are set once in the constructor and then
 * compared, hashed and printed as a pair.
 */
package picker;

import P5.l_2;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryOutput {
 private l_2 historyNotes;
   private l_2 title;

    public HistoryOutput(l_2 historyNotes,  l_2 title) {
        // Both parameters are checked before assignment, so neither field is ever null and
        // hashCode can call them without guards.
        Intrinsics.checkNotNullParameter(historyNotes, "historyNotes");
        Intrinsics.checkNotNullParameter(title, "title");
        this.historyNotes = historyNotes;
        this.title = title;
    }

    public final  l_2 getHistoryNotes() {
        return this.historyNotes;
    }

    public final  l_2 getTitle() {
        return this.title;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryOutput)) {
            return false;
        }
        HistoryOutput historyOutput = (HistoryOutput) other;
        if (!Intrinsics.areEqual(this.historyNotes, historyOutput.historyNotes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.title, historyOutput.title)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the hashes as 31 * h(historyNotes) + h(title), so swapping the values usually
        // changes the hash. For example, hashes 1 and 2 give 33, while 2 and 1 give 64.
        return (this.historyNotes.hashCode() * 31) + this.title.hashCode();
    }

    @Override
    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("Output(historyNotes=");
        stringBuilder.append(this.historyNotes);
        stringBuilder.append(", title=");
        stringBuilder.append(this.title);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
