/*
 * Adds cancellation hooks to the hook-free compatibility layer: createCancellationHook hands out a
 * new hook on each call, and cancelling it forwards to a CancellationSignal that the hook owns.
 * rawQuery still runs through the plain two-argument database query and never passes that signal
 * on.
 */
package com.oracle.openair.android.db.ormlite.cipher.android.compat;

import android.database.Cursor;
import android.os.CancellationSignal;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

/**
 * Creates cancellation hooks backed by a {@link CancellationSignal}, but rejects queries
 * that are given a hook.
 */
public class JellyBeanApiCompatibility extends BasicApiCompatibility {

    protected static class JellyBeanCancellationHook implements CancellationHook {
        /**
         * Created along with the hook, so each hook cancels only its own signal.
         */
        private final CancellationSignal cancellationSignal = new CancellationSignal();

        public JellyBeanCancellationHook() {}

        @Override
        public void cancel() {
            cancellationSignal.cancel();
        }
    }

    @Override
    public CancellationHook createCancellationHook() {
        return new JellyBeanCancellationHook();
    }

    @Override
    public Cursor rawQuery(SQLiteDatabase sqldb, String sql, String[] selectionArgs, CancellationHook hook) {
        if (hook != null) throw new RuntimeException("Not supported by ");
        return sqldb.rawQuery(sql, selectionArgs);
    }
}
