/*
 * Hands ORMLite one connection on the open helper's writable encrypted database, used for both
 * reads and writes. A connection saved as special, during a transaction or while tables are
 * created, always wins over the shared one. The shared connection is made on first request and
 * never released.
 */
package com.oracle.openair.android.db.ormlite.cipher.android;

import com.j256.ormlite.db.SqliteAndroidDatabaseType;
import com.j256.ormlite.db.DatabaseType;
import com.j256.ormlite.support.BaseConnectionSource;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import java.sql.SQLException;

/**
 * ORMLite connection source over the encrypted open helper. There is one connection, on the
 * helper's writable database, shared by readers and writers.
 */
public class AndroidConnectionSource extends BaseConnectionSource implements ConnectionSource {

    private final SQLiteOpenHelper helper;
    private final DatabaseType databaseType = new SqliteAndroidDatabaseType();
    /**
     * Created lazily on the first request that finds no special connection, then reused for every
     * table.
     */
    private DatabaseConnection connection = null;
    /**
     * Volatile so a close on one thread is seen by isOpen() on another.
     */
    private volatile boolean isOpen = true;
    /**
     * Read only when the shared connection is created, so it must be set before the first request;
     * later changes leave an existing connection as it was.
     */
    private boolean cancelQueriesEnabled = false;

    public AndroidConnectionSource(SQLiteOpenHelper helper) {
        this.helper = helper;
    }

    @Override
    public DatabaseConnection getReadOnlyConnection(String tableName) throws SQLException {
        return getReadWriteConnection(tableName);
    }

    /**
     * Checks the special connection first, so work run inside a transaction or during table
     * creation reaches that database. Failures from the helper's getWritableDatabase() come back
     * as java.sql.SQLException.
     */
    @Override
    public DatabaseConnection getReadWriteConnection(String tableName) throws SQLException {
        DatabaseConnection saved = getSavedConnection();
        if (saved != null) {
            return saved;
        }
        if (connection == null) {
            try {
                connection = new AndroidDatabaseConnection(helper.getWritableDatabase(), true, cancelQueriesEnabled);
            } catch (android.database.SQLException e) {
                throw new SQLException("Getting a writable database from the helper failed", e);
            }
        }
        return connection;
    }

    @Override
    public void releaseConnection(DatabaseConnection connection) {
        // the one connection stays open until the source is closed
    }

    @Override
    public boolean saveSpecialConnection(DatabaseConnection connection) throws SQLException {
        return saveSpecial(connection);
    }

    @Override
    public void clearSpecialConnection(DatabaseConnection connection) {
        clearSpecial(connection, null);
    }

    /**
     * Only clears the flag reported by isOpen(); the shared connection and its database are left
     * open.
     */
    @Override
    public void close() {
        isOpen = false;
    }

    @Override
    public void closeQuietly() {
        close();
    }

    @Override
    public DatabaseType getDatabaseType() {
        return databaseType;
    }

    @Override
    public boolean isOpen(String tableName) {
        return isOpen;
    }

    /**
     * Always true, which tells ORMLite that every table shares one connection.
     */
    @Override
    public boolean isSingleConnection(String tableName) {
        return true;
    }

    public boolean isCancelQueriesEnabled() {
        return cancelQueriesEnabled;
    }

    public void setCancelQueriesEnabled(boolean cancelQueriesEnabled) {
        this.cancelQueriesEnabled = cancelQueriesEnabled;
    }
}
