/*
 * Converts, formats and shifts dates for database text, headers and pay-period calculations.
 * Database text uses the pattern yyyy-MM-dd HH:mm:ss.SSSSSS and header text an English pattern
 * with a zone offset; CursorUtils parses both back. Calendar arithmetic runs on a fresh Calendar
 * in the default time zone per call, and the period helpers build on one another: getWeekStart
 * feeds getWeekEnd and getBiWeeklyPeriodStart, getStartOfMonth feeds getMonthEnd, and getPeriodEnd
 * uses getMonthEnd. The week, semi-month and month start and end helpers return midnight through
 * getStartOfDay, while the add helpers keep the time of day.
 */
package app.util;

import app.model2.PayFrequency;
import dates.DateFormats;

import java.text.SimpleDateFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.LongIterator;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.RangesKt;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalTime;
import kotlinx.datetime.TimeZoneKt;

public abstract class DateUtils {
    public static final String formatDbDate(LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        // DateTimeFormatter reads SSSSSS as a fraction of a second, so the start of day always
        // prints with .000000.
        String format = localDate.atStartOfDay().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatDbDateTime(LocalDateTime localDateTime) {
        Intrinsics.checkNotNullParameter(localDateTime, "<this>");
        String format = localDateTime.format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US));
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatDateAsDb(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // In SimpleDateFormat S counts milliseconds, so the six S pad the millisecond count: 123
        // ms prints as .000123, and getDbDate reads it back the same way. The wall-clock fields
        // are in the default time zone.
        String format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final String formatInstantAsHeader(kotlinx.datetime.Instant instant) {
        Intrinsics.checkNotNullParameter(instant, "<this>");
        // Converted to a Date because the header pattern is applied with SimpleDateFormat.
        Date from = Date.from(ConvertersKt.toJavaInstant(instant));
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return formatDateAsHeader(from);
    }

    public static final String formatDateAsHeader(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Locale.US keeps day and month names in English whatever the device language; the fields
        // and the Z offset are those of the default zone.
        String format = new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US).format(date);
        Intrinsics.checkNotNullExpressionValue(format, "format(...)");
        return format;
    }

    public static final kotlinx.datetime.LocalDateTime toLocalDateTime(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Instant instant = date.toInstant();
        Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
        // Wall-clock fields in the zone the system reports at call time, so the same instant gives
        // different fields on devices in different zones.
        return TimeZoneKt.toLocalDateTime(ConvertersKt.toKotlinInstant(instant), kotlinx.datetime.TimeZone.Companion.currentSystemDefault());
    }

    public static final Date toDate(kotlinx.datetime.LocalDateTime zonedDateTime) {
        Intrinsics.checkNotNullParameter(zonedDateTime, "<this>");
        // Reads the wall-clock time in the current system zone, the inverse of toLocalDateTime.
        Date from = Date.from(ConvertersKt.toJavaInstant(TimeZoneKt.toInstant(zonedDateTime, kotlinx.datetime.TimeZone.Companion.currentSystemDefault())));
        Intrinsics.checkNotNullExpressionValue(from, "from(...)");
        return from;
    }

    public static final String toDbDateString(kotlinx.datetime.LocalDate localDate) {
        Intrinsics.checkNotNullParameter(localDate, "<this>");
        // Only the date is kept; the stored text always shows midnight, the day followed by
        // 00:00:00.000000.
        return formatDbDate(ConvertersKt.toJavaLocalDate(localDate));
    }

    public static final String toDbDateTimeString(kotlinx.datetime.LocalDateTime dateTime) {
        Intrinsics.checkNotNullParameter(dateTime, "<this>");
        return formatDbDateTime(ConvertersKt.toJavaLocalDateTime(dateTime));
    }

    public static final String toTimeString(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        // Appends seconds to the time's text form, so 09:30 becomes 09:30:00.
        return localTime + ":00";
    }

    public static final String toSecondsTimeString(LocalTime localTime) {
        Intrinsics.checkNotNullParameter(localTime, "<this>");
        // Gives the same text as toTimeString.
        return localTime + ":00";
    }

