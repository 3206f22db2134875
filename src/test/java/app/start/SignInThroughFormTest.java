/*
 * Drives a first sign-in through the launcher activity's screens against the server that
 * StartRunner starts. It accepts the EULA, then checks that the empty company field is flagged as
 * required and that a tap on Sign in starts no activity. StartRunner.signInThroughForm then
 * completes the form, the browser round trip and the initial sync. Afterwards the synced user is
 * read from the database, the navigation destination is compared with the dashboard, and the
 * latest dialog must not be showing.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.UserDb;
import server.CompanyServer;

/**
 * A new user signs in from the launcher activity: the EULA, the sign-in form (which asks for the
 * company before it opens anything) with the stand-in's company, its Sign in button, the browser's
 * return to the app. The initial sync then runs as WorkManager runs it, stores the user the
 * stand-in holds and ends: the app is on the dashboard, with no sync dialog left open.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SignInThroughFormTest {

    @Test
    public void signingInThroughTheFormSyncsTheUsersData() throws Exception {
        try (AutoCloseable server = StartRunner.startServer()) {
            Activity activity = StartRunner.launch();
            activity.findViewById(StartRunner.id(activity, "eula_agree_button")).performClick();
            // With the company left empty, the form says the field is required, and a tap on Sign in opens no browser
            // (one opened later would sign in without a company and fail signInThroughForm below).
            String required = activity.getString(activity.getResources().getIdentifier("required", "string", activity.getPackageName()));
            // Waits until the decor view shows the "required" string; lazyTexts supplies the
            // failure message with the screen's texts.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts((FragmentActivity) activity, "no required company"),
                    () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), required));
            View signIn = activity.findViewById(StartRunner.id(activity, "btn_login"));
            // The tap is sent as a raw down and up pair stamped with the current uptime, at a
            // point inside the button, so it passes through the view's touch handling.
            long now = SystemClock.uptimeMillis();
            signIn.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
            signIn.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
            // Idling a second of main-looper time lets anything the tap posted run before the
            // started-activity queue is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            // peekNextStartedActivity leaves the queue as it is, so null here means the tap
            // started no activity at all.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity());

            StartRunner.signInThroughForm(activity);

            ExecutorService background = Executors.newSingleThreadExecutor();
            // The DAO query runs on its own single thread while the test blocks on the Future;
            // queryForEq matches the nickname column against CompanyServer.USER.
            List<UserDb> users = background.submit(() -> DbHelper.getInstance().getDao(UserDb.class).queryForEq("nickname", CompanyServer.USER)).get();
            background.shutdown();
            // get(0) throws when the sync stored no such user, so an empty result fails here as
            // well.
            assertEquals("Admin, Example", users.get(0).getName());

            NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(StartRunner.id(activity, "nav_host_fragment"));
            // Both sides are resource ids looked up by name, so the test compares destinations
            // without the generated R class.
            assertEquals(StartRunner.id(activity, "dashboardFragment"), host.getNavController().getCurrentDestination().getId());
            Dialog dialog = ShadowDialog.getLatestDialog();
            // Passes when no dialog was ever shown or when the latest one is no longer showing.
            assertFalse(dialog != null && dialog.isShowing());
        }
    }
}
