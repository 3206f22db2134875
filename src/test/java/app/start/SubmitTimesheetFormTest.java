package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.navigation.NavController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.timesheet.TimesheetDetailHeader;
import com.oracle.openair.android.ui.timesheet.TimesheetDirections;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

/**
 * Submitting an open timesheet from the time cards screen: its Submit item opens the submit form,
 * whose header offers no item menu and whose done item sends the timesheet to the company server,
 * which then holds it as submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitTimesheetFormTest {

    @Test
    public void theSubmitFormSendsTheTimesheetToTheServer() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            // Submit is enabled for a timesheet with time entries.
            int webId = StartRunner.week(token, "Week 50", 14, 8, 0);
            Activity activity = StartRunner.syncAndLaunch();
            NavController nav = StartRunner.nav(activity);
            ActionDirections.OpenTimesheetDetailGlobal open = ActionDirections.openTimesheetDetail().setTimesheetId(StartRunner.localId("Timesheet", webId));
            nav.navigate(open.b(), open.a());
            idle();
            // The time cards screen's Submit item.
            androidx.appcompat.widget.Toolbar bottomBar = StartRunner.shown(activity).requireView().findViewById(R.id.bottom_app_bar);
            // It shows, enabled, once the timesheet is read (on a background thread).
            android.view.MenuItem submitItem = bottomBar.getMenu().findItem(R.id.menu_submit);
            for (int i = 0; i < 50 && !(submitItem.isVisible() && submitItem.isEnabled()); i++) {
                Thread.sleep(100);
                idle();
            }
            bottomBar.getMenu().performIdentifierAction(R.id.menu_submit, 0);
            idle();
            assertEquals("submit item visible " + submitItem.isVisible() + ", enabled " + submitItem.isEnabled(), R.id.submitTimesheetFormFragment, nav.getCurrentDestination().getId());
            // The form's header shows the timesheet; no item menu is bound to it, so its toolbar offers no item.
            android.view.Menu headerMenu = ((TimesheetDetailHeader) StartRunner.shown(activity).requireView().findViewById(R.id.headerView)).getTimesheetDetailBinding().toolbar.getMenu();
            for (int i = 0; i < headerMenu.size(); i++) {
                assertFalse(headerMenu.getItem(i).getTitle() + " shows on the header", headerMenu.getItem(i).isVisible());
            }

            StartRunner.shown(activity).onOptionsItemSelected(new RoboMenuItem(R.id.menu_ok));
            StartRunner.awaitStatus(token, "Timesheet", webId, "S");
        } finally {
            server.close();
        }
    }

    @Test
    public void aRefusedLineRejectShowsWhyAndTheEntrysTimesheet() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            int webId = StartRunner.week(token, "Week 45", 7, 8, 0);
            int task = StartRunner.add(token, "Task", "<timesheetid>" + webId + "</timesheetid><date>" + StartRunner.december(9)
                    + "</date><hours>2</hours><minutes>0</minutes><userid>1</userid>");
            Activity activity = StartRunner.syncAndLaunch();
            NavController nav = StartRunner.nav(activity);
            int timesheet = StartRunner.localId("Timesheet", webId);
            ActionDirections.OpenTimesheetDetailGlobal open = ActionDirections.openTimesheetDetail().setTimesheetId(timesheet);
            nav.navigate(open.b(), open.a());
            idle();
            // Rejecting one entry that the server holds as not submitted fails: a dialog says so, naming the entry's timesheet.
            TimesheetDirections.SubmitTimesheetAction reject = TimesheetDirections.submitTimesheet(
                    new int[]{StartRunner.localId("Task", task)}, FormName.line_reject.getValue(), EntityType.timeEntry, 0);
            reject.setTimesheetId(timesheet);
            nav.navigate(reject.getActionId(), reject.getArguments());
            idle();
            String shown = StartRunner.submitWithReason(activity, "Not billable");
            assertTrue(shown, shown.contains("could not be submitted") && shown.contains("Week 45"));
        } finally {
            server.close();
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
