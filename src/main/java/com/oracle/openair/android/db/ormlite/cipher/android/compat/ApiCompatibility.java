package com.oracle.openair.android.db.ormlite.cipher.android.compat;

import android.database.Cursor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Compatibility layer for API functions which aren't available/accessible across all supported versions of
 * the Android API.
 */
public interface ApiCompatibility {

    /**
     * Implementations may return null when cancellation is unsupported, so callers must accept a
     * null hook.
     */
    CancellationHook createCancellationHook();

    Cursor rawQuery(SQLiteDatabase sqldb, String sql, String[] selectionArgs, CancellationHook hook);

    public interface CancellationHook {
        void cancel();
    }
}
