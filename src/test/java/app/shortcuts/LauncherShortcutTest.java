package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.core3.AppShortcuts;

/**
 * Job 21: the launcher's "new timesheet" shortcut, delivered to the running main activity, opens the
 * new-timesheet form.
 */
@RunWith(RobolectricTestRunner.class)
public class LauncherShortcutTest {

    @Test
    public void theNewTimesheetShortcutOpensTheNewTimesheetForm() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        Activity activity = controller.get();
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(id(activity, "eula_agree_button")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();

        Intent shortcut = AppShortcuts.factory.createTimesheetShortcut().getIntent();
        controller.newIntent(shortcut);
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(activity.getResources().getResourceEntryName(navController.getCurrentDestination().getId()),
                id(activity, "timesheetFragment"), navController.getCurrentDestination().getId());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
