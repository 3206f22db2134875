/*
 * Turns a timesheet's editing info and four caller flags into one ActionBarState for the action
 * bar. Mode and rejecting state come from TimesheetEditingInfo, the rest come straight from the
 * arguments, and nothing is stored between calls.
 */
package app.timesheet.edit;

import app.timesheet2.TimesheetContract;
import app.timesheet2.TimesheetViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class EditingFlagsFactory {
    public static final EditingFlagsFactory INSTANCE = new EditingFlagsFactory();

    private EditingFlagsFactory() {}

    public final ActionBarState create(
            TimesheetContract.TimesheetEditingInfo timesheetEditingInfo,
            boolean isEditing,
            boolean isReadOnly,
            boolean batchApproveEnabled,
            boolean isEditable) {

        // Only if the mode == TIME_ENTRY_BULK
        boolean isTimeEntryBulk = Intrinsics.areEqual(timesheetEditingInfo.getMode(),
                TimesheetViewModel.DropTarget.TimeEntryBulk.INSTANCE);
        boolean isRejecting = timesheetEditingInfo.isRejecting();

        boolean canSelectAndRejectAll;
        // Example: batch approve on, bulk mode and not rejecting gives true. If any one of the
        // three fails the result is false, and isSelectAndRejectEnabled below is then false too.
        if (batchApproveEnabled && isTimeEntryBulk && !isRejecting) {
            canSelectAndRejectAll = true;
        } else {
            canSelectAndRejectAll = false;
        }
        // only if the time card is editable
        boolean canEditTimeCard = isEditable && !isReadOnly;
        // The three capability flags share one test, so read-only always wins: isEditable true
        // with isReadOnly true turns all three off.
        boolean canAddToTimeCard = isEditable && !isReadOnly;
        boolean canDeleteTimeCard = isEditable && !isReadOnly;

        // The button shows in bulk mode even when the card is neither being edited nor rejected.
        boolean showActionButton = isTimeEntryBulk || isEditing || isRejecting;
        // if no validation errors per time card
        boolean isSelectAndRejectEnabled = canSelectAndRejectAll && !timesheetEditingInfo.getAnyHasError() && isEditable;
        // only applicable to selection mode only: TIME_ENTRY_BULK
        int selectedCount = isTimeEntryBulk ? timesheetEditingInfo.getSelectedCount() : 0;

        return new ActionBarState(
                canSelectAndRejectAll,
                isSelectAndRejectEnabled,
                showActionButton,
                canDeleteTimeCard,
                isTimeEntryBulk,
                canEditTimeCard,
                canAddToTimeCard,
                selectedCount);
    }
}
