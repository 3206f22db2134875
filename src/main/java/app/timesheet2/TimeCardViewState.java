/*
 * Immutable value holding what one time card row shows: the card and timesheet, its row view
 * models, project, task, tags, layout mode, validation state, selection, pending operation and
 * menu visibility flags. A new state comes from copy, or from copy$default, which takes chosen
 * fields from an existing state by bit mask. equals compares all 23 fields. Object fields go
 * through Intrinsics.areEqual, while displayMode, canReceiveEvent and pendingOperation are
 * compared by reference. hashCode folds the same fields in the same order with multiplier 31, so
 * states that are equal hash alike.
 */
package app.timesheet2;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;

import app.model2.OperationResult;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class TimeCardViewState {
    private final TimeCard timeCard;
    private final Timesheet timesheet;
    /**
     * Raw List; its elements are not checked here.
     */
    private final List timeRowViewModels;
    private final String project;
    /**
     * ViewStateMapper fills this from the view model's isCustomerProjectEmpty.
     */
    private final boolean noCustomerSelectedOnTimeCard;
    private final String task;
    private final List tags;
    private final TabLayoutMode displayMode;
    private final boolean isFormValid;
    private final List errorTags;
    private final boolean menuIsHidden;
    private final boolean selected;
    private final OperationResult canReceiveEvent;
    /**
     * Kept apart from timeCard, and both cards take part in equals and hashCode.
     */
    private final TimeCard originalTimeCard;
    /**
     * The only object field that hashCode allows to be null; a null adds 0.
     */
    private final TimeCard.TimeCardAction pendingOperation;
    private final boolean isDeleteEnabled;
    private final boolean isEditable;
    private final boolean isCloneVisible;
    /**
     * ViewStateMapper fills this from isCloneVisible, the same source it uses for isCloneVisible.
     */
    private final boolean isCollapseMenuVisible;
    private final boolean isMenuCloneVisible;
    private final boolean isMenuPinVisible;
    private final boolean isMenuUnpinVisible;
    private final boolean isMenuVisible;
    
    /**
     * Stores each argument as given, with no null checks and no copies of the lists. A later
     * change to a passed list is therefore visible through this state.
     */
    public TimeCardViewState(TimeCard timeCard, Timesheet timesheet, List timeRowViewModels, String project, boolean noCustomerSelectedOnTimeCard, String task, List tags, TabLayoutMode displayMode, boolean isFormValid, List errorTags, boolean menuIsHidden, boolean selected, OperationResult canReceiveEvent, TimeCard originalTimeCard, TimeCard.TimeCardAction pendingOperation, boolean isDeleteEnabled, boolean isEditable, boolean isCloneVisible, boolean isCollapseMenuVisible, boolean isMenuCloneVisible, boolean isMenuPinVisible, boolean isMenuUnpinVisible, boolean isMenuVisible) {
        super();
        this.timeCard = timeCard;
        this.timesheet = timesheet;
        this.timeRowViewModels = timeRowViewModels;
        this.project = project;
        this.noCustomerSelectedOnTimeCard = noCustomerSelectedOnTimeCard;
        this.task = task;
        this.tags = tags;
        this.displayMode = displayMode;
        this.isFormValid = isFormValid;
        this.errorTags = errorTags;
        this.menuIsHidden = menuIsHidden;
        this.selected = selected;
        this.canReceiveEvent = canReceiveEvent;
        this.originalTimeCard = originalTimeCard;
        this.pendingOperation = pendingOperation;
        this.isDeleteEnabled = isDeleteEnabled;
        this.isEditable = isEditable;
        this.isCloneVisible = isCloneVisible;
        this.isCollapseMenuVisible = isCollapseMenuVisible;
        this.isMenuCloneVisible = isMenuCloneVisible;
        this.isMenuPinVisible = isMenuPinVisible;
        this.isMenuUnpinVisible = isMenuUnpinVisible;
        this.isMenuVisible = isMenuVisible;
    }
    
    // Each set bit of mask takes the matching value from state instead of the passed argument.
    public static TimeCardViewState copy$default(TimeCardViewState state, TimeCard timeCard, Timesheet timesheet, List timeRowViewModels, String project, boolean noCustomerSelectedOnTimeCard, String task, List tags, TabLayoutMode displayMode, boolean isFormValid, List errorTags, boolean menuIsHidden, boolean selected, OperationResult canReceiveEvent, TimeCard originalTimeCard, TimeCard.TimeCardAction pendingOperation, boolean isDeleteEnabled, boolean isEditable, boolean isCloneVisible, boolean isCollapseMenuVisible, boolean isMenuCloneVisible, boolean isMenuPinVisible, boolean isMenuUnpinVisible, boolean isMenuVisible, int mask, Object marker) {
        // For example, mask 0x101 keeps state.timeCard (bit 0x1) and state.isFormValid (bit 0x100)
        // and takes every other value from the arguments. Bit 0x400000, the 23rd bit, covers
        // isMenuVisible.
        return state.copy((mask & 1) != 0 ? state.timeCard : timeCard, (mask & 2) != 0 ? state.timesheet : timesheet,
                (mask & 4) != 0 ? state.timeRowViewModels : timeRowViewModels, (mask & 8) != 0 ? state.project : project,
                (mask & 0x10) != 0 ? state.noCustomerSelectedOnTimeCard : noCustomerSelectedOnTimeCard,
                (mask & 0x20) != 0 ? state.task : task, (mask & 0x40) != 0 ? state.tags : tags,
                (mask & 0x80) != 0 ? state.displayMode : displayMode, (mask & 0x100) != 0 ? state.isFormValid : isFormValid,
                (mask & 0x200) != 0 ? state.errorTags : errorTags, (mask & 0x400) != 0 ? state.menuIsHidden : menuIsHidden,
                (mask & 0x800) != 0 ? state.selected : selected,
                (mask & 0x1000) != 0 ? state.canReceiveEvent : canReceiveEvent,
                (mask & 0x2000) != 0 ? state.originalTimeCard : originalTimeCard,
                (mask & 0x4000) != 0 ? state.pendingOperation : pendingOperation,
                (mask & 0x8000) != 0 ? state.isDeleteEnabled : isDeleteEnabled,
                (mask & 0x10000) != 0 ? state.isEditable : isEditable,
                (mask & 0x20000) != 0 ? state.isCloneVisible : isCloneVisible,
                (mask & 0x40000) != 0 ? state.isCollapseMenuVisible : isCollapseMenuVisible,
                (mask & 0x80000) != 0 ? state.isMenuCloneVisible : isMenuCloneVisible,
                (mask & 0x100000) != 0 ? state.isMenuPinVisible : isMenuPinVisible,
                (mask & 0x200000) != 0 ? state.isMenuUnpinVisible : isMenuUnpinVisible,
                (mask & 0x400000) != 0 ? state.isMenuVisible : isMenuVisible);
    }
    
    /**
     * Builds a new state from all 23 arguments; unlike copy$default, nothing is taken from this.
     */
    public final TimeCardViewState copy(TimeCard timeCard, Timesheet timesheet, List timeRowViewModels, String project, boolean noCustomerSelectedOnTimeCard, String task, List tags, TabLayoutMode displayMode, boolean isFormValid, List errorTags, boolean menuIsHidden, boolean selected, OperationResult canReceiveEvent, TimeCard originalTimeCard, TimeCard.TimeCardAction pendingOperation, boolean isDeleteEnabled, boolean isEditable, boolean isCloneVisible, boolean isCollapseMenuVisible, boolean isMenuCloneVisible, boolean isMenuPinVisible, boolean isMenuUnpinVisible, boolean isMenuVisible) {
        return new TimeCardViewState(timeCard, timesheet, timeRowViewModels, project, noCustomerSelectedOnTimeCard, task, tags, displayMode, isFormValid, errorTags, menuIsHidden, selected, canReceiveEvent, originalTimeCard, pendingOperation, isDeleteEnabled, isEditable, isCloneVisible, isCollapseMenuVisible, isMenuCloneVisible, isMenuPinVisible, isMenuUnpinVisible, isMenuVisible);
    }
    
    public final OperationResult getCanReceiveEvent() {
        return this.canReceiveEvent;
    }
    
    public final List getErrorTags() {
        return this.errorTags;
    }
    
    public final boolean getNoCustomerSelectedOnTimeCard() {
        return this.noCustomerSelectedOnTimeCard;
    }
    
    @Override
    public boolean equals(Object other) {
        // Fields are checked in declaration order, and the first mismatch returns false.
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeCardViewState)) {
            return false;
        }
        TimeCardViewState state = (TimeCardViewState) other;
        // areEqual returns true when both sides are null and otherwise calls equals on the first
        // one.
        if (!Intrinsics.areEqual(timeCard, state.timeCard)) {
            return false;
        }
        if (!Intrinsics.areEqual(timesheet, state.timesheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(timeRowViewModels, state.timeRowViewModels)) {
            return false;
        }
        if (!Intrinsics.areEqual(project, state.project)) {
            return false;
        }
        if (noCustomerSelectedOnTimeCard != state.noCustomerSelectedOnTimeCard) {
            return false;
        }
        if (!Intrinsics.areEqual(task, state.task)) {
            return false;
        }
        if (!Intrinsics.areEqual(tags, state.tags)) {
            return false;
        }
        if (displayMode != state.displayMode) {
            return false;
        }
        if (isFormValid != state.isFormValid) {
            return false;
        }
        if (!Intrinsics.areEqual(errorTags, state.errorTags)) {
            return false;
        }
        if (menuIsHidden != state.menuIsHidden) {
            return false;
        }
        if (selected != state.selected) {
            return false;
        }
        // Compared with != on references, as displayMode and pendingOperation are, so distinct
        // OperationResult objects never match even when their equals would.
        if (canReceiveEvent != state.canReceiveEvent) {
            return false;
        }
        if (!Intrinsics.areEqual(originalTimeCard, state.originalTimeCard)) {
            return false;
        }
        if (pendingOperation != state.pendingOperation) {
            return false;
        }
        if (isDeleteEnabled != state.isDeleteEnabled) {
            return false;
        }
        if (isEditable != state.isEditable) {
            return false;
        }
        if (isCloneVisible != state.isCloneVisible) {
            return false;
        }
        if (isCollapseMenuVisible != state.isCollapseMenuVisible) {
            return false;
        }
        if (isMenuCloneVisible != state.isMenuCloneVisible) {
            return false;
        }
        if (isMenuPinVisible != state.isMenuPinVisible) {
            return false;
        }
        if (isMenuUnpinVisible != state.isMenuUnpinVisible) {
            return false;
        }
        return isMenuVisible == state.isMenuVisible;
    }
    
    public final String getProject() {
        return this.project;
    }
    
    public final List getTags() {
        return this.tags;
    }
    
    public final String getTask() {
        return this.task;
    }
    
    @Override
    public int hashCode() {
        // Every object field except pendingOperation is dereferenced directly, so a null in any of
        // them throws NullPointerException here. Each step computes result*31 plus the next part,
        // with booleans adding 1 for true and 0 for false. For example, result 2 followed by a
        // true flag gives 2*31+1 = 63.
        int result = timeCard.hashCode();
        result = result * 31 + timesheet.hashCode();
        result = result * 31 + timeRowViewModels.hashCode();
        result = result * 31 + project.hashCode();
        result = result * 31 + (noCustomerSelectedOnTimeCard ? 1 : 0);
        result = result * 31 + task.hashCode();
        result = result * 31 + tags.hashCode();
        result = result * 31 + displayMode.hashCode();
        result = result * 31 + (isFormValid ? 1 : 0);
        result = result * 31 + errorTags.hashCode();
        result = result * 31 + (menuIsHidden ? 1 : 0);
        result = result * 31 + (selected ? 1 : 0);
        result = result * 31 + canReceiveEvent.hashCode();
        result = result * 31 + originalTimeCard.hashCode();
        result = result * 31 + (pendingOperation == null ? 0 : pendingOperation.hashCode());
        result = result * 31 + (isDeleteEnabled ? 1 : 0);
        result = result * 31 + (isEditable ? 1 : 0);
        result = result * 31 + (isCloneVisible ? 1 : 0);
        result = result * 31 + (isCollapseMenuVisible ? 1 : 0);
        result = result * 31 + (isMenuCloneVisible ? 1 : 0);
        result = result * 31 + (isMenuPinVisible ? 1 : 0);
        result = result * 31 + (isMenuUnpinVisible ? 1 : 0);
        result = result * 31 + (isMenuVisible ? 1 : 0);
        return result;
    }
    
    public final TimeCard getTimeCard() {
        return this.timeCard;
    }
    
    public final List getTimeRowViewModels() {
        return this.timeRowViewModels;
    }
    
    public final boolean isCollapseMenuVisible() {
        return this.isCollapseMenuVisible;
    }
    
    public final boolean isDeleteEnabled() {
        return this.isDeleteEnabled;
    }
    
    public final boolean isFormValid() {
        return this.isFormValid;
    }
    
    public final boolean isMenuCloneVisible() {
        return this.isMenuCloneVisible;
    }
    
    public final boolean isMenuPinVisible() {
        return this.isMenuPinVisible;
    }
    
    public final boolean isMenuUnpinVisible() {
        return this.isMenuUnpinVisible;
    }
    
    public final boolean isMenuVisible() {
        return this.isMenuVisible;
    }
    
    @Override
    public String toString() {
        // Prints every field in declaration order as name=value. String concatenation turns a null
        // field into the text null, so toString does not throw where hashCode would.
        return "TimeCardViewState(timeCard=" + timeCard + ", timesheet=" + timesheet + ", timeRowViewModels=" + timeRowViewModels + ", project=" + project
                + ", noCustomerSelectedOnTimeCard=" + noCustomerSelectedOnTimeCard + ", task=" + task + ", tags=" + tags + ", displayMode=" + displayMode
                + ", isFormValid=" + isFormValid + ", errorTags=" + errorTags + ", menuIsHidden=" + menuIsHidden + ", selected=" + selected
                + ", canReceiveEvent=" + canReceiveEvent + ", originalTimeCard=" + originalTimeCard + ", pendingOperation=" + pendingOperation
                + ", isDeleteEnabled=" + isDeleteEnabled + ", isEditable=" + isEditable + ", isCloneVisible=" + isCloneVisible + ", isCollapseMenuVisible="
                + isCollapseMenuVisible + ", isMenuCloneVisible=" + isMenuCloneVisible + ", isMenuPinVisible=" + isMenuPinVisible + ", isMenuUnpinVisible=" + isMenuUnpinVisible
                + ", isMenuVisible=" + isMenuVisible + ")";
    }
}
