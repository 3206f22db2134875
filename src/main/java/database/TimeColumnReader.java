/*
 * Turns a text column into a kotlinx LocalTime by parsing it with java.time; NULL or empty text
 * gives null.
 */
package database;

import kotlinx.datetime.ConvertersKt;
import kotlinx.datetime.LocalTime;

/**
 * Reads a time of day stored as text ("HH:mm" or "HH:mm:ss", as DbHelper binds a LocalTime).
 */
public final class TimeColumnReader {
    private TimeColumnReader() {
    }

    /** Null when the column is NULL or empty. */
    public static LocalTime readTime(CursorRow row, String columnName) {
        String value = row.getString(columnName);
        if (value == null || value.isEmpty()) {
            return null;
        }
        // Text in another shape, such as "7:30" with a single hour digit, makes parse throw.
        return ConvertersKt.toKotlinLocalTime(java.time.LocalTime.parse(value));
    }
}
