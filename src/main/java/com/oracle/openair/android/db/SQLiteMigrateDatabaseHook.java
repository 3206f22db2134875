package com.oracle.openair.android.db;

import android.os.CancellationSignal;

import net.zetetic.database.sqlcipher.SQLiteConnection;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;

/**
 * Runs after the key is applied so SQLCipher can upgrade a database written in an older cipher
 * format before it is used.
 */
final class SQLiteMigrateDatabaseHook implements SQLiteDatabaseHook {

    @Override
    public void preKey(SQLiteConnection database) {
    }

    @Override
    public void postKey(SQLiteConnection database) {
        final CancellationSignal cancellationSignal = new CancellationSignal();
        if (database != null) {
            // Skipped when no connection is given; the signal is created fresh and never
            // cancelled.
            database.executeRaw("PRAGMA cipher_migrate;", new Object[0], cancellationSignal);
        }
    }
}
