/*
 * Checks that sync failures sent through the notification center become the error dialog state of
 * the launcher activity's SyncNotificationViewModel. A titled failure must show its own title and
 * message. After the dialog is dismissed, a failure without a title must show the app's
 * error_dialog_title string. The errorDialog helper polls the state, because it is computed on a
 * background scheduler and published on the main looper.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.attachment.NotificationCenter;
import com.oracle.openair.android.viewmodel.reusable.SyncNotificationViewModel;
import com.oracle.openair.android.viewmodel.reusable.SyncNotificationViewModel.ErrorDialogState;

/**
 * Job 18: a sync failure the sync engine publishes through the notification center reaches the
 * launcher activity's sync screen state as a visible error dialog; a failure without a title gets
 * the default error title.
 */
@RunWith(RobolectricTestRunner.class)
public class SyncErrorStateTest {

    @Test
    public void aSyncFailureShowsTheErrorDialog() throws Exception {
        Activity activity = StartRunner.launch();
        // ViewModelProvider on the activity gives the instance scoped to that activity, which is
        // the one the activity's sync screen reads.
        SyncNotificationViewModel sync = new ViewModelProvider((FragmentActivity) activity).get(SyncNotificationViewModel.class);

        // The message comes first and the title second, as the expected Visible(title, message)
        // shows.
        NotificationCenter.Companion.sendTitledMessage("The server could not be reached", "Sync failed");
        assertEquals(new ErrorDialogState.Visible("Sync failed", "The server could not be reached"), errorDialog(sync));

        // Dismissing first means the next failure yields a new Visible state rather than the one
        // already shown.
        sync.getInput().getErrorDialogDismissed().onNext(kotlin.Unit.INSTANCE);
        NotificationCenter.Companion.sendFailMessage("Session expired");
        // The default title is looked up by resource name at run time.
        assertEquals(new ErrorDialogState.Visible(activity.getString(activity.getResources()
                .getIdentifier("error_dialog_title", "string", activity.getPackageName())), "Session expired"), errorDialog(sync));
    }

    /** The state is folded on the background scheduler and published on the main thread. */
    private static ErrorDialogState errorDialog(SyncNotificationViewModel sync) throws InterruptedException {
        // The state before waiting is kept, and only a Visible state different from it ends the
        // loop early. Otherwise, after 100 tries 20 ms apart, the state as it then stands is
        // returned, so a failed assertion shows it.
        ErrorDialogState last = sync.getOutput().getErrorDialog().getValue();
        for (int i = 0; i < 100; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
            ErrorDialogState now = sync.getOutput().getErrorDialog().getValue();
            if (now instanceof ErrorDialogState.Visible && !now.equals(last)) {
                return now;
            }
        }
        return sync.getOutput().getErrorDialog().getValue();
    }
}
