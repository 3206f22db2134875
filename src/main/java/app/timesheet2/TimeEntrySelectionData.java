/*
 * Value object carrying the display mode, selected time and optional suggested start of a time
 * entry, as produced by TimeEntryEditData.toSelectionData. Only timeType must be non-null; the
 * suggested start may be null. Equality and hashing cover all three fields.
 */
package app.timesheet2;

import kotlin.time.Duration;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import timeentry.DisplayMode;

public final class TimeEntrySelectionData {
    private final DisplayMode timeType;
    private final long selectedTime;
    private final kotlin.time.Duration suggestedStartTime;

    public TimeEntrySelectionData(DisplayMode timeType, long selectedTime, kotlin.time.Duration suggestedStartTime) {
        // A null timeType throws before any field is set.
        Intrinsics.checkNotNullParameter(timeType, "timeType");
        this.timeType = timeType;
        this.selectedTime = selectedTime;
        this.suggestedStartTime = suggestedStartTime;
    }

    /**
     * Default-argument constructor: mask bit 4 forces suggestedStartTime to null whatever was
     * passed, and the marker is not read. Mask 0 passes all three values through.
     */
    public TimeEntrySelectionData(DisplayMode timeType, long selectedTime, kotlin.time.Duration suggestedStartTime, int mask, DefaultConstructorMarker marker) {
        this(timeType, selectedTime, (mask & 4) != 0 ? null : suggestedStartTime);
    }

    public final long getSelectedTime() {
        return this.selectedTime;
    }

    public final kotlin.time.Duration getSuggestedStartTime() {
        return this.suggestedStartTime;
    }

    public final DisplayMode getTimeType() {
        return this.timeType;
    }

    public String toString() {
        return "TimeEntrySelectionData(timeType=" + this.timeType + ", selectedTime=" + this.selectedTime + ", suggestedStartTime=" + this.suggestedStartTime + ')';
    }

    public int hashCode() {
        // Fold with multiplier 31; a null suggested start adds 0.
        int result = (((this.timeType.hashCode() * 31) + Long.hashCode(this.selectedTime)) * 31) + (this.suggestedStartTime == null ? 0 : this.suggestedStartTime.hashCode());
        return result;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntrySelectionData)) {
            return false;
        }
        TimeEntrySelectionData other2 = (TimeEntrySelectionData) other;
        // timeType is compared by reference and selectedTime by value; the suggested start uses
        // null-aware equality.
        if (this.timeType != other2.timeType) {
            return false;
        }
        if (this.selectedTime != other2.selectedTime) {
            return false;
        }
        if (!Intrinsics.areEqual(this.suggestedStartTime, other2.suggestedStartTime)) {
            return false;
        }
        return true;
    }
}
