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

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import com.oracle.openair.android.R;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.ActionDirections;
import server.CompanyServer;

/**
 * Submitting an open envelope: Submit on the envelope screen's bottom bar opens the submit form, whose done
 * item sends the envelope to the company server (through the envelope submitter, not the
 * timesheet one), which then holds it as submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class SubmitEnvelopeFormTest {

    @Test
    public void theSubmitFormSendsTheEnvelopeToTheServer() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            String token = StartRunner.signIn(baseUrl).getSessionToken();
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

            int webId = Integer.parseInt(field(post(baseUrl, token, "<Add type=\"Envelope\"><Envelope><name>Trip to Porto</name>"
                    + "<userid>1</userid><status>O</status></Envelope></Add>"), "id"));
            DbHelper helper = DbHelper.Companion.getInstance();
            int localId = helper.allowMainThreadQueries(() -> {
                helper.getWritableDatabase().execSQL("insert into Envelope (webid, name, status, currency, total, date, syncstatus, created)"
                        + " values (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{webId, "Trip to Porto", "O", "EUR", 0, "2026-12-14 00:00:00.000000", 0, "2026-12-14 09:00:00.000000"});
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
            ((Toolbar) activity.findViewById(R.id.envelope_bottom_bar)).getMenu().performIdentifierAction(R.id.sumbit_action_button, 0);
            idle();
            assertEquals(R.id.submitEnvelopeFormFragment, nav.getCurrentDestination().getId());

            host.getChildFragmentManager().getPrimaryNavigationFragment().onOptionsItemSelected(new RoboMenuItem(R.id.menu_ok));
            String status = null;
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

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
