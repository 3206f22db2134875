/*
 * Holds the sync feedback's string resource ids as static constants taken from R.string; the
 * private constructor blocks instances.
 */
package app.resources;

import com.oracle.openair.android.R;

/** String resources the sync feedback shows. */
public final class Strings {
    public static final int PROGRESS_TITLE = R.string.syncing;
    public static final int DEFAULT_ERROR_TITLE = R.string.error_dialog_title;
    public static final int DEFAULT_ERROR_MESSAGE = R.string.error_message_default;
    public static final int ERROR_TITLE = R.string.error;

    private Strings() {
    }
}
