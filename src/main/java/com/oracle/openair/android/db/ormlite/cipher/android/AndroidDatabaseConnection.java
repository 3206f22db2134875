/*
 * Adapts an encrypted SQLite database to ORMLite's connection interface. Compiled statements,
 * inserts, updates and deletes bind arguments by type through bindArgs(), while raw queries turn
 * them into strings through toStrings(); both helpers are also used by the compiled statement
 * class. Auto-commit is modelled as "no transaction open", and savepoints map onto the database's
 * own transactions. The connection never closes the database; its owner does.
 */
package com.oracle.openair.android.db.ormlite.cipher.android;

import android.database.Cursor;

import com.j256.ormlite.android.AndroidDatabaseResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.StatementBuilder.StatementType;
import com.j256.ormlite.support.CompiledStatement;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseResults;
import com.j256.ormlite.support.GeneratedKeyHolder;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteStatement;

import java.sql.SQLException;
import java.sql.Savepoint;

/**
 * ORMLite database connection on an encrypted database. Savepoints are plain transactions: a
 * commit marks the transaction successful and ends it, a rollback only ends it.
 */
public class AndroidDatabaseConnection implements DatabaseConnection {

    /**
     * Shared empty result for calls without arguments, so no array is allocated per query.
     */
    private static final String[] NO_STRING_ARGS = new String[0];

    private final SQLiteDatabase db;
    /**
     * Only stored and reported; no method here refuses writes when it is false.
     */
    private final boolean readWrite;
    private final boolean cancelQueriesEnabled;

    public AndroidDatabaseConnection(SQLiteDatabase db, boolean readWrite, boolean cancelQueriesEnabled) {
        this.db = db;
        this.readWrite = readWrite;
        this.cancelQueriesEnabled = cancelQueriesEnabled;
    }

    @Override
    public boolean isAutoCommitSupported() {
        return true;
    }

    /**
     * Auto-commit is on exactly when the database has no transaction open.
     */
    @Override
    public boolean isAutoCommit() throws SQLException {
        return !db.inTransaction();
    }

    /**
     * Turning auto-commit on while a transaction is open marks it successful and ends it, which
     * commits it. Turning it off starts a transaction only when none is open, so repeated calls
     * don't nest.
     */
    @Override
    public void setAutoCommit(boolean autoCommit) {
        if (autoCommit) {
            if (db.inTransaction()) {
                db.setTransactionSuccessful();
                db.endTransaction();
            }
        } else if (!db.inTransaction()) {
            db.beginTransaction();
        }
    }

    /**
     * Each call begins a new transaction; the returned object only carries the name, and its id is
     * always 0.
     */
    @Override
    public Savepoint setSavePoint(String name) throws SQLException {
        db.beginTransaction();
        return new OurSavePoint(name);
    }

    public boolean isReadWrite() {
        return readWrite;
    }

    @Override
    public void commit(Savepoint savepoint) throws SQLException {
        db.setTransactionSuccessful();
        db.endTransaction();
    }

    /**
     * Ends the transaction without marking it successful, which discards its changes.
     */
    @Override
    public void rollback(Savepoint savepoint) throws SQLException {
        db.endTransaction();
    }

    @Override
    public void releaseSavePoint(Savepoint savePoint) {
        // ended by commit or rollback
    }

    /**
     * resultFlags are ignored; the statement runs with no arguments, and the count of changed rows
     * is returned.
     */
    @Override
    public int executeStatement(String statementStr, int resultFlags) throws SQLException {
        return update(statementStr, new Object[0], new FieldType[0]);
    }

    /**
     * Field types and result flags are not passed on; the statement binds by the Java type of each
     * value.
     */
    @Override
    public CompiledStatement compileStatement(String statement, StatementType type, FieldType[] argFieldTypes,
                                              int resultFlags, boolean cacheStore) {
        return new AndroidCompiledStatement(statement, db, type, cancelQueriesEnabled, cacheStore);
    }

