/*
 * Declares nine base reads that an implementation must supply. The default methods only rename
 * them, so each alias behaves exactly like the base read it calls.
 */
package database;

import kotlinx.datetime.Instant;
import kotlinx.datetime.LocalDateTime;

/**
 * Typed reads of the columns of one result row, by column name; app.forms.CursorValues reads an
 * Android cursor. The nullable forms give null for a NULL or missing value.
 */
public interface CursorRow {
    LocalDateTime getLocalDateTimeOrDefault(String columnName, LocalDateTime defaultValue);

    /**
     * Returns a nullable Integer, unlike getInt(columnName, defaultValue), which returns a plain
     * int and never null.
     */
    Integer getInteger(String columnName);

    Boolean getBoolean(String columnName);

    Instant getInstant(String columnName);

    LocalDateTime getLocalDateTime(String columnName);

    String getString(String columnName);

    double getDouble(String columnName, double defaultValue);

    int getInt(String columnName, int defaultValue);

    String getStringOrDefault(String columnName, String defaultValue);

    // The same reads under the other names the row readers call them by.

    default Integer getInt(String columnName) {
        return getInteger(columnName);
    }

    default Integer getIntOrNull(String columnName) {
        return getInteger(columnName);
    }

    default int getIntOrDefault(String columnName, int defaultValue) {
        // Resolves to the two-argument base getInt, not to the one-argument default above.
        return getInt(columnName, defaultValue);
    }

    default String getString(String columnName, String defaultValue) {
        // With a default, getString goes to getStringOrDefault; without one, it goes to the
        // nullable base getString.
        return getStringOrDefault(columnName, defaultValue);
    }

    default String getNullableString(String columnName) {
        return getString(columnName);
    }

    default LocalDateTime getNullableDateTime(String columnName) {
        return getLocalDateTime(columnName);
    }

    default LocalDateTime getDateTime(String columnName, LocalDateTime defaultValue) {
        // Alias for the read with a default date-time; getNullableDateTime is its nullable
        // counterpart.
        return getLocalDateTimeOrDefault(columnName, defaultValue);
    }
}
