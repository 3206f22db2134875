/*
 * Checks the share entry point. The app's own launcher activity is resolved at run time from the
 * package manager rather than by class name, and an ACTION_SEND intent is then delivered to that
 * running activity with controller.newIntent. After the main looper drains, the test reads the nav
 * host's controller and checks three things: the current destination, the fragment shown for it,
 * and the adapter of that fragment's list. Resource ids are looked up by name at run time through
 * the id helper.
 */
package app.share;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.oracle.openair.android.ui.expense.easyshare.SelectTargetEntityFragment;

import entity.picker.EntityListAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * A file shared from another app (ACTION_SEND with the file in the clip data) reaches the
 * activity and opens the screen that lists the targets it can be attached to.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareIntoAppTest {

    @Test
    public void aSharedFileOpensTheTargetList() throws ClassNotFoundException {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the manifest's launch intent, so the test follows whichever
        // activity is declared there. asSubclass throws if that class is not an Activity.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        // Draining the main looper lets the work posted during setup finish before the share
        // intent arrives.
        shadowOf(Looper.getMainLooper()).idle();

        Uri file = Uri.parse("content://com.example.files/receipt.jpg");
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, file);
        // The same uri goes into both EXTRA_STREAM and the clip data.
        share.setClipData(ClipData.newRawUri("receipt", file));
        // newIntent delivers the share to the activity that is already running, so this exercises
        // its new-intent path rather than a fresh launch.
        controller.newIntent(share);
        shadowOf(Looper.getMainLooper()).idle();

        Activity activity = controller.get();
        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"));
        NavController navController = host.getNavController();
        assertEquals(id(activity, "selectTargetEntityFragment"), navController.getCurrentDestination().getId());

        // The primary navigation fragment of the host's child manager is the fragment shown for
        // the current destination.
        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        assertTrue(shown instanceof SelectTargetEntityFragment);
        // requireView throws if the fragment has no view yet, which also fails the test.
        RecyclerView targets = shown.requireView().findViewById(id(activity, "sectioned_list"));
        assertTrue(targets.getAdapter() instanceof EntityListAdapter);
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 when no id of that name exists, which then fails the lookup or
        // the assertion that uses it.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
