/*
 * Backs the new-timesheet form. After the base streams are bound, each confirmed field list is
 * converted with toFieldList and applied to the create use case's timesheet. The timesheet is then
 * saved once through runSyncOnce with a NewTimesheetSupplier. Success sends the day-of-week lookup
 * for its web id to save-succeeded, and Failure goes to save-failed as is.
 */
package app.timesheet.edit;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.FormName;
import app.form.FormResultFieldsKt;
import app.form.SubmitResult;
import app.scheduling.DependencyHolder;

import java.util.List;

@SuppressWarnings("unused")
public final class NewTimesheetViewModel extends TimesheetFormScreen {

    public NewTimesheetViewModel() {
        super(FormName.newTimesheet);
        this.bindStreams();
    }

    @Override
    public void bindStreams() {
        super.bindStreams();

        Q5.b_2 observable = getOutput().getConfirmedFields().b0(DependencyHolder.Companion.getInstance().io()).m0(new S5.e_2() {
            @Override
            public void a(Object o) {
                handleFields((List) o);
            }

            public final void handleFields(List fields) {
                y6.n_2.k(fields, "it");
                List field = FormResultFieldsKt.toFieldList(fields);
                NewTimesheetViewModel self = NewTimesheetViewModel.this;
                Timesheet timesheet = self.getCreateTimesheetUseCase().getTimesheet();
                // Without a timesheet from the create use case, the fields are dropped and neither
                // input is notified.
                if (timesheet != null) {
                    // Runs before the supplier is built; the supplier carries the same timesheet
                    // object that applyEntries received.
                    self.getTimesheetFormUseCase().applyEntries(timesheet, field);
                    SubmitResult outcome = (SubmitResult) self.getSyncNotificationUseCase().runSyncOnce(new NewTimesheetSupplier(self, timesheet));
                    if (outcome instanceof SubmitResult.Success) {
                        self.getInput().getSaveSucceeded().h(self.getReadTimesheetUseCase().getDayOfWeek(((SubmitResult.Success) outcome).getWebId()));
                    } else if (outcome instanceof SubmitResult.Failure) {
                        self.getInput().getSaveFailed().h(outcome);
                    }
                    return;
                }
            }
        });
        y6.n_2.j(observable, "subscribe(...)");
        Z5.Q_2.b(observable, getDisposables());
    }
}
