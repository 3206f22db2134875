/*
 * Drives the timesheet submit, approve and reject paths end to end against a locally started
 * company server. Two open timesheets are added on the server and synced to the device, then
 * passed by local id to the use case taken from koin. Each call runs on one single-thread executor
 * and blocks on get(), and the server's record is read back after each call to check its status
 * letter. The executor and the session token are shared by all three steps, and the second
 * timesheet is submitted before it is rejected.
 */
package app.start;

import static app.start.StartRunner.post;
import static app.start.StartRunner.field;
import static app.start.StartRunner.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ListDiffer;
import app.timesheet.SarResult;
import com.oracle.openair.android.db.DbHelper;
import server.CompanyServer;

/**
 * Submitting an open timesheet sends it to the company server, where it waits for the signed-in
 * user's approval; approving it there moves it to approved. Both go through the use case the
 * submit and approval forms call; rejecting a submitted one moves it to rejected.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitAndApproveTimesheetTest {

    @Test
    public void submittedTimesheetIsApprovedByItsApprover() throws Exception {
        // The server handle is closed in the finally block, so a failed assertion still stops it.
        AutoCloseable server = StartRunner.startServer();
        try {
            // The returned base URL is used only by the read-backs; add() and sync() take the
            // token alone.
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signedIn();
            // Two open timesheets of the user, which the sync brings.
            int webId = StartRunner.add(token, "Timesheet", "<name>Week 1</name><userid>1</userid><status>O</status>");
            int secondWebId = StartRunner.add(token, "Timesheet", "<name>Week 2</name><userid>1</userid><status>O</status>");
            // A nonzero code stops the test here, before localId looks for rows the sync would
            // have stored.
            assertEquals("the sync's error code", 0, StartRunner.sync());
            app.notify.SyncController sync = koin(app.notify.SyncController.class);
            assertTrue("sync not ready", sync.hasPending());
            // The forms call the use case off the main thread, as here.
            ListDiffer submitTimesheetUseCase = koin(ListDiffer.class);
            ExecutorService io = Executors.newSingleThreadExecutor();
            // The use case takes device row ids, so the server id is mapped first; a one-element
            // list means each result list should hold exactly one entry.
            List<Integer> ids = Collections.singletonList(StartRunner.localId("Timesheet", webId));
            // get() waits for the call and rethrows any failure inside it as an
            // ExecutionException, which fails the test.
            List<SarResult> submitted = io.submit(() -> (List<SarResult>) submitTimesheetUseCase.union(ids, Collections.emptyList())).get();
            assertEquals(1, submitted.size());
            assertTrue(submitted.toString(), submitted.get(0).isSuccess());
            // The status is read from the server rather than from the device, so this shows the
            // submission reached it: O became S.
            assertEquals("S", field(read(baseUrl, token, webId), "status"));

            // difference on the same ids is expected to approve, so the status goes from S to A.
            List<SarResult> approved = io.submit(() -> (List<SarResult>) submitTimesheetUseCase.difference(ids, Collections.emptyList())).get();
            assertEquals(1, approved.size());
            assertTrue(approved.toString(), approved.get(0).isSuccess());
            assertEquals("A", field(read(baseUrl, token, webId), "status"));

            // A second one, submitted and then rejected by the approver, is rejected on the server.
            List<Integer> second = Collections.singletonList(StartRunner.localId("Timesheet", secondWebId));
            // The second timesheet is submitted first, so the rejection below acts on a submitted
            // timesheet.
            assertTrue(io.submit(() -> ((List<SarResult>) submitTimesheetUseCase.union(second, Collections.emptyList())).get(0).isSuccess()).get());
            List<SarResult> rejected = io.submit(() -> (List<SarResult>) submitTimesheetUseCase.intersect(second, Collections.emptyList())).get();
            // Every earlier task has already finished, because each get() waited for it, so
            // shutting down here drops no work.
            io.shutdown();
            assertEquals(1, rejected.size());
            assertTrue(rejected.toString(), rejected.get(0).isSuccess());
            assertEquals("R", field(read(baseUrl, token, secondWebId), "status"));
            // The device row is checked as well, so the rejection must be stored locally and not
            // only sent.
            assertEquals("R", localStatus(secondWebId));
        } finally {
            server.close();
        }
    }

    /**
     * Returns the status of the device's Timesheet row with this web id, or null when no row
     * matches. The query runs inside allowMainThreadQueries because it is called from the test
     * thread rather than from the executor. The cursor is closed by try-with-resources.
     */
    private static String localStatus(int webId) {
        DbHelper helper = DbHelper.Companion.getInstance();
        return helper.allowMainThreadQueries(() -> {
            try (android.database.Cursor c = helper.getReadableDatabase().rawQuery("select status from Timesheet where webid = ?", new String[]{String.valueOf(webId)})) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        });
    }

    /**
     * Builds a Read request for a single Timesheet by server id; the caller then picks fields out
     * of the reply with field().
     */
    private static String read(String baseUrl, String token, int id) throws Exception {
        return post(baseUrl, token, "<Read type=\"Timesheet\" method=\"equal to\" limit=\"1\"><Timesheet><id>" + id + "</id></Timesheet></Read>");
    }

}
