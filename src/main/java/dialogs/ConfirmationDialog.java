package dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;

import app.model2.Action;
import app.model2.ValueHolder;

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
    private final String positiveText;
    private ValueHolder payload;

    public ConfirmationDialog(Context context, ConfirmationDialogListener listener, Action action,
            String title, String positiveText) {
        super(context);
        this.listener = listener;
        this.action = action;
        this.positiveText = positiveText;
        setTitle(title);
    }

    public final void setMessage(String message) {
        super.setMessage(message);
    }

    public final void setPayload(ValueHolder payload) {
        this.payload = payload;
    }

    /** Sets up the buttons; called before show. */
    public final void configure() {
        setButton(BUTTON_POSITIVE,
                positiveText != null ? positiveText : getContext().getString(android.R.string.ok),
                (DialogInterface.OnClickListener) (dialog, which) -> report(Activity.RESULT_OK));
        setButton(BUTTON_NEGATIVE, getContext().getString(android.R.string.cancel),
                (DialogInterface.OnClickListener) (dialog, which) -> report(Activity.RESULT_CANCELED));
    }

    public final void prepare() {
        configure();
    }

    private void report(int resultStatus) {
        if (listener != null) {
            listener.onDialogResult(resultStatus, action.ordinal(), payload);
        }
    }
}
