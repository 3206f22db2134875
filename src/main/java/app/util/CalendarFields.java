/*
 * Reads parts of a Calendar: whether it falls on today, whether its instant lies inside an
 * inclusive date range, and its year, month and day-of-month fields.
 */
package app.util;

import android.text.format.DateUtils;

import java.util.Calendar;
import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public abstract class CalendarFields {

    public static final boolean isToday(Calendar $this$isToday) {
        Intrinsics.checkNotNullParameter($this$isToday, "<this>");
        // DateUtils here is Android's android.text.format.DateUtils, not app.util.DateUtils; it
        // checks against the current day in the default time zone.
        return DateUtils.isToday($this$isToday.getTimeInMillis());
    }

    public static final boolean isInRange(Calendar $this$isInRange, Date startRange, Date endRange) {
        Intrinsics.checkNotNullParameter($this$isInRange, "<this>");
        Intrinsics.checkNotNullParameter(startRange, "startRange");
        Intrinsics.checkNotNullParameter(endRange, "endRange");
        Date time = $this$isInRange.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // Both ends count: a time equal to startRange or endRange is in range, and if startRange
        // is after endRange nothing matches.
        return time.compareTo(startRange) >= 0 && time.compareTo(endRange) <= 0;
    }

    public static final int getYear(Calendar $this$year) {
        Intrinsics.checkNotNullParameter($this$year, "<this>");
        return $this$year.get(1);
    }

    public static final int getMonth(Calendar $this$month) {
        Intrinsics.checkNotNullParameter($this$month, "<this>");
        // Field 2 is Calendar.MONTH, which is zero-based, so January returns 0 and December 11.
        return $this$month.get(2);
    }

    public static final int getDayOfMonth(Calendar $this$dayOfMonth) {
        Intrinsics.checkNotNullParameter($this$dayOfMonth, "<this>");
        return $this$dayOfMonth.get(5);
    }
}
