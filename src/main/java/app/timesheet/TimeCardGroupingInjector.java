/*
 * Static setters that write a SubmitPolicy, a TimesheetRepository2 and a SyncState into the public
 * fields of a TimeCardGroupingUseCase; TimeCardGroupingFactory.get calls all three right after
 * construction.
 */
package app.timesheet;

import app.core.SubmitPolicy;
import app.core.TimesheetRepository2;
import app.forms.SyncState;

public abstract class TimeCardGroupingInjector implements K5.b_2 {
    public static void setAppSettingsUseCase(TimeCardGroupingUseCase timeCardGroupingUseCase, SubmitPolicy submitPolicy) {
        timeCardGroupingUseCase.appSettingsUseCase = submitPolicy;
    }

    public static void setCustomFieldUseCase(TimeCardGroupingUseCase timeCardGroupingUseCase, TimesheetRepository2 timesheetRepository2) {
        timeCardGroupingUseCase.customFieldUseCase = timesheetRepository2;
    }

    public static void setFlagsRepository(TimeCardGroupingUseCase timeCardGroupingUseCase, SyncState syncState) {
        timeCardGroupingUseCase.flagsRepository = syncState;
    }
}
