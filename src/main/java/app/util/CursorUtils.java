/*
 * Reads typed values from an Android database Cursor row by column index or name, turning SQL NULL
 * into null or a caller's default. Name-based readers resolve the index with getColumnIndex and
 * delegate: the ...Or variants wrap the ...OrNull ones, and the later overloads are thin aliases
 * over those. Dates arrive either as text parsed by parseDate with SimpleDateFormat, or as integer
 * epoch milliseconds holding wall-clock time, which dateFromMillisLocal shifts by the default
 * zone's offset. getDate chooses between the two by the column's stored type.
 */
package app.util;

import android.database.Cursor;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public abstract class CursorUtils {

    /**
     * Reads by index; only a null from getString falls back to defaultValue, so an empty string is
     * returned unchanged.
     */
    public static final String getStringAt(Cursor $this$getStringAt, int column, String defaultValue) {
        Intrinsics.checkNotNullParameter($this$getStringAt, "<this>");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        String value = $this$getStringAt.getString(column);
        return value != null ? value : defaultValue;
    }

    public static final Date getDateAt(Cursor $this$getDateAt, int column) {
        Intrinsics.checkNotNullParameter($this$getDateAt, "<this>");
        // getLong cannot return null, so NULL is checked first; a stored 0 is not treated as
        // absent here and becomes a date near the epoch.
        if ($this$getDateAt.isNull(column)) {
            return null;
        }
        return dateFromMillisLocal($this$getDateAt.getLong(column));
    }

    public static final Date getDateByColumn(Cursor $this$getDateByColumn, String column) {
        Intrinsics.checkNotNullParameter($this$getDateByColumn, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        // The name is resolved with getColumnIndex and passed to getDateAt, so this gives the same
        // result as reading by index.
        return getDateAt($this$getDateByColumn, $this$getDateByColumn.getColumnIndex(column));
    }

    public static final String getStringOr(Cursor $this$getStringOr, String column, String defaultValue) {
        Intrinsics.checkNotNullParameter($this$getStringOr, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        String str = getStringOrNull($this$getStringOr, column);
        return str == null ? defaultValue : str;
    }

    public static final String getStringOrNull(Cursor $this$getStringOrNull, String column) {
        Intrinsics.checkNotNullParameter($this$getStringOrNull, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        int columnIndex = $this$getStringOrNull.getColumnIndex(column);
        // isNull is checked before reading so a NULL always becomes null rather than whatever
        // getString returns for it.
        return $this$getStringOrNull.isNull(columnIndex) ? null : $this$getStringOrNull.getString(columnIndex);
    }

    public static final double getDoubleOr(Cursor $this$getDoubleOr, String column, double defaultValue) {
        Intrinsics.checkNotNullParameter($this$getDoubleOr, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        Double valueOrNull = getDoubleOrNull($this$getDoubleOr, column);
        // Only NULL gives defaultValue; a stored 0.0 is a real value and is returned.
        return valueOrNull != null ? valueOrNull.doubleValue() : defaultValue;
    }

    public static final Double getDoubleOrNull(Cursor $this$getDoubleOrNull, String column) {
        Intrinsics.checkNotNullParameter($this$getDoubleOrNull, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        int index = $this$getDoubleOrNull.getColumnIndex(column);
        // Boxed so a NULL can be told apart from a stored 0.0.
        return $this$getDoubleOrNull.isNull(index) ? null : Double.valueOf($this$getDoubleOrNull.getDouble(index));
    }

    public static final int getIntOr(Cursor $this$getIntOr, String column, int defaultValue) {
        Intrinsics.checkNotNullParameter($this$getIntOr, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        Integer valueOrNull = getIntOrNull($this$getIntOr, column);
        return valueOrNull != null ? valueOrNull.intValue() : defaultValue;
    }

    public static final Integer getIntOrNull(Cursor $this$getIntOrNull, String column) {
        Intrinsics.checkNotNullParameter($this$getIntOrNull, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        int columnIndex = $this$getIntOrNull.getColumnIndex(column);
        return $this$getIntOrNull.isNull(columnIndex) ? null : Integer.valueOf($this$getIntOrNull.getInt(columnIndex));
    }

    public static final Boolean getBooleanOrNull(Cursor $this$getBooleanOrNull, String column) {
        Intrinsics.checkNotNullParameter($this$getBooleanOrNull, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        Integer intOrNull = getIntOrNull($this$getBooleanOrNull, column);
        if (intOrNull == null) {
            return null;
        }
        // Any positive integer is true and 0 or a negative is false, e.g. 2 gives true and -1
        // false; NULL gives null, not false.
        return Boolean.valueOf(intOrNull.intValue() > 0);
    }

    public static final Date getDbDate(Cursor $this$getDbDate, String column) {
        Intrinsics.checkNotNullParameter($this$getDbDate, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        // A new SimpleDateFormat per call, so no format instance is shared between threads. The
        // pattern matches formatDateAsDb, whose six-digit fraction holds a millisecond count, so
        // text it wrote reads back to the same instant; the text carries no offset, so the default
        // time zone decides the instant.
        return parseDate($this$getDbDate, column, new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US));
    }

    public static final Date getDbDateOr(Cursor $this$getDbDateOr, String column, Date defaultValue) {
        Intrinsics.checkNotNullParameter($this$getDbDateOr, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        Date date = getDbDate($this$getDbDateOr, column);
        return date == null ? defaultValue : date;
    }

    public static final Date getHeaderDate(Cursor $this$getHeaderDate, String column) {
        Intrinsics.checkNotNullParameter($this$getHeaderDate, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        // Pattern matches formatDateAsHeader; the Z field reads the offset written in the text,
        // such as +0200, so that offset rather than the default zone fixes the instant.
        return parseDate($this$getHeaderDate, column, new SimpleDateFormat("EEE MMM dd HH:mm:ss Z yyyy", Locale.US));
    }

    public static final Date parseDate(Cursor $this$parseDate, String column, SimpleDateFormat format) {
        Intrinsics.checkNotNullParameter($this$parseDate, "<this>");
        Intrinsics.checkNotNullParameter(column, "column");
        Intrinsics.checkNotNullParameter(format, "format");
        String message = getStringOrNull($this$parseDate, column);
        // NULL and empty text both mean no date; checked before parsing because parse would throw
        // on empty input.
        if (message == null || message.length() == 0) {
            return null;
        }
        // A literal "0" is also a no-date marker, in line with getDate's handling of an integer 0.
        if (Intrinsics.areEqual(message, "0")) {
            return null;
        }
        try {
            // SimpleDateFormat.parse starts at the beginning of the text and may stop before its
            // end, so trailing characters after a match are not rejected.
            return format.parse(message);
        } catch (ParseException e) {
            // Text that does not match raises the checked ParseException, rethrown through
            // sneakyThrow so this method and its callers need not declare it.
            throw sneakyThrow(e);
        }
    }

    public static final Date dateFromMillisLocal(long millis) {
        // Calendar.getInstance() uses the default time zone, whose offset drives the shift below.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(millis);
        // Field 14 is Calendar.MILLISECOND. Subtracting the zone's offset at that instant turns
        // wall-clock millis into the real instant: at UTC+2, millis that read 10:00 as UTC become
        // 08:00 UTC, which displays as 10:00 local.
        calendar.add(14, -calendar.getTimeZone().getOffset(millis));
        Date date = calendar.getTime();
        Intrinsics.checkNotNullExpressionValue(date, "getTime(...)");
        return date;
    }

    // The readers under the other names the repositories and row mappers call them by.

    public static final Integer getInt(Cursor cursor, String column) {
        // The two-argument getInt, getString and getDate overloads return null for NULL; the
        // three-argument ones return the given default instead.
        return getIntOrNull(cursor, column);
    }

    public static final int getInt(Cursor cursor, String column, int defaultValue) {
        return getIntOr(cursor, column, defaultValue);
    }

    public static final int getIntOrDefault(Cursor cursor, String column, int defaultValue) {
        return getIntOr(cursor, column, defaultValue);
    }

    public static final String getString(Cursor cursor, String column) {
        return getStringOrNull(cursor, column);
    }

    public static final String getNullableString(Cursor cursor, String column) {
        return getStringOrNull(cursor, column);
    }

    public static final String getString(Cursor cursor, String column, String defaultValue) {
        return getStringOr(cursor, column, defaultValue);
    }

    public static final String getStringOrDefault(Cursor cursor, String column, String defaultValue) {
        return getStringOr(cursor, column, defaultValue);
    }

    public static final double getDouble(Cursor cursor, String column, double defaultValue) {
        return getDoubleOr(cursor, column, defaultValue);
    }

    public static final double getDoubleOrDefault(Cursor cursor, String column, double defaultValue) {
        return getDoubleOr(cursor, column, defaultValue);
    }

    public static final Double getNullable(Cursor cursor, String column) {
        return getDoubleOrNull(cursor, column);
    }

    public static final Boolean getBoolean(Cursor cursor, String column) {
        return getBooleanOrNull(cursor, column);
    }

    /**
     * A date column holds either the stored text (formatDateAsDb) or, where the query converts it
     * with toEpochMillisSql, wall-clock epoch milliseconds. 0 and NULL mean no date.
     */
    public static final Date getDate(Cursor cursor, String column) {
        // getColumnIndex gives -1 for an unknown name; the index >= 0 guard keeps getType from
        // being called with it, and such a column falls through to the text path.
        int index = cursor.getColumnIndex(column);
        // Only a column stored as INTEGER takes the millisecond path; TEXT, NULL and other types
        // go to getDbDate, which returns null for NULL or empty text.
        if (index >= 0 && cursor.getType(index) == Cursor.FIELD_TYPE_INTEGER) {
            long millis = cursor.getLong(index);
            // 0 means no date here, as the text "0" does in parseDate.
            return millis == 0L ? null : dateFromMillisLocal(millis);
        }
        return getDbDate(cursor, column);
    }

    public static final Date getDate(Cursor cursor, String column, Date defaultValue) {
        Date date = getDate(cursor, column);
        // defaultValue replaces a null from any cause: NULL, integer 0, empty text or the text
        // "0".
        return date == null ? defaultValue : date;
    }

    public static final Date getDateOrNull(Cursor cursor, String column) {
        return getDate(cursor, column);
    }

    public static final Date getDateOr(Cursor cursor, String column, Date defaultValue) {
        return getDate(cursor, column, defaultValue);
    }

    /** A column of wall-clock epoch milliseconds (toEpochMillisSql); NULL gives null. */
    public static final Date getEpochDate(Cursor cursor, String column) {
        int index = cursor.getColumnIndex(column);
        // Unlike getDate, a stored 0 is converted rather than treated as no date, and the column's
        // type is not checked.
        return cursor.isNull(index) ? null : dateFromMillisLocal(cursor.getLong(index));
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at run time, so the original exception is thrown
        // unchanged; the RuntimeException return type only lets callers write throw sneakyThrow(e)
        // so the compiler sees that branch end.
        throw (T) thrown;
    }
}
