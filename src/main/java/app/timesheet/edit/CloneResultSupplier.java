/*
 * Deferred clone step holding a view model, the merged timesheet and a copy option. B() passes
 * these held values to compareTimesheets, together with the view model's source timesheet, which
 * is read when B() runs rather than at construction.
 */
package app.timesheet.edit;

import com.oracle.openair.android.model.timesheet.Timesheet;
import app.form.SubmitResult;
import app.timesheet.CopyTimeEntriesOption;

final class CloneResultSupplier extends y6.o_2 implements x6.a_2 {
    final CloneTimesheetViewModel viewModel;
    final Timesheet timesheet;
    final CopyTimeEntriesOption option;

    CloneResultSupplier(final CloneTimesheetViewModel viewModel, final Timesheet timesheet, final CopyTimeEntriesOption option) {
        super(0);
        this.viewModel = viewModel;
        this.timesheet = timesheet;
        this.option = option;
    }

    @Override
    public final SubmitResult B() {
        return this.viewModel.getCloneTimesheetUseCase().compareTimesheets(this.viewModel.getSourceTimesheet(), this.timesheet, this.option);
    }
}
