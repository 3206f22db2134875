/*
 * Sets five public fields of a DateRangePicker, with one static method per field, each assigning
 * its argument as given. Three methods write fields under other names: injectTimesheetUseCase sets
 * timeEntryInfo, injectRangeRepository sets formatter, and injectSyncNotificationUseCase sets
 * syncCoordinator.
 */
package app.timesheet;

import app.core.ShareUrlManager;
import app.core.SyncCoordinator;
import app.core.TimeEntryInfo;
import app.forms.Formatter;
import app.model2.Reducer;
import dagger.MembersInjector;

public abstract class RangePickerMembersInjector implements MembersInjector<DateRangePicker> {
    public static void injectPeriodOptions(DateRangePicker instance, Reducer periodOptions) {
        instance.periodOptions = periodOptions;
    }

    public static void injectClock(DateRangePicker instance, ShareUrlManager clock) {
        instance.clock = clock;
    }

    public static void injectTimesheetUseCase(DateRangePicker instance, TimeEntryInfo timeEntryInfo) {
        instance.timeEntryInfo = timeEntryInfo;
    }

    public static void injectRangeRepository(DateRangePicker instance, Formatter formatter) {
        instance.formatter = formatter;
    }

    public static void injectSyncNotificationUseCase(DateRangePicker instance, SyncCoordinator syncCoordinator) {
        instance.syncCoordinator = syncCoordinator;
    }
}
