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

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.oracle.openair.android.ui.expense.easyshare.PickerEnvelopeNavigationFragment;
import com.oracle.openair.android.model.EntitySource;
import com.oracle.openair.android.ui.expense.easyshare.EasyShareActions;

import app.model2.FieldKey;
import app.model2.PickerType;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 17 with job 23: from the target list of a shared file, the "Edit envelope" action opens the
 * share flow's envelope picker.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareToExistingEnvelopeTest {

    @Test
    public void editEnvelopeOpensTheEnvelopePicker() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        Uri file = Uri.parse("content://com.example.files/receipt.jpg");
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, file);
        share.setClipData(ClipData.newRawUri("receipt", file));
        controller.newIntent(share);
        Activity activity = controller.get();
        idle();

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"));
        // The action the target list navigates with when "Edit envelope" is chosen.
        host.getNavController().navigate(EasyShareActions.actionSelectTargetEntityFragmentToPickerFragment(
                EntitySource.ADD_ATTACHMENT_TO_EXISTING_ENVELOPE, new String[]{file.toString()}, "Envelope",
                FieldKey.envelopeWebId.getId(), PickerType.PickerEnvelopeEditable.getValue(), new String[0]));
        idle();

        assertEquals(id(activity, "addEnvelopeToDraftListFragment"), host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PickerEnvelopeNavigationFragment);
        assertTrue(activity.findViewById(id(activity, "picker_list")) != null);
    }

    private static void idle() throws InterruptedException {
        for (int i = 0; i < 50; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
