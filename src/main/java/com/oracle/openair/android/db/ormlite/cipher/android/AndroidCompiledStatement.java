/*
 * Runs one ORMLite statement on an encrypted database. Arguments and a row limit are collected
 * first; queries then run lazily in getCursor(), which opens the cursor once, and updates or
 * executes compile a fresh SQLite statement each time and close it at once. After the cursor
 * opens, further argument or limit changes throw, so callers must set every value before the first
 * query call. Closing releases the cursor and the cancellation hook.
 */
package com.oracle.openair.android.db.ormlite.cipher.android;

import android.database.Cursor;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseResults;

import com.oracle.openair.android.db.ormlite.cipher.android.compat.ApiCompatibility;
import com.oracle.openair.android.db.ormlite.cipher.android.compat.ApiCompatibility.CancellationHook;
import com.oracle.openair.android.db.ormlite.cipher.android.compat.BasicApiCompatibility;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

/**
 * A statement with its arguments, run on the encrypted database: queries through a cursor, the
 * rest through a compiled SQLite statement.
 */
public class AndroidCompiledStatement implements CompiledStatement {

    /**
     * Shared by every instance; it creates cancellation hooks and runs the raw query that may use
     * one.
     */
    private static final ApiCompatibility apiCompatibility = new BasicApiCompatibility();

    private final String sql;
    private final SQLiteDatabase db;
    private final StatementType type;
    private final boolean cancelQueriesEnabled;
    private final boolean cacheStore;

    /**
     * Opened once by getCursor() and reused by later column and query calls until close() sets it
     * back to null.
     */
    private Cursor cursor;
    /**
     * Indexed from zero; execute() and the query path bind element i to placeholder i + 1.
     */
    private List<Object> args;
    /**
     * Null means no limit; a value is appended as a LIMIT clause to queries and updates, but not
     * to runExecute().
     */
    private Integer max;
    private CancellationHook cancellationHook;

    public AndroidCompiledStatement(String sql, SQLiteDatabase db, StatementType type, boolean cancelQueriesEnabled,
                                    boolean cacheStore) {
        this.sql = sql;
        this.db = db;
        this.type = type;
        this.cancelQueriesEnabled = cancelQueriesEnabled;
        this.cacheStore = cacheStore;
    }

    @Override
    public int getColumnCount() throws SQLException {
        return getCursor().getColumnCount();
    }

    @Override
    public String getColumnName(int column) throws SQLException {
        return getCursor().getColumnName(column);
    }

    /**
     * Fails fast with IllegalArgumentException when the statement type doesn't allow updates;
     * otherwise returns the count of changed rows.
     */
    @Override
    public int runUpdate() throws SQLException {
        if (!type.isOkForUpdate()) {
            throw new IllegalArgumentException("Cannot call update on a " + type + " statement");
        }
        return execute(finalSql());
    }

    /**
     * The results wrap this statement's cursor rather than a copy, so closing the statement closes
     * the cursor they read from.
     */
    @Override
    public DatabaseResults runQuery(ObjectCache objectCache) throws SQLException {
        if (!type.isOkForQuery()) {
            throw new IllegalArgumentException("Cannot call query on a " + type + " statement");
        }
        return new AndroidDatabaseResults(getCursor(), objectCache, cacheStore);
    }

    /**
     * Runs the SQL without the LIMIT suffix, though any collected arguments are still bound.
     */
    @Override
    public int runExecute() throws SQLException {
        if (!type.isOkForExecute()) {
            throw new IllegalArgumentException("Cannot call execute on a " + type + " statement");
        }
        return execute(sql);
    }

    /**
     * Safe to call more than once: the null check skips a cursor that is already closed, and the
     * reset lets a later getCursor() open a new one.
     */
    @Override
    public void close() {
        if (cursor != null) {
            cursor.close();
            cursor = null;
        }
        cancellationHook = null;
    }

    @Override
    public void closeQuietly() {
        close();
    }

    @Override
    public void cancel() {
        if (cancellationHook != null) {
            cancellationHook.cancel();
        }
    }

    /**
     * Gaps are filled with null, so setting only index 2 on a fresh statement gives [null, null,
     * obj], and placeholders 1 and 2 are bound to NULL. Setting the same index again replaces the
     * earlier value.
     */
    @Override
    public void setObject(int parameterIndex, Object obj, SqlType sqlType) throws SQLException {
        if (cursor != null) {
            throw new SQLException("Query already run. Cannot add argument values.");
        }
        if (args == null) {
            args = new ArrayList<>();
        }
        while (args.size() <= parameterIndex) {
            args.add(null);
        }
        args.set(parameterIndex, obj);
    }

    /**
     * Throws once the cursor exists, since the limit is baked into the SQL when the query runs.
     */
    @Override
    public void setMaxRows(int max) throws SQLException {
        if (cursor != null) {
            throw new SQLException("Query already run. Cannot set max rows.");
        }
        this.max = max;
    }

    @Override
    public void setQueryTimeout(long millis) {
        // SQLite has no query timeout
    }

    /**
     * The query runs only on the first call; later calls return the same cursor. Query arguments
     * pass through toStrings(), so every value binds as text and booleans become "1" or "0".
     * Without cancellation enabled the hook stays null and the query can't be cancelled.
     */
    public Cursor getCursor() throws SQLException {
        if (cursor == null) {
            String finalSql = finalSql();
            try {
                if (cancelQueriesEnabled) {
                    cancellationHook = apiCompatibility.createCancellationHook();
                }
                cursor = apiCompatibility.rawQuery(db, finalSql, AndroidDatabaseConnection.toStrings(argArray()),
                        cancellationHook);
                // Positions the cursor on the first row before it is handed to the results
                // wrapper; on an empty result this simply returns false.
                cursor.moveToFirst();
            } catch (android.database.SQLException e) {
                throw new SQLException("Problems executing Android query: " + finalSql, e);
            }
        }
        return cursor;
    }

    /**
     * Example: with max 10, "SELECT * FROM t" becomes "SELECT * FROM t LIMIT 10"; with max null
     * the SQL is unchanged.
     */
    private String finalSql() {
        return max == null ? sql : sql + " LIMIT " + max;
    }

    private Object[] argArray() {
        return args == null ? new Object[0] : args.toArray();
    }

    /**
     * Each call compiles its own statement and closes it in finally, even after a failure, so
     * nothing is held between calls. Platform SQL errors are rethrown as java.sql.SQLException
     * carrying the SQL text.
     */
    private int execute(String statementSql) throws SQLException {
        SQLiteStatement stmt = null;
        try {
            stmt = db.compileStatement(statementSql);
            AndroidDatabaseConnection.bindArgs(stmt, argArray());
            return stmt.executeUpdateDelete();
        } catch (android.database.SQLException e) {
            throw new SQLException("Problems executing Android statement: " + statementSql, e);
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

    /**
     * Built from the identity hash, so it never runs the query or exposes arguments.
     */
    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }
}
