/*
 * Describes one timesheet in a listing: two ids, name, start and end dates, the start_end_month_ts
 * text, minimum and maximum hours, status, total minutes, user name and occupied dates. It
 * supplies the TimesheetInfo getters and also implements app.display.TimeCardDisplayMode.
 * Equality, hashing and toString cover all twelve fields. minHours, maxHours and status may be
 * null; the constructor rejects null for every other reference.
 */
package timesheet;

import java.util.Date;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimesheetOverview implements TimesheetInfo, app.display.TimeCardDisplayMode {
    private final int timesheetId;
    /**
     * webId is separate from timesheetId, and equality requires both to match.
     */
    private final int webId;
    private final String name;
    private final Date starts;
    private final Date ends;
    private final String startEndMonthTs;
    /**
     * Not null-checked in the constructor; hashCode maps null to 0.
     */
    private final String minHours;
    private final String maxHours;
    private final String status;
    /**
     * Stored as whole minutes in an int, unlike the string totals that TimesheetDetails holds.
     */
    private final int totalMinutes;
    private final String userName;
    private final List occupiedDates;

    public TimesheetOverview(int timesheetId, int webId, String name, Date starts, Date ends,
                             String startEndMonthTs, String minHours, String maxHours, String status, int totalMinutes, String userName, List occupiedDates) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(starts, "starts");
        Intrinsics.checkNotNullParameter(ends, "ends");
        // The check reports a null startEndMonthTs under the name start_end_month_ts.
        Intrinsics.checkNotNullParameter(startEndMonthTs, "start_end_month_ts");
        Intrinsics.checkNotNullParameter(userName, "userName");
        Intrinsics.checkNotNullParameter(occupiedDates, "occupiedDates");
        this.timesheetId = timesheetId;
        this.webId = webId;
        this.name = name;
        this.starts = starts;
        this.ends = ends;
        this.startEndMonthTs = startEndMonthTs;
        this.minHours = minHours;
        this.maxHours = maxHours;
        this.status = status;
        this.totalMinutes = totalMinutes;
        this.userName = userName;
        this.occupiedDates = occupiedDates;
    }

    public String getMaxhours() {
        return this.maxHours;
    }

    public String getMinhours() {
        return this.minHours;
    }

    public final List getOccupiedDates() {
        return this.occupiedDates;
    }

    public String getStatus() {
        return this.status;
    }

    public final int getTimesheetId() {
        return this.timesheetId;
    }

    public final int getTotalMinutes() {
        return this.totalMinutes;
    }

    public final String getUserName() {
        return this.userName;
    }

    public final int getWebId() {
        return this.webId;
    }

    /**
     * Dates are compared with Date.equals, which means the same millisecond instant. occupiedDates
     * is compared with the list's equals.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimesheetOverview)) {
            return false;
        }
        return this.timesheetId == ((TimesheetOverview) other).timesheetId
                && this.webId == ((TimesheetOverview) other).webId
                && Intrinsics.areEqual(this.name, ((TimesheetOverview) other).name)
                && Intrinsics.areEqual(this.starts, ((TimesheetOverview) other).starts)
                && Intrinsics.areEqual(this.ends, ((TimesheetOverview) other).ends)
                && Intrinsics.areEqual(this.startEndMonthTs, ((TimesheetOverview) other).startEndMonthTs)
                && Intrinsics.areEqual(this.minHours, ((TimesheetOverview) other).minHours)
                && Intrinsics.areEqual(this.maxHours, ((TimesheetOverview) other).maxHours)
                && Intrinsics.areEqual(this.status, ((TimesheetOverview) other).status)
                && this.totalMinutes == ((TimesheetOverview) other).totalMinutes
                && Intrinsics.areEqual(this.userName, ((TimesheetOverview) other).userName)
                && Intrinsics.areEqual(this.occupiedDates, ((TimesheetOverview) other).occupiedDates);
    }

    @Override
    public Date getEnds() {
        return this.ends;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getStart_end_month_ts() {
        return this.startEndMonthTs;
    }

    @Override
    public Date getStarts() {
        return this.starts;
    }

    /**
     * The same multiplier-31 fold in declaration order. Each nullable string adds 0 when null
     * before the next multiplication by 31; for example, a null status adds nothing at that step.
     */
    public int hashCode() {
        int result = ((((((Integer.hashCode(this.timesheetId) * 31)
                + Integer.hashCode(this.webId)) * 31)
                + this.name.hashCode()) * 31)
                + this.starts.hashCode()) * 31;
        result = (((result + this.ends.hashCode()) * 31) + this.startEndMonthTs.hashCode()) * 31;
        result = (result + (this.minHours == null ? 0 : this.minHours.hashCode())) * 31;
        result = (result + (this.maxHours == null ? 0 : this.maxHours.hashCode())) * 31;
        result = (result + (this.status == null ? 0 : this.status.hashCode()));
        result = (((result * 31) + Integer.hashCode(this.totalMinutes)) * 31) + this.userName.hashCode();
        return (result * 31) + this.occupiedDates.hashCode();
    }

    /**
     * The labels timesheetid, minhours, maxhours and start_end_month_ts differ from the field
     * names.
     */
    public String toString() {
        return "TimesheetOverview(timesheetid=" + this.timesheetId
                + ", webId=" + this.webId
                + ", name=" + this.name
                + ", starts=" + this.starts
                + ", ends=" + this.ends
                + ", start_end_month_ts=" + this.startEndMonthTs
                + ", minhours=" + this.minHours
                + ", maxhours=" + this.maxHours
                + ", status=" + this.status
                + ", totalMinutes=" + this.totalMinutes
                + ", userName=" + this.userName
                + ", occupiedDates=" + this.occupiedDates
                + ")";
    }
}
