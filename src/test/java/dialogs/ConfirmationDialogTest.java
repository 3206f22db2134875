/*
 * Robolectric test that shows a ConfirmationDialog built by AlertDialogs.actionDialog over a
 * recording activity. It presses one button per dialog and reads what the dialog reported to its
 * ConfirmationDialogListener.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;

import androidx.appcompat.app.AppCompatActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.model2.Action;
import app.model2.ValueHolder;

/**
 * The activity tells an accepted identity change from a rejected one by the result and the
 * action's ordinal, and takes the new identity from the payload.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmationDialogTest {

    @Test
    public void anActionDialogReportsTheAnswerWithItsActionAndDetail() {
        // setup takes the activity through create, start and resume, so it can host the dialogs.
        RecordingActivity activity = Robolectric.buildActivity(RecordingActivity.class).setup().get();

        ConfirmationDialog accepted = AlertDialogs.actionDialog(activity, Action.ACTION_OVERRIDE_IDENTITY, "Account", "Switch?", "identity");
        accepted.show();
        accepted.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling the main looper runs anything the click posted before the recorded fields are
        // read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_OK, activity.status);
        assertEquals(Action.ACTION_OVERRIDE_IDENTITY.ordinal(), activity.actionId);
        assertEquals("identity", activity.payload.getStringValue());

        // A fresh dialog is used for the negative answer; only the status is checked after it, so
        // actionId and payload could still hold the first answer.
        ConfirmationDialog rejected = AlertDialogs.actionDialog(activity, Action.ACTION_OVERRIDE_IDENTITY, "Account", "Switch?", "identity");
        rejected.show();
        rejected.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Activity.RESULT_CANCELED, activity.status);
    }

    public static class RecordingActivity extends AppCompatActivity implements ConfirmationDialog.ConfirmationDialogListener {
        int status;
        /**
         * -1 marks that no answer has come yet, since an ordinal is never negative.
         */
        int actionId = -1;
        ValueHolder payload;

        @Override
        public void onDialogResult(int resultStatus, int actionId, ValueHolder payload) {
            this.status = resultStatus;
            this.actionId = actionId;
            this.payload = payload;
        }
    }
}
