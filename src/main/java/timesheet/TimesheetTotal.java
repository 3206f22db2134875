/*
 * A duration held as hours, minutes and a separate negative flag. Equality, hashing and toString
 * cover all three.
 */
package timesheet;

public final class TimesheetTotal {
    private final int hours;
    private final int minutes;
    /**
     * The sign is kept apart from the numbers and nothing ties them together, so (0, 0, true) and
     * (0, 0, false) are different values.
     */
    private final boolean negative;

    public TimesheetTotal(int hours, int minutes, boolean isNegative) {
        this.hours = hours;
        this.minutes = minutes;
        this.negative = isNegative;
    }

    public final int getHours() {
        return this.hours;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final boolean isNegative() {
        return this.negative;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimesheetTotal)) {
            return false;
        }
        return this.hours == ((TimesheetTotal) other).hours
                && this.minutes == ((TimesheetTotal) other).minutes
                && this.negative == ((TimesheetTotal) other).negative;
    }

    public int hashCode() {
        // Example: hours 1, minutes 30 and negative true give (1*31+30)*31+1 = 1892.
        return (((Integer.hashCode(this.hours) * 31) + Integer.hashCode(this.minutes)) * 31) + (this.negative ? 1 : 0);
    }

    public String toString() {
        return "TimesheetTotal(hours=" + this.hours + ", minutes=" + this.minutes + ", isNegative=" + this.negative + ")";
    }
}