    /**
     * The row id from executeInsert() goes to the key holder so ORMLite can fill a generated id on
     * the saved object. A null holder is allowed, and the id is then dropped.
     */
    @Override
    public int insert(String statement, Object[] args, FieldType[] argFieldTypes, GeneratedKeyHolder keyHolder)
            throws SQLException {
        SQLiteStatement stmt = null;
        try {
            stmt = db.compileStatement(statement);
            bindArgs(stmt, args);
            long rowId = stmt.executeInsert();
            if (keyHolder != null) {
                keyHolder.addKey(rowId);
            }
            // one row is inserted per statement
            return 1;
        } catch (android.database.SQLException e) {
            throw new SQLException("Inserting with " + statement + " failed", e);
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

    /**
     * Returns the number of rows changed; the compiled statement is closed in finally whether or
     * not it succeeded.
     */
    @Override
    public int update(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        SQLiteStatement stmt = null;
        try {
            stmt = db.compileStatement(statement);
            bindArgs(stmt, args);
            return stmt.executeUpdateDelete();
        } catch (android.database.SQLException e) {
            throw new SQLException("Running " + statement + " failed", e);
        } finally {
            if (stmt != null) {
                stmt.close();
            }
        }
    }

    /**
     * A delete is run as an update, since both report their count through executeUpdateDelete().
     */
    @Override
    public int delete(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        return update(statement, args, argFieldTypes);
    }

    /**
     * Returns null when no row matches, and ORMLite's MORE_THAN_ONE marker when a second row
     * exists; only the first row is mapped. Arguments are sent as strings, and the cursor is
     * closed in finally on every path.
     */
    @Override
    public <T> Object queryForOne(String statement, Object[] args, FieldType[] argFieldTypes,
                                  GenericRowMapper<T> rowMapper, ObjectCache objectCache) throws SQLException {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(statement, toStrings(args));
            DatabaseResults results = new AndroidDatabaseResults(cursor, objectCache, true);
            if (!results.first()) {
                return null;
            }
            T first = rowMapper.mapRow(results);
            if (results.next()) {
                return MORE_THAN_ONE;
            }
            return first;
        } catch (android.database.SQLException e) {
            throw new SQLException("Querying for one with " + statement + " failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    @Override
    public long queryForLong(String statement) throws SQLException {
        return queryForLong(statement, new Object[0], new FieldType[0]);
    }

    /**
     * Reads the first column of the first row and returns 0 when there are no rows, so an empty
     * result can't be told apart from a real 0.
     */
    @Override
    public long queryForLong(String statement, Object[] args, FieldType[] argFieldTypes) throws SQLException {
        Cursor cursor = null;
        try {
            cursor = db.rawQuery(statement, toStrings(args));
            return cursor.moveToFirst() ? cursor.getLong(0) : 0L;
        } catch (android.database.SQLException e) {
            throw new SQLException("Querying for long with " + statement + " failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    /**
     * Nothing is released here; the database stays usable for the helper and other connections.
     */
    @Override
    public void close() {
        // the database belongs to the open helper, which closes it
    }

    @Override
    public void closeQuietly() {
        close();
    }

    /**
     * Reports the database's own state, so it turns true once the helper closes it.
     */
    @Override
    public boolean isClosed() {
        return !db.isOpen();
    }

    /**
     * The name is passed as a bound argument and compared exactly; the cursor is closed even if
     * counting fails.
     */
    @Override
    public boolean isTableExists(String tableName) {
        Cursor cursor = db.rawQuery("SELECT DISTINCT tbl_name FROM sqlite_master WHERE tbl_name = ?",
                new String[]{tableName});
        try {
            return cursor.getCount() > 0;
        } finally {
            cursor.close();
        }
    }

    /**
     * Example: [true, 5, null] becomes ["1", "5", null]; null or empty input returns the shared
     * empty array.
     */
    static String[] toStrings(Object[] args) {
        if (args == null || args.length == 0) {
            return NO_STRING_ARGS;
        }
        String[] strings = new String[args.length];
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            if (arg instanceof Boolean) {
                strings[i] = ((Boolean) arg) ? "1" : "0";
            } else {
                strings[i] = arg == null ? null : arg.toString();
            }
        }
        return strings;
    }

    /**
     * Placeholders are 1-based, so args[0] binds to index 1. Float and Double are tested before
     * the general Number case so 2.5 is not cut to 2 by longValue(). Example: [null, 2.5f, 3L,
     * "x"] gives bindNull(1), bindDouble(2, 2.5), bindLong(3, 3), bindString(4, "x"). A null array
     * binds nothing.
     */
    static void bindArgs(SQLiteStatement stmt, Object[] args) {
        if (args == null) {
            return;
        }
        for (int i = 0; i < args.length; i++) {
            Object arg = args[i];
            int index = i + 1;
            if (arg == null) {
                stmt.bindNull(index);
            } else if (arg instanceof Boolean) {
                stmt.bindLong(index, ((Boolean) arg) ? 1 : 0);
            } else if (arg instanceof Float || arg instanceof Double) {
                stmt.bindDouble(index, ((Number) arg).doubleValue());
            } else if (arg instanceof Number) {
                stmt.bindLong(index, ((Number) arg).longValue());
            } else if (arg instanceof byte[]) {
                stmt.bindBlob(index, (byte[]) arg);
            } else {
                stmt.bindString(index, arg.toString());
            }
        }
    }

    /**
     * Holds only the name given to setSavePoint(); commit and rollback ignore it and act on the
     * current transaction.
     */
    private static class OurSavePoint implements Savepoint {
        private final String name;

        OurSavePoint(String name) {
            this.name = name;
        }

        @Override
        public int getSavepointId() {
            return 0;
        }

        @Override
        public String getSavepointName() {
            return name;
        }
    }
}
