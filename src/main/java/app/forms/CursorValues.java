/*
 * Adapts an Android Cursor to CursorRow by reading the current row's columns by name through
 * CursorUtils and converting date values to kotlinx.datetime types. The wrapper never moves the
 * cursor. The caller must place it on a row before each read and keep it open while the wrapper is
 * in use.
 */
package app.forms;

import android.database.Cursor;

import database.CursorRow;
import app.util.CursorUtils;

import java.time.Instant;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class CursorValues implements CursorRow {
    private final Cursor cursor;

    public CursorValues(Cursor cursor) {
        Intrinsics.checkNotNullParameter(cursor, "cursor");
        this.cursor = cursor;
    }

    @Override // app.database.CursorRow
    public kotlinx.datetime.LocalDateTime getLocalDateTimeOrDefault(String columnName, kotlinx.datetime.LocalDateTime defaultValue) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        // Falls back to the default only when the column reads as null. Text in the wrong format
        // still throws from getLocalDateTime instead of returning the default.
        kotlinx.datetime.LocalDateTime it = getLocalDateTime(columnName);
        return it == null ? defaultValue : it;
    }

    @Override // app.database.CursorRow
    public Integer getInteger(String columnName) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        return CursorUtils.getIntOrNull(this.cursor, columnName);
    }

    @Override // app.database.CursorRow
    public Boolean getBoolean(String columnName) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        return CursorUtils.getBoolean(this.cursor, columnName);
    }

    @Override // app.database.CursorRow
    public kotlinx.datetime.Instant getInstant(String columnName) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        // The stored value arrives as a java.util.Date and is converted through java.time.Instant
        // to a kotlinx Instant. A null column yields null.
        Date it = CursorUtils.getDate(this.cursor, columnName);
        if (it == null) {
            return null;
        }
        Instant instant = it.toInstant();
        Intrinsics.checkNotNullExpressionValue(instant, "toInstant(...)");
        return kotlinx.datetime.ConvertersKt.toKotlinInstant(instant);
    }

    @Override // app.database.CursorRow
    public kotlinx.datetime.LocalDateTime getLocalDateTime(String columnName) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        String it = CursorUtils.getString(this.cursor, columnName);
        if (it == null) {
            return null;
        }
        // Text must match this exact pattern, with a space separator and six fractional-second
        // digits. A value with only three fraction digits, or with a T separator, fails with
        // DateTimeParseException. No zone is attached, so the result is a wall-clock time.
        LocalDateTime localDateTime = LocalDateTime.parse(it, DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss.SSSSSS", Locale.US));
        Intrinsics.checkNotNullExpressionValue(localDateTime, "parse(...)");
        return kotlinx.datetime.ConvertersKt.toKotlinLocalDateTime(localDateTime);
    }

    @Override // app.database.CursorRow
    public String getString(String columnName) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        return CursorUtils.getString(this.cursor, columnName);
    }

    @Override // app.database.CursorRow
    public double getDouble(String columnName, double defaultValue) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        return CursorUtils.getDouble(this.cursor, columnName, defaultValue);
    }

    @Override // app.database.CursorRow
    public int getInt(String columnName, int defaultValue) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        return CursorUtils.getInt(this.cursor, columnName, defaultValue);
    }

    @Override // app.database.CursorRow
    public String getStringOrDefault(String columnName, String defaultValue) {
        Intrinsics.checkNotNullParameter(columnName, "columnName");
        Intrinsics.checkNotNullParameter(defaultValue, "default");
        return CursorUtils.getStringOrDefault(this.cursor, columnName, defaultValue);
    }
}
