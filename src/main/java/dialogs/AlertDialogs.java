package dialogs;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.model2.Action;
import app.model2.ValueHolder;

/** Builds the app's plain alerts and confirmation dialogs. */
public final class AlertDialogs {

    public static final Companion Companion = new Companion();

    private AlertDialogs() {
    }

    /** The same builders as instance methods, for callers that go through the companion. */
    public static final class Companion {
        private Companion() {
        }

        public ConfirmationDialog create(Context context, ConfirmationDialog.ConfirmationDialogListener listener,
                Action action, String title, String positiveText) {
            return new ConfirmationDialog(context, listener, action, title, positiveText);
        }

        public AlertDialog create(Context context, String message, String title) {
            return simple(context, title, message);
        }
    }

    public static ConfirmationDialog create(Context context, ConfirmationDialog.ConfirmationDialogListener listener,
            Action action, String title, String positiveText) {
        return Companion.create(context, listener, action, title, positiveText);
    }

    /** An alert with a title, a message and an OK button. */
    public static AlertDialog simple(Context context, String title, String message) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /** Shows a confirmation whose answer goes to the activity when it listens for one. */
    public static void showConfirmation(Activity activity, Action action, String message, String positiveText) {
        ConfirmationDialog.ConfirmationDialogListener listener =
                activity instanceof ConfirmationDialog.ConfirmationDialogListener
                        ? (ConfirmationDialog.ConfirmationDialogListener) activity : null;
        ConfirmationDialog dialog = create(activity, listener, action, null, positiveText);
        dialog.setMessage(message);
        dialog.setCancelable(false);
        dialog.configure();
        dialog.show();
    }

    /** A confirmation for an action whose detail comes back as the payload of the answer. */
    public static ConfirmationDialog actionDialog(Activity activity, Action action, String title, String message,
            String detail) {
        ConfirmationDialog.ConfirmationDialogListener listener =
                activity instanceof ConfirmationDialog.ConfirmationDialogListener
                        ? (ConfirmationDialog.ConfirmationDialogListener) activity : null;
        ConfirmationDialog dialog = create(activity, listener, action, title, null);
        dialog.setMessage(message);
        dialog.setPayload(detail != null ? new ValueHolder(detail) : null);
        dialog.configure();
        return dialog;
    }
}
