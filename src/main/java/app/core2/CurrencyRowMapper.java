/*
 * Converts a cursor row into an Integer by reading its first column. It is shared through the
 * static rowMapper instance and used by CurrencyRateRepository to read a count(*) result.
 */
package app.core2;

import android.database.Cursor;

import androidx.annotation.NonNull;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

final class CurrencyRowMapper extends Lambda<Integer> implements Function1<Cursor, Integer> {
    public static final CurrencyRowMapper rowMapper = new CurrencyRowMapper();

    CurrencyRowMapper() {
        super(1);
    }

    @Override
    public Integer invoke(Cursor cursor) {
        return mapCount(cursor);
    }

    public Integer mapCount(@NonNull Cursor cursor) {
        return cursor.getInt(0);
    }
}
