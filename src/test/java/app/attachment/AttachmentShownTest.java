package app.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.viewpager2.widget.ViewPager2;

import app.data.contracts.MediaStore2;
import app.envelope2.AttachmentDetailViewModel;
import app.model.AttachmentEntityType;
import app.model.AttachmentParent;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A file saved for an envelope through the app's attachment store shows up as the one page of the
 * attachment viewer opened for that envelope, which hears of transfers while it is shown.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentShownTest {

    @Test
    public void aSavedAttachmentIsShownInTheViewer() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();

        File photo = new File(context.getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{1, 2, 3, 4});
        }
        MediaStore2 files = KoinJavaComponent.get(MediaStore2.class);
        // The store refuses database work on the main thread, as the app's pickers save off it.
        int attachmentId = Executors.newSingleThreadExecutor().submit(() ->
                files.writeFile(photo, "receipt.jpg", (int) photo.length(), new AttachmentParent(7, AttachmentEntityType.Envelope))).get();
        assertTrue(attachmentId > 0);

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"));
        NavController navController = host.getNavController();
        Bundle args = new Bundle();
        args.putString("parentId", "E7");
        args.putString("status", "O");
        args.putInt("attachmentId", attachmentId);
        args.putBoolean("embeddedInForm", true);
        navController.navigate(id(activity, "attachmentDetailNavSubgraph"), args);
        shadowOf(Looper.getMainLooper()).idle();

        Fragment shown = host.getChildFragmentManager().getPrimaryNavigationFragment();
        ViewPager2 pager = shown.requireView().findViewById(id(activity, "sections_pager"));
        // The viewer loads its list on the io scheduler and shows it on the main thread.
        for (int i = 0; i < 50 && pager.getAdapter().getItemCount() == 0; i++) {
            Thread.sleep(100);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(1, pager.getAdapter().getItemCount());

        // While shown, the viewer hears of transfers: an upload's start reaches its list.
        AttachmentDetailViewModel viewer = new ViewModelProvider(shown).get(AttachmentDetailViewModel.class);
        List<Object> heard = new ArrayList<>();
        viewer.getSubjects().getItemUpdated().subscribe(heard::add);
        ((AttachmentManager) viewer.getAttachmentManager())
                .notifyListeners(AttachmentManager.AttachmentNotification.UPLOAD_START, attachmentId, null);
        assertEquals(1, heard.size());
    }

    private static int id(Activity activity, String name) {
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
