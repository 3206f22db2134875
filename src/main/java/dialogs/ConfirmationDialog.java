package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.model2.Action;
import app.model2.ValueHolder;
import kotlin.jvm.functions.Function1;

/**
 * A dialog that asks the user to confirm an action. The answer goes to the listener as
 * Activity.RESULT_OK or RESULT_CANCELED with the action's ordinal and the payload.
 */
public class ConfirmationDialog extends AlertDialog {

    /** Receives the answer to a confirmation dialog. */
    public interface ConfirmationDialogListener {
        void onDialogResult(int resultStatus, int actionId, ValueHolder payload);
    }

    private final ConfirmationDialogListener listener;
    private final Action action;
    private String positiveText;
    private String message;
    private String secondaryMessage;
    private ValueHolder payload;
    private Function1 onCancel;

    public ConfirmationDialog(Context context, ConfirmationDialogListener listener, Action action,
            String title, String positiveText) {
        super(context);
        this.listener = listener;
        this.action = action;
        this.positiveText = positiveText;
        setTitle(title);
    }

    public final void setMessage(String message) {
        this.message = message;
        showMessages();
    }

    /** A second paragraph under the message. */
    public final void setSecondaryMessage(String secondaryMessage) {
        this.secondaryMessage = secondaryMessage;
        showMessages();
    }

    private void showMessages() {
        if (secondaryMessage == null) {
            super.setMessage(message);
        } else {
            super.setMessage(message == null ? secondaryMessage : message + "\n\n" + secondaryMessage);
        }
    }

    public final void setPositiveText(String positiveText) {
        this.positiveText = positiveText;
        configure();
    }

    public final void setPayload(ValueHolder payload) {
        this.payload = payload;
    }

    /** Called with this dialog when the user cancels it. */
    public final void setOnCancel(Function1 onCancel) {
        this.onCancel = onCancel;
    }

    /** The dialog can't be dismissed without an answer. */
    public final void disableCancel() {
        setCancelable(false);
        setCanceledOnTouchOutside(false);
    }

    /** Sets up the buttons, and Back or a touch outside as Cancel; called before show. */
    public final void configure() {
        setButton(BUTTON_POSITIVE,
                positiveText != null ? positiveText : getContext().getString(android.R.string.ok),
                (DialogInterface.OnClickListener) (dialog, which) -> report(Activity.RESULT_OK));
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel),
                (DialogInterface.OnClickListener) (dialog, which) -> cancelled());
        setOnCancelListener(dialog -> cancelled());
    }

    public final void prepare() {
        configure();
    }

    private void cancelled() {
        if (onCancel != null) {
            onCancel.invoke(this);
        }
        report(Activity.RESULT_CANCELED);
    }

    private void report(int resultStatus) {
        if (listener != null) {
            listener.onDialogResult(resultStatus, action.ordinal(), payload);
        }
    }
}
