/*
 * Groups the nine InputRelay channels of a timesheet view into one immutable value, with equals,
 * hashCode and toString that cover every relay. The main constructor rejects null for each relay.
 * The mask-taking constructor replaces each relay whose bit is set with a new ActionRelay.create()
 * before delegating, so a caller can pass any subset and leave the rest at their defaults.
 */
package app.timesheet.edit;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import relay.ActionRelay;
import relay.InputRelay;

public final class TimesheetViewInput {
    /**
     * All nine relays are final and set once in the main constructor; each getter returns the
     * stored instance itself.
     */
    private final InputRelay editTimesheetClicked;
    private final InputRelay historyButtonClicked;
    private final InputRelay lineRejectButtonClicked;
    private final InputRelay navigationFinished;
    private final InputRelay navigationStarted;
    private final InputRelay rejectButtonClicked;
    private final InputRelay rejectionTypeSelected;
    private final InputRelay reload;
    private final InputRelay submitButtonClicked;

    /**
     * Every relay is null-checked before any field is assigned; the masked constructor ends in
     * these same checks.
     */
    public TimesheetViewInput(InputRelay reload, InputRelay submitButtonClicked, InputRelay rejectButtonClicked, InputRelay lineRejectButtonClicked, InputRelay editTimesheetClicked, InputRelay historyButtonClicked, InputRelay rejectionTypeSelected, InputRelay navigationFinished, InputRelay navigationStarted) {
        Intrinsics.checkNotNullParameter(reload, "reload");
        Intrinsics.checkNotNullParameter(submitButtonClicked, "submitButtonClicked");
        Intrinsics.checkNotNullParameter(rejectButtonClicked, "rejectButtonClicked");
        Intrinsics.checkNotNullParameter(lineRejectButtonClicked, "lineRejectButtonClicked");
        Intrinsics.checkNotNullParameter(editTimesheetClicked, "editTimesheetClicked");
        Intrinsics.checkNotNullParameter(historyButtonClicked, "historyButtonClicked");
        Intrinsics.checkNotNullParameter(rejectionTypeSelected, "rejectionTypeSelected");
        Intrinsics.checkNotNullParameter(navigationFinished, "navigationFinished");
        Intrinsics.checkNotNullParameter(navigationStarted, "navigationStarted");
        this.reload = reload;
        this.submitButtonClicked = submitButtonClicked;
        this.rejectButtonClicked = rejectButtonClicked;
        this.lineRejectButtonClicked = lineRejectButtonClicked;
        this.editTimesheetClicked = editTimesheetClicked;
        this.historyButtonClicked = historyButtonClicked;
        this.rejectionTypeSelected = rejectionTypeSelected;
        this.navigationFinished = navigationFinished;
        this.navigationStarted = navigationStarted;
    }

    /**
     * Each mask bit replaces one parameter, in parameter order: 1 reload, 2 submitButtonClicked, 4
     * rejectButtonClicked, 8 lineRejectButtonClicked, 16 editTimesheetClicked, 32
     * historyButtonClicked, 64 rejectionTypeSelected, 128 navigationFinished, 256
     * navigationStarted. For mask 5, reload and rejectButtonClicked get new ActionRelay instances
     * and the passed values are ignored. Mask 511 replaces all nine, bits above 256 change
     * nothing, and a null argument whose bit is clear fails the null check.
     */
    public TimesheetViewInput(InputRelay reload, InputRelay submitButtonClicked, InputRelay rejectButtonClicked, InputRelay lineRejectButtonClicked, InputRelay editTimesheetClicked, InputRelay historyButtonClicked, InputRelay rejectionTypeSelected, InputRelay navigationFinished, InputRelay navigationStarted, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        this((mask & 1) != 0 ? ActionRelay.create() : reload, (mask & 2) != 0 ? ActionRelay.create() : submitButtonClicked, (mask & 4) != 0 ? ActionRelay.create() : rejectButtonClicked, (mask & 8) != 0 ? ActionRelay.create() : lineRejectButtonClicked, (mask & 16) != 0 ? ActionRelay.create() : editTimesheetClicked, (mask & 32) != 0 ? ActionRelay.create() : historyButtonClicked, (mask & 64) != 0 ? ActionRelay.create() : rejectionTypeSelected, (mask & 128) != 0 ? ActionRelay.create() : navigationFinished, (mask & 256) != 0 ? ActionRelay.create() : navigationStarted);
    }

