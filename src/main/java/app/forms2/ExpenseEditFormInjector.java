/*
 * Static setters that write the three collaborators into ExpenseEditForm's public fields for
 * Dagger member injection. They assign without checks, and entries() reads all three, since the
 * currency field is always present and triggers the companyUseCase lookup.
 */
package app.forms2;

import app.core.RecordSource;
import app.core.TimesheetStatus;
import app.core.TimesheetService;

import dagger.MembersInjector;

public abstract class ExpenseEditFormInjector implements MembersInjector {
    public static void setCompanyUseCase(ExpenseEditForm expenseEditForm, RecordSource recordSource) {
        expenseEditForm.companyUseCase = recordSource;
    }

    public static void setFlagsUseCase(ExpenseEditForm expenseEditForm, TimesheetStatus timesheetStatus) {
        expenseEditForm.flagsUseCase = timesheetStatus;
    }

    public static void setStaticDataUseCase(ExpenseEditForm expenseEditForm, TimesheetService timesheetService) {
        expenseEditForm.staticDataUseCase = timesheetService;
    }
}
