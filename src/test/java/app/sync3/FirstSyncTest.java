/*
 * Each test starts the test server and a company server, signs in for a session token, and seeds
 * records by posting XML requests (Add, Submit, Approve, Modify) with that token. Then
 * `syncOnline` runs the synchronization worker once on a background thread with the network marked
 * as online. Afterwards `row` reads the local database by each record's server id (`webid`) to
 * check what the sync stored. `endSync` runs in every `finally` block because the database, flags
 * and preferences outlive a test and would otherwise leak into the next one.
 */
package app.sync3;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.start.StartRunner;
import com.oracle.openair.android.db.DbHelper;
import server.CompanyServer;

/**
 * A new user's first sync, as the synchronization worker runs it, stores the user's timesheets with
 * their time entries, envelopes with their receipts, those waiting for the user's approval, and the
 * customers, projects and tasks they use.
 */
@RunWith(RobolectricTestRunner.class)
public class FirstSyncTest {

    /**
     * Seeds four weekly timesheets in three states (two open, one submitted, one approved), two
     * time entries, an open envelope with one receipt and a submitted envelope, then checks after
     * one sync that each arrived with its status and links.
     */
    @Test
    public void firstSyncStoresTheUsersData() throws Exception {
        // The handle is created before the `try` so that the `finally` block can pass it to
        // `endSync`.
        AutoCloseable server = StartRunner.startServer();
        try {
            // The returned base URL is where every later `post` and `add` is sent.
            String baseUrl = CompanyServer.start(0);
            // Every request below carries this token; without it the seeding posts would not act
            // as user 1.
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            // `add` returns the new record's id from the reply. That id feeds the project and the
            // entries below, and it is also the `webid` looked up locally at the end.
            int customer = add(baseUrl, token, "Customer", "<name>Acme Sync</name><company>Acme Sync</company><active>1</active>"
                    + "<ta_include>1</ta_include><te_include>1</te_include><currency>USD</currency>");
            int project = add(baseUrl, token, "Project", "<name>Sync website</name><active>1</active><customerid>" + customer
                    + "</customerid><customer_name>Acme Sync</customer_name><ta_include>1</ta_include><te_include>1</te_include><currency>USD</currency>");
            int task = add(baseUrl, token, "Projecttask", "<projectid>" + project + "</projectid><id_number>1</id_number><name>Sync design</name>"
                    + "<closed>0</closed><is_a_phase>0</is_a_phase><all_can_assign>1</all_can_assign><parentid>0</parentid>");
            // The weeks start on days 7, 14, 21 and 28, and each spans seven days; for example, 7
            // ends on 13.
            int open1 = timesheet(baseUrl, token, "Sync week 1", 7);
            int open2 = timesheet(baseUrl, token, "Sync week 2", 14);
            int submitted = timesheet(baseUrl, token, "Sync week 3", 21);
            int approved = timesheet(baseUrl, token, "Sync week 4", 28);
            // Days 8 and 9 both fall inside the first week (7 to 13), so the check on the first
            // timesheet expects exactly "2" entries.
            for (int day : new int[]{8, 9}) {
                add(baseUrl, token, "Task", "<timesheetid>" + open1 + "</timesheetid><date>" + date(day) + "</date><hours>4</hours>"
                        + "<minutes>0</minutes><userid>1</userid><customerid>" + customer + "</customerid><projectid>" + project
                        + "</projectid><projecttaskid>" + task + "</projecttaskid>");
            }
            // This moves the third sheet from open to submitted, giving the "S" expected after the
            // sync.
            StartRunner.post(baseUrl, token, "<Submit type=\"Timesheet\"><Timesheet><id>" + submitted + "</id></Timesheet><Approval><notes></notes></Approval></Submit>");
            // The fourth sheet must be submitted first, so the Approve on the next line acts on a
            // submitted sheet and leaves it "A".
            StartRunner.post(baseUrl, token, "<Submit type=\"Timesheet\"><Timesheet><id>" + approved + "</id></Timesheet><Approval><notes></notes></Approval></Submit>");
            StartRunner.post(baseUrl, token, "<Approve type=\"Timesheet\"><Timesheet><id>" + approved + "</id></Timesheet><Approval><notes></notes></Approval></Approve>");
            // The receipt added next points back to this envelope through `envelopeid`, and the
            // check on `Ticket` compares against this id.
            int envelope = add(baseUrl, token, "Envelope", "<name>Sync trip</name><userid>1</userid><status>O</status><date>" + date(7) + "</date>");
            int receipt = add(baseUrl, token, "Ticket", "<envelopeid>" + envelope + "</envelopeid><date>" + date(8) + "</date><cost>12.5</cost>"
                    + "<currency>USD</currency><itemid>1</itemid><userid>1</userid><customerid>" + customer + "</customerid><projectid>"
                    + project + "</projectid>");
            // A submitted one waits for the user's own approval (the stand-in's user approves for itself).
            int waiting = add(baseUrl, token, "Envelope", "<name>Sync trip 2</name><userid>1</userid><status>O</status><date>" + date(14) + "</date>");
            // Submitting this envelope puts it in the list that the check on `waiting` expects to
            // read as "1".
            StartRunner.post(baseUrl, token, "<Submit type=\"Envelope\"><Envelope><id>" + waiting + "</id></Envelope><Approval><notes></notes></Approval></Submit>");

            // The sync runs only after all seeding, so it sees every record in its final state; a
            // non-zero error code fails here before any row is read.
            assertEquals("the sync's error code", 0, syncOnline());

            // Each status is read back by the record's server id, so "O", "S" and "A" are the
            // states the seeding requests left.
            assertEquals("O", row("select status from Timesheet where webid = ?", open1));
            assertEquals("O", row("select status from Timesheet where webid = ?", open2));
            assertEquals("S", row("select status from Timesheet where webid = ?", submitted));
            assertEquals("A", row("select status from Timesheet where webid = ?", approved));
            // `count(*)` comes back through `getString`, hence the text "2" rather than a number.
            assertEquals("2", row("select count(*) from Task where timesheetid = ?", open1));
            assertEquals("O", row("select status from Envelope where webid = ?", envelope));
            assertEquals(String.valueOf(envelope), row("select envelopeid from Ticket where webid = ?", receipt));
            // The approval blocks ran: the company's approval flag read back after it was stored.
            assertEquals("1", row("select waiting from Envelope where webid = ?", waiting));
            // Customers, projects and tasks are checked by name, which shows they were stored from
            // the server's records.
            assertEquals("Acme Sync", row("select name from Customer where webid = ?", customer));
            assertEquals("Sync website", row("select name from Project where webid = ?", project));
            assertEquals("Sync design", row("select name from ProjectTask where webid = ?", task));
        } finally {
            // Running in `finally` ensures a failed assertion still clears the shared flags and
            // state before the next test.
            endSync(server);
        }
    }

