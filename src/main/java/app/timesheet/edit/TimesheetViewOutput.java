/*
 * Bundles the twenty-two outputs of a timesheet view into one immutable value: nineteen Observable
 * streams plus three view-model objects, typed TimesheetContract, TimesheetWeekViewModel and
 * PageStateHolder. The constructor rejects null for every argument and stores each as given.
 * equals, hashCode and toString all walk the twenty-two fields in constructor order. Nothing here
 * subscribes to, combines or transforms the streams.
 */
package app.timesheet.edit;

import app.timesheet.week.TimesheetWeekViewModel;
import app.timesheet2.TimesheetContract;
import io.reactivex.rxjava3.core.Observable;
import kotlin.jvm.internal.Intrinsics;

public final class TimesheetViewOutput {
    /**
     * Fields are declared alphabetically, but they are assigned, compared, hashed and printed in
     * constructor-parameter order, which starts with titleAndSubtitle.
     */
    private final Observable actionBarState;
    /**
     * One of the three members that are not Observables; like the streams, it takes part in equals
     * and hashCode through its own equals and hashCode.
     */
    private final TimesheetWeekViewModel calendarViewModel;
    private final Observable canEdit;
    private final Observable canSubmit;
    private final Observable featureDiscoveryReject;
    private final Observable filterStatus;
    private final Observable navigateToEditTimesheet;
    private final Observable navigateToNext;
    private final Observable navigateToPrevious;
    private final Observable navigateToReject;
    private final Observable navigateToSubmitTimesheet;
    private final Observable navigateToTimesheetHistory;
    private final Observable navigateToViewTimesheet;
    private final Observable nextEnabled;
    private final Observable noInternetMessageIsVisible;
    private final Observable previousEnabled;
    private final Observable progressBarErrors;
    private final Observable progressBarMarkers;
    /**
     * Held as a TimesheetContract object rather than a stream, and stored by reference.
     */
    private final TimesheetContract timeCardsViewModel;
    private final Observable titleAndSubtitle;
    private final Observable total;
    /**
     * Held as a PageStateHolder object rather than a stream, and stored by reference.
     */
    private final PageStateHolder weekPageViewModel;

    /**
     * Parameters run in this order: titleAndSubtitle, total and the two progress-bar streams, then
     * the three view-model objects, then the enabled, navigation, permission and status streams.
     * equals, hashCode and toString follow the same order. A new parameter therefore needs an
     * entry in all three, or those methods would ignore its field.
     */
    public TimesheetViewOutput(Observable titleAndSubtitle, Observable total, Observable progressBarMarkers, Observable progressBarErrors, TimesheetContract timeCardsViewModel, TimesheetWeekViewModel calendarViewModel, PageStateHolder weekPageViewModel, Observable previousEnabled, Observable nextEnabled, Observable navigateToPrevious, Observable navigateToNext, Observable navigateToReject, Observable navigateToSubmitTimesheet, Observable canSubmit, Observable canEdit, Observable navigateToEditTimesheet, Observable navigateToViewTimesheet, Observable navigateToTimesheetHistory, Observable filterStatus, Observable featureDiscoveryReject, Observable noInternetMessageIsVisible, Observable actionBarState) {
        // All twenty-two arguments are checked before the first assignment, so a null fails
        // construction before any field is set.
        Intrinsics.checkNotNullParameter(titleAndSubtitle, "titleAndSubtitle");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(progressBarMarkers, "progressBarMarkers");
        Intrinsics.checkNotNullParameter(progressBarErrors, "progressBarErrors");
        Intrinsics.checkNotNullParameter(timeCardsViewModel, "timeCardsViewModel");
        Intrinsics.checkNotNullParameter(calendarViewModel, "calendarViewModel");
        Intrinsics.checkNotNullParameter(weekPageViewModel, "weekPageViewModel");
        Intrinsics.checkNotNullParameter(previousEnabled, "previousEnabled");
        Intrinsics.checkNotNullParameter(nextEnabled, "nextEnabled");
        Intrinsics.checkNotNullParameter(navigateToPrevious, "navigateToPrevious");
        Intrinsics.checkNotNullParameter(navigateToNext, "navigateToNext");
        Intrinsics.checkNotNullParameter(navigateToReject, "navigateToReject");
        Intrinsics.checkNotNullParameter(navigateToSubmitTimesheet, "navigateToSubmitTimesheet");
        Intrinsics.checkNotNullParameter(canSubmit, "canSubmit");
        Intrinsics.checkNotNullParameter(canEdit, "canEdit");
        Intrinsics.checkNotNullParameter(navigateToEditTimesheet, "navigateToEditTimesheet");
        Intrinsics.checkNotNullParameter(navigateToViewTimesheet, "navigateToViewTimesheet");
        Intrinsics.checkNotNullParameter(navigateToTimesheetHistory, "navigateToTimesheetHistory");
        Intrinsics.checkNotNullParameter(filterStatus, "filterStatus");
        Intrinsics.checkNotNullParameter(featureDiscoveryReject, "featureDiscoveryReject");
        Intrinsics.checkNotNullParameter(noInternetMessageIsVisible, "noInternetMessageIsVisible");
        Intrinsics.checkNotNullParameter(actionBarState, "actionBarState");
        // References are stored as given; no stream is subscribed, wrapped or shared here.
        this.titleAndSubtitle = titleAndSubtitle;
        this.total = total;
        this.progressBarMarkers = progressBarMarkers;
        this.progressBarErrors = progressBarErrors;
        this.timeCardsViewModel = timeCardsViewModel;
        this.calendarViewModel = calendarViewModel;
        this.weekPageViewModel = weekPageViewModel;
        this.previousEnabled = previousEnabled;
        this.nextEnabled = nextEnabled;
        this.navigateToPrevious = navigateToPrevious;
        this.navigateToNext = navigateToNext;
        this.navigateToReject = navigateToReject;
        this.navigateToSubmitTimesheet = navigateToSubmitTimesheet;
        this.canSubmit = canSubmit;
        this.canEdit = canEdit;
        this.navigateToEditTimesheet = navigateToEditTimesheet;
        this.navigateToViewTimesheet = navigateToViewTimesheet;
        this.navigateToTimesheetHistory = navigateToTimesheetHistory;
        this.filterStatus = filterStatus;
        this.featureDiscoveryReject = featureDiscoveryReject;
        this.noInternetMessageIsVisible = noInternetMessageIsVisible;
        this.actionBarState = actionBarState;
    }

