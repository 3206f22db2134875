/*
 * Drives the timesheet list and its edit, copy and create forms end to end against a local company
 * server. A timesheet is added on the server over the XML API and pulled into the local database
 * by a real sync on a worker thread. Its local id is then looked up by webid so the edit and copy
 * destinations can be opened. Each form is saved through the options menu's OK item by save(), and
 * read() and count() poll the server until the change shows. The server handle opened first is
 * closed in finally whatever fails.
 */
package app.start;

import static app.start.StartRunner.field;
import static app.start.StartRunner.post;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.model2.StatusFlag;
import app.sync3.SyncManager;
import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.ui.timesheet.TimesheetListFragmentDirections;
import com.oracle.openair.mobile.FormName;
import server.CompanyServer;

/**
 * Jobs 6 and 7 with the pickers (23): the synced timesheet is listed once on the open-timesheets list; from there the edit form shows its week as used and saves a changed name and a
 * customer : project picked in its picker on the company server and goes back to the list; the copy form and the
 * list's add button's form (with a typed name) each add a new timesheet there; Back leaves the copy's time cards.
 */
@RunWith(RobolectricTestRunner.class)
// Tall enough that the edit form's list lays out its preferences section too.
@Config(qualifiers = "w411dp-h1600dp")
public class TimesheetFormsTest {

    @Test
    public void editCopyAndCreateFormsSaveOnTheServer() throws Exception {
        // The handle from startServer must be closed in finally, while CompanyServer.start gives
        // the base URL that sign-in and every XML post go to.
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            // The id field of the Add reply is the server's id for the new timesheet, which runs
            // from day 7 to day 13 of the month.
            int webId = Integer.parseInt(field(post(baseUrl, token, "<Add type=\"Timesheet\"><Timesheet><name>Week 49</name><userid>1</userid>"
                    + "<status>O</status><starts>" + date(7) + "</starts><ends>" + date(13) + "</ends></Timesheet></Add>"), "id"));
            // The sync brings it with the customers and projects the stand-in holds, as the synchronization worker runs it (off the main thread), on a validated network.
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);
            ExecutorService io = Executors.newSingleThreadExecutor();
            Future<Integer> sync = io.submit(() -> new SyncManager().startSync());
            // The future is polled rather than blocked on so the main looper keeps advancing in
            // 100 ms steps while the sync runs, and anything the sync posts to the main thread
            // still gets run.
            while (!sync.isDone()) {
                shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
                Thread.sleep(20);
            }
            io.shutdown();
            // 0 is the success code, and any other value fails with this message.
            assertEquals("the sync's error code", 0, (int) sync.get());
            DbHelper helper = DbHelper.Companion.getInstance();
            // max(id) yields a single row even if several local rows share the webid, so the
            // cursor has one row to read.
            int localId = helper.allowMainThreadQueries(() -> {
                try (Cursor c = helper.getReadableDatabase().rawQuery("select max(id) from Timesheet where webid = ?", new String[]{String.valueOf(webId)})) {
                    c.moveToFirst();
                    return c.getInt(0);
                }
            });

            FragmentActivity activity = (FragmentActivity) StartRunner.launch();
            NavController nav = ((NavHostFragment) activity.getSupportFragmentManager()
                    .findFragmentById(StartRunner.id(activity, "nav_host_fragment"))).getNavController();
            // The list is filtered to the open status flag, matching the status O the timesheet
            // was added with on the server.
            ActionDirections.OpenTimesheetListGlobal open = ActionDirections.openTimesheetList().setStatus(StatusFlag.Open.getFlag());
            nav.navigate(open.b(), open.a());
            // The probes return null until the view is found, and waitFor keeps retrying them
            // until they return something.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no Week 49 row"), () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Week 49"));
            // Listed once.
            assertEquals(1, java.util.Collections.frequency(StartRunner.texts(activity.getWindow().getDecorView()), "Week 49"));

