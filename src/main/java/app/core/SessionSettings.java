/*
 * Declares session and account settings. These include stored username, password and access token,
 * sign-in state, server URL, last-sync and expiry dates, and user, account, device and session
 * identifiers. It also declares building and opening link Uris, building a share link and a
 * signature value, hashing and translating values, and saving or restoring state through an
 * Android Bundle. Callers must handle the declared failures. Link, share and signature builders
 * may throw JSONException, hashValue may throw NoSuchAlgorithmException, and translate may throw
 * UnsupportedEncodingException.
 */
package app.core;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;

import app.model2.GrantType;
import app.model2.LoginMethod;

import P5.l_2;

import java.io.UnsupportedEncodingException;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.json.JSONException;

public interface SessionSettings {
    String hashValue(String value) throws NoSuchAlgorithmException;
    String getUsername();
    String getPassword();
    String getAccessToken();
    String translate(GrantType type, String value) throws UnsupportedEncodingException;

    Uri buildLink(String link, String fragment, String accountName, LoginMethod loginMethod, String value) throws JSONException;

    String buildShareLink(Uri uri, String infoBundle) throws JSONException;

    void openLink(Context context, Uri uri);
    boolean isAllowed(String value);
    boolean isSignedIn();
    /** True while the session can still be used to call the server. */
    boolean isValid();
    void logout();
    String getUserId();
    String getAccountName();
    void saveCredentials(String username, String deviceId, int appVersion, String sessionKey);
    l_2 getDataSource();
    Date getLastSync();
    void setLastSync(Date value);
    void setExpiryDate(Date value);
    void setServerUrl(String value);
    String getServerUrl();
    void saveState(Bundle outState);
    void restoreState(Bundle savedInstanceState);

    String getEmail();

    String getLocale();

    String getDeviceId();

    String getSessionId();

    void clearSession();
    String buildSignatureValue(String companyKey, String username, LoginMethod value, String password) throws JSONException;
}
