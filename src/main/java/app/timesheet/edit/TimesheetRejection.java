/*
 * Closed set of rejection requests: some time entries of one timesheet, a whole timesheet, or a
 * dataless RejectionTypeSelection. The private constructor lets only the nested classes extend it,
 * so callers can rely on exactly these three subtypes. The first two are value types compared by
 * their fields, and the third has a single instance.
 */
package app.timesheet.edit;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public abstract class TimesheetRejection {

    private TimesheetRejection() {}

    public static final class RejectTimeEntries extends TimesheetRejection {
        private final int timesheetId;
        /**
         * Raw List of entries to reject. Equality and hashing use its contents.
         */
        private final List timeEntries;

        public RejectTimeEntries(int timesheetId, List timeEntries) {
            this.timesheetId = timesheetId;
            this.timeEntries = timeEntries;
        }

        public final List getTimeEntries() {
            return timeEntries;
        }

        public final int getTimesheetId() {
            return timesheetId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A RejectTimesheet with the same id is not equal, since the type check comes first.
            if (!(other instanceof RejectTimeEntries)) {
                return false;
            }
            RejectTimeEntries that = (RejectTimeEntries) other;
            if (timesheetId != that.timesheetId) {
                return false;
            }
            return Intrinsics.areEqual(timeEntries, that.timeEntries);
        }

        @Override
        public int hashCode() {
            // For example, timesheetId 7 with an empty list gives 7*31 + 1 = 218, since an empty
            // List hashes to 1.
            return Integer.hashCode(timesheetId) * 31 + timeEntries.hashCode();
        }

        @Override
        public String toString() {
            return "RejectTimeEntries(timesheetId=" + timesheetId + ", timeEntries=" + timeEntries + ")";
        }
    }

    public static final class RejectTimesheet extends TimesheetRejection {
        private final int timesheetId;

        public RejectTimesheet(int timesheetId) {
            this.timesheetId = timesheetId;
        }

        public final int getTimesheetId() {
            return timesheetId;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RejectTimesheet)) {
                return false;
            }
            RejectTimesheet that = (RejectTimesheet) other;
            return timesheetId == that.timesheetId;
        }

        @Override
        public int hashCode() {
            // Matches equals, which uses the id alone.
            return Integer.hashCode(timesheetId);
        }

        @Override
        public String toString() {
            return "RejectTimesheet(timesheetId=" + timesheetId + ")";
        }
    }

    public static final class RejectionTypeSelection extends TimesheetRejection {
        public static final RejectionTypeSelection INSTANCE = new RejectionTypeSelection();

        /**
         * Private, so INSTANCE is the only value and equals reduces to a type check.
         */
        private RejectionTypeSelection() {}

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RejectionTypeSelection)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed constant, so every call returns the same value, consistent with equals
            // treating all instances alike.
            return -1639047268;
        }

        @Override
        public String toString() {
            return "RejectionTypeSelection";
        }
    }
}
