/*
 * Contract for local timesheet storage. It looks timesheets up by id, date range, state flag or id
 * list, saves them, checks validity, counts entries and totals hours, and returns reference and
 * key objects for a timesheet. getCptCollections returns the customer, project and project-task id
 * lists bundled in one CptCollections value.
 */
package app.forms;

import com.oracle.openair.android.model.timesheet.Timesheet;

import java.util.Date;
import java.util.List;

import app.form.SubmitResult;
import app.model2.StatusFlag;
import timesheet.TimesheetOverview;
import y6.Intrinsics;

public interface TimesheetDao {
    List getTimesheetsFor(List ids);

    int countEntries(int id);

    CptCollections getCptCollections();

    boolean isTimesheetValid(Timesheet timesheet);

    List getDirtyTimesheets(StatusFlag flag);

    SubmitResult getTimesheetKey(Timesheet timesheet);

    Timesheet getTimesheet(int id);

    List getTimesheets(Date start, Date end);

    List getAllTimesheets();

    Timesheet saveTimesheet(Timesheet timesheet);

    int countTimesheets(int id);

    List getEntriesByState(StatusFlag flag);

    TimesheetOverview getEntryRef(int id);

    List getTimesheetsByState(StatusFlag flag);

    kotlin.Pair getTimesheetStore(int id);

    SubmitResult getTimesheetRef(Timesheet timesheet);

    /**
     * Returns the same XmlApiResult type the sync API uses for its processing outcomes.
     */
    SyncApi.XmlApiResult getTimesheetsByKey(int id, String key, boolean flag);

    void setFlags(boolean first, boolean second);

    /**
     * Returned as a double, so totals can be fractional.
     */
    double getTotalHours(int id);

    /**
     * Value holder for three id lists, with equals, hashCode and toString over all three; toString
     * labels itself "CPTCollections". Two holders are equal when their lists are equal element by
     * element and in order.
     */
    final class CptCollections {
        private List customerids;
        private List projectids;
        private List projecttaskids;

        public CptCollections(List customerids, List projectids, List projecttaskids) {
            this.customerids = customerids;
            this.projectids = projectids;
            this.projecttaskids = projecttaskids;
        }

        public final List getCustomerids() {
            return customerids;
        }

        public final List getProjectids() {
            return projectids;
        }

        public final List getProjecttaskids() {
            return projecttaskids;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof CptCollections)) {
                return false;
            }
            CptCollections other = (CptCollections) o;
            if (!Intrinsics.areEqual(customerids, other.customerids)) {
                return false;
            }
            if (!Intrinsics.areEqual(projectids, other.projectids)) {
                return false;
            }
            if (!Intrinsics.areEqual(projecttaskids, other.projecttaskids)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Calls hashCode on each list, so all three must be non-null here, while equals
            // tolerates nulls.
            return (customerids.hashCode() * 31 + projectids.hashCode()) * 31 + projecttaskids.hashCode();
        }

        @Override
        public String toString() {
            List customerids = this.customerids;
            List projectids = this.projectids;
            List projecttaskids = this.projecttaskids;
            return "CPTCollections(customerids=" + customerids + ", projectids=" + projectids + ", projecttaskids="
                    + projecttaskids + ")";
        }
    }
}