    /**
     * Getters return the stored instances themselves, so every caller gets the same Observable
     * object.
     */
    public final Observable getActionBarState() {
        return this.actionBarState;
    }

    /**
     * Returns the calendar view-model object itself, not a stream.
     */
    public final TimesheetWeekViewModel getCalendarViewModel() {
        return this.calendarViewModel;
    }

    public final Observable getCanEdit() {
        return this.canEdit;
    }

    public final Observable getCanSubmit() {
        return this.canSubmit;
    }

    public final Observable getFeatureDiscoveryReject() {
        return this.featureDiscoveryReject;
    }

    /**
     * Returns true at once for the same object and false for anything not a TimesheetViewOutput.
     */
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimesheetViewOutput)) {
            return false;
        }
        TimesheetViewOutput timesheetViewOutput = (TimesheetViewOutput) obj;
        // Fields are compared in constructor order with Intrinsics.areEqual, stopping at the first
        // pair that differs. Two outputs built from the same twenty-two objects are equal.
        if (!Intrinsics.areEqual(this.titleAndSubtitle, timesheetViewOutput.titleAndSubtitle)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, timesheetViewOutput.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarMarkers, timesheetViewOutput.progressBarMarkers)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.progressBarErrors, timesheetViewOutput.progressBarErrors)) {
            return false;
        }
        // The three view-model members sit between progressBarErrors and previousEnabled in this
        // sequence, as they do in the constructor.
        if (!Intrinsics.areEqual(this.timeCardsViewModel, timesheetViewOutput.timeCardsViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.calendarViewModel, timesheetViewOutput.calendarViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.weekPageViewModel, timesheetViewOutput.weekPageViewModel)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.previousEnabled, timesheetViewOutput.previousEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextEnabled, timesheetViewOutput.nextEnabled)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToPrevious, timesheetViewOutput.navigateToPrevious)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToNext, timesheetViewOutput.navigateToNext)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToReject, timesheetViewOutput.navigateToReject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToSubmitTimesheet, timesheetViewOutput.navigateToSubmitTimesheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canSubmit, timesheetViewOutput.canSubmit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canEdit, timesheetViewOutput.canEdit)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToEditTimesheet, timesheetViewOutput.navigateToEditTimesheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToViewTimesheet, timesheetViewOutput.navigateToViewTimesheet)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.navigateToTimesheetHistory, timesheetViewOutput.navigateToTimesheetHistory)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.filterStatus, timesheetViewOutput.filterStatus)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.featureDiscoveryReject, timesheetViewOutput.featureDiscoveryReject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.noInternetMessageIsVisible, timesheetViewOutput.noInternetMessageIsVisible)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.actionBarState, timesheetViewOutput.actionBarState)) {
            return false;
        }
        return true;
    }

    public final Observable getFilterStatus() {
        return this.filterStatus;
    }

    public final Observable getNavigateToEditTimesheet() {
        return this.navigateToEditTimesheet;
    }

    public final Observable getNavigateToNext() {
        return this.navigateToNext;
    }

    /**
     * Computes h = h * 31 + field.hashCode() over the twenty-two fields in constructor order,
     * starting from titleAndSubtitle's hash, with int overflow wrapping. For example, hashes 1 and
     * 2 for the first two fields give 1 * 31 + 2 = 33 before the third is folded in. Outputs that
     * are equal hash alike, and the constructor's null checks make null guards unnecessary.
     */
    @Override
    public int hashCode() {
        return (((((((((((((((((((((((((((((((((((((((((this.titleAndSubtitle.hashCode() * 31) + this.total.hashCode()) * 31) + this.progressBarMarkers.hashCode()) * 31) + this.progressBarErrors.hashCode()) * 31) + this.timeCardsViewModel.hashCode()) * 31) + this.calendarViewModel.hashCode()) * 31) + this.weekPageViewModel.hashCode()) * 31) + this.previousEnabled.hashCode()) * 31) + this.nextEnabled.hashCode()) * 31) + this.navigateToPrevious.hashCode()) * 31) + this.navigateToNext.hashCode()) * 31) + this.navigateToReject.hashCode()) * 31) + this.navigateToSubmitTimesheet.hashCode()) * 31) + this.canSubmit.hashCode()) * 31) + this.canEdit.hashCode()) * 31) + this.navigateToEditTimesheet.hashCode()) * 31) + this.navigateToViewTimesheet.hashCode()) * 31) + this.navigateToTimesheetHistory.hashCode()) * 31) + this.filterStatus.hashCode()) * 31) + this.featureDiscoveryReject.hashCode()) * 31) + this.noInternetMessageIsVisible.hashCode()) * 31) + this.actionBarState.hashCode();
    }

    public final Observable getNavigateToReject() {
        return this.navigateToReject;
    }

    public final Observable getNavigateToViewTimesheet() {
        return this.navigateToViewTimesheet;
    }

    public final Observable getNextEnabled() {
        return this.nextEnabled;
    }

    public final Observable getNavigateToPrevious() {
        return this.navigateToPrevious;
    }

    public final Observable getNoInternetMessageIsVisible() {
        return this.noInternetMessageIsVisible;
    }

    public final Observable getPreviousEnabled() {
        return this.previousEnabled;
    }

    public final Observable getProgressBarErrors() {
        return this.progressBarErrors;
    }

    public final Observable getProgressBarMarkers() {
        return this.progressBarMarkers;
    }

    /**
     * Returns the time-cards object itself, not a stream.
     */
    public final TimesheetContract getTimeCardsViewModel() {
        return this.timeCardsViewModel;
    }

    public final Observable getTitleAndSubtitle() {
        return this.titleAndSubtitle;
    }

    public final Observable getTotal() {
        return this.total;
    }

    /**
     * Returns the week page state holder itself, not a stream.
     */
    public final PageStateHolder getWeekPageViewModel() {
        return this.weekPageViewModel;
    }

    /**
     * The text begins with Output( rather than the class name and lists each field as name=value
     * in constructor order, using each member's own toString.
     */
    @Override
    public String toString() {
        Observable titleAndSubtitle = this.titleAndSubtitle;
        Observable total = this.total;
        Observable progressBarMarkers = this.progressBarMarkers;
        Observable progressBarErrors = this.progressBarErrors;
        TimesheetContract timeCardsViewModel = this.timeCardsViewModel;
        TimesheetWeekViewModel calendarViewModel = this.calendarViewModel;
        PageStateHolder weekPageViewModel = this.weekPageViewModel;
        Observable previousEnabled = this.previousEnabled;
        Observable nextEnabled = this.nextEnabled;
        Observable navigateToPrevious = this.navigateToPrevious;
        Observable navigateToNext = this.navigateToNext;
        Observable navigateToReject = this.navigateToReject;
        Observable navigateToSubmitTimesheet = this.navigateToSubmitTimesheet;
        Observable canSubmit = this.canSubmit;
        Observable canEdit = this.canEdit;
        Observable navigateToEditTimesheet = this.navigateToEditTimesheet;
        Observable navigateToViewTimesheet = this.navigateToViewTimesheet;
        Observable navigateToTimesheetHistory = this.navigateToTimesheetHistory;
        Observable filterStatus = this.filterStatus;
        Observable featureDiscoveryReject = this.featureDiscoveryReject;
        Observable noInternetMessageIsVisible = this.noInternetMessageIsVisible;
        Observable actionBarState = this.actionBarState;
        return "Output(titleAndSubtitle=" + titleAndSubtitle + ", total=" + total + ", progressBarMarkers=" + progressBarMarkers + ", progressBarErrors=" + progressBarErrors + ", timeCardsViewModel=" + timeCardsViewModel + ", calendarViewModel=" + calendarViewModel + ", weekPageViewModel=" + weekPageViewModel + ", previousEnabled=" + previousEnabled + ", nextEnabled=" + nextEnabled + ", navigateToPrevious=" + navigateToPrevious + ", navigateToNext=" + navigateToNext + ", navigateToReject=" + navigateToReject + ", navigateToSubmitTimesheet=" + navigateToSubmitTimesheet + ", canSubmit=" + canSubmit + ", canEdit=" + canEdit + ", navigateToEditTimesheet=" + navigateToEditTimesheet + ", navigateToViewTimesheet=" + navigateToViewTimesheet + ", navigateToTimesheetHistory=" + navigateToTimesheetHistory + ", filterStatus=" + filterStatus + ", featureDiscoveryReject=" + featureDiscoveryReject + ", noInternetMessageIsVisible=" + noInternetMessageIsVisible + ", actionBarState=" + actionBarState + ")";
    }
}
