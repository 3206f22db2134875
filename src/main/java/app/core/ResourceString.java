/*
 * Holds only int constants naming string resources from the app's R class; the private constructor
 * means it is never instantiated.
 */
package app.core;

import com.oracle.openair.android.R;

/**
 * Ids of the string resources the form view models show; read through getTitleById.
 */
public final class ResourceString {
    public static final int ENVELOPE = R.string.app_envelope_term;
    public static final int AUTH_SESSION_FAILED_TITLE = R.string.error_dialog_title;
    public static final int AUTH_SESSION_FAILED_MESSAGE = R.string.oauth_error_other;
    public static final int FIELD_REQUIRED = R.string.required;
    public static final int CANCEL = R.string.dialog_cancel;

    private ResourceString() {
    }
}