            // Edit: a new name and a customer : project from the picker.
            nav.navigate(TimesheetListFragmentDirections.actionToEditTimesheetForm(localId, FormName.editTimesheet.getName(), 0));
            // The field that still shows the old name is the name input, kept so the new name can
            // be typed into it.
            TextView name = (TextView) ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no name field"),
                    () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Week 49"));
            // The date row: the week, marked as used.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no date row"),
                    () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "2026-12-07 - 2026-12-13 (used)"));
            name.setText("Week 49 (design)");
            // The click goes to the clickable view that holds the placeholder text, which opens
            // the picker.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no project field"),
                    () -> ScreenProbesKt.clickable(ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Default customer : project"))).performClick();
            // The search is limited to picker_list so a row of the form behind it cannot match.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no Internal work row"),
                    () -> ScreenProbesKt.clickable(ScreenProbesKt.withText(activity.findViewById(StartRunner.id(activity, "picker_list")), "Internal work"))).performClick();
            // Once picked, the form shows the customer and project as customer:project, which
            // differs from the placeholder row.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "project not in the form"), () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Internal:Internal work"));
            save(activity);
            // The server's timesheet list is polled until the new name appears, and that XML is
            // kept so default_projectid can be read from it.
            String edited = ScreenProbesKt.waitFor("edit not saved", () -> {
                String xml = read(baseUrl, token);
                return xml.contains("<name>Week 49 (design)</name>") ? xml : null;
            });
            // The project's id is read back from the server by name, so the check does not depend
            // on the id the server assigned.
            assertEquals(field(post(baseUrl, token, "<Read type=\"Project\" method=\"equal to\" limit=\"1\"><Project><name>Internal work</name></Project></Read>"), "id"),
                    field(edited, "default_projectid"));

            // Saved, the edit form goes back to the list it was opened from.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "edit form still open"),
                    () -> nav.getCurrentDestination().getId() == StartRunner.id(activity, "timesheetListFragment") ? true : null);

            // Copy, then a new one from the list's add button: each saves a new timesheet.
            nav.navigate(TimesheetListFragmentDirections.actionToCloneTimesheetForm(localId));
            // Copy time entries is one of the copy form's options, and seeing it means the form is
            // ready to save.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no copy options"), () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Copy time entries"));
            save(activity);
            // The original plus the copy gives two Timesheet elements in the read reply.
            ScreenProbesKt.waitFor("copy not saved", () -> count(read(baseUrl, token)) == 2 ? true : null);
            // The saved copy opens.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "copy not opened"),
                    () -> nav.getCurrentDestination().getId() == StartRunner.id(activity, "timesheetStackFragment") ? true : null);
            // Back as the navigation takes it (the activity's back dispatcher) leaves the copy's time cards: the copy
            // form under them, shown again, does not open them again.
            activity.getOnBackPressedDispatcher().onBackPressed();
            // A fixed second of looper time lets the navigation posted by the back press settle
            // before the destination is checked.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            // The message describes the failure: if the copy form is not the destination, Back
            // stayed on the copy's time cards.
            assertEquals("Back stayed on the copy's time cards", StartRunner.id(activity, "cloneTimesheetFormFragment"), nav.getCurrentDestination().getId());
            // Passing false keeps the list itself on the back stack and pops only what is above
            // it.
            nav.popBackStack(StartRunner.id(activity, "timesheetListFragment"), false);
            // The add button is looked up again on each try, because it only counts once it is
            // shown.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no add button"), () -> {
                android.view.View fab = activity.findViewById(StartRunner.id(activity, "fab"));
                return fab != null && fab.isShown() ? fab : null;
            }).performClick();
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no date field"), () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Date"));
            // The name the form fills in from the dates is stored empty (shown from the dates); a typed one is kept.
            ScreenProbesKt.editNear(ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Name")).setText("Week 50 (new)");
            save(activity);
            // Three Timesheet elements are now expected: the original, the copy, and the new one
            // carrying the typed name.
            ScreenProbesKt.waitFor("new timesheet not saved", () -> count(read(baseUrl, token)) == 3 && read(baseUrl, token).contains("<name>Week 50 (new)</name>") ? true : null);
            // Each save left the list on the back stack without an exception on the main thread.
            assertEquals("[]", StartRunner.mainThreadErrors().toString());
        } finally {
            server.close();
        }
    }

    /** The shown form's Save. */
    private static void save(Activity activity) {
        // The primary navigation fragment under the NavHost is the shown form. Its OK handler is
        // called directly with a fake menu item that carries menu_ok's id, and the looper is then
        // idled so the save's main-thread work runs.
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(StartRunner.id(activity, "nav_host_fragment"));
        host.getChildFragmentManager().getPrimaryNavigationFragment().onOptionsItemSelected(new RoboMenuItem(StartRunner.id(activity, "menu_ok")));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** A day of December 2026 as the XML API writes dates. */
    private static String date(int day) {
        // The dates are days 7 and 13 of that month, as used by the timesheet added above.
        return "<Date><year>2026</year><month>12</month><day>" + day + "</day></Date>";
    }

    /**
     * Up to 100 of the user's timesheets are read, and checked exceptions become AssertionError so
     * the method can be called inside waitFor lambdas.
     */
    private static String read(String baseUrl, String token) {
        try {
            return post(baseUrl, token, "<Read type=\"Timesheet\" method=\"user\" limit=\"100\"><Timesheet/></Read>");
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Counts the opening Timesheet tags, one per record, for example 2 after the copy is saved; a
     * self-closing empty element does not match.
     */
    private static int count(String xml) {
        int n = 0;
        for (Matcher m = Pattern.compile("<Timesheet>").matcher(xml); m.find(); ) {
            n++;
        }
        return n;
    }
}
