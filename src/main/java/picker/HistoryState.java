/*
 * Mutable state made of an entity id and a list of history notes. The instance copy builds a new
 * state from both arguments. The static copy uses a bit mask to choose which fields come from an
 * existing state instead.
 */
package picker;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class HistoryState {
 private int entityId;
   private  List historyNotes;
    public HistoryState(int entityId,  List historyNotes) {
        Intrinsics.checkNotNullParameter(historyNotes, "historyNotes");
        this.entityId = entityId;
        this.historyNotes = historyNotes;
    }

    /**
     * Mask bit 1 keeps state.entityId and bit 2 keeps state.historyNotes in place of the
     * arguments. For example, mask 3 yields a state equal to the source, and mask 1 replaces only
     * the notes. The last parameter is not read.
     */
    public static HistoryState copy(HistoryState state, int entityId,  List historyNotes, int mask, Object marker) {
        return state.copy((mask & 1) != 0 ? state.entityId : entityId, (mask & 2) != 0 ? state.historyNotes : historyNotes);
    }

    public final HistoryState copy(int entityId,  List historyNotes) {
        Intrinsics.checkNotNullParameter(historyNotes, "historyNotes");
        return new HistoryState(entityId, historyNotes);
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final  List getHistoryNotes() {
        return this.historyNotes;
    }

    public final void setEntityId(int i) {
        this.entityId = i;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryState)) {
            return false;
        }
        HistoryState historyState = (HistoryState) other;
        if (this.entityId != historyState.entityId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyNotes, historyState.historyNotes)) {
            return false;
        }
        return true;
    }

    /**
     * Rejects null, which keeps historyNotes non-null as hashCode requires.
     */
    public final void setHistoryNotes( List list) {
        Intrinsics.checkNotNullParameter(list, "<set-?>");
        this.historyNotes = list;
    }

    public int hashCode() {
        // Hashes entityId first, multiplies by 31 and then adds the notes hash, following the
        // field order used in equals.
        return (Integer.hashCode(this.entityId) * 31) + this.historyNotes.hashCode();
    }

    public String toString() {
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append("State(entityId=");
        stringBuilder.append(this.entityId);
        stringBuilder.append(", historyNotes=");
        stringBuilder.append(this.historyNotes);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
