/*
 * Static field setters for TimeCardLabelFormatter, used by PresenterFactory.get. Each copies one
 * dependency into a public field of the target without checks, so a null from a provider is stored
 * as null.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class PresenterMembersInjector implements MembersInjector {
    public static void injectThirdUseCase(TimeCardLabelFormatter timeCardLabelFormatter, TimesheetRepository2 timesheetRepository2) {
        // The TimesheetRepository2 goes into unusedUseCase, and the fourth helper puts the
        // TimesheetStatus into readFlagsUseCase.
        timeCardLabelFormatter.unusedUseCase = timesheetRepository2;
    }

    public static void injectFourthUseCase(TimeCardLabelFormatter timeCardLabelFormatter, TimesheetStatus timesheetStatus) {
        timeCardLabelFormatter.readFlagsUseCase = timesheetStatus;
    }

    public static void injectFirstUseCase(TimeCardLabelFormatter timeCardLabelFormatter, EntityLocalizer entityLocalizer) {
        timeCardLabelFormatter.readResourceStringUseCase = entityLocalizer;
    }

    public static void injectSecondUseCase(TimeCardLabelFormatter timeCardLabelFormatter, TimesheetService timesheetService) {
        timeCardLabelFormatter.staticDataUseCase = timesheetService;
    }
}
