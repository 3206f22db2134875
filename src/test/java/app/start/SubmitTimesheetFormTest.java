package app.start;

import static app.start.StartRunner.field;
import static app.start.StartRunner.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Looper;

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

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.db.DbHelper;
import server.CompanyServer;

/**
 * Submitting an open timesheet from the time cards screen: its Submit item opens the submit form,
 * whose done item sends the timesheet to the company server, which then holds it as submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTimesheetFormTest {

    @Test
    public void theSubmitFormSendsTheTimesheetToTheServer() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

            int webId = Integer.parseInt(field(post(baseUrl, token, "<Add type=\"Timesheet\"><Timesheet><name>Week 50</name>"
                    + "<userid>1</userid><status>O</status></Timesheet></Add>"), "id"));
            DbHelper helper = DbHelper.Companion.getInstance();
            int localId = helper.allowMainThreadQueries(() -> {
                // The database outlives each test: an earlier test's user stops being the current one, as when another user signs in.
                helper.getWritableDatabase().execSQL("update user set current_user = 0");
                helper.getWritableDatabase().execSQL("insert into user (webid, name, current_user) values (?, ?, 1)", new Object[]{1, "Pat Doe"});
                helper.getWritableDatabase().execSQL("insert into Timesheet (webid, name, starts, ends, status, userid, waiting, syncstatus, created)"
                        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{webId, "Week 50", "2026-12-14 00:00:00", "2026-12-20 00:00:00", "O", 1, 0, 0, "2026-12-14 09:00:00"});
                int rowId;
                try (Cursor c = helper.getReadableDatabase().rawQuery("select max(id) from Timesheet where webid = ?", new String[]{String.valueOf(webId)})) {
                    c.moveToFirst();
                    rowId = c.getInt(0);
                }
                // Submit is enabled for a timesheet with time entries.
                helper.getWritableDatabase().execSQL("insert into Task (timesheetid_c, date, hours, minutes, description, notes, userid, syncstatus, webid)"
                        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{rowId, "2026-12-15 00:00:00", 8, 0, "Planning", "", 1, 0, 9002});
                return rowId;
            });

            Activity activity = StartRunner.launch();
            NavController nav = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getNavController();
            ActionDirections.OpenTimesheetDetailGlobal open = ActionDirections.openTimesheetDetail().setTimesheetId(localId);
            nav.navigate(open.b(), open.a());
            idle();
            // The time cards screen's Submit item.
            Fragment timeCards = current(activity);
            androidx.appcompat.widget.Toolbar bottomBar = timeCards.requireView().findViewById(R.id.bottom_app_bar);
            // It shows, enabled, once the timesheet is read (on a background thread).
            android.view.MenuItem submitItem = bottomBar.getMenu().findItem(R.id.menu_submit);
            for (int i = 0; i < 50 && !(submitItem.isVisible() && submitItem.isEnabled()); i++) {
                Thread.sleep(100);
                idle();
            }
            bottomBar.getMenu().performIdentifierAction(R.id.menu_submit, 0);
            idle();
            assertEquals("submit item visible " + submitItem.isVisible() + ", enabled " + submitItem.isEnabled(), R.id.submitTimesheetFormFragment, nav.getCurrentDestination().getId());

            current(activity).onOptionsItemSelected(new RoboMenuItem(R.id.menu_ok));
            String status = null;
            for (int i = 0; i < 100 && !"S".equals(status); i++) {
                idle();
                Thread.sleep(100);
                status = field(post(baseUrl, token, "<Read type=\"Timesheet\" method=\"equal to\" limit=\"1\"><Timesheet><id>" + webId
                        + "</id></Timesheet></Read>"), "status");
            }
            assertEquals("S", status);
        } finally {
            server.close();
        }
    }

    private static Fragment current(Activity activity) {
        Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertNotNull(shown);
        return shown;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
