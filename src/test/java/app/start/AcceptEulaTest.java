/*
 * Creates the launcher activity twice through StartRunner.launch. The first instance gets Back on
 * the EULA and is then torn down through StartRunner.launched. The second instance has its EULA
 * button clicked. Navigation state is read from the nav host's controller, and destination ids are
 * resolved by name at run time.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.res.Resources;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * A new user's first run: the launcher activity opens on the EULA, which Back does not get past,
 * and accepting it leads to the sign-in form.
 */
@RunWith(RobolectricTestRunner.class)
public class AcceptEulaTest {

    @Test
    public void acceptingTheEulaOpensTheSignInForm() throws ClassNotFoundException {
        // The device's Back on the EULA not yet accepted closes the app; the next launch asks again.
        Activity first = StartRunner.launch(StartRunner.launcherClass());
        // Back is sent directly; the main looper is drained before isFinishing is checked.
        first.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(first.isFinishing());
        // The first activity is driven through pause, stop and destroy before the second launch
        // creates a new one.
        StartRunner.launched.pause().stop().destroy();

        Activity activity = StartRunner.launch(StartRunner.launcherClass());
        NavController navController = navController(activity);
        // The second launch still opens on eulaFragment, which shows that the earlier Back stored
        // no acceptance.
        assertEquals(id(activity, "eulaFragment"), navController.getCurrentDestination().getId());

        View accept = activity.findViewById(id(activity, "eula_agree_button"));
        assertNotNull(accept);
        accept.performClick();
        // Accept leaves the EULA for the form, not the app (the view model stores the acceptance on its own thread).
        assertFalse(activity.isFinishing());
        shadowOf(Looper.getMainLooper()).idle();

        // Only after the looper drains is loginFormFragment the current destination.
        assertEquals(id(activity, "loginFormFragment"), navController.getCurrentDestination().getId());
    }

    private static NavController navController(Activity activity) {
        // findFragmentById returns null for an unknown id, and the following getNavController call
        // would then throw.
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"));
        return host.getNavController();
    }

    private static int id(Activity activity, String name) {
        Resources resources = activity.getResources();
        return resources.getIdentifier(name, "id", activity.getPackageName());
    }
}
