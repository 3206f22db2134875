/*
 * Runs an end-to-end scenario against the company server that StartRunner starts. On the server, a
 * signed-in user's timesheet is submitted and then rejected with a note; the app then syncs and
 * launches, and navigation opens that timesheet's history screen. The test waits for both the note
 * text and the Reject entry to appear on screen, and the server is closed in every case.
 */
package app.history;

import android.app.Activity;

import androidx.navigation.NavController;

import com.oracle.openair.android.ui.timesheet.TimesheetDirections;
import com.oracle.openair.mobile.HistoryNoteType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.start.ScreenProbesKt;
import app.start.StartRunner;
import server.CompanyServer;

/**
 * Job 19: the history notes the sync brings for a timesheet (its approver's rejection note) are listed
 * on its history screen, opened through the time cards menu's "history" action.
 */
@RunWith(RobolectricTestRunner.class)
public class HistoryNotesTest {

    @Test
    public void theHistoryScreenListsTheStoredNotes() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            int webId = StartRunner.week(token, "Week of Dec 7", 7, 7, 45);
            // Submit is posted before Reject, and only the Reject carries note text; the Submit's
            // notes are empty.
            for (String step : new String[]{"Submit", "Reject"}) {
                StartRunner.post(CompanyServer.start(0), token, "<" + step + " type=\"Timesheet\"><Timesheet><id>" + webId + "</id></Timesheet><Approval><notes>"
                        + (step.equals("Reject") ? "Please split the review hours" : "") + "</notes></Approval></" + step + ">");
            }
            Activity activity = StartRunner.syncAndLaunch();
            NavController navController = StartRunner.nav(activity);
            // The server's web id is turned into the app's local id, which is what the history
            // destination takes.
            navController.navigate(TimesheetDirections.openHistory(StartRunner.localId("Timesheet", webId), HistoryNoteType.timesheet));
            // The condition gives null rather than false until the history destination is current.
            ScreenProbesKt.waitFor("history not opened", () -> navController.getCurrentDestination().getId() == StartRunner.id(activity, "historyFragment") ? true : null);
            // The notes are read on a background thread and shown on the main one.
            for (String text : new String[]{"Please split the review hours", "Reject"}) {
                ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts((androidx.fragment.app.FragmentActivity) activity, "no " + text),
                        () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), text));
            }
        } finally {
            // Closed even when a wait fails, so the server doesn't outlive the test.
            server.close();
        }
    }
}
