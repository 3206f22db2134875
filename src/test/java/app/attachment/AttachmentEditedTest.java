/*
 * Runs the real app under Robolectric through an envelope's attachment flow. It launches the app's
 * launcher activity and saves a small JPEG through the attachment store. It then opens the viewer
 * and the editor through the NavController, edits the photo and presses back. The assertions check
 * that the rotation survives the brightness change, that leaving asks first, and that confirming
 * returns to the viewer.
 */
package app.attachment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Looper;
import android.view.Menu;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import app.data.contracts.MediaStore2;
import app.model.AttachmentEntityType;
import app.model.AttachmentParent;

import com.google.android.material.slider.Slider;
import com.oracle.openair.android.ui.expense.attachments.AttachmentEditFragment;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.Executors;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.java.KoinJavaComponent;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * An envelope's photo opened in the attachment editor from the viewer, turned and brightened, is not
 * lost to a back press: the editor asks first, and once the change is discarded the viewer is back.
 */
@RunWith(RobolectricTestRunner.class)
public class AttachmentEditedTest {

    @Test
    public void backWithAnUnsavedEditAsksBeforeDiscarding() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The class comes from the package's launch intent, so the test starts whichever activity
        // the manifest marks as the entry point.
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        // Runs the tasks that activity setup queued on the main looper before the nav host is
        // touched. The same idle follows each navigation and click below.
        shadowOf(Looper.getMainLooper()).idle();

        File photo = new File(context.getCacheDir(), "receipt.jpg");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            // A 40 by 30 picture, wider than it is tall, so a quarter turn shows up as a swap of
            // the two sizes.
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        MediaStore2 files = KoinJavaComponent.get(MediaStore2.class);
        // Saved on a worker thread and awaited with get(), so the id exists before the viewer is
        // opened with it. get() rethrows any failure from writeFile.
        int attachmentId = Executors.newSingleThreadExecutor().submit(() ->
                files.writeFile(photo, "receipt.jpg", (int) photo.length(), new AttachmentParent(7, AttachmentEntityType.Envelope))).get();

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"));
        NavController navController = host.getNavController();
        Bundle args = new Bundle();
        args.putString("parentId", "E7");
        args.putString("status", "O");
        args.putInt("attachmentId", attachmentId);
        navController.navigate(id(activity, "attachmentDetailNavSubgraph"), args);
        shadowOf(Looper.getMainLooper()).idle();
        // The viewer's edit action, with the file the viewer hands on.
        Bundle edit = new Bundle();
        edit.putString("imgPath", photo.getAbsolutePath());
        edit.putString("parentId", "E7");
        edit.putInt("attachmentId", attachmentId);
        // The editor receives the path the test wrote and the same parent and attachment id as the
        // viewer.
        navController.navigate(id(activity, "action_attachmentDetailFragment_to_attachmentEditFragment"), edit);
        shadowOf(Looper.getMainLooper()).idle();

        // The nav host's primary navigation fragment is the destination now on top, here the
        // editor.
        Fragment editor = host.getChildFragmentManager().getPrimaryNavigationFragment();
        // Turned a quarter in crop mode, then brightened: the brightened photo is still turned.
        Menu modes = ((Toolbar) editor.requireView().findViewById(id(activity, "bottom_app_bar"))).getMenu();
        modes.performIdentifierAction(id(activity, "menu_crop_mode"), 0);
        shadowOf(Looper.getMainLooper()).idle();
        editor.requireView().findViewById(id(activity, "rotate_right_button")).performClick();
        modes.performIdentifierAction(id(activity, "menu_adjust_mode"), 0);
        Slider brightness = editor.requireView().findViewById(id(activity, "slider_primary"));
        brightness.setValue(60f);
        Bitmap shown = AttachmentEditFragment.getCurrentBitmap((AttachmentEditFragment) editor);
        // A 40x30 picture turned right by a quarter becomes 30 wide and 40 high. Reading 30x40
        // after the switch to adjust mode shows the turn was kept.
        assertEquals("30x40", shown.getWidth() + "x" + shown.getHeight());
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();

        // An unsaved change is not dropped on back: the editor stays and asks first.
        assertEquals(id(activity, "attachmentEditFragment"), navController.getCurrentDestination().getId());
        AlertDialog ask = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(ask.isShowing());
        // The positive button discards the change. After idling, the current destination must be
        // the viewer again.
        ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(id(activity, "attachmentDetailFragment"), navController.getCurrentDestination().getId());
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 for a name it cannot find, so a misspelt name matches no view or
        // destination.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
