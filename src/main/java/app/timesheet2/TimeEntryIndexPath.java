/*
 * Value object locating a time entry by time card number, row number and entry index. All three
 * are plain ints with no range check, so negative values such as the -1s set by
 * TimeEntryEditData.Companion.create are accepted. Equality and hashing use all three fields.
 */
package app.timesheet2;

public final class TimeEntryIndexPath {

    private final int timeCardNumber;

    private final int rowNumber;

    private final int timeEntryIdx;

    public TimeEntryIndexPath(int timeCardNumber, int rowNumber, int timeEntryIdx) {
        this.timeCardNumber = timeCardNumber;
        this.rowNumber = rowNumber;
        this.timeEntryIdx = timeEntryIdx;
    }

    public final int getRowNumber() {
        return this.rowNumber;
    }

    public final int getTimeCardNumber() {
        return this.timeCardNumber;
    }

    public final int getTimeEntryIdx() {
        return this.timeEntryIdx;
    }

    public final TimeEntryIndexPath copy(int timeCardNumber, int rowNumber, int timeEntryIdx) {
        return new TimeEntryIndexPath(timeCardNumber, rowNumber, timeEntryIdx);
    }

    /**
     * Each set mask bit keeps the instance's value: 1 timeCardNumber, 2 rowNumber, 4 timeEntryIdx.
     * Mask 5 replaces only rowNumber, and marker is not read.
     */
    public static TimeEntryIndexPath copy2(TimeEntryIndexPath instance, int timeCardNumber, int rowNumber, int timeEntryIdx, int mask, Object marker) {
        return instance.copy((mask & 1) != 0 ? instance.timeCardNumber : timeCardNumber,
            (mask & 2) != 0 ? instance.rowNumber : rowNumber,
            (mask & 4) != 0 ? instance.timeEntryIdx : timeEntryIdx);
    }

    public String toString() {
        return "TimeEntryIndexPath(timeCardNumber=" + this.timeCardNumber + ", rowNumber=" + this.rowNumber + ", timeEntryIdx=" + this.timeEntryIdx + ')';
    }

    public int hashCode() {
        // Example: (1, 2, 3) hashes to ((1*31)+2)*31+3 = 1026, since Integer.hashCode returns the
        // value itself.
        int result = ((Integer.hashCode(this.timeCardNumber) * 31) + Integer.hashCode(this.rowNumber)) * 31;
        return result + Integer.hashCode(this.timeEntryIdx);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntryIndexPath)) {
            return false;
        }
        TimeEntryIndexPath that = (TimeEntryIndexPath) other;
        // Fields are compared in order and any difference returns false.
        if (this.timeCardNumber != that.timeCardNumber) {
            return false;
        }
        if (this.rowNumber != that.rowNumber) {
            return false;
        }
        if (this.timeEntryIdx != that.timeEntryIdx) {
            return false;
        }
        return true;
    }
}
