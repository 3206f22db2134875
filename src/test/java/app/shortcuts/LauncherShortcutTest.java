/*
 * Launches the manifest's launcher activity and accepts the EULA. It then hands a shortcut intent
 * built by AppShortcuts.factory to the running activity and reads the destination from the nav
 * host's controller. The receipt draft test continues on the resulting form: it polls the
 * semantics texts for the formatted zero amount, checks that no sign-in text is shown, presses OK,
 * and polls until the drafts list is current. Each assertion message is the entry name of the
 * destination actually reached, so a failure names the wrong screen.
 */
package app.shortcuts;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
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

import java.util.List;

import com.oracle.openair.android.R;

import app.core3.AppShortcuts;
import app.ui.draft.ComposeSemantics;

/**
 * Job 21: the launcher's "new timesheet" and "new receipt draft" shortcuts, delivered to the running main
 * activity, open their forms; Save on the receipt draft's form goes on to the drafts list.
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
        // The first run opens on the EULA, so it is accepted before the shortcut is delivered.
        activity.findViewById(id(activity, "eula_agree_button")).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // The controller is read once; its current destination is read again at each check.
        NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"))).getNavController();

        Intent shortcut = AppShortcuts.factory.createTimesheetShortcut().getIntent();
        // newIntent delivers the shortcut to the running activity, so this exercises its
        // new-intent handling rather than a launch with the shortcut.
        controller.newIntent(shortcut);
        shadowOf(Looper.getMainLooper()).idle();

        // The message is the resource entry name of the destination reached, and the compared
        // values are the two destination ids.
        assertEquals(activity.getResources().getResourceEntryName(navController.getCurrentDestination().getId()),
                id(activity, "timesheetFragment"), navController.getCurrentDestination().getId());
    }

    @Test
    public void theReceiptDraftShortcutOpensTheReceiptDraftForm() throws Exception {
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

        controller.newIntent(AppShortcuts.factory.createReceiptDraftShortcut().getIntent());
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getResources().getResourceEntryName(navController.getCurrentDestination().getId()),
                id(activity, "expenseLinesFragment"), navController.getCurrentDestination().getId());

        // The form's receipt summary shows the receipt's amount, formatted with the user's settings.
        List<String> summary = ComposeSemantics.texts(activity.getWindow().getDecorView());
        // The loop allows up to 50 rounds of 50 ms of looper time plus 50 ms of sleep, rereading
        // the semantics texts each round, and stops as soon as "0.00" appears.
        for (int i = 0; i < 50 && !summary.contains("0.00"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
            summary = ComposeSemantics.texts(activity.getWindow().getDecorView());
        }
        // The message prints the texts found, so a failure shows what the summary did contain.
        assertTrue(summary.toString(), summary.contains("0.00"));
        // The draft form shows none of the sign-in form's block, and Save stores the draft and goes to the drafts list.
        List<String> texts = app.start.StartRunner.texts(activity.getWindow().getDecorView());
        // StartRunner.texts reads the view tree's texts, and neither sign-in label may be among
        // them.
        assertTrue(texts.toString(), !texts.contains("Sign in") && !texts.contains("Terms of use"));
        shadowOf(activity).clickMenuItem(R.id.menu_ok);
        // Save completes asynchronously, so the loop advances the looper for up to 100 rounds of
        // 50 ms until draftListFragment is current. The assertion below reports the screen reached
        // if it never becomes current.
        for (int i = 0; i < 100 && navController.getCurrentDestination().getId() != id(activity, "draftListFragment"); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            Thread.sleep(50);
        }
        assertEquals(activity.getResources().getResourceEntryName(navController.getCurrentDestination().getId()),
                id(activity, "draftListFragment"), navController.getCurrentDestination().getId());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
