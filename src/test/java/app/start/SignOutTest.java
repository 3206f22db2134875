package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.widget.Button;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.core.ShareUrlManager;
import com.oracle.openair.android.ActionDirections;
import server.CompanyServer;

/**
 * Sign out: a signed-in user opens the sign-in form from the drawer, presses its button, and is
 * signed out, the button turning back into the sign-in one.
 */
@RunWith(RobolectricTestRunner.class)
public class SignOutTest {

    @Test
    public void signingOutFromTheDrawersSignInForm() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            ShareUrlManager oauth = StartRunner.signIn(baseUrl);

            Activity activity = StartRunner.launch(StartRunner.launcherClass());
            NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();
            // What the drawer does for its user entry.
            navController.navigate(ActionDirections.openLoginForm());
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(id(activity, "loginFormFragment"), navController.getCurrentDestination().getId());

            Button button = activity.findViewById(id(activity, "btn_login"));
            assertEquals(activity.getString(activity.getResources().getIdentifier("logout", "string", activity.getPackageName())), button.getText().toString());
            button.performClick();
            String login = activity.getString(activity.getResources().getIdentifier("login", "string", activity.getPackageName()));
            // The click is reduced on the app's background scheduler; the button changes once that is done.
            for (int i = 0; i < 100 && (oauth.isSignedIn() || !login.equals(button.getText().toString())); i++) {
                Thread.sleep(50);
                shadowOf(Looper.getMainLooper()).idle();
            }

            assertFalse(oauth.isSignedIn());
            assertEquals(login, button.getText().toString());
        } finally {
            server.close();
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
