/*
 * Declares timesheet storage and lookup. It covers periods and overviews, timesheets by id, saving
 * and submitting, loading by date range, the pay period type, and counting or listing entries by
 * StatusFlag. Nested Defaults fills in the omitted status list for
 * getTimesheetOverviewForCurrentUser.
 */
package app.core;

import com.oracle.openair.android.model.timesheet.Timesheet;

import java.util.Date;
import java.util.List;

import timesheet.TimesheetOverview;

import app.model2.PayFrequency;
import app.model2.StatusFlag;

import kotlin.Pair;

import l6.s_2;

public interface TimesheetRepository {
    int getDayOfWeek(int value);
    List getAllTimesheets();
    boolean isLocked(int pagerIndex);
    List getTimesheetOverviewForCurrentUser(List value);
    TimesheetOverview getPeriodById(int periodId);
    TimesheetOverview getCurrentPeriod();
    Timesheet getTimesheet(int id);
    Timesheet getTimesheetById(int timesheetId);
    Timesheet saveTimesheet(Timesheet value);
    Timesheet submitTimesheet(Timesheet submitted);
    Pair loadTimesheets(Date date, Date toInclusive, String tag, Date value);
    Pair<Date, Date> loadTimesheet(Timesheet timesheet, Date date);
    int countEntriesByType(int timesheetId, StatusFlag flag);
    List getEntriesByType(StatusFlag flag);
    int countEntries(int timesheetId, StatusFlag flag);
    PayFrequency getPeriodType();
    abstract class Defaults {
        public static List getTimesheetOverviewDefaults(TimesheetRepository repository, List statuses, int mask, Object rid) {
            if (rid != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: getTimesheetOverviewForCurrentUser");
            } else {
                // Mask bit 1 marks statuses as omitted, and the list is replaced by one built from
                // StatusFlag.All. With mask 1 the passed list is ignored, while mask 0 forwards it
                // as given. A non-null last argument throws before either path runs.
                if ((mask & 1) != 0) {
                    statuses = s_2.e(StatusFlag.All);
                }
                return repository.getTimesheetOverviewForCurrentUser(statuses);
            }
        }
    }
}
