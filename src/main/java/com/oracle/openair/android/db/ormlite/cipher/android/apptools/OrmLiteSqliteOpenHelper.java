/*
 * Bridges ORMLite and the encrypted open helper. The platform's onCreate and onUpgrade are final:
 * each saves the database being set up as the connection source's special connection, calls the
 * subclass's two-argument version, and then clears it. DAOs and the connection source come from
 * this helper and are refused once it is closed. The helper and its connection source refer to
 * each other, and the source reaches the database through the helper.
 */
package com.oracle.openair.android.db.ormlite.cipher.android.apptools;

import android.content.Context;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;

import com.oracle.openair.android.db.ormlite.cipher.android.AndroidConnectionSource;
import com.oracle.openair.android.db.ormlite.cipher.android.AndroidDatabaseConnection;

import net.zetetic.database.sqlcipher.SQLiteDatabase;
import net.zetetic.database.sqlcipher.SQLiteDatabaseHook;
import net.zetetic.database.sqlcipher.SQLiteOpenHelper;

import java.sql.SQLException;

/**
 * ORMLite's open helper on an encrypted database: subclasses create and upgrade their tables
 * through the connection source, and take their DAOs from {@link #getDao}.
 */
public abstract class OrmLiteSqliteOpenHelper extends SQLiteOpenHelper {

    /**
     * Built in the field initializer with this helper, so it exists before any create or upgrade
     * callback runs and lasts as long as the helper.
     */
    protected AndroidConnectionSource connectionSource = new AndroidConnectionSource(this);
    /**
     * Volatile so a close on one thread makes getConnectionSource() fail on others.
     */
    private volatile boolean isOpen = true;

    /**
     * The password and hook are passed straight to the encrypted helper, which uses them when it
     * opens the database.
     */
    public OrmLiteSqliteOpenHelper(Context context, String databaseName, String password, int databaseVersion,
                                   SQLiteDatabaseHook hook) {
        super(context, databaseName, password, null, databaseVersion, 0, null, hook, false);
    }

    /** The key the database is opened with. */
    public String getPassword() {
        return null;
    }

    /**
     * Called during database creation, with the connection source already routing to the database
     * being created.
     */
    public abstract void onCreate(SQLiteDatabase database, ConnectionSource connectionSource);

    public abstract void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion,
                                   int newVersion);

    /**
     * Throws IllegalStateException after close(), so neither getDao() nor the create and upgrade
     * callbacks can reach a closed helper.
     */
    public ConnectionSource getConnectionSource() {
        if (!isOpen) {
            throw new IllegalStateException("The helper " + this + " is closed");
        }
        return connectionSource;
    }

    public boolean isOpen() {
        return isOpen;
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        runWithConnection(db, () -> onCreate(db, getConnectionSource()));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        runWithConnection(db, () -> onUpgrade(db, getConnectionSource(), oldVersion, newVersion));
    }

    /**
     * During create and upgrade the helper's writable database isn't published yet, so the
     * connection source gets the one being set up as its special connection.
     */
    private void runWithConnection(SQLiteDatabase db, Runnable work) {
        ConnectionSource cs = getConnectionSource();
        DatabaseConnection conn = cs.getSpecialConnection(null);
        boolean clearSpecial = false;
        // A special connection that is already saved is reused and left in place; clearSpecial is
        // set only for one saved here, so the finally block never removes a caller's connection.
        if (conn == null) {
            conn = new AndroidDatabaseConnection(db, true, false);
            try {
                cs.saveSpecialConnection(conn);
                clearSpecial = true;
            } catch (SQLException e) {
                throw new IllegalStateException("Could not save the special connection", e);
            }
        }
        try {
            work.run();
        } finally {
            if (clearSpecial) {
                cs.clearSpecialConnection(conn);
            }
        }
    }

    /**
     * The database is closed first, then the connection source is flagged closed, and only then
     * does getConnectionSource() begin to throw.
     */
    @Override
    public void close() {
        super.close();
        connectionSource.close();
        isOpen = false;
    }

    /**
     * ORMLite's DaoManager keeps DAOs per connection source and class, so repeated calls return
     * the same DAO. The unchecked cast lets the caller choose the DAO type; a mismatch fails only
     * where the result is assigned.
     */
    public <D extends Dao<T, ?>, T> D getDao(Class<T> clazz) throws SQLException {
        Dao<T, ?> dao = DaoManager.createDao(getConnectionSource(), clazz);
        @SuppressWarnings("unchecked")
        D castDao = (D) dao;
        return castDao;
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "@" + Integer.toHexString(super.hashCode());
    }
}
