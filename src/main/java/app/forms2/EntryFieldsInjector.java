/*
 * Static setters that each store one collaborator into a field of a TicketEditForm:
 * companyUseCase, readFlagUseCase and staticDataUseCase. Dagger-style injection can then fill the
 * form after it has been constructed.
 */
package app.forms2;

import app.core.RecordSource;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class EntryFieldsInjector implements MembersInjector {
    public static void setCompanyUseCase(TicketEditForm forms,RecordSource repository) {
        forms.companyUseCase = repository;
    }

    public static void setReadFlagUseCase(TicketEditForm forms,TimesheetStatus timesheetUseCase) {
        forms.readFlagUseCase = timesheetUseCase;
    }

    public static void setStaticDataUseCase(TicketEditForm forms,TimesheetService timesheetUseCase) {
        forms.staticDataUseCase = timesheetUseCase;
    }
}
