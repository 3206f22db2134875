/*
 * Holds one immutable snapshot of the time card list screen: entries and cards, search text and
 * filter, bulk operation, header expansion, the can* flags, the draft card and editor info. A
 * state comes from the main constructor, or from the mask-driven constructor that substitutes
 * defaults for chosen properties. Later states are made with copy or copy$default, which build a
 * new object and leave the receiver as it was. equals, hashCode and toString work over the
 * constructor properties, while isBulkReject is recomputed from bulkOperation whenever an object
 * is built.
 */
package app.timesheet2;

import app.model2.StatusFlag;
import app.timesheet.edit.TimeCardDraftState;
import java.util.ArrayList;
import java.util.List;
import kotlin.Pair;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeCardListState {
    private final TimesheetContract.ApprovalAction bulkOperation;
    private final boolean canApprove;
    /**
     * A pair of two Boolean flags. The mask-driven constructor defaults it to (false, false), and
     * equals compares it by its two components through Pair's own equality.
     */
    private final Pair<Boolean, Boolean> canLineReject;
    private final boolean canOpenHistory;
    private final boolean canReject;
    private final boolean canStartBulk;
    /**
     * Like cardsState and teToPersistHistory, this is a raw List. The typed getters hand it out as
     * List<TimeCardViewModel> and the like, but nothing checks element types when it is stored, so
     * a wrong element only fails where a reader uses it.
     */
    private final List cards;
    private final List cardsState;
    private final TimeCardDraftState draftCard;
    private final TimesheetViewModel.DropTarget editingMode;
    /**
     * The mask-driven default is a TimesheetEditingInfo built from NoDropTarget, StatusFlag.Open,
     * 0 and five false flags; layoutState's default is a LayoutState built from 0.0f.
     */
    private final TimesheetContract.TimesheetEditingInfo editorInfo;
    private final String emptyListText;
    private final String emptyListTextAddButton;
    /**
     * One of the five properties the mask-driven constructor always takes from its arguments,
     * since their mask bits are never tested.
     */
    private final StatusFlag filter;
    private final boolean headerExpanded;
    private final boolean headerExpandedInEditMode;
    /**
     * Not a constructor parameter: it is set from bulkOperation and left out of equals, hashCode,
     * toString and copy. This stays consistent because two states with equal bulkOperation always
     * get the same value.
     */
    private final boolean isBulkReject;
    private final boolean isFabButtonVisible;
    private final boolean isSearchFocused;
    private final LayoutState layoutState;
    /**
     * The only reference field with no null check, so it may hold null; the mask-driven
     * constructor defaults it to null.
     */
    private final TimesheetViewModel.Action pendingAction;
    private final String searchText;
    private final boolean showApproverRestrictionWarning;
    private final List teToPersistHistory;
    private final List timeEntriesForEditing;
    /**
     * The mask-driven constructor puts -1 here when its bit is set.
     */
    private final int timesheetId;

    /**
     * Every reference parameter except pendingAction goes through
     * Intrinsics.checkNotNullParameter, which throws, naming the parameter, before any field is
     * written. Lists and other objects are stored as given, not copied, so later changes made
     * through the caller's reference show up in this state and in its equals and hashCode results.
     */
    public TimeCardListState(List timeEntriesForEditing, List cards, List cardsState, TimesheetViewModel.DropTarget editingMode, StatusFlag filter, boolean isSearchFocused, String searchText, String emptyListText, String emptyListTextAddButton, int timesheetId, TimesheetContract.ApprovalAction bulkOperation, boolean showApproverRestrictionWarning, boolean headerExpandedInEditMode, boolean headerExpanded, TimesheetViewModel.Action pendingAction, List teToPersistHistory, TimeCardDraftState draftCard, LayoutState layoutState, boolean canReject, boolean canApprove, boolean canOpenHistory, Pair<Boolean, Boolean> canLineReject, boolean canStartBulk, boolean isFabButtonVisible, TimesheetContract.TimesheetEditingInfo editorInfo) {
        Intrinsics.checkNotNullParameter(timeEntriesForEditing, "timeEntriesForEditing");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(cardsState, "cardsState");
        Intrinsics.checkNotNullParameter(editingMode, "editingMode");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(emptyListText, "emptyListText");
        Intrinsics.checkNotNullParameter(emptyListTextAddButton, "emptyListTextAddButton");
        Intrinsics.checkNotNullParameter(bulkOperation, "bulkOperation");
        Intrinsics.checkNotNullParameter(teToPersistHistory, "teToPersistHistory");
        Intrinsics.checkNotNullParameter(draftCard, "draftCard");
        Intrinsics.checkNotNullParameter(layoutState, "layoutState");
        Intrinsics.checkNotNullParameter(canLineReject, "canLineReject");
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        this.timeEntriesForEditing = timeEntriesForEditing;
        this.cards = cards;
        this.cardsState = cardsState;
        this.editingMode = editingMode;
        this.filter = filter;
        this.isSearchFocused = isSearchFocused;
        this.searchText = searchText;
        this.emptyListText = emptyListText;
        this.emptyListTextAddButton = emptyListTextAddButton;
        this.timesheetId = timesheetId;
        this.bulkOperation = bulkOperation;
        this.showApproverRestrictionWarning = showApproverRestrictionWarning;
        this.headerExpandedInEditMode = headerExpandedInEditMode;
        this.headerExpanded = headerExpanded;
        this.pendingAction = pendingAction;
        this.teToPersistHistory = teToPersistHistory;
        this.draftCard = draftCard;
        this.layoutState = layoutState;
        this.canReject = canReject;
        this.canApprove = canApprove;
        this.canOpenHistory = canOpenHistory;
        this.canLineReject = canLineReject;
        this.canStartBulk = canStartBulk;
        this.isFabButtonVisible = isFabButtonVisible;
        this.editorInfo = editorInfo;
        // Reject gives true and any other ApprovalAction gives false; for example None, the
        // default bulk operation, yields false. Because copy goes through this constructor, a copy
        // with a new bulkOperation gets a matching value.
        this.isBulkReject = bulkOperation == TimesheetContract.ApprovalAction.Reject;
    }

    // Each set bit in mask replaces the matching parameter (from the sixth on) with its default value.
    public TimeCardListState(List timeEntriesForEditing, List cards, List cardsState, TimesheetViewModel.DropTarget editingMode, StatusFlag filter, boolean isSearchFocused, String searchText, String emptyListText, String emptyListTextAddButton, int timesheetId, TimesheetContract.ApprovalAction bulkOperation, boolean showApproverRestrictionWarning, boolean headerExpandedInEditMode, boolean headerExpanded, TimesheetViewModel.Action pendingAction, List teToPersistHistory, TimeCardDraftState draftCard, LayoutState layoutState, boolean canReject, boolean canApprove, boolean canOpenHistory, Pair canLineReject, boolean canStartBulk, boolean isFabButtonVisible, TimesheetContract.TimesheetEditingInfo editorInfo, int mask, DefaultConstructorMarker marker) {
        // Bits 1 to 16 are never tested, so the first five arguments always pass through
        // unchanged. Most defaults are false, empty or null, but headerExpanded defaults to true
        // and timesheetId to -1. teToPersistHistory, draftCard, layoutState, canLineReject and
        // editorInfo get a freshly built object on every call, so two defaulted states never share
        // the same list or draft. Example: mask 8704 is 8192 + 512, giving headerExpanded true and
        // timesheetId -1 while every other argument is kept.
        this(timeEntriesForEditing, cards, cardsState, editingMode, filter, (mask & 32) != 0 ? false : isSearchFocused, (mask & 64) != 0 ? "" : searchText, (mask & 128) != 0 ? "" : emptyListText, (mask & 256) != 0 ? "" : emptyListTextAddButton, (mask & 512) != 0 ? -1 : timesheetId, (mask & 1024) != 0 ? TimesheetContract.ApprovalAction.None : bulkOperation, (mask & 2048) != 0 ? false : showApproverRestrictionWarning, (mask & 4096) != 0 ? false : headerExpandedInEditMode, (mask & 8192) != 0 ? true : headerExpanded, (mask & 16384) != 0 ? null : pendingAction, (32768 & mask) != 0 ? new ArrayList() : teToPersistHistory, (65536 & mask) != 0 ? new TimeCardDraftState() : draftCard, (131072 & mask) != 0 ? new LayoutState(0.0f, 1, null) : layoutState, (262144 & mask) != 0 ? false : canReject, (524288 & mask) != 0 ? false : canApprove, (1048576 & mask) != 0 ? false : canOpenHistory, (2097152 & mask) != 0 ? new Pair(Boolean.FALSE, Boolean.FALSE) : canLineReject, (4194304 & mask) != 0 ? false : canStartBulk, (8388608 & mask) != 0 ? false : isFabButtonVisible, (mask & 16777216) != 0 ? new TimesheetContract.TimesheetEditingInfo(TimesheetViewModel.DropTarget.NoDropTarget.INSTANCE, StatusFlag.Open, 0, false, false, false, false, false) : editorInfo);
    }

    // Each set bit in mask keeps the current value of the matching property instead of the given argument.
    public static TimeCardListState copy$default(TimeCardListState timeCardListState, List timeEntriesForEditing, List cards, List cardsState, TimesheetViewModel.DropTarget editingMode, StatusFlag filter, boolean isSearchFocused, String searchText, String emptyListText, String emptyListTextAddButton, int timesheetId, TimesheetContract.ApprovalAction bulkOperation, boolean showApproverRestrictionWarning, boolean headerExpandedInEditMode, boolean headerExpanded, TimesheetViewModel.Action pendingAction, List teToPersistHistory, TimeCardDraftState draftCard, LayoutState layoutState, boolean canReject, boolean canApprove, boolean canOpenHistory, Pair canLineReject, boolean canStartBulk, boolean isFabButtonVisible, TimesheetContract.TimesheetEditingInfo editorInfo, int mask, Object obj) {
        // Bits run in parameter order, from 1 for timeEntriesForEditing through 16777216 for
        // editorInfo. Example: all 25 bits set is 33554431, and clearing bit 64 gives 33554367.
        // That keeps every property except searchText, which is taken from the argument. The
        // result then passes through copy, so values taken from the arguments are null-checked
        // there.
        return timeCardListState.copy((mask & 1) != 0 ? timeCardListState.timeEntriesForEditing : timeEntriesForEditing, (mask & 2) != 0 ? timeCardListState.cards : cards, (mask & 4) != 0 ? timeCardListState.cardsState : cardsState, (mask & 8) != 0 ? timeCardListState.editingMode : editingMode, (mask & 16) != 0 ? timeCardListState.filter : filter, (mask & 32) != 0 ? timeCardListState.isSearchFocused : isSearchFocused, (mask & 64) != 0 ? timeCardListState.searchText : searchText, (mask & 128) != 0 ? timeCardListState.emptyListText : emptyListText, (mask & 256) != 0 ? timeCardListState.emptyListTextAddButton : emptyListTextAddButton, (mask & 512) != 0 ? timeCardListState.timesheetId : timesheetId, (mask & 1024) != 0 ? timeCardListState.bulkOperation : bulkOperation, (mask & 2048) != 0 ? timeCardListState.showApproverRestrictionWarning : showApproverRestrictionWarning, (mask & 4096) != 0 ? timeCardListState.headerExpandedInEditMode : headerExpandedInEditMode, (mask & 8192) != 0 ? timeCardListState.headerExpanded : headerExpanded, (mask & 16384) != 0 ? timeCardListState.pendingAction : pendingAction, (mask & 32768) != 0 ? timeCardListState.teToPersistHistory : teToPersistHistory, (mask & 65536) != 0 ? timeCardListState.draftCard : draftCard, (mask & 131072) != 0 ? timeCardListState.layoutState : layoutState, (mask & 262144) != 0 ? timeCardListState.canReject : canReject, (mask & 524288) != 0 ? timeCardListState.canApprove : canApprove, (mask & 1048576) != 0 ? timeCardListState.canOpenHistory : canOpenHistory, (mask & 2097152) != 0 ? timeCardListState.canLineReject : canLineReject, (mask & 4194304) != 0 ? timeCardListState.canStartBulk : canStartBulk, (mask & 8388608) != 0 ? timeCardListState.isFabButtonVisible : isFabButtonVisible, (mask & 16777216) != 0 ? timeCardListState.editorInfo : editorInfo);
    }

    /**
     * Checks the same parameters as the constructor and returns a new state. The receiver is not
     * modified, and the constructor recomputes isBulkReject from the new bulkOperation.
     */
    public final TimeCardListState copy(List timeEntriesForEditing, List cards, List cardsState, TimesheetViewModel.DropTarget editingMode, StatusFlag filter, boolean isSearchFocused, String searchText, String emptyListText, String emptyListTextAddButton, int timesheetId, TimesheetContract.ApprovalAction bulkOperation, boolean showApproverRestrictionWarning, boolean headerExpandedInEditMode, boolean headerExpanded, TimesheetViewModel.Action pendingAction, List teToPersistHistory, TimeCardDraftState draftCard, LayoutState layoutState, boolean canReject, boolean canApprove, boolean canOpenHistory, Pair<Boolean, Boolean> canLineReject, boolean canStartBulk, boolean isFabButtonVisible, TimesheetContract.TimesheetEditingInfo editorInfo) {
        Intrinsics.checkNotNullParameter(timeEntriesForEditing, "timeEntriesForEditing");
        Intrinsics.checkNotNullParameter(cards, "cards");
        Intrinsics.checkNotNullParameter(cardsState, "cardsState");
        Intrinsics.checkNotNullParameter(editingMode, "editingMode");
        Intrinsics.checkNotNullParameter(filter, "filter");
        Intrinsics.checkNotNullParameter(searchText, "searchText");
        Intrinsics.checkNotNullParameter(emptyListText, "emptyListText");
        Intrinsics.checkNotNullParameter(emptyListTextAddButton, "emptyListTextAddButton");
        Intrinsics.checkNotNullParameter(bulkOperation, "bulkOperation");
        Intrinsics.checkNotNullParameter(teToPersistHistory, "teToPersistHistory");
        Intrinsics.checkNotNullParameter(draftCard, "draftCard");
        Intrinsics.checkNotNullParameter(layoutState, "layoutState");
        Intrinsics.checkNotNullParameter(canLineReject, "canLineReject");
        Intrinsics.checkNotNullParameter(editorInfo, "editorInfo");
        return new TimeCardListState(timeEntriesForEditing, cards, cardsState, editingMode, filter, isSearchFocused, searchText, emptyListText, emptyListTextAddButton, timesheetId, bulkOperation, showApproverRestrictionWarning, headerExpandedInEditMode, headerExpanded, pendingAction, teToPersistHistory, draftCard, layoutState, canReject, canApprove, canOpenHistory, canLineReject, canStartBulk, isFabButtonVisible, editorInfo);
    }

    @Override
    public boolean equals(Object obj) {
        // Identity short-cut first; any object that is not a TimeCardListState, including null, is
        // unequal.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeCardListState)) {
            return false;
        }
        TimeCardListState timeCardListState = (TimeCardListState) obj;
        // filter and bulkOperation are compared by reference with ==. Everything else goes through
        // Intrinsics.areEqual, which counts two nulls as equal and otherwise calls equals, so
        // lists compare by content per the List contract.
        return Intrinsics.areEqual(this.timeEntriesForEditing, timeCardListState.timeEntriesForEditing) && Intrinsics.areEqual(this.cards, timeCardListState.cards) && Intrinsics.areEqual(this.cardsState, timeCardListState.cardsState) && Intrinsics.areEqual(this.editingMode, timeCardListState.editingMode) && this.filter == timeCardListState.filter && this.isSearchFocused == timeCardListState.isSearchFocused && Intrinsics.areEqual(this.searchText, timeCardListState.searchText) && Intrinsics.areEqual(this.emptyListText, timeCardListState.emptyListText) && Intrinsics.areEqual(this.emptyListTextAddButton, timeCardListState.emptyListTextAddButton) && this.timesheetId == timeCardListState.timesheetId && this.bulkOperation == timeCardListState.bulkOperation && this.showApproverRestrictionWarning == timeCardListState.showApproverRestrictionWarning && this.headerExpandedInEditMode == timeCardListState.headerExpandedInEditMode && this.headerExpanded == timeCardListState.headerExpanded && Intrinsics.areEqual(this.pendingAction, timeCardListState.pendingAction) && Intrinsics.areEqual(this.teToPersistHistory, timeCardListState.teToPersistHistory) && Intrinsics.areEqual(this.draftCard, timeCardListState.draftCard) && Intrinsics.areEqual(this.layoutState, timeCardListState.layoutState) && this.canReject == timeCardListState.canReject && this.canApprove == timeCardListState.canApprove && this.canOpenHistory == timeCardListState.canOpenHistory && Intrinsics.areEqual(this.canLineReject, timeCardListState.canLineReject) && this.canStartBulk == timeCardListState.canStartBulk && this.isFabButtonVisible == timeCardListState.isFabButtonVisible && Intrinsics.areEqual(this.editorInfo, timeCardListState.editorInfo);
    }

    public final TimesheetContract.ApprovalAction getBulkOperation() {
        return this.bulkOperation;
    }

    public final boolean getCanApprove() {
        return this.canApprove;
    }

    public final Pair<Boolean, Boolean> getCanLineReject() {
        return this.canLineReject;
    }

    public final boolean getCanOpenHistory() {
        return this.canOpenHistory;
    }

    public final boolean getCanReject() {
        return this.canReject;
    }

    public final boolean getCanStartBulk() {
        return this.canStartBulk;
    }

    public final List<TimeCardViewModel> getCards() {
        return this.cards;
    }

    public final List<TimeCardViewState> getCardsState() {
        return this.cardsState;
    }

    public final TimeCardDraftState getDraftCard() {
        return this.draftCard;
    }

    public final TimesheetViewModel.DropTarget getEditingMode() {
        return this.editingMode;
    }

    public final TimesheetContract.TimesheetEditingInfo getEditorInfo() {
        return this.editorInfo;
    }

    public final String getEmptyListText() {
        return this.emptyListText;
    }

    public final String getEmptyListTextAddButton() {
        return this.emptyListTextAddButton;
    }

    public final StatusFlag getFilter() {
        return this.filter;
    }

    public final boolean getHeaderExpanded() {
        return this.headerExpanded;
    }

    public final boolean getHeaderExpandedInEditMode() {
        return this.headerExpandedInEditMode;
    }

    public final LayoutState getLayoutState() {
        return this.layoutState;
    }

    public final TimesheetViewModel.Action getPendingAction() {
        return this.pendingAction;
    }

    public final String getSearchText() {
        return this.searchText;
    }

    public final boolean getShowApproverRestrictionWarning() {
        return this.showApproverRestrictionWarning;
    }

    public final List<List<timeentry.TimeEntry>> getTeToPersistHistory() {
        return this.teToPersistHistory;
    }

    /**
     * Unlike the other list getters this one keeps the raw List type, so callers cast elements
     * themselves.
     */
    public final List getTimeEntriesForEditing() {
        return this.timeEntriesForEditing;
    }

    public final int getTimesheetId() {
        return this.timesheetId;
    }

    @Override
    public int hashCode() {
        // The hash is a running fold: each property's hash is added and the total multiplied by
        // 31, in constructor order, with int overflow wrapping. Booleans add 1 or 0, and
        // Integer.hashCode(timesheetId) is the id itself. It uses exactly the properties equals
        // compares, so equal states hash equally; a property added to one method has to be added
        // to the other.
        int result = ((((this.timeEntriesForEditing.hashCode() * 31 + this.cards.hashCode()) * 31 + this.cardsState.hashCode()) * 31 + this.editingMode.hashCode()) * 31 + this.filter.hashCode()) * 31;
        result = ((((((result + (this.isSearchFocused ? 1 : 0)) * 31 + this.searchText.hashCode()) * 31 + this.emptyListText.hashCode()) * 31 + this.emptyListTextAddButton.hashCode()) * 31 + Integer.hashCode(this.timesheetId)) * 31 + this.bulkOperation.hashCode()) * 31;
        result = (result + (this.showApproverRestrictionWarning ? 1 : 0)) * 31;
        result = (result + (this.headerExpandedInEditMode ? 1 : 0)) * 31;
        result = (result + (this.headerExpanded ? 1 : 0)) * 31;
        TimesheetViewModel.Action action = this.pendingAction;
        // pendingAction adds 0 when null, matching areEqual's treatment of two nulls as equal.
        result = ((((result + (action == null ? 0 : action.hashCode())) * 31 + this.teToPersistHistory.hashCode()) * 31 + this.draftCard.hashCode()) * 31 + this.layoutState.hashCode()) * 31;
        result = (result + (this.canReject ? 1 : 0)) * 31;
        result = (result + (this.canApprove ? 1 : 0)) * 31;
        result = ((result + (this.canOpenHistory ? 1 : 0)) * 31 + this.canLineReject.hashCode()) * 31;
        result = (result + (this.canStartBulk ? 1 : 0)) * 31;
        // Example: two states that differ only in isFabButtonVisible differ in hash by 31, since
        // that 1 is multiplied once before editorInfo's hash is added. A difference in
        // canStartBulk alone is scaled by 31 twice, giving 961.
        return (result + (this.isFabButtonVisible ? 1 : 0)) * 31 + this.editorInfo.hashCode();
    }

    public final boolean isBulkReject() {
        return this.isBulkReject;
    }

    public final boolean isFabButtonVisible() {
        return this.isFabButtonVisible;
    }

    public final boolean isSearchFocused() {
        return this.isSearchFocused;
    }

    @Override
    public String toString() {
        // Each property is read into a local and appended as name=value, in constructor order,
        // inside TimeCardListState(...). Lists print through their own toString, so long card
        // lists make long output.
        List timeEntriesForEditing = this.timeEntriesForEditing;
        List cards = this.cards;
        List cardsState = this.cardsState;
        TimesheetViewModel.DropTarget editingMode = this.editingMode;
        StatusFlag filter = this.filter;
        boolean isSearchFocused = this.isSearchFocused;
        String searchText = this.searchText;
        String emptyListText = this.emptyListText;
        String emptyListTextAddButton = this.emptyListTextAddButton;
        int timesheetId = this.timesheetId;
        TimesheetContract.ApprovalAction bulkOperation = this.bulkOperation;
        boolean showApproverRestrictionWarning = this.showApproverRestrictionWarning;
        boolean headerExpandedInEditMode = this.headerExpandedInEditMode;
        boolean headerExpanded = this.headerExpanded;
        TimesheetViewModel.Action pendingAction = this.pendingAction;
        List teToPersistHistory = this.teToPersistHistory;
        TimeCardDraftState draftCard = this.draftCard;
        LayoutState layoutState = this.layoutState;
        boolean canReject = this.canReject;
        boolean canApprove = this.canApprove;
        boolean canOpenHistory = this.canOpenHistory;
        Pair<Boolean, Boolean> canLineReject = this.canLineReject;
        boolean canStartBulk = this.canStartBulk;
        boolean isFabButtonVisible = this.isFabButtonVisible;
        TimesheetContract.TimesheetEditingInfo editorInfo = this.editorInfo;
        StringBuilder sb = new StringBuilder();
        sb.append("TimeCardListState(timeEntriesForEditing=");
        sb.append(timeEntriesForEditing);
        sb.append(", cards=");
        sb.append(cards);
        sb.append(", cardsState=");
        sb.append(cardsState);
        sb.append(", editingMode=");
        sb.append(editingMode);
        sb.append(", filter=");
        sb.append(filter);
        sb.append(", isSearchFocused=");
        sb.append(isSearchFocused);
        sb.append(", searchText=");
        sb.append(searchText);
        sb.append(", emptyListText=");
        sb.append(emptyListText);
        sb.append(", emptyListTextAddButton=");
        sb.append(emptyListTextAddButton);
        sb.append(", timesheetId=");
        sb.append(timesheetId);
        sb.append(", bulkOperation=");
        sb.append(bulkOperation);
        sb.append(", showApproverRestrictionWarning=");
        sb.append(showApproverRestrictionWarning);
        sb.append(", headerExpandedInEditMode=");
        sb.append(headerExpandedInEditMode);
        sb.append(", headerExpanded=");
        sb.append(headerExpanded);
        sb.append(", pendingAction=");
        sb.append(pendingAction);
        sb.append(", teToPersistHistory=");
        sb.append(teToPersistHistory);
        sb.append(", draftCard=");
        sb.append(draftCard);
        sb.append(", layoutState=");
        sb.append(layoutState);
        sb.append(", canReject=");
        sb.append(canReject);
        sb.append(", canApprove=");
        sb.append(canApprove);
        sb.append(", canOpenHistory=");
        sb.append(canOpenHistory);
        sb.append(", canLineReject=");
        sb.append(canLineReject);
        sb.append(", canStartBulk=");
        sb.append(canStartBulk);
        sb.append(", isFabButtonVisible=");
        sb.append(isFabButtonVisible);
        sb.append(", editorInfo=");
        sb.append(editorInfo);
        sb.append(")");
        return sb.toString();
    }
}