    public static final boolean isBetweenInclusive(Date date, Date startRange, Date endRange) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(startRange, "startRange");
        Intrinsics.checkNotNullParameter(endRange, "endRange");
        // Equality is tested first so both ends count; otherwise the date must be strictly after
        // start and before end. If startRange is after endRange, only the two end points match.
        return (Intrinsics.areEqual(date, startRange) || Intrinsics.areEqual(date, endRange)) ? true : (date.after(startRange) && date.before(endRange)) ? true : false;
    }

    public static final boolean isInClosedRange(Date date, Pair<Date, Date> pair) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(pair, "range");
        // pair.first is the start and pair.second the end, both inclusive.
        return isBetweenInclusive(date, pair.getFirst(), pair.getSecond());
    }

    public static final boolean isWeekend(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Evaluated in the default time zone.
        int dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        return dayOfWeek == Calendar.SATURDAY || dayOfWeek == Calendar.SUNDAY;
    }

    public static final Date getSemiMonthStart(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Days 1 to 15 map to the 1st and days 16 onward to the 16th: the 15th gives the 1st,
        // while the 16th and the 31st both give the 16th.
        if (calendar.get(Calendar.DAY_OF_MONTH) < 16) {
            calendar.set(Calendar.DAY_OF_MONTH, 1);
        } else {
            calendar.set(Calendar.DAY_OF_MONTH, 16);
        }
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // Snapped to midnight after the day is chosen, so the time of day is 00:00:00.000.
        return getStartOfDay(time);
    }

    public static final List<Date> getDaysFrom(Date date, int count) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adds the zone offset, the inverse of dateFromMillisLocal, so the millis hold the
        // wall-clock time read as UTC.
        calendar.add(Calendar.MILLISECOND, calendar.getTimeZone().getOffset(date.getTime()));
        long timeInMillis = calendar.getTimeInMillis();
        // A count of 0 or less gives an empty range and so an empty list.
        Iterable range = RangesKt.until(0L, count);
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(range, 10));
        Iterator it = range.iterator();
        while (it.hasNext()) {
            // Day i is i × 86 400 000 ms after the shifted start and is converted back one by one,
            // so each entry keeps the start's wall-clock time even if the offset changes between
            // days; count 3 gives the start and the next two days.
            arrayList.add(CursorUtils.dateFromMillisLocal(((LongIterator) it).nextLong() * 86400000 + timeInMillis));
        }
        return arrayList;
    }

    public static final Date toZone(Date date, String gmtOffset) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // An ID TimeZone cannot parse yields GMT, so the raw offset is 0; a raw offset ignores
        // daylight saving.
        long rawOffset = TimeZone.getTimeZone("GMT" + gmtOffset).getRawOffset();
        Calendar calendar = Calendar.getInstance();
        Date date2 = new Date();
        // The shift is the default zone's offset minus the target's raw offset: with the default
        // at UTC+2 and gmtOffset "-05:00", 7 hours are added. The default offset is taken at the
        // current time, not at date.
        date2.setTime(date.getTime() + (((long) TimeZone.getDefault().getOffset(calendar.getTimeInMillis())) - rawOffset));
        return date2;
    }

    public static final Date addDays(Date date, int days) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to DAY_OF_MONTH rolls over into other months and years and keeps wall-clock time
        // across daylight-saving changes; negative days go back.
        calendar.add(Calendar.DAY_OF_MONTH, days);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static final Date addHours(Date date, int hours) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Adding to Calendar.HOUR moves the time by whole hours, the same as
        // HOUR_OF_DAY.
        calendar.add(Calendar.HOUR, hours);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static final Date addMonths(Date date, int months) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Calendar clamps the day to the target month's length, e.g. the 31st plus one month into
        // a 30-day month gives the 30th.
        calendar.add(Calendar.MONTH, months);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static final Date addSeconds(Date date, int seconds) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.SECOND, seconds);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static final Date addYears(Date date, int years) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.YEAR, years);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static final int getAbsDaysBetween(Date date, Date since) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(since, "since");
        // The +1 inside getDaysBetween comes before abs, so argument order matters: date two days
        // before since gives abs(-2 + 1) = 1, two days after gives 3.
        return Math.abs(getDaysBetween(date, since));
    }

    public static final int getDaysBetween(Date date, Date since) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(since, "since");
        // Each time is shifted by its own zone offset (getTimezoneOffset is in minutes, positive
        // west of UTC) to wall-clock millis. The difference is truncated toward zero to whole days
        // and 1 is added so both ends count: the same day gives 1, 24 or 36 hours later gives 2.
        return ((int) TimeUnit.DAYS.convert((date.getTime() - (((long) date.getTimezoneOffset()) * 60000)) - (since.getTime() - (((long) since.getTimezoneOffset()) * 60000)), TimeUnit.MILLISECONDS)) + 1;
    }

    public static final Date getWeekEnd(Date date, int weekStartDay) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Six days after the week start, so the end is midnight of the week's seventh day, not the
        // close of that day.
        return addDays(getWeekStart(date, weekStartDay), 6);
    }

    public static final Date getPeriodEnd(Date date, PayFrequency payFrequency) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(payFrequency, "periodLengthType");
        // Daily and None return date unchanged, while Weekly and CompanySetting add 6 days and
        // BiWeekly 13, each keeping date's time of day. SemiMonthly and Monthly can return
        // midnight of the month's last day through getMonthEnd.
        switch (payFrequency) {
            case Daily:
            case None:
                break;
            case Weekly:
            case CompanySetting:
                date = addDays(date, 6);
                break;
            case BiWeekly:
                return addDays(date, 13);
            case SemiMonthly:
                // From day 1 the semi-month ends on day 15 (1 + 14) at date's time of day; from
                // any other day it ends at midnight of the month's last day.
                return getDayOfMonthNumber(date) == 1 ? addDays(date, 14) : getMonthEnd(date);
            case Monthly:
                return getMonthEnd(date);
            default:
                // Reached only for a PayFrequency constant this switch does not list.
                throw new NoWhenBranchMatchedException();
        }
        return date;
    }

    public static final Date getBiWeeklyPeriodStart(Date date, int weekStartDay, boolean shiftAnchorWeek) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // Fixed reference date that anchors the two-week cycle.
        Date time = new GregorianCalendar(2000, 0, 3).getTime();
        // The anchor moves by weekStartDay days, plus 7 more when shiftAnchorWeek is set, so the
        // two settings pick alternate weeks as period starts.
        Date anchor = shiftAnchorWeek ? addDays(time, weekStartDay + 7) : addDays(time, weekStartDay);
        Date weekStart = getWeekStart(date, weekStartDay);
        Intrinsics.checkNotNull(anchor);
        // getAbsDaysBetween adds 1, so subtracting 1 gives the day gap when weekStart is on or
        // after the anchor. A gap that is a multiple of 14 keeps weekStart; otherwise the previous
        // week starts the period, e.g. gap 14 stays, while gap 21 steps back to gap 14.
        return (getAbsDaysBetween(weekStart, anchor) - 1) % 14 != 0 ? addDays(weekStart, -7) : weekStart;
    }

    public static final Date getWeekStart(Date date, int weekStartDay) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = DateFormats.INSTANCE.toCalendar(date);
        // Maps weekStartDay 0 to 6 onto Calendar's 1-based days: 0 gives 2 (MONDAY), 5 gives 7
        // (SATURDAY) and 6 gives 1 (SUNDAY).
        calendar.setFirstDayOfWeek(((weekStartDay + 1) % 7) + 1);
        // Steps back by the days since the first day of the week, 0 to 6, with +7 keeping the sum
        // positive before %: Wednesday (4) with Monday (2) first gives (4 + 7 - 2) % 7 = 2 days
        // back.
        calendar.add(Calendar.DAY_OF_MONTH, -((((calendar.get(Calendar.DAY_OF_WEEK) + 7) - calendar.getFirstDayOfWeek()) % 7) + 0));
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        // Snapped to midnight after the day is moved.
        return getStartOfDay(time);
    }

    public static final int getDayOfMonthNumber(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_MONTH);
    }

    public static final Date getMonthEnd(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        // The 1st of the next month minus one day, so month length and leap years come from
        // Calendar; for a 30-day month this gives the 30th.
        Date time = addDays(addMonths(getStartOfMonth(date), 1), -1);
        return getStartOfDay(time);
    }

    public static final Date getStartOfDay(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // HOUR_OF_DAY, not HOUR, so this gives midnight in the default zone regardless of AM/PM.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return time;
    }

    public static final int getWeeksBetween(Date date, Date since) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Intrinsics.checkNotNullParameter(since, "since");
        // Whole weeks by integer division of the absolute day count, which includes
        // getDaysBetween's +1: 13 days later gives 14 / 7 = 2, 6 days later gives 7 / 7 = 1.
        return Math.abs(getDaysBetween(date, since)) / 7;
    }

    public static final Date getStartOfMonth(Date date) {
        Intrinsics.checkNotNullParameter(date, "<this>");
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        // Day 1 of the same month, with the time then cleared to midnight by getStartOfDay.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        Date time = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(time, "getTime(...)");
        return getStartOfDay(time);
    }
}
