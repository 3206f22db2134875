/*
 * Gathers the sign-in screen's string resource ids in one package-private holder, so only code in
 * app.oauth can read them. Each constant is taken from R.string, so renaming or deleting a
 * resource fails compilation here. The private constructor blocks instances.
 */
package app.oauth;

import com.oracle.openair.android.R;

/**
 * The string resources the sign-in screen state shows in its dialogs.
 */
final class StringRes {
    static final int oauth_response_invalid = R.string.oauth_response_invalid;
    static final int oauth_login_failed = R.string.oauth_login_failed;
    static final int oauth_session_error_title = R.string.oauth_session_error_title;
    static final int oauth_session_error_message = R.string.oauth_session_error_message;
    static final int login_required_title = R.string.login_required_title;
    static final int login_error = R.string.login_error;
    static final int override_identity_message = R.string.override_identity_message;
    static final int override_identity_title = R.string.override_identity_title;

    private StringRes() {
    }
}
