/*
 * An immutable value object for one day cell of a timesheet. It holds whether the cell is enabled,
 * the short date text, the date number, the time-entry view model and three flags (weekend, today,
 * outside the timesheet). The constructor rejects null for the two strings and the view model. A
 * second constructor fills defaults from a bit mask. equals, hashCode and toString cover all seven
 * fields.
 */
package app.oauth;

import app.timesheet2.TimeEntryViewModel;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeEntryDetails {
    private final String dateNumber;
    private final String dateShortText;
    /**
     * This class exposes no getter for this flag; within it, only equals, hashCode and toString
     * read it.
     */
    private final boolean isDayOutsideTimesheet;
    private final boolean isEnabled;
    private final boolean isToday;
    private final boolean isWeekend;
    /**
     * This is set from the constructor parameter teVM, and toString still labels it teVM.
     */
    private final TimeEntryViewModel timeEntryVM;

    public TimeEntryDetails(boolean isEnabled, String dateShortText, String dateNumber, TimeEntryViewModel teVM, boolean isWeekend, boolean isToday, boolean isDayOutsideTimesheet) {
        Intrinsics.checkNotNullParameter(dateShortText, "dateShortText");
        Intrinsics.checkNotNullParameter(dateNumber, "dateNumber");
        Intrinsics.checkNotNullParameter(teVM, "teVM");
        this.isEnabled = isEnabled;
        this.dateShortText = dateShortText;
        this.dateNumber = dateNumber;
        this.timeEntryVM = teVM;
        this.isWeekend = isWeekend;
        this.isToday = isToday;
        this.isDayOutsideTimesheet = isDayOutsideTimesheet;
    }

    // Default-argument bridge: mask bits select defaults for isEnabled and the three trailing flags
    public TimeEntryDetails(boolean isEnabled, String dateShortText, String dateNumber, TimeEntryViewModel teVM, boolean isWeekend, boolean isToday, boolean isDayOutsideTimesheet, int mask, DefaultConstructorMarker marker) {
        // The bits used are 1 (isEnabled defaults to true), 16 (isWeekend defaults to false), 32
        // (isToday defaults to false) and 64 (isDayOutsideTimesheet defaults to false). Bits 2, 4
        // and 8 are not tested, so the two strings and the view model must always be passed.
        // Example: mask 113 (1+16+32+64) yields enabled, with the three flags all false, whatever
        // values were passed.
        this((mask & 1) != 0 ? true : isEnabled, dateShortText, dateNumber, teVM, (mask & 16) != 0 ? false : isWeekend, (mask & 32) != 0 ? false : isToday, (mask & 64) != 0 ? false : isDayOutsideTimesheet);
    }

    public final String getDateNumber() {
        return this.dateNumber;
    }

    public final String getDateShortText() {
        return this.dateShortText;
    }

    public final TimeEntryViewModel getTimeEntryVM() {
        return this.timeEntryVM;
    }

    public final boolean isEnabled() {
        return this.isEnabled;
    }

    public final boolean isToday() {
        return this.isToday;
    }

    public final boolean isWeekend() {
        return this.isWeekend;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntryDetails)) {
            return false;
        }
        TimeEntryDetails timeEntryDetails = (TimeEntryDetails) other;
        // The cheap boolean comparison runs first; the string and view-model comparisons follow
        // only while all fields so far match.
        if (this.isEnabled != timeEntryDetails.isEnabled) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateShortText, timeEntryDetails.dateShortText)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.dateNumber, timeEntryDetails.dateNumber)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.timeEntryVM, timeEntryDetails.timeEntryVM)) {
            return false;
        }
        if (this.isWeekend != timeEntryDetails.isWeekend) {
            return false;
        }
        return this.isToday == timeEntryDetails.isToday && this.isDayOutsideTimesheet == timeEntryDetails.isDayOutsideTimesheet;
    }

    public int hashCode() {
        // Booleans count as 1 or 0 rather than through Boolean.hashCode, so an enabled cell starts
        // the chain at 1 and a disabled one at 0.
        int result = (((((((this.isEnabled ? 1 : 0) * 31) + this.dateShortText.hashCode()) * 31) + this.dateNumber.hashCode()) * 31) + this.timeEntryVM.hashCode()) * 31;
        result = (result + (this.isWeekend ? 1 : 0)) * 31;
        result = (result + (this.isToday ? 1 : 0)) * 31;
        // The last flag is added without a further multiply, which keeps the fold in the same
        // order as the fields in equals.
        return result + (this.isDayOutsideTimesheet ? 1 : 0);
    }

    public String toString() {
        return "TimeEntryDetails(isEnabled=" + this.isEnabled + ", dateShortText=" + this.dateShortText + ", dateNumber=" + this.dateNumber + ", teVM=" + this.timeEntryVM + ", isWeekend=" + this.isWeekend + ", isToday=" + this.isToday + ", isDayOutsideTimesheet=" + this.isDayOutsideTimesheet + ")";
    }
}
