/*
 * Immutable value for one time card, with equality, hashing and text built from all four fields.
 * copy and copy$default return new instances, but the entry list is passed along by reference, so
 * copies share the caller's list.
 */
package data.timecard;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class TimeCardItem {
    private final String dpr;
    private final int id;
    private final int timesheetWebId;
    private final List<Integer> timeEntries;

    /**
     * A null dpr or timeEntries throws at once; i is the row id and i2 the timesheetWebId.
     */
    public TimeCardItem(int i, int i2, String dpr, List<Integer> timeEntries) {
        Intrinsics.checkNotNullParameter(dpr, "dpr");
        Intrinsics.checkNotNullParameter(timeEntries, "timeEntries");
        this.id = i;
        this.timesheetWebId = i2;
        this.dpr = dpr;
        this.timeEntries = timeEntries;
    }

    /**
     * Bits of i3 choose which arguments are replaced by the current value: 1 id, 2 timesheetWebId,
     * 4 dpr, 8 timeEntries. For example, i3 = 5 keeps id and dpr and takes the given
     * timesheetWebId and list; obj is not read.
     */
    public static TimeCardItem copy$default(TimeCardItem timeCardItem, int i, int i2, String str, List list, int i3, Object obj) {
        if ((i3 & 1) != 0) {
            i = timeCardItem.id;
        }
        if ((i3 & 2) != 0) {
            i2 = timeCardItem.timesheetWebId;
        }
        if ((i3 & 4) != 0) {
            str = timeCardItem.dpr;
        }
        if ((i3 & 8) != 0) {
            list = timeCardItem.timeEntries;
        }
        return timeCardItem.copy(i, i2, str, list);
    }

    public final TimeCardItem copy(int i, int i2, String dpr, List<Integer> timeEntries) {
        Intrinsics.checkNotNullParameter(dpr, "dpr");
        Intrinsics.checkNotNullParameter(timeEntries, "timeEntries");
        return new TimeCardItem(i, i2, dpr, timeEntries);
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TimeCardItem)) {
            return false;
        }
        TimeCardItem timeCardItem = (TimeCardItem) obj;
        // List equality compares elements in order, so [1, 2] and [2, 1] differ.
        return this.id == timeCardItem.id && this.timesheetWebId == timeCardItem.timesheetWebId && Intrinsics.areEqual(this.dpr, timeCardItem.dpr) && Intrinsics.areEqual(this.timeEntries, timeCardItem.timeEntries);
    }

    public final String getDpr() {
        return this.dpr;
    }

    public final int getId() {
        return this.id;
    }

    public final List<Integer> getTimeEntries() {
        return this.timeEntries;
    }

    public final int getTimesheetWebId() {
        return this.timesheetWebId;
    }

    public int hashCode() {
        // Combines the same four fields as equals with factor 31, so equal items hash alike.
        return (((((Integer.hashCode(this.id) * 31) + Integer.hashCode(this.timesheetWebId)) * 31) + this.dpr.hashCode()) * 31) + this.timeEntries.hashCode();
    }

    public String toString() {
        return "TimeCardItem(id=" + this.id + ", timesheetWebId=" + this.timesheetWebId + ", dpr=" + this.dpr + ", timeEntries=" + this.timeEntries + ")";
    }
}
