/*
 * Holds an immutable value for a draft move: a draft id, its DraftType and a list of entity
 * states. It has value-based equality, hashing and text form. A second constructor fills in
 * defaults for arguments whose bit is set in a mask.
 */
package app.draft2;

import com.oracle.openair.mobile.DraftType;

import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class MoveDraftState {

    private final int draftId;

    private final DraftType draftType;

    private final List entityStates;

    public MoveDraftState(int draftId, DraftType draftType, List entityStates) {
        Intrinsics.checkNotNullParameter(draftType, "draftType");
        Intrinsics.checkNotNullParameter(entityStates, "entityStates");
        this.draftId = draftId;
        this.draftType = draftType;
        this.entityStates = entityStates;
    }

    public final int getDraftId() {
        return draftId;
    }

    public final DraftType getDraftType() {
        return draftType;
    }

    public final List getEntityStates() {
        return entityStates;
    }

    /**
     * Bit 1 of the mask picks draftId 0, bit 2 picks DraftType.TimeEntry and bit 4 an empty list.
     * For example, mask 5 keeps the given draftType but uses id 0 and an empty list.
     */
    public MoveDraftState(int i, DraftType draftType, List list, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i, (i2 & 2) != 0 ? DraftType.TimeEntry : draftType, (i2 & 4) != 0 ? CollectionsKt.emptyList() : list);
    }

    @Override
    public String toString() {
        return "MoveDraftState(draftId=" + this.draftId + ", draftType=" + this.draftType + ", entityStates=" + this.entityStates + ")";
    }

    @Override
    public int hashCode() {
        // Folds the fields with the multiplier 31 in the same order equals compares them, so
        // states that are equal get the same hash.
        return (((Integer.hashCode(this.draftId) * 31) + this.draftType.hashCode()) * 31) + this.entityStates.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MoveDraftState)) {
            return false;
        }
        MoveDraftState moveDraftState = (MoveDraftState) other;
        if (this.draftId != moveDraftState.draftId) {
            return false;
        }
        if (this.draftType != moveDraftState.draftType) {
            return false;
        }
        // The lists are compared by their own equals, so both the order and the contents of the
        // entity states count.
        return Intrinsics.areEqual(this.entityStates, moveDraftState.entityStates);
    }
}
