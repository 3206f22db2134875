/*
 * Drives envelope submission end to end against a company server that each test starts and closes
 * in a finally block. Each test seeds server records with XML posts, syncs them into the local
 * database, launches the app and navigates by local row id. The first test checks the Policy tab's
 * page, moves from the bottom bar to the submit form and polls the server until the envelope reads
 * as submitted. The second test opens a line-reject form for one receipt and checks that the shown
 * failure text names the receipt's envelope. Both tests depend on idle() to run posted main-thread
 * work between steps.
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
import android.util.Base64;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDirections;

import com.google.android.material.tabs.TabLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.oracle.openair.android.R;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.ui.expense.envelope.EnvelopeDetailFragmentDirections;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;
import server.CompanyServer;

/**
 * Submitting an open envelope: its screen's Policy tab shows the expense policy of its receipt's project;
 * Submit on the envelope screen's bottom bar opens the submit form, whose done
 * item sends the envelope to the company server (through the envelope submitter, not the
 * timesheet one), which then holds it as submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitEnvelopeFormTest {

    @Test
    public void theSubmitFormSendsTheEnvelopeToTheServer() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            // The returned base URL is where the sign-in and every later post go, so it must be
            // read before anything is seeded.
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            // Gives the active network a capability set with internet and validated, so any code
            // that checks the active network's capabilities sees a usable connection.
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

            // The company's expense policy for its project (the project's policies are on), and an open envelope
            // with a receipt on that project; the sync brings them.
            post(baseUrl, token, "<Add type=\"Flag\"><Flag><name>te_enable_project_expense_policies</name><setting>1</setting></Flag></Add>");
            // The Add reply carries the new policy's id, which links the policy item posted next
            // to this policy.
            String policyId = field(post(baseUrl, token, "<Add type=\"ExpensePolicy\"><ExpensePolicy><projectid>1</projectid>"
                    + "<description>Travel policy</description><all_items_allowed>0</all_items_allowed></ExpensePolicy></Add>"), "id");
            // The item has a fixed price of 42.5, which the Policy tab is expected to show as
            // "42.50 USD" with the item's name.
            post(baseUrl, token, "<Add type=\"ExpensePolicyItem\"><ExpensePolicyItem><expense_policyid>" + policyId
                    + "</expense_policyid><itemid>2</itemid><price_max>0</price_max><price_fixed>42.5</price_fixed></ExpensePolicyItem></Add>");
            String day = "<Date><year>2026</year><month>12</month><day>14</day></Date>";
            // This is the server-side id; the local row gets its own id after the sync, and later
            // reads use webId.
            int webId = Integer.parseInt(field(post(baseUrl, token, "<Add type=\"Envelope\"><Envelope><name>Trip to Porto</name>"
                    + "<userid>1</userid><status>O</status><date>" + day + "</date></Envelope></Add>"), "id"));
            post(baseUrl, token, "<Add type=\"Ticket\"><Ticket><envelopeid>" + webId + "</envelopeid><date>" + day + "</date><cost>30</cost>"
                    + "<currency>USD</currency><itemid>2</itemid><projectid>1</projectid><userid>1</userid></Ticket></Add>");
            // A nonzero sync code fails here, before any UI step runs against missing rows.
            assertEquals("the sync's error code", 0, StartRunner.sync());
            DbHelper helper = DbHelper.Companion.getInstance();
            // The query looks the row up by its webid; max(id) reduces the result to one value
            // even if several local rows carry the same webid.
            int localId = helper.allowMainThreadQueries(() -> {
                try (Cursor c = helper.getReadableDatabase().rawQuery("select max(id) from Envelope where webid = ?", new String[]{String.valueOf(webId)})) {
                    c.moveToFirst();
                    return c.getInt(0);
                }
            });

            Activity activity = StartRunner.launch();
            Fragment host = ((FragmentActivity) activity).getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
            NavController nav = ((androidx.navigation.fragment.NavHostFragment) host).getNavController();
            // The envelope's screen, and Submit on its bottom bar.
            ActionDirections.OpenEnvelopeDetailGlobal open = ActionDirections.openEnvelopeDetail().setEnvelopeID(localId);
            nav.navigate(open.b(), open.a());
            idle();
            // Its Policy tab shows the project's policy.
            TabLayout tabs = activity.findViewById(R.id.envelope_tab_layout);
            // Index 2 is the third tab, which is the Policy tab.
            tabs.getTabAt(2).select();
            String html = null;
            // The page loads asynchronously, so this polls up to 100 times with a 20 ms sleep each
            // time. Each pass searches again for the shown WebView because the pager may create it
            // late, and it decodes the last loaded data from base64 with the default flags.
            for (int i = 0; i < 100 && (html == null || !html.contains("Travel policy")); i++) {
                idle();
                Thread.sleep(20);
                WebView page = findWebView(activity.findViewById(R.id.envelope_view_pager));
                html = page == null || shadowOf(page).getLastLoadData() == null ? null
                        : new String(Base64.decode(shadowOf(page).getLastLoadData().data, 0));
            }
            // The decoded page is the failure message, so a mismatch shows what was actually
            // loaded.
            assertTrue(String.valueOf(html), html != null && html.contains("Travel policy") && html.contains("<td>Travel</td><td>42.50 USD</td>"));
            ((Toolbar) activity.findViewById(R.id.envelope_bottom_bar)).getMenu().performIdentifierAction(R.id.sumbit_action_button, 0);
            idle();
            // After the bottom bar's action and an idle, the nav controller must be on the submit
            // form's destination.
            assertEquals(R.id.submitEnvelopeFormFragment, nav.getCurrentDestination().getId());

            // The nav host's primary navigation fragment is the shown form; a fake menu_ok item
            // triggers its done handling without inflating a real menu.
            host.getChildFragmentManager().getPrimaryNavigationFragment().onOptionsItemSelected(new RoboMenuItem(R.id.menu_ok));
            String status = null;
            // Submission completes off the main thread, so this reads the envelope from the server
            // by webId up to 100 times, 100 ms apart, until its status is "S".
            for (int i = 0; i < 100 && !"S".equals(status); i++) {
                idle();
                Thread.sleep(100);
                status = field(post(baseUrl, token, "<Read type=\"Envelope\" method=\"equal to\" limit=\"1\"><Envelope><id>" + webId
                        + "</id></Envelope></Read>"), "status");
            }
            assertEquals("S", status);
        } finally {
            server.close();
        }
    }

    @Test
    public void aRefusedReceiptRejectNamesTheReceiptsEnvelope() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            int envelope = StartRunner.add(token, "Envelope", "<name>Trip to Faro</name><userid>1</userid><status>O</status>");
            // Both tickets share one body, so the envelope holds two receipts and only the second
            // one is rejected.
            String ticket = "<envelopeid>" + envelope + "</envelopeid><cost>30</cost><currency>USD</currency><itemid>2</itemid><userid>1</userid>";
            StartRunner.add(token, "Ticket", ticket);
            int second = StartRunner.add(token, "Ticket", ticket);
            FragmentActivity activity = StartRunner.syncAndLaunch();
            NavController nav = StartRunner.nav(activity);
            ActionDirections.OpenEnvelopeDetailGlobal open = ActionDirections.openEnvelopeDetail().setEnvelopeID(StartRunner.localId("Envelope", envelope));
            nav.navigate(open.b(), open.a());
            idle();
            // The server refuses to reject a receipt of an open envelope; the failure names the receipt's envelope.
            NavDirections reject = EnvelopeDetailFragmentDirections.submitEnvelopeAction(new int[]{StartRunner.localId("Ticket", second)},
                    FormName.line_reject.getValue(), EntityType.receipt, 0);
            // The action's arguments carry the second receipt's local id, the line-reject form
            // name and the receipt entity type.
            nav.navigate(reject.getActionId(), reject.getArguments());
            idle();
            // The returned text is whatever the failure showed, and it doubles as the assertion
            // message.
            String shown = StartRunner.submitWithReason(activity, "Not billable");
            assertTrue(shown, shown.contains("Trip to Faro"));
        } finally {
            server.close();
        }
    }

    /**
     * Searches depth first and returns the first WebView whose isShown is true, so pages hidden by
     * their own or an ancestor's visibility are skipped. Returns null when no WebView is shown.
     */
    private static WebView findWebView(android.view.View view) {
        if (view instanceof WebView && view.isShown()) {
            return (WebView) view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                WebView found = findWebView(((android.view.ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * Runs every task queued on the main looper, so posted work such as navigation and fragment
     * transactions has finished before the next check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
