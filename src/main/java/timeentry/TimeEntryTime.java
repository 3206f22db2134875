/*
 * Holds one time entry's duration as unsigned hours and minutes with a separate sign, plus a start
 * and an end time, where midnight stands for none. toFields turns the time into form fields and
 * puts the sign on the hours or the minutes. Companion.fromFields picks those four fields back out
 * by id, and fromList rebuilds the value, taking the sign from whichever number is negative. The
 * limit checks cap the total at 24 hours.
 */
package timeentry;

import java.util.ArrayList;
import java.util.List;

import app.model2.Field2;
import app.model2.FieldKey;
import app.model2.IntField;
import app.model2.SelectableValue;
import app.model2.StringField;
import app.util.DateUtils;
import app.util.NumberFormatting;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.datetime.LocalTime;

/**
 * The time of one entry: hours and minutes (kept positive, with the sign apart), or a start and end
 * time, where midnight for both means "none".
 */
public final class TimeEntryTime {
    public static final Companion Companion = new Companion();

    /** The highest hour count the keyboard can reach. */
    private static final int MAX_HOURS = 24;

    /**
     * Null and 0 both mean no value, as isEmpty shows. Both numbers are non-negative when built by
     * fromList.
     */
    private final Integer hours;
    private final Integer minutes;
    private final boolean isNegative;
    private final LocalTime startTime;
    private final LocalTime endTime;

    public TimeEntryTime(Integer hours, Integer minutes, boolean isNegative, LocalTime startTime, LocalTime endTime) {
        Intrinsics.checkNotNullParameter(startTime, "startTime");
        Intrinsics.checkNotNullParameter(endTime, "endTime");
        this.hours = hours;
        this.minutes = minutes;
        this.isNegative = isNegative;
        this.startTime = startTime;
        this.endTime = endTime;
    }

    /**
     * Bit 8 defaults the start time and bit 16 the end time to midnight.
     */
    public TimeEntryTime(Integer hours, Integer minutes, boolean isNegative, LocalTime startTime, LocalTime endTime, int mask, DefaultConstructorMarker marker) {
        // When a bit is set, the passed time is replaced before the null check, so it may be null.
        // Mask 24 gives midnight for both times, and lower bits are not read.
        this(hours, minutes, isNegative, (mask & 8) != 0 ? midnight() : startTime, (mask & 16) != 0 ? midnight() : endTime);
    }

    private static LocalTime midnight() {
        return new LocalTime(0, 0, 0, 0);
    }

    public final Integer getHours() {
        return this.hours;
    }

    public final Integer getMinutes() {
        return this.minutes;
    }

    public final boolean isNegative() {
        return this.isNegative;
    }

    public final LocalTime getStartTime() {
        return this.startTime;
    }

    public final LocalTime getEndTime() {
        return this.endTime;
    }

    public final TimeEntryTime copy(Integer hours, Integer minutes, boolean isNegative, LocalTime startTime, LocalTime endTime) {
        return new TimeEntryTime(hours, minutes, isNegative, startTime, endTime);
    }

    /**
     * No hours and no minutes (zero counts as none).
     */
    public final boolean isEmpty() {
        // For example, hours 0 with minutes null is empty, while hours null with minutes 5 is not.
        return (this.hours == null || this.hours == 0) && (this.minutes == null || this.minutes == 0);
    }

    public final boolean isHoursAtMax() {
        // True from 24 hours on, whatever the minutes. Null hours are never at the maximum.
        return this.hours != null && this.hours >= MAX_HOURS;
    }

    /**
     * Whether one more step of minutes would pass the highest time.
     */
    public final boolean isMinutesOverflow(int minuteStep) {
        // Example: 23 h 50 min is 1430 minutes. A step of 10 reaches 1440 and is allowed, while a
        // step of 15 gives 1445 and overflows.
        int total = (this.hours != null ? this.hours : 0) * 60 + (this.minutes != null ? this.minutes : 0);
        return total + minuteStep > MAX_HOURS * 60;
    }

    public final String getHoursText() {
        // The sign is prefixed separately because the hours are stored unsigned. Null hours count
        // as 0.
        return (this.isNegative ? "-" : "") + NumberFormatting.intToString(this.hours != null ? this.hours : 0);
    }

    public final String getMinutesText() {
        return NumberFormatting.padTwoDigits(this.minutes != null ? this.minutes : 0);
    }