    public final InputRelay getEditTimesheetClicked() {
        return this.editTimesheetClicked;
    }

    public final InputRelay getHistoryButtonClicked() {
        return this.historyButtonClicked;
    }

    public final InputRelay getLineRejectButtonClicked() {
        return this.lineRejectButtonClicked;
    }

    public final InputRelay getNavigationFinished() {
        return this.navigationFinished;
    }

    public final InputRelay getNavigationStarted() {
        return this.navigationStarted;
    }

    /**
     * Returns true at once for the same object and false for anything not a TimesheetViewInput.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimesheetViewInput)) {
            return false;
        }
        TimesheetViewInput timesheetViewInput = (TimesheetViewInput) obj;
        // Relays are compared in constructor order with Intrinsics.areEqual, which defers to each
        // relay's own equals; the first mismatch returns false.
        if (!Intrinsics.areEqual(this.reload, timesheetViewInput.reload)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.submitButtonClicked, timesheetViewInput.submitButtonClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rejectButtonClicked, timesheetViewInput.rejectButtonClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lineRejectButtonClicked, timesheetViewInput.lineRejectButtonClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.editTimesheetClicked, timesheetViewInput.editTimesheetClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.historyButtonClicked, timesheetViewInput.historyButtonClicked)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.rejectionTypeSelected, timesheetViewInput.rejectionTypeSelected)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationFinished, timesheetViewInput.navigationFinished)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigationStarted, timesheetViewInput.navigationStarted)) {
            return false;
        }
        return true;
    }

    public final InputRelay getRejectButtonClicked() {
        return this.rejectButtonClicked;
    }

    public final InputRelay getRejectionTypeSelected() {
        return this.rejectionTypeSelected;
    }

    public final InputRelay getReload() {
        return this.reload;
    }

    /**
     * Folds the nine relay hashes in constructor order as h = h * 31 + next, starting from
     * reload's hash, with int overflow wrapping. No null guard is needed since the constructor
     * rejected nulls, and equal inputs built from equal relays hash alike.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((this.reload.hashCode() * 31) + this.submitButtonClicked.hashCode()) * 31) + this.rejectButtonClicked.hashCode()) * 31) + this.lineRejectButtonClicked.hashCode()) * 31) + this.editTimesheetClicked.hashCode()) * 31) + this.historyButtonClicked.hashCode()) * 31) + this.rejectionTypeSelected.hashCode()) * 31) + this.navigationFinished.hashCode()) * 31) + this.navigationStarted.hashCode();
    }

    public final InputRelay getSubmitButtonClicked() {
        return this.submitButtonClicked;
    }

    /**
     * The text begins with Input( rather than the class name and shows each relay through its own
     * toString, in constructor order.
     */
    @Override
    public String toString() {
        InputRelay reload = this.reload;
        InputRelay submitButtonClicked = this.submitButtonClicked;
        InputRelay rejectButtonClicked = this.rejectButtonClicked;
        InputRelay lineRejectButtonClicked = this.lineRejectButtonClicked;
        InputRelay editTimesheetClicked = this.editTimesheetClicked;
        InputRelay historyButtonClicked = this.historyButtonClicked;
        InputRelay rejectionTypeSelected = this.rejectionTypeSelected;
        InputRelay navigationFinished = this.navigationFinished;
        InputRelay navigationStarted = this.navigationStarted;
        return "Input(reload=" + reload + ", submitButtonClicked=" + submitButtonClicked + ", rejectButtonClicked=" + rejectButtonClicked + ", lineRejectButtonClicked=" + lineRejectButtonClicked + ", editTimesheetClicked=" + editTimesheetClicked + ", historyButtonClicked=" + historyButtonClicked + ", rejectionTypeSelected=" + rejectionTypeSelected + ", navigationFinished=" + navigationFinished + ", navigationStarted=" + navigationStarted + ")";
    }
}
