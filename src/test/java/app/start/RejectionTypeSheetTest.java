package app.start;

import static app.start.StartRunner.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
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
import org.robolectric.fakes.RoboMenuItem;

import java.util.List;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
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
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            // A timesheet of the user, submitted to the user as its approver, who may reject single time entries.
            int webId = StartRunner.week(token, "Week 51", 21, 6, 30);
            post(CompanyServer.start(0), token, "<Submit type=\"Timesheet\"><Timesheet><id>" + webId + "</id></Timesheet><Approval><notes></notes></Approval></Submit>");
            post(CompanyServer.start(0), token, "<Add type=\"Flag\"><Flag><name>ta_allow_task_rejection</name><setting>1</setting></Flag></Add>");
            Activity activity = StartRunner.syncAndLaunch();
            NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            NavController nav = host.getNavController();
            int localId = StartRunner.localId("Timesheet", webId);
            ActionDirections.OpenTimesheetDetailGlobal open = ActionDirections.openTimesheetDetail().setTimesheetId(localId);
            nav.navigate(open.b(), open.a());
            idle();
            // The timesheet awaits the user's approval: approve and reject show in the bottom bar once it is read (on a background thread).
            androidx.appcompat.widget.Toolbar bottomBar = current(host).requireView().findViewById(R.id.bottom_app_bar);
            for (int i = 0; i < 100 && !(bottomBar.getMenu().findItem(R.id.menu_approve).isVisible() && bottomBar.getMenu().findItem(R.id.menu_reject).isVisible()); i++) {
                Thread.sleep(100);
                idle();
            }
            assertTrue(bottomBar.getMenu().findItem(R.id.menu_approve).isVisible() && bottomBar.getMenu().findItem(R.id.menu_reject).isVisible());
            bottomBar.getMenu().performIdentifierAction(R.id.menu_reject, 0);
            for (int i = 0; i < 50 && nav.getCurrentDestination().getId() != R.id.rejectionTypeBottomSheet; i++) {
                Thread.sleep(100);
                idle();
            }
            assertEquals(R.id.rejectionTypeBottomSheet, nav.getCurrentDestination().getId());

            // The sheet lists both choices; the entire timesheet one opens the reject form.
            Fragment sheet = host.getChildFragmentManager().getFragments().get(host.getChildFragmentManager().getFragments().size() - 1);
            SemanticsNode root = findRoot(sheet.requireView()).getSemanticsOwner().getRootSemanticsNode();
            assertTrue(texts(root), texts(root).contains("Select time entries to reject"));
            click(root, "Reject the entire timesheet");
            idle();
            for (int i = 0; i < 50 && nav.getCurrentDestination().getId() != R.id.submitTimesheetFormFragment; i++) {
                Thread.sleep(100);
                idle();
            }
            assertEquals(R.id.submitTimesheetFormFragment, nav.getCurrentDestination().getId());

            // The reject form asks for a note to the approver.
            List<android.widget.EditText> fields = new java.util.ArrayList<>();
            editTexts(current(host).requireView(), fields);
            fields.get(fields.size() - 1).setText("Hours on Tuesday are wrong");
            idle();
            current(host).onOptionsItemSelected(new RoboMenuItem(R.id.menu_ok));
            StartRunner.awaitStatus(token, "Timesheet", webId, "R");
            // Back on the time cards, the sheet's choice is not delivered a second time.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(100);
                idle();
            }
            assertEquals(R.id.timesheetStackFragment, nav.getCurrentDestination().getId());
            // Rejected, it no longer awaits approval: reject is hidden.
            assertTrue(!((androidx.appcompat.widget.Toolbar) current(host).requireView().findViewById(R.id.bottom_app_bar)).getMenu().findItem(R.id.menu_reject).isVisible());
        } finally {
            server.close();
        }
    }

    private static Fragment current(NavHostFragment host) {
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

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

    private static void editTexts(View v, List<android.widget.EditText> out) {
        if (v instanceof android.widget.EditText && v.isShown()) out.add((android.widget.EditText) v);
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) editTexts(((android.view.ViewGroup) v).getChildAt(i), out);
        }
    }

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
        if (node.getConfig().contains(SemanticsActions.INSTANCE.getOnClick())
                && texts(node).contains(text)) {
            ((AccessibilityAction<kotlin.jvm.functions.Function0<Boolean>>) node.getConfig().get(SemanticsActions.INSTANCE.getOnClick())).getAction().invoke();
            return;
        }
        for (SemanticsNode child : node.getChildren()) {
            click(child, text);
        }
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