    /**
     * The form fields for this time: hours, minutes, start time and end time. The sign goes on the
     * hours, or on the minutes when there are no hours.
     */
    public final List<Field2> toFields() {
        Integer signedHours = this.hours;
        Integer signedMinutes = this.minutes;
        // Example: negative 2 h 30 gives hours -2 and minutes 30, and negative 0 h 15 gives hours
        // 0 and minutes -15. With zero or null hours and null minutes, nothing carries the sign.
        // When both are zero the sign disappears, since -0 is 0.
        if (this.isNegative) {
            if (signedHours != null && signedHours != 0) {
                signedHours = -signedHours;
            } else if (signedMinutes != null) {
                signedMinutes = -signedMinutes;
            }
        }
        ArrayList<Field2> fields = new ArrayList<>();
        fields.add(new IntField(FieldKey.hours.getId(), signedHours));
        fields.add(new IntField(FieldKey.minutes.getId(), signedMinutes));
        // With seconds, as entries keep their times ("00:00:00"), so an entry the editor saved matches its stored copy.
        fields.add(new StringField(FieldKey.startTime.getId(), DateUtils.toTimeString(this.startTime)));
        fields.add(new StringField(FieldKey.endTime.getId(), DateUtils.toTimeString(this.endTime)));
        return fields;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TimeEntryTime)) {
            return false;
        }
        TimeEntryTime that = (TimeEntryTime) other;
        return Intrinsics.areEqual(this.hours, that.hours) && Intrinsics.areEqual(this.minutes, that.minutes) && this.isNegative == that.isNegative
                && Intrinsics.areEqual(this.startTime, that.startTime) && Intrinsics.areEqual(this.endTime, that.endTime);
    }

    @Override
    public int hashCode() {
        // Combines the same five values that equals compares, with the usual 31 multiplier, so
        // equal instances hash alike.
        int result = this.hours == null ? 0 : this.hours.hashCode();
        result = result * 31 + (this.minutes == null ? 0 : this.minutes.hashCode());
        result = result * 31 + (this.isNegative ? 1 : 0);
        result = result * 31 + this.startTime.hashCode();
        return result * 31 + this.endTime.hashCode();
    }

    @Override
    public String toString() {
        return "TimeEntryTime(hours=" + this.hours + ", minutes=" + this.minutes + ", isNegative=" + this.isNegative + ", startTime=" + this.startTime + ", endTime=" + this.endTime + ')';
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * Reads the hours, minutes, start and end fields among the given ones; others are ignored.
         */
        public final TimeEntryTime fromFields(List<? extends Field2> fields) {
            Intrinsics.checkNotNullParameter(fields, "fields");
            ArrayList<SelectableValue> values = new ArrayList<>();
            // The slots must stay in fromList's order. A field missing from the list puts null in
            // its slot.
            values.add(valueOf(fields, FieldKey.hours));
            values.add(valueOf(fields, FieldKey.minutes));
            values.add(valueOf(fields, FieldKey.startTime));
            values.add(valueOf(fields, FieldKey.endTime));
            return fromList(values);
        }

        private SelectableValue valueOf(List<? extends Field2> fields, FieldKey key) {
            // The first field with a matching id wins, and later duplicates are ignored.
            for (Field2 field : fields) {
                if (field.getFieldId() == key.getId()) {
                    return field.getFieldValue();
                }
            }
            return null;
        }

        /**
         * Values in the order toFields writes them: hours, minutes, start time, end time. A missing
         * or unreadable value counts as none.
         */
        public final TimeEntryTime fromList(List values) {
            Intrinsics.checkNotNullParameter(values, "values");
            Integer hours = intAt(values, 0);
            Integer minutes = intAt(values, 1);
            // Either number below zero makes the whole time negative. For example, hours 0 and
            // minutes -15 read back as 0 h 15 min, negative, and both numbers are then stored as
            // absolute values.
            boolean negative = (hours != null && hours < 0) || (minutes != null && minutes < 0);
            return new TimeEntryTime(hours != null ? Math.abs(hours) : null, minutes != null ? Math.abs(minutes) : null, negative, timeAt(values, 2), timeAt(values, 3));
        }

        private Integer intAt(List values, int index) {
            // An index past the end of the list, a null, or a value that is not an IntValue all
            // give null.
            Object value = index < values.size() ? values.get(index) : null;
            return value instanceof SelectableValue.IntValue ? ((SelectableValue.IntValue) value).getValue() : null;
        }

        private LocalTime timeAt(List values, int index) {
            Object value = index < values.size() ? values.get(index) : null;
            String text = value instanceof SelectableValue.StringValue ? ((SelectableValue.StringValue) value).getValue() : null;
            // A non-StringValue, null or empty text gives midnight, which means none. Any other
            // text goes to LocalTime.parse, so "09:30:00" becomes 9:30.
            return text == null || text.length() == 0 ? midnight() : LocalTime.Companion.parse(text);
        }
    }
}
