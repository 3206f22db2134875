package app.start;

import static app.start.StartRunner.post;
import static app.start.StartRunner.field;
import static app.start.StartRunner.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.robolectric.shadows.ShadowNetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ListDiffer;
import app.core.ShareUrlManager;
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
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            ShareUrlManager oauth = StartRunner.signIn(baseUrl);

            // An open timesheet of the user, on the server and in the local database.
            int webId = addOpenTimesheet(baseUrl, oauth.getSessionToken(), "Week 1");

            // A validated network with internet, as the app's connectivity check asks for.
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            app.notify.SyncController sync = koin(app.notify.SyncController.class);
            assertTrue("sync not ready", sync.hasPending());
            // The forms call the use case off the main thread, as here.
            ListDiffer submitTimesheetUseCase = koin(ListDiffer.class);
            ExecutorService io = Executors.newSingleThreadExecutor();
            List<Integer> ids = Collections.singletonList(localId(webId));
            List<SarResult> submitted = io.submit(() -> (List<SarResult>) submitTimesheetUseCase.union(ids, Collections.emptyList())).get();
            assertEquals(1, submitted.size());
            assertTrue(submitted.toString(), submitted.get(0).isSuccess());
            assertEquals("S", field(read(baseUrl, oauth.getSessionToken(), webId), "status"));

            List<SarResult> approved = io.submit(() -> (List<SarResult>) submitTimesheetUseCase.difference(ids, Collections.emptyList())).get();
            assertEquals(1, approved.size());
            assertTrue(approved.toString(), approved.get(0).isSuccess());
            assertEquals("A", field(read(baseUrl, oauth.getSessionToken(), webId), "status"));

            // A second one, submitted and then rejected by the approver, is rejected on the server.
            int secondWebId = addOpenTimesheet(baseUrl, oauth.getSessionToken(), "Week 2");
            List<Integer> second = Collections.singletonList(localId(secondWebId));
            assertTrue(io.submit(() -> ((List<SarResult>) submitTimesheetUseCase.union(second, Collections.emptyList())).get(0).isSuccess()).get());
            List<SarResult> rejected = io.submit(() -> (List<SarResult>) submitTimesheetUseCase.intersect(second, Collections.emptyList())).get();
            io.shutdown();
            assertEquals(1, rejected.size());
            assertTrue(rejected.toString(), rejected.get(0).isSuccess());
            assertEquals("R", field(read(baseUrl, oauth.getSessionToken(), secondWebId), "status"));
            assertEquals("R", localStatus(secondWebId));
        } finally {
            server.close();
        }
    }

    /** An open timesheet of the user, on the server and in the local database; returns its server id. */
    private static int addOpenTimesheet(String baseUrl, String token, String name) throws Exception {
        String added = post(baseUrl, token, "<Add type=\"Timesheet\"><Timesheet><name>" + name + "</name>"
                + "<userid>1</userid><status>O</status></Timesheet></Add>");
        int webId = Integer.parseInt(field(added, "id"));
        DbHelper helper = DbHelper.Companion.getInstance();
        helper.allowMainThreadQueries(() -> {
            helper.getWritableDatabase().execSQL("insert into Timesheet (webid, name, status, userid) values (?, ?, ?, ?)",
                    new Object[]{webId, name, "O", 1});
            return kotlin.Unit.INSTANCE;
        });
        return webId;
    }

    /** The local id of the timesheet with that server id. */
    private static int localId(int webId) {
        DbHelper helper = DbHelper.Companion.getInstance();
        return helper.allowMainThreadQueries(() -> {
            try (android.database.Cursor c = helper.getReadableDatabase().rawQuery("select max(id) from Timesheet where webid = ?", new String[]{String.valueOf(webId)})) {
                c.moveToFirst();
                return c.getInt(0);
            }
        });
    }

    private static String localStatus(int webId) {
        DbHelper helper = DbHelper.Companion.getInstance();
        return helper.allowMainThreadQueries(() -> {
            try (android.database.Cursor c = helper.getReadableDatabase().rawQuery("select status from Timesheet where webid = ?", new String[]{String.valueOf(webId)})) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        });
    }

    private static String read(String baseUrl, String token, int id) throws Exception {
        return post(baseUrl, token, "<Read type=\"Timesheet\" method=\"equal to\" limit=\"1\"><Timesheet><id>" + id + "</id></Timesheet></Read>");
    }

}