    /** Envelopes are the expense module's: they wait for approval whether or not the timesheet module is on. */
    @Test
    public void envelopesWaitingForApprovalComeWithTheTimesheetModuleOff() throws Exception {
        // This test runs the same setup as the first, but with only a submitted envelope and with
        // module 1 turned off.
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            // The company's first module is the timesheet one ("ta").
            StartRunner.post(baseUrl, token, "<Modify type=\"Module\"><Module><id>1</id><enabled>0</enabled></Module></Modify>");
            // The envelope is created open and then submitted on the next line, so it waits for
            // approval.
            int waiting = add(baseUrl, token, "Envelope", "<name>Trip without timesheets</name><userid>1</userid><status>O</status><date>" + date(14) + "</date>");
            StartRunner.post(baseUrl, token, "<Submit type=\"Envelope\"><Envelope><id>" + waiting + "</id></Envelope><Approval><notes></notes></Approval></Submit>");
            assertEquals("the sync's error code", 0, syncOnline());
            // The extra name condition ties the row to this envelope as well as to its `webid`.
            assertEquals("1", row("select waiting from Envelope where webid = ? and name = 'Trip without timesheets'", waiting));
        } finally {
            endSync(server);
        }
    }

    /** Timesheet custom fields are the timesheet module's: they come whether or not the expense module is on. */
    @Test
    public void timesheetCustomFieldsComeWithTheExpenseModuleOff() throws Exception {
        // This test turns off module 2 and then expects a timesheet custom field to be stored
        // anyway.
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            // The company's second module is the expense one ("te").
            StartRunner.post(baseUrl, token, "<Modify type=\"Module\"><Module><id>2</id><enabled>0</enabled></Module></Modify>");
            // The field is linked to timesheets through `<association>`; its id is the `webid`
            // checked after the sync.
            int field = add(baseUrl, token, "CustField", "<name>sheet_purpose</name><association>Timesheet</association><active>1</active>");
            assertEquals("the sync's error code", 0, syncOnline());
            // "1" means exactly one local `custfield` row has this id and name.
            assertEquals("1", row("select count(*) from custfield where webid = ? and name = 'sheet_purpose'", field));
        } finally {
            endSync(server);
        }
    }

    /** A timesheet of another user that no longer waits for the user's approval goes from the device at the next
     * sync, also when the server lists more waiting ones than the database takes as parameters of one query. */
    @Test
    public void timesheetNoLongerWaitingGoesAmongManyWaiting() throws Exception {
        // The first sync must keep the submitted sheet; after it is approved on the server, a
        // second sync must remove it.
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            // A user added by the signed-in user is approved by them.
            int report = add(baseUrl, token, "User", "<nickname>report</nickname><name>Report, A</name>");
            // The report user's sheet is created already submitted ("S"), covering days 21 to 27.
            int decided = add(baseUrl, token, "Timesheet", "<name>Report week</name><userid>" + report + "</userid><status>S</status><starts>"
                    + date(21) + "</starts><ends>" + date(27) + "</ends>");
            // 33 posts of 1000 Adds each add 33,000 more submitted sheets for the same user. Each
            // post sends one request body of 1000 commands.
            for (int batch = 0; batch < 33; batch++) {
                StringBuilder adds = new StringBuilder();
                for (int i = 0; i < 1000; i++) {
                    adds.append("<Add type=\"Timesheet\"><Timesheet><name>Older week</name><userid>").append(report)
                            .append("</userid><status>S</status></Timesheet></Add>");
                }
                StartRunner.post(baseUrl, token, adds.toString());
            }
            assertEquals("the sync's error code", 0, syncOnline());
            // After the first sync the sheet is still waiting, so exactly one local row has its
            // id.
            assertEquals("1", row("select count(*) from Timesheet where webid = ?", decided));

            // Approving the sheet on the server takes it out of the user's waiting list.
            StartRunner.post(baseUrl, token, "<Approve type=\"Timesheet\"><Timesheet><id>" + decided + "</id></Timesheet><Approval><notes></notes></Approval></Approve>");
            assertEquals("the sync's error code", 0, syncOnline());
            // The second sync finds the sheet no longer waiting and removes it from the device,
            // leaving zero rows.
            assertEquals("0", row("select count(*) from Timesheet where webid = ?", decided));
        } finally {
            endSync(server);
        }
    }

    /** What the synchronization worker runs, off the main thread, on a validated network with internet, as the app's
     * connectivity check asks for; returns its error code. */
    private static int syncOnline() throws Exception {
        // Robolectric shadows give the active network INTERNET and VALIDATED capabilities, the two
        // the connectivity check reads.
        ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
        // The sync runs on its own single thread, not the test's thread.
        ExecutorService io = Executors.newSingleThreadExecutor();
        Future<Integer> sync = io.submit(() -> new SyncManager().startSync());
        // This waits at most two minutes; a longer sync ends in a `TimeoutException` and fails the
        // test. An exception thrown by the sync arrives wrapped in an `ExecutionException`.
        int errorCode = sync.get(2, TimeUnit.MINUTES);
        io.shutdown();
        return errorCode;
    }

    /** The database and the flags read from it outlive each test: the synced flags go, and both modules are on
     * again, as before the sync. */
    private static void endSync(AutoCloseable server) throws Exception {
        // The server is closed first, then the local state the sync left is reset.
        server.close();
        DbHelper helper = DbHelper.Companion.getInstance();
        helper.allowMainThreadQueries(() -> {
            // Empties the `Flag` table. The lambda returns `Unit` because `allowMainThreadQueries`
            // takes a Kotlin function.
            helper.getWritableDatabase().execSQL("delete from Flag");
            return kotlin.Unit.INSTANCE;
        });
        // Clears the `SyncState` held by the dependency container; the two setters that follow
        // turn both modules back on for later tests.
        StartRunner.koin(app.forms.SyncState.class).clearState();
        app.attachment.AppPreferences.INSTANCE.setTaEnabled(true);
        app.attachment.AppPreferences.INSTANCE.setTeEnabled(true);
    }

    /**
     * Posts one Add whose element name repeats `type`; for example, "Customer" sends `<Add
     * type="Customer"><Customer>…</Customer></Add>`. Returns the first `<id>` in the reply.
     */
    private static int add(String baseUrl, String token, String type, String fields) throws Exception {
        String reply = StartRunner.post(baseUrl, token, "<Add type=\"" + type + "\"><" + type + ">" + fields + "</" + type + "></Add>");
        Matcher m = Pattern.compile("<id>([^<]*)</id>").matcher(reply);
        // The reply is the failure message, so a missing id shows what the server answered.
        // `parseInt` throws if the id is not an integer.
        assertTrue(reply, m.find());
        return Integer.parseInt(m.group(1));
    }

    /**
     * Adds an open timesheet for user 1 whose end day is the start day plus six; for example, 14
     * ends on 20.
     */
    private static int timesheet(String baseUrl, String token, String name, int startDay) throws Exception {
        return add(baseUrl, token, "Timesheet", "<name>" + name + "</name><userid>1</userid><status>O</status><starts>" + date(startDay)
                + "</starts><ends>" + date(startDay + 6) + "</ends>");
    }

    /**
     * Builds a `<Date>` element with a fixed year and month and the given day.
     */
    private static String date(int day) {
        return "<Date><year>2026</year><month>11</month><day>" + day + "</day></Date>";
    }

    /**
     * Returns the first column of the first row as text, or null when the query matches no row.
     * The `webId` is bound as the query's only parameter.
     */
    private static String row(String sql, int webId) {
        DbHelper helper = DbHelper.Companion.getInstance();
        // `allowMainThreadQueries` lets this query run from the test thread.
        return helper.allowMainThreadQueries(() -> {
            // try-with-resources closes the cursor even when reading fails.
            try (android.database.Cursor c = helper.getReadableDatabase().rawQuery(sql, new String[]{String.valueOf(webId)})) {
                return c.moveToFirst() ? c.getString(0) : null;
            }
        });
    }
}
