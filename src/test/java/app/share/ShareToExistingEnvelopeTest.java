/*
 * Runs share flows against a local company server that StartRunner starts. Each test seeds an
 * envelope on the server, syncs it into the app, hands the shared files to the running activity,
 * and navigates with the same action the target list uses. The first test picks the envelope in
 * the picker and polls the local Attachment table for the file name. The second saves a new
 * receipt and polls the server's Ticket and Attachment records. The idle helper advances the main
 * looper in small time steps with real sleeps, so background work can post its results back.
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
import android.database.Cursor;
import android.view.View;
import app.start.ScreenProbesKt;
import app.start.StartRunner;
import com.oracle.openair.android.db.DbHelper;
import androidx.core.content.FileProvider;
import java.io.File;
import java.nio.file.Files;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.fragment.NavHostFragment;

import com.oracle.openair.android.ui.expense.easyshare.PickerEnvelopeNavigationFragment;
import com.oracle.openair.android.model.EntitySource;
import com.oracle.openair.android.ui.expense.easyshare.EasyShareActions;

import app.model2.FieldKey;
import app.model2.PickerType;

import java.time.Duration;

import org.junit.Test;
import server.CompanyServer;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/**
 * Job 17 with job 23: from the target list of a shared file, the "Edit envelope" action opens the
 * share flow's envelope picker; the envelope picked there opens with the shared file stored as its
 * attachment. Two files shared at once onto a new receipt in an envelope are the receipt's attachments
 * on the stand-in once it is saved.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareToExistingEnvelopeTest {

    @Test
    public void editEnvelopeOpensTheEnvelopePicker() throws Exception {
        // The server is closed in the finally block, so it stops even when an assertion fails.
        AutoCloseable server = StartRunner.startServer();
        try {
        // add returns the envelope's web id on the server, which later keys the local query for
        // stored attachments.
        int envelopeWebId = StartRunner.add(StartRunner.signedIn(), "Envelope", "<name>Trip to Porto</name><userid>1</userid><status>O</status>");
        // A non-zero code means the sync failed, and the picker would then have no envelope to
        // list.
        assertEquals("the sync's error code", 0, StartRunner.sync());
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher, launch).setup();
        shadowOf(Looper.getMainLooper()).idle();
        File photo = new File(context.getCacheDir(), "receipt.jpg");
        // Four bytes are enough, because the file only has to exist for the provider to serve it.
        Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
        // As a sharing app hands it over: a content uri (here the app's own file provider serves it).
        Uri file = FileProvider.getUriForFile(context, context.getPackageName() + ".provider.OpenAir.fileprovider", photo);
        Intent share = new Intent(Intent.ACTION_SEND).setType("image/jpeg").putExtra(Intent.EXTRA_STREAM, file);
        share.setClipData(ClipData.newRawUri("receipt", file));
        controller.newIntent(share);
        Activity activity = controller.get();
        // Idling after get lets the activity handle the new intent before the nav host is read.
        idle();

        NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                .findFragmentById(id(activity, "nav_host_fragment"));
        // The action the target list navigates with when "Edit envelope" is chosen.
        host.getNavController().navigate(EasyShareActions.actionSelectTargetEntityFragmentToPickerFragment(
                EntitySource.ADD_ATTACHMENT_TO_EXISTING_ENVELOPE, new String[]{file.toString()}, "Envelope",
                FieldKey.envelopeWebId.getId(), PickerType.PickerEnvelopeEditable.getValue(), new String[0]));
        idle();

        // The action lands on addEnvelopeToDraftListFragment, whose shown fragment must be
        // PickerEnvelopeNavigationFragment, with picker_list present in the view tree.
        assertEquals(id(activity, "addEnvelopeToDraftListFragment"), host.getNavController().getCurrentDestination().getId());
        assertTrue(host.getChildFragmentManager().getPrimaryNavigationFragment() instanceof PickerEnvelopeNavigationFragment);
        assertTrue(activity.findViewById(id(activity, "picker_list")) != null);

        // The envelope picked opens with the shared file stored as its attachment.
        View row = null;
        // The envelope row appears only after the picker loads. Each idle call advances the looper
        // by 50 steps of 20 ms, so 100 tries allow about 100 seconds of looper time.
        for (int i = 0; i < 100 && row == null; i++) {
            idle();
            row = ScreenProbesKt.clickable(ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Trip to Porto"));
        }
        // If the assertion fails, its message lists every text on screen, showing what the picker
        // displayed instead.
        assertTrue(String.valueOf(StartRunner.texts(activity.getWindow().getDecorView())), row != null);
        row.performClick();
        idle();
        assertEquals(id(activity, "envelopeDetailFragment"), host.getNavController().getCurrentDestination().getId());
        DbHelper helper = DbHelper.Companion.getInstance();
        String stored = null;
        // The attachment row may appear only after further looper work, so the query is repeated
        // after each idle until a name comes back.
        for (int i = 0; i < 100 && stored == null; i++) {
            idle();
            stored = helper.allowMainThreadQueries(() -> {
                // The parentid column holds the letter E followed by the envelope's local id. The
                // join therefore reaches that id through the envelope's web id, and the first
                // file_name found is returned.
                try (Cursor c = helper.getReadableDatabase().rawQuery("select a.file_name from Attachment a, Envelope e where a.parentid = 'E' || e.id and e.webid = ?",
                        new String[]{String.valueOf(envelopeWebId)})) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            });
        }
        // The stored name is the cache file's name, not the content uri.
        assertEquals("receipt.jpg", stored);
        } finally {
            server.close();
        }
    }

    @Test
    public void twoSharedFilesJoinANewReceipt() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            // This envelope also carries a currency and dates from the 10th to the 20th of
            // December, around its date on the 14th.
            int envelopeWebId = StartRunner.add(token, "Envelope", "<name>Trip to Porto</name><userid>1</userid><status>O</status><currency>USD</currency>"
                    + "<date>" + StartRunner.december(14) + "</date><date_start>" + StartRunner.december(10) + "</date_start><date_end>" + StartRunner.december(20) + "</date_end>");
            // syncAndLaunch returns the launched activity. mainThreadErrors returns the list that
            // the final assertion expects to be empty.
            FragmentActivity activity = StartRunner.syncAndLaunch();
            java.util.List<Throwable> errors = StartRunner.mainThreadErrors();
            // Two files handed over at once (ACTION_SEND_MULTIPLE), as content uris of the app's file provider.
            java.util.ArrayList<Uri> files = new java.util.ArrayList<>();
            for (String name : new String[]{"taxi.jpg", "hotel.jpg"}) {
                File photo = new File(activity.getCacheDir(), name);
                Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
                files.add(FileProvider.getUriForFile(activity, activity.getPackageName() + ".provider.OpenAir.fileprovider", photo));
            }
            Intent share = new Intent(Intent.ACTION_SEND_MULTIPLE).setType("image/jpeg").putParcelableArrayListExtra(Intent.EXTRA_STREAM, files);
            // The clip starts with the first uri and gets the second appended, so it holds both
            // files in the same order as EXTRA_STREAM.
            ClipData clip = ClipData.newRawUri("receipts", files.get(0));
            clip.addItem(new ClipData.Item(files.get(1)));
            share.setClipData(clip);
            // This test holds the activity but no controller, so onNewIntent is called on the
            // activity by reflection.
            org.robolectric.util.ReflectionHelpers.callInstanceMethod(activity, "onNewIntent", org.robolectric.util.ReflectionHelpers.ClassParameter.from(Intent.class, share));
            idle();
            // The action the target list navigates with when "New receipt" is chosen; the envelope picked opens the new receipt.
            androidx.navigation.NavController nav = StartRunner.nav(activity);
            nav.navigate(EasyShareActions.actionSelectTargetEntityFragmentToPickerFragment(EntitySource.ADD_ATTACHMENT_TO_NEW_RECEIPT,
                    new String[]{files.get(0).toString(), files.get(1).toString()}, "Envelope", FieldKey.envelopeWebId.getId(),
                    PickerType.PickerEnvelopeEditable.getValue(), new String[0]));
            // waitFor waits until the lambda returns a non-null view, and the label passed to
            // lazyTexts names the failure. The envelope row is clicked once it is found.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no envelope"),
                    () -> ScreenProbesKt.clickable(ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Trip to Porto"))).performClick();
            // The receipt's form counts the two files on its Attachments tab; saved, the receipt has them on the stand-in.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "the files are not on the form"), () ->
                    StartRunner.texts(activity.getWindow().getDecorView()).contains("Attachments (2)") ? true : null);
            shadowOf(activity).clickMenuItem(id(activity, "menu_ok"));
            String read = "";
            // The loop polls the server for up to 20 seconds. Splitting on "<file_name>" gives
            // three pieces once the reply holds two file names, and that ends the loop.
            for (long until = System.currentTimeMillis() + 20_000; read.split("<file_name>").length < 3 && System.currentTimeMillis() < until; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                // First the envelope's receipt is read. Without an <id> in that reply the receipt
                // is not saved yet, and read stays empty.
                String ticket = StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><envelopeid>"
                        + envelopeWebId + "</envelopeid></Ticket></Read>");
                // The receipt's attachments are then read by its id as their ownerid.
                read = !ticket.contains("<id>") ? "" : StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Attachment\" method=\"equal to\"><Attachment><ownerid>"
                        + StartRunner.field(ticket, "id") + "</ownerid></Attachment></Read>");
            }
            assertTrue(read, read.contains("<file_name>taxi.jpg</file_name>") && read.contains("<file_name>hotel.jpg</file_name>"));
            // No exception may have reached the main thread at any point during the flow.
            assertEquals("exceptions on the main thread", java.util.List.of(), errors);
        } finally {
            server.close();
        }
    }

    /**
     * Each call advances the looper clock 50 times by 20 ms, one second in total. It sleeps 20 ms
     * of real time between steps, so background threads can post results for the next step to run.
     */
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
