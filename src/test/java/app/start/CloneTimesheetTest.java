/*
 * Seeds a week on the local company server, syncs it, and maps the timesheet's web id to its local
 * id. On a single worker thread, it loads the timesheet through the Koin-bound repository and runs
 * the bound PeriodProvider's validateTimesheet and compareTimesheets with the dates moved seven
 * days on. It then waits for the SubmitResult. The result's web id selects the new timesheet and
 * its first task from the local database in one joined query.
 */
package app.start;

import static app.start.StartRunner.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.PeriodProvider;
import app.core.TimesheetRepository;
import app.form.SubmitResult;
import app.timesheet.CopyTimeEntriesOption;
import app.util.DateUtils;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.model.timesheet.Timesheet;

/**
 * Job 7: cloning a stored week with "copy time entries and set eight hours" through the clone use
 * case the app binds makes a new open timesheet a week on, whose copied entry sits on the same
 * weekday with eight hours.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneTimesheetTest {

    @Test
    public void cloneCopiesTheEntriesIntoTheNewPeriod() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            // week returns the seeded timesheet's web id, which localId maps to the local row id
            // once the sync has run.
            int webId = StartRunner.week(token, "Week 49", 7, 7, 45);
            assertEquals("the sync's error code", 0, StartRunner.sync());
            long localId = StartRunner.localId("Timesheet", webId);
            DbHelper helper = DbHelper.Companion.getInstance();

            // The clone form calls the use case off the main thread, as here.
            PeriodProvider clone = koin(PeriodProvider.class);
            // A single-thread executor keeps the calls off the main thread. get blocks the test
            // until they finish, and rethrows any failure wrapped in ExecutionException.
            ExecutorService io = Executors.newSingleThreadExecutor();
            SubmitResult result = io.submit(() -> {
                Timesheet source = koin(TimesheetRepository.class).getTimesheetById((int) localId);
                Timesheet withSettings = clone.validateTimesheet(source);
                // The form's values, changed in place on the shown copy: the source moved one week on.
                withSettings.setStarts(DateUtils.addDays(source.getStarts(), 7));
                withSettings.setEnds(DateUtils.addDays(source.getEnds(), 7));
                // The clone is taken after the dates are set, so the target carries the shifted
                // dates while source keeps its originals.
                Timesheet target = withSettings.clone();
                return clone.compareTimesheets(source, target, CopyTimeEntriesOption.copyTimeEntriesAndSetEightHours);
            }).get();
            io.shutdown();
            assertTrue(result.toString(), result instanceof SubmitResult.Success);

            String copied = helper.allowMainThreadQueries(() -> {
                // substr(..., 1, 10) keeps only the year-month-day part of each stored date text,
                // so any time portion is ignored.
                try (Cursor c = helper.getReadableDatabase().rawQuery("select substr(t.starts, 1, 10), t.status, substr(e.date, 1, 10), e.hours, e.minutes from Timesheet t"
                        + " join Task e on e.timesheetid_c = t.id where t.webid = ?", new String[]{String.valueOf(((SubmitResult.Success) result).getWebId())})) {
                    // The row is joined as start|status|entry date|hours:minutes. The result is
                    // null when the new timesheet has no task, which then fails the equality
                    // check.
                    return c.moveToFirst() ? c.getString(0) + "|" + c.getString(1) + "|" + c.getString(2) + "|" + c.getInt(3) + ":" + c.getInt(4) : null;
                }
            });
            // The new week starts seven days after the source, its entry falls one day after that
            // start, its status is O, and the hours are 8:0 for eight hours and no minutes.
            assertEquals("2026-12-14|O|2026-12-15|8:0", copied);
        } finally {
            server.close();
        }
    }

}
