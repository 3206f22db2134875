package com.oracle.openair.android.db.ormlite.cipher.android.compat;

import android.database.Cursor;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Compatibility class without cancellation support: no hooks are created and hooks are ignored.
 */
public class BasicApiCompatibility implements ApiCompatibility {

    @Override
    public CancellationHook createCancellationHook() {
        // No hook exists here, so callers get null and must handle it.
        return null;
    }

    @Override
    public Cursor rawQuery(SQLiteDatabase sqldb, String sql, String[] selectionArgs,
                           CancellationHook hook) {
        // The hook is ignored; a query started here cannot be cancelled.
        return sqldb.rawQuery(sql, selectionArgs);
    }
}
