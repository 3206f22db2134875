/*
 * Static date helpers that share no state except the dateFormat instance and the epoch default
 * date. now and today feed toDateOnly, which uses toCalendar in the default time zone to zero the
 * time fields. toDate builds a midnight date from year, 0-based month and day. parse turns null or
 * unparseable text into null. datePattern and timePattern turn the user's settings into
 * SimpleDateFormat patterns, which DateFormatter joins. INSTANCE, Companion and companion forward
 * to the same statics.
 */
package dates;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Shared date helpers: the current moment, today's date without a time, calendars, parsing, and
 * the date/time patterns built from the user's settings. All members are static; INSTANCE,
 * Companion and companion are kept for callers that reach them through an instance.
 */
public class DateFormats {
    public static final DateFormats INSTANCE = new DateFormats();
    public static final Companion Companion = new Companion();
    /**
     * The same object as Companion, so both spellings reach one instance.
     */
    public static final Companion companion = Companion;

    /** Date format of a date as the date fields show it and hand it to a picker, which parses MM/dd/yyyy. */
    public static final DateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy", Locale.getDefault());

    protected DateFormats() {
    }

    public static DateFormat dateFormat() {
        return dateFormat;
    }

    public static DateFormat getDateFormat() {
        return dateFormat;
    }

    /** The current moment. */
    public static Date now() {
        return new Date();
    }

    public static Date currentDate() {
        return now();
    }

    /** Today at midnight, in the default time zone. */
    public static Date today() {
        // The time is zeroed in the default zone, so one instant can give different days on
        // devices in different zones.
        return toDateOnly(now());
    }

    public static Date getToday() {
        return today();
    }

    /** The same day as date, at midnight. */
    public static Date toDateOnly(Date date) {
        Calendar calendar = toCalendar(date);
        // HOUR_OF_DAY is used rather than HOUR because HOUR would reset only the 12-hour field and
        // keep the AM/PM half, leaving an afternoon time at noon.
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        // For example, 14:35:10.250 on any day becomes 00:00:00.000 on that same day.
        return calendar.getTime();
    }

    public static Calendar toCalendar(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar;
    }

    /** month is 0-based, as in Calendar. */
    public static Date toDate(int year, int month, int dayOfMonth) {
        Calendar calendar = Calendar.getInstance();
        // The calendar starts at the current moment, so it is cleared first; without this the
        // current hour, minute, second and millisecond would stay in the result.
        calendar.clear();
        // Calendar is lenient by default, so toDate(y, 0, 15) gives the 15th of January and
        // toDate(y, 0, 32) rolls over to the 1st of February.
        calendar.set(year, month, dayOfMonth);
        return calendar.getTime();
    }

    /** Null when value is null or does not parse with format. */
    public static Date parse(String value, SimpleDateFormat format) {
        if (value == null) {
            return null;
        }
        try {
            // DateFormat.parse(String) reads from the start and does not require the whole string
            // to be consumed, so text after a date that parses is not rejected.
            return format.parse(value);
        } catch (ParseException e) {
            return null;
        }
    }

    public static Date parseDate(String value, SimpleDateFormat format) {
        return parse(value, format);
    }

    /**
     * Turns the user's date format setting ("mm/dd/yyyy", "dd.mm.yy" ...) into a SimpleDateFormat
     * pattern: in a date format "m" stands for month. An empty setting gives "yyyy-MM-dd".
     */
    public static String datePattern(String setting) {
        if (setting == null || setting.trim().isEmpty()) {
            return "yyyy-MM-dd";
        }
        // For example, "mm/dd/yyyy" becomes "MM/dd/yyyy" and "DD.mm.YY" becomes "dd.MM.yy"; every
        // lowercase m becomes M, so a setting cannot ask for minutes.
        return setting.trim().replace('m', 'M').replace('D', 'd').replace('Y', 'y');
    }

    public static String timePattern(boolean use24HourClock) {
        // true gives hours 00-23; false gives hours 01-12 followed by the AM/PM marker.
        return use24HourClock ? "HH:mm" : "hh:mm a";
    }

    public static final class Companion {
        /**
         * The epoch instant, 0 ms; one instance is shared by every caller of getDefaultDate.
         */
        private static final Date defaultDate = new Date(0L);

        private Companion() {
        }

        public static Calendar newCalendar(TimeZone timeZone) {
            // With a null zone, both the zone and the locale come from the device defaults.
            return timeZone != null ? Calendar.getInstance(timeZone, Locale.getDefault()) : Calendar.getInstance();
        }

        /** Bit 1 of mask leaves the time zone at the default. */
        public static Calendar newCalendar(Companion companion, TimeZone timeZone, int mask, Object marker) {
            // For example, mask 1 gives the default zone even when timeZone is set, and mask 0
            // uses timeZone, which falls back to the default when null.
            return newCalendar((mask & 1) != 0 ? null : timeZone);
        }

        /** The date used where a stored date is missing. */
        public Date getDefaultDate() {
            return defaultDate;
        }

        public Date now() {
            return DateFormats.now();
        }

        public Date today() {
            return DateFormats.today();
        }

        public Date getToday() {
            return DateFormats.today();
        }

        public Calendar toCalendar(Date date) {
            return DateFormats.toCalendar(date);
        }

        public Date toDate(int year, int month, int dayOfMonth) {
            return DateFormats.toDate(year, month, dayOfMonth);
        }

        public Date parse(String value, SimpleDateFormat format) {
            return DateFormats.parse(value, format);
        }
    }
}
