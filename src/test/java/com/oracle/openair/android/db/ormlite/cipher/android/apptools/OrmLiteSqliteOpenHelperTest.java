/*
 * Exercises OrmLiteSqliteOpenHelper through a minimal subclass that creates one ORMLite table in a
 * SQLCipher database file named probe.db. A DAO from getDao then creates two rows, queries by
 * equality, updates one, counts with a where clause and deletes by id. Generated ids and row
 * counts are checked after each step, and the helper is closed at the end.
 */
package com.oracle.openair.android.db.ormlite.cipher.android.apptools;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTable;
import com.j256.ormlite.table.TableUtils;

import net.zetetic.database.sqlcipher.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.sql.SQLException;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class OrmLiteSqliteOpenHelperTest {

    /**
     * ORMLite maps these package-private fields by reflection; generatedId has the database assign
     * id on create and write it back into the object.
     */
    @DatabaseTable(tableName = "vendor")
    public static class Vendor {
        @DatabaseField(columnName = "id", generatedId = true)
        int id;
        @DatabaseField(columnName = "webid")
        int webid;
        @DatabaseField(columnName = "name")
        String name;
        @DatabaseField(columnName = "active")
        boolean active;
    }

    static class Helper extends OrmLiteSqliteOpenHelper {
        Helper() {
            // The database version is fixed at 1, so onCreate runs when the file is first made and
            // the test never triggers onUpgrade.
            super(RuntimeEnvironment.getApplication(), "probe.db", "key", 1, null);
        }

        @Override
        public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
            try {
                // Only the Vendor table is created, so getDao below can serve only that class.
                TableUtils.createTable(connectionSource, Vendor.class);
            } catch (SQLException e) {
                // The checked SQLException is rethrown unchecked because onCreate cannot declare
                // it.
                throw new IllegalStateException(e);
            }
        }

        @Override
        public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        }
    }

    @Test
    public void createsTablesAndStoresRowsThroughDaos() throws SQLException {
        Helper helper = new Helper();
        Dao<Vendor, Integer> dao = helper.getDao(Vendor.class);
        Vendor first = new Vendor();
        first.webid = 7;
        first.name = "Acme";
        first.active = true;
        // create writes the generated id back into each object, so the two ids must differ.
        dao.create(first);
        Vendor second = new Vendor();
        second.webid = 8;
        second.name = "Other";
        // The second vendor never sets active, so it keeps the boolean default false.
        dao.create(second);
        assertNotEquals(first.id, second.id);

        // Only the first vendor has webid 7, so exactly one row must match.
        List<Vendor> found = dao.queryForEq("webid", 7);
        assertEquals(1, found.size());
        assertEquals("Acme", found.get(0).name);
        assertTrue(found.get(0).active);

        first.name = "Acme Ltd";
        dao.update(first);
        assertEquals("Acme Ltd", dao.queryForId(first.id).name);
        // Only the second vendor kept active false, so the count is 1.
        assertEquals(1, dao.queryBuilder().where().eq("active", false).countOf());
        dao.deleteById(second.id);
        // After the second vendor is deleted, only the updated first row is left.
        assertEquals(1, dao.countOf());
        // Closing releases the helper's connection to probe.db.
        helper.close();
    }
}
