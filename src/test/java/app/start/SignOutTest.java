/*
 * Exercises sign-out and a second sign-in against the server. After StartRunner's form sign-in, it
 * opens the sign-in form through the navigation action. The signOut helper presses the button and
 * waits until ShareUrlManager reports signed out and the button shows the login text. The test
 * then relaunches and checks the dashboard's drawer button. Signing in again as the same user is
 * followed by waiting for a sync request whose id is new. Signing in as a second seeded user must
 * raise a showing dialog containing "Different user". openSignInForm and signOut serve both
 * rounds.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.UUID;
import java.util.stream.Collectors;

import app.core.ShareUrlManager;
import com.oracle.openair.android.ActionDirections;

/**
 * Sign out: a signed-in user opens the sign-in form from the drawer, presses its button, and is
 * signed out, the button turning back into the sign-in one. Back leaves the form, and the next
 * launch shows the dashboard with its drawer button; signing in there again as the same user goes
 * straight on to the sync, with no question about a different user, while another user of the
 * company (seeded on the stand-in) is asked.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class SignOutTest {
    /**
     * Unique work name of the one-time sync; StartRunner.signedInAndSynced and the shortcut test
     * use the same string.
     */
    private static final String SYNC = "SynchronizationScheduler One Time sync request";

    @Test
    public void signingOutFromTheDrawersSignInForm() throws Exception {
        try (AutoCloseable server = StartRunner.startServer()) {
            Activity activity = StartRunner.launch();
            StartRunner.signInThroughForm(activity);
            ShareUrlManager oauth = StartRunner.koin(ShareUrlManager.class);
            // Seeds a second user through the XML API with the session token, so the later sign-in
            // with the jdoe hint has an account to log in as.
            StartRunner.add(oauth.getSessionToken(), "User", "<nickname>jdoe</nickname><name>Doe, Jane</name><first>Jane</first><last>Doe</last>");

            Button button = openSignInForm(activity);
            // While signed in, the form's button shows the logout string.
            assertEquals(activity.getString(activity.getResources().getIdentifier("logout", "string", activity.getPackageName())), button.getText().toString());
            // The returned login text is what the button must show once signed out.
            String login = signOut(activity, button, oauth);

            assertFalse(oauth.isSignedIn());
            assertEquals(login, button.getText().toString());

            // Back leaves the form; the first controller is then taken through pause, stop and
            // destroy before a fresh launch, as a finished activity would be.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            StartRunner.launched.pause().stop().destroy();
            // launch stores the new controller in StartRunner.launched, which actAsBrowser pauses,
            // feeds and resumes from now on.
            Activity next = StartRunner.launch();
            // Once the dashboard shows its tiles, the app bar's button is the drawer's.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts((FragmentActivity) next, "no dashboard tiles"),
                    () -> StartRunner.texts(next.getWindow().getDecorView()).contains("Recent timesheets") ? true : null);
            Toolbar bar = next.findViewById(StartRunner.id(next, "app_bar"));
            // The navigation content description tells the drawer button apart from an up arrow.
            assertEquals("Open navigation drawer", String.valueOf(bar.getNavigationContentDescription()));

            // The same user signs in again, with the company the form keeps: no question about a different user holds
            // the sync it starts.
            List<UUID> before = WorkManager.getInstance(next).getWorkInfosForUniqueWork(SYNC).get().stream().map(WorkInfo::getId).collect(Collectors.toList());
            // openSignInForm returns the button; now signed out, it starts a sign-in.
            openSignInForm(next).performClick();
            // actAsBrowser runs on every poll: it returns false until the click has started an
            // http VIEW intent, and after it has handled that intent a sync request with a new id
            // appears.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts((FragmentActivity) next, "no new sync"), () -> {
                try {
                    StartRunner.actAsBrowser();
                    return WorkManager.getInstance(next).getWorkInfosForUniqueWork(SYNC).get().stream()
                            .map(WorkInfo::getId).filter(id -> !before.contains(id)).findFirst().orElse(null);
                } catch (Exception e) {
                    // The Supplier cannot throw checked exceptions, so WorkManager's and the
                    // browser step's exceptions are rethrown unchecked.
                    throw new IllegalStateException(e);
                }
            });
            ScreenProbesKt.waitFor("the new sync did not succeed", () -> {
                try {
                    // A later request of the same unique work replaces (and drops) an earlier one: any new one will do.
                    return WorkManager.getInstance(next).getWorkInfosForUniqueWork(SYNC).get().stream()
                            .anyMatch(info -> !before.contains(info.getId()) && info.getState() == WorkInfo.State.SUCCEEDED) ? true : null;
                } catch (Exception e) {
                    throw new IllegalStateException(e);
                }
            });
            // With the same user signed back in, no showing dialog may contain the "Different
            // user" text.
            assertFalse(ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                    && StartRunner.texts(dialog.getWindow().getDecorView()).contains("Different user")));

            // Another user of the company signs in on the authorize page: the app asks before that user's data
            // replaces the previous user's.
            Button again = openSignInForm(next);
            // Signs out again first; the same button then starts a sign-in in which the browser
            // step logs in as the seeded second user.
            signOut(next, again, oauth);
            again.performClick();
            // The wait ends only when a showing dialog contains "Different user"; until then each
            // poll tries the browser step again.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts((FragmentActivity) next, "no question about a different user"), () -> {
                try {
                    // The hint names the user seeded above on the server's authorize page.
                    StartRunner.actAsBrowser("jdoe");
                } catch (java.io.IOException e) {
                    throw new IllegalStateException(e);
                }
                return ShadowDialog.getShownDialogs().stream().anyMatch(dialog -> dialog.isShowing()
                        && StartRunner.texts(dialog.getWindow().getDecorView()).contains("Different user")) ? true : null;
            });
        }
    }

    /** Presses the form's Sign out button; returns the Sign in text it turns into. */
    private static String signOut(Activity activity, Button button, ShareUrlManager oauth) throws InterruptedException {
        button.performClick();
        String login = activity.getString(activity.getResources().getIdentifier("login", "string", activity.getPackageName()));
        // The click is reduced on the app's background scheduler; the button changes once that is done.
        for (int i = 0; i < 100 && (oauth.isSignedIn() || !login.equals(button.getText().toString())); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return login;
    }

    /** What the drawer does for its user entry: the sign-in form; returns its button. */
    private static Button openSignInForm(Activity activity) {
        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(StartRunner.id(activity, "nav_host_fragment"))).getNavController();
        // openLoginForm is the same navigation action the drawer's user entry triggers; the looper
        // idle lets the transaction finish before the destination is checked.
        navController.navigate(ActionDirections.openLoginForm());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(StartRunner.id(activity, "loginFormFragment"), navController.getCurrentDestination().getId());
        // The button is found after navigating, so it belongs to the form that was just shown.
        return activity.findViewById(StartRunner.id(activity, "btn_login"));
    }
}
