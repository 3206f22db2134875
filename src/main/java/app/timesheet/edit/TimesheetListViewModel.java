/*
 * Builds TimesheetListItemViewModel rows from the repository: a whole list for one status, or a
 * single row after a submit action. readTimesheetUseCase must be set before either builder runs.
 * Each row built also does its own repository lookup in its constructor.
 */
package app.timesheet.edit;

import java.util.ArrayList;
import java.util.List;

import app.core.TimesheetRepository;
import timesheet.TimesheetOverview;
import app.model2.ApprovalAction;
import app.model2.StatusFlag;
import app.di.ViewModelRegistry;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class TimesheetListViewModel {
    public TimesheetRepository readTimesheetUseCase;

    private final boolean deleteButtonVisible;

    public TimesheetListViewModel() {
        this(true);
    }

    public TimesheetListViewModel(boolean deleteButtonVisible) {
        this.deleteButtonVisible = deleteButtonVisible;
        ViewModelRegistry registry = ViewModelRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }
    }

    /**
     * Uses the deleteButtonVisible argument, not the field, so callers choose per list. The field
     * only affects createSubmittedItem.
     */
    public final List createListItems(StatusFlag status, boolean deleteButtonVisible) {
        Iterable statusFlagEntries = getReadTimesheetUseCase().getEntriesByType(status);
        // Presizes to the entry count when the result is a Collection, and otherwise to 10.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(statusFlagEntries, 10));
        // Unchecked cast: every entry must be a TimesheetOverview, or the loop throws
        // ClassCastException.
        for (TimesheetOverview timesheet : (Iterable<TimesheetOverview>) statusFlagEntries) {
            items.add(new TimesheetListItemViewModel(
                    timesheet.getTimesheetId(),
                    deleteButtonVisible,
                    new TimesheetHeaderViewModel(timesheet)));
        }
        return items;
    }

    public final TimesheetListItemViewModel createSubmittedItem(int timesheetId, ApprovalAction submitType) {
        TimesheetOverview timesheet = getReadTimesheetUseCase().getPeriodById(timesheetId);
        if (timesheet != null) {
            TimesheetListItemViewModel item = new TimesheetListItemViewModel(
                    timesheetId,
                    deleteButtonVisible,
                    new TimesheetHeaderViewModel(timesheet));
            // Approve or Reject forces the row's status to Await. Any other action, including a
            // null submitType, keeps the status its constructor read.
            if (submitType == ApprovalAction.Approve || submitType == ApprovalAction.Reject) {
                item.setStatus(StatusFlag.Await);
            }
            return item;
        }
        // An id with no matching period yields null rather than a row.
        return null;
    }

    public final TimesheetRepository getReadTimesheetUseCase() {
        TimesheetRepository useCase = readTimesheetUseCase;
        if (useCase != null) {
            return useCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readTimesheetUseCase");
        return null;
    }
}
