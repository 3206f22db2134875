/*
 * Opens the app database through the DbHelper singleton and inserts one TimeCardItem with
 * SqlTimeCardDao. It reads the item back by the id that insert returns and checks that every field
 * survives the round trip, including the list of time entries. The database work runs inside
 * allowMainThreadQueries, and closing the helper after each test ends the shared instance.
 */
package com.oracle.openair.android.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import data.timecard.SqlTimeCardDao;
import data.timecard.TimeCardItem;

/**
 * Opens the app's database through DbHelper, so onCreate builds the whole schema (the ORMLite
 * tables and the DatabaseSchema tables), then stores one time card through the app's DAO and reads
 * it back.
 */
@RunWith(RobolectricTestRunner.class)
public class DbHelperTest {

    @After
    public void closeDatabase() {
        // close() also drops the process-wide instance, so the next test opens a fresh one.
        DbHelper.getInstance().close();
    }

    @Test
    public void storesAndReadsBackATimeCardInTheAppDatabase() {
        // getInstance is the helper the DAO works through, and it is the same instance the @After
        // method closes.
        DbHelper helper = DbHelper.getInstance();
        SqlTimeCardDao dao = new SqlTimeCardDao();

        // Robolectric runs the test on the main thread, where the helper refuses queries unless
        // they are allowed for the operation.
        TimeCardItem stored = helper.allowMainThreadQueries(() -> {
            // The text holds an apostrophe, so the round trip also shows that it is kept through
            // SQL quoting; insert returns the id that getById then reads by.
            int id = dao.insert(new TimeCardItem(0, 42, "it's day 1", Arrays.asList(3, 7, 12)));
            return dao.getById(id);
        });

        // isDatabaseAccessible is run under allowMainThreadQueries as well, since it also touches
        // the database from the main thread.
        assertTrue(helper.allowMainThreadQueries(DbHelper::isDatabaseAccessible));
        // A positive id shows that the row received a generated key and not the 0 passed in.
        assertTrue(stored.getId() > 0);
        assertEquals(42, stored.getTimesheetWebId());
        assertEquals("it's day 1", stored.getDpr());
        // The time entries must come back as the same integers in the same order.
        assertEquals(Arrays.asList(3, 7, 12), stored.getTimeEntries());
    }
}
