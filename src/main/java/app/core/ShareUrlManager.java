/*
 * Declares share-link and session handling: building a signature and a share Uri, parsing a share
 * link into a Triple, and loading a profile. It also covers reading the expiry date, the device
 * TokenState, the session token and a session state stream. buildShareUri declares
 * NoSuchAlgorithmException as well as JSONException, while the other builders and parsers declare
 * only JSONException.
 */
package app.core;

import android.net.Uri;

import app.attachment.LoginSessionData;
import app.model2.LoginMethod;

import app.common.TokenState;

import kotlin.Triple;

import P5.l_2;

import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.json.JSONException;

public interface ShareUrlManager {
    void refresh();
    boolean isSignedIn();
    String buildSignature(String apiToken, String uid, LoginMethod loginMethod, String context) throws JSONException;
    LoginSessionData loadProfile(String type) throws JSONException;
    void logout();

    void clearCache();

    Date getExpiryDate();

    TokenState getDeviceInfo();

    String getSessionToken();

    boolean isValidKey(String key);

    String getStoredValue(String username);

    l_2 getSessionState();

    Uri buildShareUri(String sessionUri, String guid, LoginMethod loginMethod, String path, String timezoneOffsetDisplay) throws NoSuchAlgorithmException, JSONException;

    Triple parseShareLink(Uri uri) throws JSONException;
}
