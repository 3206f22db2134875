/*
 * Deferred save step: when B() runs, it passes the held timesheet to the view model's
 * buildTimesheetSummary and returns the resulting SubmitResult.
 */
package app.timesheet.edit;

import com.oracle.openair.android.model.timesheet.Timesheet;
import app.form.SubmitResult;

final class NewTimesheetSupplier extends y6.o_2 implements x6.a_2 {
    final NewTimesheetViewModel viewModel;
    final Timesheet timesheet;

    NewTimesheetSupplier(final NewTimesheetViewModel viewModel, final Timesheet timesheet) {
        super(0);
        this.viewModel = viewModel;
        this.timesheet = timesheet;
    }

    @Override
    public final SubmitResult B() {
        return this.viewModel.getStoreTimesheetUseCase().buildTimesheetSummary(this.timesheet);
    }
}
