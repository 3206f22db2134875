/*
 * Immutable value holder for one time card's draft display state, with value equality over all six
 * fields. The no-argument constructor supplies an empty starting state. copy builds a replacement
 * with every field passed explicitly. equals, hashCode and toString cover the same six fields in
 * the same order.
 */
package app.timesheet.edit;

import java.util.List;

import app.timesheet2.TimeRowViewModel;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * Stores draft state for a time card.
 *
 * Holds:
 * - visibility (isVisible)
 * - aggregate draft presence (hasAnyDrafts)
 * - the row model (timeRowViewModel)
 * - additional indication items (additionalDraftsIndication)
 * - ids for dragged and drop targets (dragTimeEntryDraftId, dropTimeEntryDraftId)
 */
public final class TimeCardDraftState {
    private final boolean isVisible;
    private final boolean hasAnyDrafts;
    private final TimeRowViewModel timeRowViewModel;
    /**
     * Raw List, so element types are not checked. It is kept as passed, and equality and hashing
     * follow its contents.
     */
    private final List additionalDraftsIndication;
    private final int dragTimeEntryDraftId;
    private final int dropTimeEntryDraftId;

    public TimeCardDraftState(
            boolean isVisible,
            boolean hasAnyDrafts,
            TimeRowViewModel timeRowViewModel,
            List additionalDraftsIndication,
            int dragTimeEntryDraftId,
            int dropTimeEntryDraftId) {
        this.isVisible = isVisible;
        this.hasAnyDrafts = hasAnyDrafts;
        this.timeRowViewModel = timeRowViewModel;
        this.additionalDraftsIndication = additionalDraftsIndication;
        this.dragTimeEntryDraftId = dragTimeEntryDraftId;
        this.dropTimeEntryDraftId = dropTimeEntryDraftId;
    }

    /**
     * Starting state: hidden, no drafts, a row model built from 0 and an empty list, no indication
     * items, and both ids 0.
     */
    public TimeCardDraftState() {
        this(false, false, new TimeRowViewModel(0, CollectionsKt.emptyList()), CollectionsKt.emptyList(), 0, 0);
    }

    /**
     * No argument is optional. Unchanged fields must be read back through the getters and passed
     * again, and the current instance is never modified.
     */
    public final TimeCardDraftState copy(
            boolean isVisible,
            boolean hasAnyDrafts,
            TimeRowViewModel timeRowViewModel,
            List additionalDraftsIndication,
            int dragTimeEntryDraftId,
            int dropTimeEntryDraftId) {
        return new TimeCardDraftState(isVisible, hasAnyDrafts, timeRowViewModel, additionalDraftsIndication,
                dragTimeEntryDraftId, dropTimeEntryDraftId);
    }

    public final List getAdditionalDraftsIndication() {
        return additionalDraftsIndication;
    }

    public final int getDragTimeEntryDraftId() {
        return dragTimeEntryDraftId;
    }

    public final int getDropTimeEntryDraftId() {
        return dropTimeEntryDraftId;
    }

    /**
     * Identity short-circuits first, and any other type, including null, is unequal. Object fields
     * go through Intrinsics.areEqual, so two null rows still compare equal here.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeCardDraftState)) {
            return false;
        }
        TimeCardDraftState that = (TimeCardDraftState) other;
        if (isVisible != that.isVisible) {
            return false;
        }
        if (hasAnyDrafts != that.hasAnyDrafts) {
            return false;
        }
        if (!Intrinsics.areEqual(timeRowViewModel, that.timeRowViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(additionalDraftsIndication, that.additionalDraftsIndication)) {
            return false;
        }
        if (dragTimeEntryDraftId != that.dragTimeEntryDraftId) {
            return false;
        }
        return dropTimeEntryDraftId == that.dropTimeEntryDraftId;
    }

    public final boolean getHasAnyDrafts() {
        return hasAnyDrafts;
    }

    public final TimeRowViewModel getTimeRowViewModel() {
        return timeRowViewModel;
    }

    public final boolean isVisible() {
        return isVisible;
    }

    /**
     * Needs non-null timeRowViewModel and additionalDraftsIndication, since hashCode is called on
     * both directly. Equal states give equal hashes because the same six fields feed it.
     */
    @Override
    public int hashCode() {
        // Each step multiplies the running value by 31 and adds the next field. For example,
        // isVisible true and hasAnyDrafts false give 1*31+0 = 31 before the row model's hash is
        // folded in.
        int result = (isVisible ? 1 : 0) * 31;
        return ((((result + (hasAnyDrafts ? 1 : 0)) * 31 + timeRowViewModel.hashCode()) * 31
                + additionalDraftsIndication.hashCode()) * 31 + Integer.hashCode(dragTimeEntryDraftId)) * 31
                + Integer.hashCode(dropTimeEntryDraftId);
    }

    @Override
    public String toString() {
        return "TimeCardDraftState(isVisible=" + isVisible + ", hasAnyDrafts=" + hasAnyDrafts + ", timeRowViewModel="
                + timeRowViewModel + ", additionalDraftsIndication=" + additionalDraftsIndication
                + ", dragTimeEntryDraftId=" + dragTimeEntryDraftId + ", dropTimeEntryDraftId=" + dropTimeEntryDraftId
                + ")";
    }
}
