// Stand-in for SQLCipher for Android's net.zetetic.database.sqlcipher.SQLiteConnection: hands statements on to
// Android's own SQLite database of the connection.
package net.zetetic.database.sqlcipher;

import android.database.Cursor;
import android.os.CancellationSignal;

public final class SQLiteConnection {
    private final android.database.sqlite.SQLiteDatabase db;

    SQLiteConnection(android.database.sqlite.SQLiteDatabase db) {
        this.db = db;
    }

    /** Runs a statement and drops any rows it returns (SQLite ignores cipher PRAGMAs it doesn't know). */
    public void executeRaw(String sql, Object[] bindArgs, CancellationSignal cancellationSignal) {
        String[] args = new String[bindArgs == null ? 0 : bindArgs.length];
        for (int i = 0; i < args.length; i++) {
            // Each argument is bound as its String.valueOf text, where SQLCipher binds longs,
            // doubles and blobs by their own type.
            args[i] = bindArgs[i] == null ? null : String.valueOf(bindArgs[i]);
        }
        Cursor cursor = db.rawQuery(sql, args, cancellationSignal);
        try {
            cursor.moveToFirst();
        } finally {
            cursor.close();
        }
    }
}
