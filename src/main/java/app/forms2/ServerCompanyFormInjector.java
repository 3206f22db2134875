/*
 * Writes the localizer and the static data service into ServerCompanyForm's public fields for
 * Dagger member injection. Both must be set before entries(), which reads each of them.
 */
package app.forms2;

import app.core.EntityLocalizer;
import app.core.TimesheetService;

import dagger.MembersInjector;

public abstract class ServerCompanyFormInjector implements MembersInjector {
    public static void setReadResourceStringUseCase(ServerCompanyForm serverCompanyForm, EntityLocalizer entityLocalizer) {
        serverCompanyForm.readResourceStringUseCase = entityLocalizer;
    }

    public static void setStaticDataUseCase(ServerCompanyForm serverCompanyForm, TimesheetService timesheetService) {
        serverCompanyForm.staticDataUseCase = timesheetService;
    }
}
