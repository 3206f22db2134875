/*
 * Builds the app's dialogs. The static methods and the INSTANCE, factory and Companion fields all
 * reach one Companion object. Its AlertDialogFactory methods construct a ConfirmationDialog and
 * call configure, so the buttons exist before show. The activity entry points use the activity as
 * the ConfirmationDialogListener when it implements that interface; otherwise answers are not
 * delivered. The mask entry points replace chosen arguments with null, so create falls back to the
 * OK label or no title.
 */
package dialogs;

import android.app.Activity;
import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import app.model2.Action;
import app.model2.ValueHolder;
import kotlin.jvm.functions.Function1;

/** Builds the app's plain alerts and confirmation dialogs. */
public final class AlertDialogs {

    public static final Companion Companion = new Companion();
    /**
     * INSTANCE and factory are the same Companion object, typed as the base factory.
     */
    public static final AlertDialogFactory INSTANCE = Companion;
    public static final AlertDialogFactory factory = Companion;

    private AlertDialogs() {
    }

    /** The builders, for callers that hold the factory object. */
    public static class AlertDialogFactory {
        AlertDialogFactory() {
        }

        public ConfirmationDialog create(Context context, ConfirmationDialog.ConfirmationDialogListener listener,
                Action action, String title, String positiveText) {
            // The buttons are set up here, so a dialog shown straight away has its OK and Cancel.
            ConfirmationDialog dialog = new ConfirmationDialog(context, listener, action, title, positiveText);
            dialog.configure();
            return dialog;
        }

        public ConfirmationDialog create(Context context, ConfirmationDialog.ConfirmationDialogListener listener,
                Action action, String title) {
            // A null positive text makes configure label the button with the platform OK string.
            return create(context, listener, action, title, null);
        }

        public AlertDialog create(Context context, String message, String title) {
            // The arguments are handed to simple as title, then message, which is the reverse of
            // this method's own order.
            return simple(context, title, message);
        }

        public ConfirmationDialog createConfirmationDialog(Context context,
                ConfirmationDialog.ConfirmationDialogListener listener, Action action, String title, String positiveText) {
            return create(context, listener, action, title, positiveText);
        }

        /**
         * Shows a delete confirmation with the message; cancelling it calls onCancel with the
         * dialog when there is one.
         */
        public void showConfirmation(Context context, String message,
                ConfirmationDialog.ConfirmationDialogListener listener, Function1 onCancel, String title) {
            // The listener receives ACTION_DELETE's ordinal as actionId, and the positive button
            // shows the OK label.
            ConfirmationDialog dialog = create(context, listener, Action.ACTION_DELETE, title, null);
            dialog.setMessage(message);
            // cancelled runs onCancel before the listener hears RESULT_CANCELED, so both see the
            // same Cancel press.
            dialog.setOnCancel(onCancel);
            dialog.configure();
            dialog.show();
        }
    }

    /** The companion form, with the default-argument entry points. */
    public static final class Companion extends AlertDialogFactory {
        private Companion() {
        }

        /** Bit 16 of mask takes the default positive label. */
        public static ConfirmationDialog create$default(Companion companion, Context context,
                ConfirmationDialog.ConfirmationDialogListener listener, Action action, String title, String positiveText,
                int mask, Object marker) {
            // Only bit 16 is read; for example, mask 16 gives the OK label whatever positiveText
            // holds.
            return companion.create(context, listener, action, title, (mask & 16) != 0 ? null : positiveText);
        }

        /** Bit 16 of mask takes the default title. */
        public static void showConfirmation(Companion companion, Context context, String message,
                ConfirmationDialog.ConfirmationDialogListener listener, Function1 onCancel, String title, int mask,
                Object marker) {
            // Only bit 16 is read; with it set, the title passed on is null.
            companion.showConfirmation(context, message, listener, onCancel, (mask & 16) != 0 ? null : title);
        }
    }

    public static ConfirmationDialog create(Context context, ConfirmationDialog.ConfirmationDialogListener listener,
            Action action, String title, String positiveText) {
        return Companion.create(context, listener, action, title, positiveText);
    }

    public static ConfirmationDialog create(Context context, ConfirmationDialog.ConfirmationDialogListener listener,
            Action action, String title) {
        return Companion.create(context, listener, action, title);
    }

    /** An alert with a title, a message and an OK button. */
    public static AlertDialog simple(Context context, String title, String message) {
        // The OK button has no listener, so pressing it only dismisses the alert.
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }

    /** Shows a confirmation whose answer goes to the activity when it listens for one. */
    public static void showConfirmation(Activity activity, Action action, String message, String positiveText) {
        // If the activity is not a listener, report has no one to tell, and the answer is dropped.
        ConfirmationDialog.ConfirmationDialogListener listener =
                activity instanceof ConfirmationDialog.ConfirmationDialogListener
                        ? (ConfirmationDialog.ConfirmationDialogListener) activity : null;
        ConfirmationDialog dialog = create(activity, listener, action, null, positiveText);
        dialog.setMessage(message);
        // Back presses and taps outside do not close the dialog, so it closes only through the
        // buttons, which are what report the answer.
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
        // A null detail gives a null payload; otherwise the string is wrapped and reaches
        // onDialogResult whichever button is pressed.
        dialog.setPayload(detail != null ? new ValueHolder(detail) : null);
        dialog.configure();
        // The dialog is returned unshown, so the caller must call show.
        return dialog;
    }
}
