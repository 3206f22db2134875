/*
 * Drives a full reject flow under Robolectric. It starts the test server, signs in, marks the
 * network as online, then creates and submits a timesheet through the server's XML requests and
 * writes the matching local rows straight into the app database. The app is opened on that
 * timesheet and Reject is tapped. The Compose bottom sheet's entire-timesheet row is clicked
 * through its semantics, and the reject form's note is filled and confirmed. Polling loops around
 * idle() wait for the background work; the last checks read the timesheet's status back from the
 * server and the bottom bar after returning.
 */
package app.start;

import static app.start.StartRunner.field;
import static app.start.StartRunner.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;
import android.view.View;

import androidx.compose.ui.platform.ViewRootForTest;
import androidx.compose.ui.semantics.AccessibilityAction;
import androidx.compose.ui.semantics.SemanticsActions;
import androidx.compose.ui.semantics.SemanticsNode;
import androidx.compose.ui.semantics.SemanticsProperties;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.List;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.db.DbHelper;
import server.CompanyServer;

/**
 * An approver who may reject single time entries rejects a submitted timesheet from the time cards
 * screen: Reject opens the rejection type sheet, whose "entire timesheet" choice opens the reject
 * form, and its done item rejects the timesheet on the company server.
 */
@RunWith(RobolectricTestRunner.class)
public class RejectionTypeSheetTest {

