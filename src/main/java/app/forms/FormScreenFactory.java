/*
 * Maps each FormName to a newly built TimeCardSource screen and passes in the entity type that
 * screen works on when its constructor takes one. Groups of names share one class, such as the
 * new, edit and view timesheet variants. Each call builds a new instance.
 */
package app.forms;

import app.forms2.ApprovalForm;
import app.forms2.CashExpenseForm;
import app.forms2.CloneEnvelopeForm;
import app.forms2.CloneTimesheetForm;
import app.forms2.ExpenseEditForm;
import app.forms2.NotesApproverForm;
import app.forms2.ProjectTimecardFields;
import app.forms2.RejectionForm;
import app.forms2.ServerCompanyForm;
import app.forms2.SubmittingForm;
import app.forms2.TaskForm;
import app.forms2.TicketEditForm;
import app.forms2.TimeEntryFields;
import app.forms2.TimecardFields;
import app.forms2.TimesheetForm;
import app.timesheet.TimeCardSource;

import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import kotlin.jvm.internal.Intrinsics;

public final class FormScreenFactory implements FormScreenProvider {
    @Override // app.forms.FormScreenProvider
    public TimeCardSource createScreen(FormName formName) {
        Intrinsics.checkNotNullParameter(formName, "formName");
        // Names without their own case fall to the default branch, which returns the same time
        // card screen as newTimeCard. A newly added FormName therefore gets that screen until a
        // case is written for it.
        switch (formName) {
            case newTimeCard:
            case editTimeCard:
                return new ProjectTimecardFields(EntityType.timeCard);
            case timeCardTags:
                return new TimecardFields(EntityType.timeCard);
            case timeEntry:
                return new TaskForm(EntityType.timeEntry);
            case newTimesheet:
            case editTimesheet:
            case viewTimesheet:
                return new TimesheetForm(EntityType.timeSheet);
            case CloneTimesheet:
                return new CloneTimesheetForm();
            case submit_timesheet:
                return new SubmittingForm(EntityType.timeSheet);
            case submit_envelope:
                return new SubmittingForm(EntityType.envelope);
            case approval:
                return new ApprovalForm(EntityType.timeSheet);
            case reject:
                // Rejecting a whole timesheet uses NotesApproverForm on timeSheet, while rejecting
                // one line uses RejectionForm on the reject entity type.
                return new NotesApproverForm(EntityType.timeSheet);
            case line_reject:
                return new RejectionForm(EntityType.reject);
            case newEnvelope:
            case editEnvelope:
            case viewEnvelope:
                return new ExpenseEditForm(EntityType.envelope);
            case newTicket:
            case editTicket:
            case CloneTicket:
            case MoveTicket:
            case viewTicket:
                // All five ticket names, including clone and move, share one class built for the
                // receipt entity type.
                return new TicketEditForm(EntityType.receipt);
            case CloneEnvelope:
                return new CloneEnvelopeForm();
            case login:
                return new ServerCompanyForm();
            case newTimeEntryDraft:
            case editTimeEntryDraft:
                return new TimeEntryFields();
            case newTicketDraft:
            case editTicketDraft:
                return new CashExpenseForm();
            default:
                return new ProjectTimecardFields(EntityType.timeCard);
        }
    }
}
