/*
 * Holds one timesheet's details: id, an overview list, name, range, owner, totals, minimum and
 * maximum hours each with a Severity, and whether submission is enabled. All fields are final and
 * set once by the constructor, which rejects null for every reference argument. Equality, hashing
 * and toString cover all twelve fields.
 */
package timesheet;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import app.model2.Severity;

public final class TimesheetDetails {
    private final int timesheetId;
    /**
     * The list reference is stored as given and compared with the list's equals, so two details
     * with equal list contents are equal.
     */
    private final List overview;
    private final String timesheetName;
    private final String range;
    private final String ownerName;
    /**
     * Totals and limits are held as strings, so comparison is textual: "8" and "08" differ in both
     * equals and hashCode.
     */
    private final String totalHours;
    private final String totalMinutes;
    private final String maxHours;
    private final String minHours;
    /**
     * In equals, the Severity fields are compared by identity with ==.
     */
    private final Severity maxHoursAction;
    private final Severity minHoursAction;
    private final boolean submitEnabled;

    /**
     * Each reference argument goes through checkNotNullParameter, which throws naming the
     * parameter when it is null. The int and boolean arguments need no check.
     */
    public TimesheetDetails(int timesheetId, List overview, String timesheetName, String range, String ownerName, String totalHours, String totalMinutes, String maxHours, String minHours, Severity maxHoursAction, Severity minHoursAction, boolean submitEnabled) {
        Intrinsics.checkNotNullParameter(overview, "overview");
        Intrinsics.checkNotNullParameter(timesheetName, "timesheetName");
        Intrinsics.checkNotNullParameter(range, "range");
        Intrinsics.checkNotNullParameter(ownerName, "ownerName");
        Intrinsics.checkNotNullParameter(totalHours, "totalHours");
        Intrinsics.checkNotNullParameter(totalMinutes, "totalMinutes");
        Intrinsics.checkNotNullParameter(maxHours, "maxHours");
        Intrinsics.checkNotNullParameter(minHours, "minHours");
        Intrinsics.checkNotNullParameter(maxHoursAction, "maxHoursAction");
        Intrinsics.checkNotNullParameter(minHoursAction, "minHoursAction");
        this.timesheetId = timesheetId;
        this.overview = overview;
        this.timesheetName = timesheetName;
        this.range = range;
        this.ownerName = ownerName;
        this.totalHours = totalHours;
        this.totalMinutes = totalMinutes;
        this.maxHours = maxHours;
        this.minHours = minHours;
        this.maxHoursAction = maxHoursAction;
        this.minHoursAction = minHoursAction;
        this.submitEnabled = submitEnabled;
    }

    public final String getMaxHours() {
        return this.maxHours;
    }

    public final Severity getMaxHoursAction() {
        return this.maxHoursAction;
    }

    public final String getMinHours() {
        return this.minHours;
    }

    public final Severity getMinHoursAction() {
        return this.minHoursAction;
    }

    public final List getOverview() {
        return this.overview;
    }

    /**
     * The identity check short-circuits, and any other type, null included, is unequal. Fields are
     * then compared in declaration order until the first mismatch.
     */
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimesheetDetails)) {
            return false;
        }
        return this.timesheetId == ((TimesheetDetails) other).timesheetId
                && Intrinsics.areEqual(this.overview, ((TimesheetDetails) other).overview)
                && Intrinsics.areEqual(this.timesheetName, ((TimesheetDetails) other).timesheetName)
                && Intrinsics.areEqual(this.range, ((TimesheetDetails) other).range)
                && Intrinsics.areEqual(this.ownerName, ((TimesheetDetails) other).ownerName)
                && Intrinsics.areEqual(this.totalHours, ((TimesheetDetails) other).totalHours)
                && Intrinsics.areEqual(this.totalMinutes, ((TimesheetDetails) other).totalMinutes)
                && Intrinsics.areEqual(this.maxHours, ((TimesheetDetails) other).maxHours)
                && Intrinsics.areEqual(this.minHours, ((TimesheetDetails) other).minHours)
                && this.maxHoursAction == ((TimesheetDetails) other).maxHoursAction
                && this.minHoursAction == ((TimesheetDetails) other).minHoursAction
                && this.submitEnabled == ((TimesheetDetails) other).submitEnabled;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final String getRange() {
        return this.range;
    }

    public final int getTimesheetId() {
        return this.timesheetId;
    }

    /**
     * Folds the fields with multiplier 31 in declaration order, and submitEnabled adds 1 or 0
     * last. Two details differing only in that flag therefore hash exactly one apart. No null
     * handling is needed because the constructor rejects nulls.
     */
    public int hashCode() {
        int result = ((((((((((Integer.hashCode(this.timesheetId) * 31 + this.overview.hashCode()) * 31
                + this.timesheetName.hashCode()) * 31 + this.range.hashCode()) * 31
                + this.ownerName.hashCode()) * 31 + this.totalHours.hashCode()) * 31
                + this.totalMinutes.hashCode()) * 31 + this.maxHours.hashCode()) * 31
                + this.minHours.hashCode()) * 31 + this.maxHoursAction.hashCode()) * 31
                + this.minHoursAction.hashCode()) * 31;
        return result + (this.submitEnabled ? 1 : 0);
    }

    public final String getTimesheetName() {
        return this.timesheetName;
    }

    public final String getTotalHours() {
        return this.totalHours;
    }

    public final String getTotalMinutes() {
        return this.totalMinutes;
    }

    public final boolean isSubmitEnabled() {
        return this.submitEnabled;
    }

    /**
     * The submitEnabled field is labelled isSubmitEnabled in the text.
     */
    public String toString() {
        return "TimesheetDetails(timesheetId=" + this.timesheetId
                + ", overview=" + this.overview
                + ", timesheetName=" + this.timesheetName
                + ", range=" + this.range
                + ", ownerName=" + this.ownerName
                + ", totalHours=" + this.totalHours
                + ", totalMinutes=" + this.totalMinutes
                + ", maxHours=" + this.maxHours
                + ", minHours=" + this.minHours
                + ", maxHoursAction=" + this.maxHoursAction
                + ", minHoursAction=" + this.minHoursAction
                + ", isSubmitEnabled=" + this.submitEnabled
                + ")";
    }
}