    @Test
    public void theEntireTimesheetChoiceRejectsItOnTheServer() throws Exception {
        // The handle is closed in the finally block, whatever the outcome.
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            // Gives the active network the INTERNET and VALIDATED capabilities in Robolectric's
            // shadow ConnectivityManager, so code that reads the active network's capabilities
            // finds both.
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

            // A timesheet of the user, submitted to the user as its approver.
            int webId = Integer.parseInt(field(post(baseUrl, token, "<Add type=\"Timesheet\"><Timesheet><name>Week 51</name>"
                    + "<userid>1</userid><status>O</status></Timesheet></Add>"), "id"));
            // The submit names the id that the Add response returned; the approval notes are
            // empty.
            post(baseUrl, token, "<Submit type=\"Timesheet\"><Timesheet><id>" + webId + "</id></Timesheet><Approval><notes></notes></Approval></Submit>");
            // allowMainThreadQueries returns the block's value, here the local Timesheet row id
            // that the detail screen is opened on.
            DbHelper helper = DbHelper.Companion.getInstance();
            int localId = helper.allowMainThreadQueries(() -> {
                // A user-type flag row written before launch; the cached flags are cleared below
                // so this value is read.
                helper.getWritableDatabase().execSQL("insert into Flag (name, setting, type) values (?, ?, ?)", new Object[]{"ta_allow_task_rejection", "1", "user"});
                // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
                helper.getWritableDatabase().execSQL("update user set current_user = 0");
                // The user gets webid 1, the userid the timesheet was added with on the server,
                // and the update above leaves it the only current user.
                helper.getWritableDatabase().execSQL("insert into user (webid, name, current_user) values (?, ?, 1)", new Object[]{1, "Pat Doe"});
                // The row carries the server's webId, which ties this local timesheet to the
                // record created above.
                helper.getWritableDatabase().execSQL("insert into Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus, created)"
                        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{webId, "Week 51", "2026-12-21 00:00:00", "2026-12-27 00:00:00", "S", 1, 1, 0, "2026-12-21 09:00:00"});
                int rowId;
                // max(id) picks the newest row with that webid, in case rows left by earlier tests
                // share it.
                try (Cursor c = helper.getReadableDatabase().rawQuery("select max(id) from Timesheet where webid = ?", new String[]{String.valueOf(webId)})) {
                    c.moveToFirst();
                    rowId = c.getInt(0);
                }
                // One task of 6 h 30 min on the new row; the wait below watches for "6:30" to know
                // the time cards have been read.
                helper.getWritableDatabase().execSQL("insert into Task (timesheetid_c, date, hours, minutes, description, notes, userid, syncstatus, webid)"
                        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{rowId, "2026-12-22 00:00:00", 6, 30, "Review", "", 1, 0, 9003});
                return rowId;
            });
            // The app keeps flags read once until a sync ends; an earlier test may have had them read.
            StartRunner.koin(app.forms.SyncState.class).clearState();

            // Launched only after all rows are written, so the screens read them.
            Activity activity = StartRunner.launch();
            NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            NavController nav = host.getNavController();
            // The detail destination takes the local row id, not the server's id.
            ActionDirections.OpenTimesheetDetailGlobal open = ActionDirections.openTimesheetDetail().setTimesheetId(localId);
            nav.navigate(open.b(), open.a());
            idle();
            // The time cards show once read (on a background thread).
            for (int i = 0; i < 50 && !StartRunner.texts(activity.getWindow().getDecorView()).toString().contains("6:30"); i++) {
                // Each round sleeps 100 ms and then runs the main looper; 50 rounds give about 5
                // s, and the loop ends early once "6:30" shows.
                Thread.sleep(100);
                idle();
            }
            // The primary navigation fragment is the time cards screen now shown.
            androidx.appcompat.widget.Toolbar bottomBar = current(host).requireView().findViewById(R.id.bottom_app_bar);
            // The timesheet awaits the user's approval: approve and reject show in the bottom bar.
            assertTrue(bottomBar.getMenu().findItem(R.id.menu_approve).isVisible() && bottomBar.getMenu().findItem(R.id.menu_reject).isVisible());
            // Runs the Reject item's handler as a tap on it would.
            bottomBar.getMenu().performIdentifierAction(R.id.menu_reject, 0);
            // Waits up to about 5 s for the navigation to reach the sheet; the assertion below
            // then fails with the destination actually reached.
            for (int i = 0; i < 50 && nav.getCurrentDestination().getId() != R.id.rejectionTypeBottomSheet; i++) {
                Thread.sleep(100);
                idle();
            }
            assertEquals(R.id.rejectionTypeBottomSheet, nav.getCurrentDestination().getId());

            // The sheet lists both choices; the entire timesheet one opens the reject form.
            Fragment sheet = host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
            // The sheet is taken as the last fragment in the host's child manager; its content is
            // Compose, so its rows are reached through the semantics tree of the ViewRootForTest
            // under its view.
            SemanticsNode root = findRoot(sheet.requireView()).getSemanticsOwner().getRootSemanticsNode();
            assertTrue(texts(root), texts(root).contains("Select time entries to reject"));
            // Invokes the OnClick action of a clickable node whose subtree text contains this
            // string.
            click(root, "Reject the entire timesheet");
            idle();
            for (int i = 0; i < 50 && nav.getCurrentDestination().getId() != R.id.submitTimesheetFormFragment; i++) {
                Thread.sleep(100);
                idle();
            }
            assertEquals(R.id.submitTimesheetFormFragment, nav.getCurrentDestination().getId());

            // The reject form asks for a note to the approver.
            List<android.widget.EditText> fields = new java.util.ArrayList<>();
            // Collects only shown EditTexts, in tree order; the last one is taken as the note
            // field.
            editTexts(current(host).requireView(), fields);
            fields.get(fields.size() - 1).setText("Hours on Tuesday are wrong");
            idle();
            // Calls the form's options handler directly with a fake menu_ok item, as a tap on the
            // done item would.
            current(host).onOptionsItemSelected(new RoboMenuItem(R.id.menu_ok));
            String status = null;
            // Up to 100 rounds: idle, wait 100 ms, then read the timesheet back from the server;
            // status starts null, so at least one read is made, and the loop ends once it reads
            // "R".
            for (int i = 0; i < 100 && !"R".equals(status); i++) {
                idle();
                Thread.sleep(100);
                status = field(post(baseUrl, token, "<Read type=\"Timesheet\" method=\"equal to\" limit=\"1\"><Timesheet><id>" + webId
                        + "</id></Timesheet></Read>"), "status");
            }
            assertEquals("R", status);
            // Back on the time cards, the sheet's choice is not delivered a second time.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                idle();
            }
            // After about 2 s more of idling the app must still be on the time cards, which shows
            // the sheet did not open again.
            assertEquals(R.id.timesheetStackFragment, nav.getCurrentDestination().getId());
            // Rejected, it no longer awaits approval: reject is hidden.
            assertTrue(!((androidx.appcompat.widget.Toolbar) current(host).requireView().findViewById(R.id.bottom_app_bar)).getMenu().findItem(R.id.menu_reject).isVisible());
        } finally {
            // Stops the server even when an assertion above fails.
            server.close();
        }
    }

    /**
     * The fragment the NavController currently shows; the sheet itself is looked up from the child
     * fragment list instead.
     */
    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /**
     * Depth-first search for the first view that is a ViewRootForTest, the Compose host; null when
     * there is none, and the caller then fails on the null.
     */
    private static ViewRootForTest findRoot(View v) {
        if (v instanceof ViewRootForTest) return (ViewRootForTest) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                ViewRootForTest r = findRoot(g.getChildAt(i));
                if (r != null) return r;
            }
        }
        return null;
    }

    /**
     * Appends in tree order; an EditText that is hidden, or under a hidden parent, is skipped.
     */
    private static void editTexts(View v, List<android.widget.EditText> out) {
        if (v instanceof android.widget.EditText && v.isShown()) out.add((android.widget.EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) editTexts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

    /**
     * Joins each node's Text value in tree order, each followed by "|"; the value is a list, so
     * its string form is what gets appended.
     */
    private static String texts(SemanticsNode node) {
        StringBuilder out = new StringBuilder();
        if (node.getConfig().contains(SemanticsProperties.INSTANCE.getText())) {
            out.append(node.getConfig().get(SemanticsProperties.INSTANCE.getText())).append('|');
        }
        for (SemanticsNode child : node.getChildren()) {
            out.append(texts(child));
        }
        return out.toString();
    }

    /** Taps the row showing that text, as a tap on the screen would. */
    private static void click(SemanticsNode node, String text) {
        // The text is matched against the whole subtree, so a clickable row matches text held by
        // its child nodes; after a click its own subtree is not searched, but sibling branches
        // still are.
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && texts(node).contains(text)) {
            ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            return;
        }
        for (SemanticsNode child : node.getChildren()) {
            click(child, text);
        }
    }

    /**
     * Runs the work queued on the main looper, so posted navigation and UI updates take effect
     * before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
