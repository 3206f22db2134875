/*
 * Holds an immutable time-entry draft as a Draft: its id, an optional creation time, name, notes,
 * date, a duration in hours and minutes, and start and end times. The constructor rejects
 * inconsistent values by throwing IllegalStateException. Equality, hashing and printing use all
 * nine fields. A second constructor fills in defaults from a bit mask.
 */
package app.draft2;

import kotlinx.datetime.LocalDateTime;
import kotlinx.datetime.LocalTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TimeEntryDraftItem implements Draft {

    private final int id;

    private final LocalDateTime created;

    private final String name;

    private final String notes;

    private final LocalDateTime date;

    private final int hours;

    private final int minutes;

    private final LocalTime endTime;

    private final LocalTime startTime;

    /**
     * Fields are assigned before the checks run, but a failed check throws, so no object is
     * produced. Only created may be null.
     */
    public TimeEntryDraftItem(int id, LocalDateTime created, String name, String notes, LocalDateTime date, int hours, int minutes, LocalTime endTime, LocalTime startTime) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        this.id = id;
        this.created = created;
        this.name = name;
        this.notes = notes;
        this.date = date;
        this.hours = hours;
        this.minutes = minutes;
        this.endTime = endTime;
        this.startTime = startTime;
        // Negative hours or minutes are always rejected, even when the start and end times are
        // skipped below.
        if (hours < 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        if (minutes < 0) {
            throw new IllegalStateException("Check failed.".toString());
        }
        // When start and end are not both midnight, the span between them must match hours and minutes
        if (!Intrinsics.areEqual(startTime, new LocalTime(0, 0, 0, 0)) || !Intrinsics.areEqual(endTime, new LocalTime(0, 0, 0, 0))) {
            // The start may equal the end, which gives a duration of 0:00, but it may not come
            // after the end, so a span that crosses midnight is refused.
            if (startTime.compareTo(endTime) > 0) {
                throw new IllegalStateException("Check failed.".toString());
            }
            // The gap in seconds is read back as a time of day to split it into hours and minutes.
            // For example, start 09:15 and end 11:45 give 9000 seconds, which is 02:30, so hours
            // must be 2 and minutes 30. Any leftover seconds are not checked.
            LocalTime time = LocalTime.Companion.fromSecondOfDay(endTime.toSecondOfDay() - startTime.toSecondOfDay());
            // With both times at midnight this check is skipped, so a duration such as 3 hours 0
            // minutes is accepted without matching times.
            if (time.getHour() != hours) {
                throw new IllegalStateException("Check failed.".toString());
            }
            if (time.getMinute() != minutes) {
                throw new IllegalStateException("Check failed.".toString());
            }
        }
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public LocalDateTime getCreated() {
        return this.created;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getNotes() {
        return this.notes;
    }

    @Override
    public LocalDateTime getDate() {
        return this.date;
    }

    public final int getHours() {
        return this.hours;
    }

    public final int getMinutes() {
        return this.minutes;
    }

    public final LocalTime getEndTime() {
        return this.endTime;
    }

    public final LocalTime getStartTime() {
        return this.startTime;
    }

    /**
     * Bit 1 of the mask sets id to 0 and bit 2 sets created to null. Every other argument must be
     * supplied, so the constructor checks above still apply in full.
     */
    public TimeEntryDraftItem(int i, LocalDateTime localDate, String str, String str2, LocalDateTime localDate2, int i2, int i3, LocalTime timeOfDay, LocalTime timeOfDay2, int i4, DefaultConstructorMarker defaultConstructorMarker) {
        this((i4 & 1) != 0 ? 0 : i, (i4 & 2) != 0 ? null : localDate, str, str2, localDate2, i2, i3, timeOfDay, timeOfDay2);
    }

    @Override
    public String toString() {
        return "TimeEntryDraftItem(id=" + this.id + ", created=" + this.created + ", name=" + this.name + ", notes=" + this.notes + ", date=" + this.date + ", hours=" + this.hours + ", minutes=" + this.minutes + ", endTime=" + this.endTime + ", startTime=" + this.startTime + ")";
    }

    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.id) * 31;
        LocalDateTime localDate = this.created;
        // A null created adds 0 at its step. The other fields are non-null and are folded with 31
        // in the order equals uses.
        return ((((((((((((((i + (localDate == null ? 0 : localDate.hashCode())) * 31) + this.name.hashCode()) * 31) + this.notes.hashCode()) * 31) + this.date.hashCode()) * 31) + Integer.hashCode(this.hours)) * 31) + Integer.hashCode(this.minutes)) * 31) + this.endTime.hashCode()) * 31) + this.startTime.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntryDraftItem)) {
            return false;
        }
        TimeEntryDraftItem timeEntryDraftItem = (TimeEntryDraftItem) other;
        if (this.id != timeEntryDraftItem.id) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, timeEntryDraftItem.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, timeEntryDraftItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, timeEntryDraftItem.notes)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, timeEntryDraftItem.date)) {
            return false;
        }
        if (this.hours != timeEntryDraftItem.hours) {
            return false;
        }
        if (this.minutes != timeEntryDraftItem.minutes) {
            return false;
        }
        if (!Intrinsics.areEqual(this.endTime, timeEntryDraftItem.endTime)) {
            return false;
        }
        return Intrinsics.areEqual(this.startTime, timeEntryDraftItem.startTime);
    }
}
