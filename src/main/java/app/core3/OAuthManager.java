/*
 * Runs an OAuth 2 authorization-code login with PKCE and holds the session in memory behind
 * SessionSettings. buildLink puts a fresh random state inside a JSON state value on the
 * authorization URL that openLink opens. On return, isAllowed checks that state and buildShareLink
 * reads fields back from it. translate forms the token request body and saveCredentials keeps the
 * resulting tokens. setExpiryDate and clearSession set the renewable flag behind isSignedIn and
 * pass it to authStateSubject; setServerUrl must supply the client id before buildLink or
 * translate run.
 */
package app.core3;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;

import androidx.browser.customtabs.CustomTabsIntent;

import com.oracle.openair.android.OpenAirApplication;

import app.core.SessionSettings;
import app.attachment.AppPreferences;
import app.attachment.NotificationCenter;
import app.model2.GrantType;
import app.model2.LoginMethod;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.Date;
import java.util.List;
import java.util.UUID;

import kotlin.text.Charsets;

import org.json.JSONException;
import org.json.JSONObject;

public final class OAuthManager implements SessionSettings {

  private final static Marker companionMarker = new Marker();
  private final static class Marker {
    private Marker(){}
  }
  public static final int RETRY_LIMIT = 8;
  private String refreshToken;
  private Date renewDate;
  private final P5.l_2 authStateObservable;
  private final j6.b_2 authStateSubject;
  /**
   * Fixed strings handed out unchanged by getLocale (A), getDeviceId (B), getEmail (C),
   * getServerUrl (D) and getPassword (E); nothing here writes them.
   */
  private final String storageKeyA = "global_awuA0iOgJ0lG5zPz";
  private final String storageKeyB = "global_jLG25ATBObNaODa9";
  private final String storageKeyC = "global_9rWMEIAv9OYRCbpk";
  private final String storageKeyD = "global_qbeggi5OOP4b1acp";
  private final String storageKeyE = "global_cTXUL66thXidU4FD";
  private String lastError;
  private int expiresIn;

  private String accessToken;
  /**
   * URL-safe alphabet without padding or line breaks, as PKCE values require; 32 SHA-256 bytes
   * encode to 43 characters and 96 random bytes to 128.
   */
  private final int base64Flags = Base64.URL_SAFE | Base64.NO_WRAP | Base64.NO_PADDING;
  private CustomTabsIntent.Builder tabsBuilder;
  private String redirectUri = "openairmobile://oauth/auth";
  /**
   * Random value from the latest buildSignatureValue call; isAllowed accepts only a returned state
   * equal to it, and saveState and restoreState carry it through a Bundle.
   */
  private String state;
  private String clientId = "";
  private boolean renewable;

  //oauth2
  public OAuthManager() {
    accessToken = "";
    refreshToken = "";
    state = "";
    expiresIn = 0;
    lastError = "";
    redirectUri = "openairmobile://oauth/auth";
    renewable = false;
    clientId = "";
    tabsBuilder = new CustomTabsIntent.Builder();

    // getDataSource returns the value derived from this subject with BooleanIdentity, which leaves
    // each Boolean unchanged; setExpiryDate and clearSession feed the subject through h.
    authStateSubject = j6.b_2.D0();
    authStateObservable = authStateSubject.V(BooleanIdentity.INSTANCE);
  }

  private JSONObject parseJsonObject(String args) throws JSONException {
    return new JSONObject(args);
  }

  private void launchCustomTab(
      Context context,
      Uri uri,
      String packageName) {
    CustomTabsIntent tabsIntent = tabsBuilder.build();
    // CLEAR_TOP with SINGLE_TOP reuses an activity already in the task instead of stacking another
    // copy.
    tabsIntent.intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
    // An empty name leaves the browser choice to the system; the only call here passes an empty
    // name.
    if(packageName.length() > 0) {
      tabsIntent.intent.setPackage(packageName);
    }

    tabsIntent.launchUrl(context, uri);
  }

  @Override
  public boolean isSignedIn() {
    // True only after setExpiryDate saw a future date; clearSession resets it to false.
    return renewable;
  }

  /** An access token is held and the refresh token can still renew it. */
  @Override
  public boolean isValid() {
    return isSignedIn() && getUserId() != null;
  }

  @Override
  public void setServerUrl(String server) {
    clientId = server;
  }

  @Override
  public String getServerUrl() {
    return storageKeyD;
  }

  @Override
  public String getLocale() {
    return storageKeyA;
  }

  @Override
  public String getUsername() {
    // Each call returns a new 128-character string from 96 random bytes and stores nothing, so the
    // caller must keep the value it gets.
    SecureRandom secureRandom = new SecureRandom();
    byte[] bytesKey = new byte[96];
    secureRandom.nextBytes(bytesKey);
    return Base64.encodeToString(bytesKey, base64Flags);
  }

  @Override
  public void restoreState(Bundle savedInstanceState) {
    state = savedInstanceState.getString("unique_state", "");
  }

  @Override
  public void saveState(Bundle outState) {
    outState.putString("unique_state", state);
  }

  @Override
  public String getPassword() {
    return storageKeyE;
  }

  @Override
  public String getDeviceId() {
    return storageKeyB;
  }

  @Override
  public String getSessionId() {
    return clientId;
  }

  @Override
  public P5.l_2 getDataSource() {
    return authStateObservable;
  }

  @Override
  public Date getLastSync() {
    return renewDate;
  }

  @Override
  public void setLastSync(Date date) {
    renewDate = date;
  }

  @Override
  public void setExpiryDate(Date date) {
    synchronized (this) {
      Log.d("OAuth", "refreshtoken renew in " + date);
      // Only a date strictly later than now counts: a date one second ahead gives true, while the
      // current instant or null gives false.
      renewable = date != null && date.after(new Date());
      authStateSubject.h(renewable);
    }
  }

  @Override
  public String getEmail() {
    return storageKeyC;
  }

  @Override
  public String getUserId() {
    synchronized (this) {
      return accessToken.equals("") ? null : accessToken;
    }
  }

  @Override
  public String getAccountName() {
    return refreshToken.equals("") ? null : refreshToken;
  }

  @Override
  public String getAccessToken() {
    return lastError;
  }

  @Override
  public void clearSession() {
    Log.d("OAuth", "clear all tokens");
    synchronized (this) {
      // Drops both tokens and the renew date and hands FALSE to the subject, so isSignedIn and
      // isValid both become false.
      setLastSync(null);
      accessToken = "";
      refreshToken = "";
      expiresIn = 0;
      renewable = false;
      authStateSubject.h(Boolean.FALSE);
    }
  }

  @Override
  public void logout() {
    synchronized (this) {
      // Clears only the access token and renew date; the refresh token and renewable flag stay, so
      // isSignedIn can remain true while isValid turns false.
      accessToken = "";
      setLastSync(null);
    }
  }

  @Override
  public boolean isAllowed(String newState) {
    return newState.equals(state);
  }

  @Override
  public String translate(GrantType grantType, String key) throws UnsupportedEncodingException {
    // The authorization-code body URL-encodes the code, redirect URI and client id and adds the
    // stored code verifier as is. Any other grant type yields a refresh body whose client id is
    // not encoded. For example, a key "a b" becomes "a+b".
    if (grantType == GrantType.AuthorizationCode) {
      String url = URLEncoder.encode(redirectUri, "utf-8");
      String code = URLEncoder.encode(key, "utf-8");
      String sessionId = URLEncoder.encode(getSessionId(), "utf-8");
      if (url != null && code != null) {
        return "grant_type=authorization_code&code=" + code + "&redirect_uri=" + url + "&code_verifier=" + AppPreferences.INSTANCE.getCodeVerifier() + "&client_id=" + sessionId;
      }
    }
    return "grant_type=refresh_token&refresh_token=" + URLEncoder.encode(key, "utf-8") + "&client_id=" + getSessionId() + "&amp";
  }

  @Override
  public void saveCredentials(String token, String refreshToken, int expiresIn, String error) {
    Log.d("OAuth", "set new accessToken which expires in " + expiresIn);
    // Overwrites all four values; an empty token makes getUserId return null and therefore isValid
    // false.
    this.accessToken = token;
    this.refreshToken = refreshToken;
    this.expiresIn = expiresIn;
    this.lastError = error;
  }

  @Override
  public String buildSignatureValue(String server, String companyId, LoginMethod loginMethod, String userId) throws JSONException {
    // Each call replaces the state, so only the most recently built link's state still passes
    // isAllowed.
    this.state = UUID.randomUUID().toString();
    JSONObject jsonObject = new JSONObject();
    jsonObject.put("server", server);
    jsonObject.put("companyId", companyId);
    // Stored as the enum ordinal, so reordering LoginMethod changes how states already sent are
    // read.
    jsonObject.put("loginMethod", loginMethod.ordinal());
    jsonObject.put("uniqueCode", state);
    jsonObject.put("userId", userId);
    jsonObject.put("userId", userId);

    return jsonObject.toString();
  }

  @Override
  public Uri buildLink(String authorizationUrl, String server, String companyId, LoginMethod loginMethod, String codeChallenge) throws JSONException {
    AppPreferences.INSTANCE.savePreferences();
    List scopes = l6.s_2.p(new String[]{"rest", "xml"});
    // Under S256 the server checks the code_verifier that translate later sends against this
    // challenge, so codeChallenge must be hashValue of that same verifier.
    return Uri.parse(authorizationUrl).buildUpon()
            .appendQueryParameter("response_type", "code")
            .appendQueryParameter("redirect_uri", redirectUri)
            .appendQueryParameter("client_id", getSessionId())
            .appendQueryParameter("scope", l6.s_2.h0(scopes, " ", null, null, 0, null, null, 62, null))
            .appendQueryParameter("state", buildSignatureValue(server, companyId, loginMethod, ""))
            .appendQueryParameter("openair_company_id", companyId)
            .appendQueryParameter("code_challenge_method", "S256")
            .appendQueryParameter("code_challenge", codeChallenge)
            .build();
  }

  @Override
  public String buildShareLink(Uri data, String key) throws JSONException {
    // A missing state parameter parses an empty string, which JSONObject rejects with
    // JSONException; an absent key is rejected the same way.
    String state = data.getQueryParameter("state");
    JSONObject jsonObject =
        parseJsonObject(state == null ? "" : state);
    return jsonObject.getString(key);
  }

  @Override
  public void openLink(Context context, Uri url) {
    Log.d("OAuth", "url:" + url);
    tabsBuilder.setStartAnimations(context, 2130771997, 2130771996);
    tabsBuilder.setExitAnimations(context, 2130772001, 2130772000);
    // When CustomTabsHelper reports a match the URL opens in a tab; otherwise any ACTION_VIEW
    // handler is used, and with neither it publishes a message and calls setOnline(false) on the
    // synchronization repository.
    if (CustomTabsHelper.Companion.hasCustomTabsBrowser(context, url)) {
      launchCustomTab(context, url, "");
    } else if (new Intent(Intent.ACTION_VIEW, url).resolveActivity(context.getPackageManager()) != null) {
      Intent intent = new Intent(Intent.ACTION_VIEW, url);
      intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
      context.startActivity(intent);
    } else {
      NotificationCenter.Companion.publishMessage(context.getResources().getString(2131951823));
      OpenAirApplication.Companion.getInstance().getSynchronizationRepository().setOnline(false);
    }
  }

  @Override
  public String hashValue(String codeVerifier) throws NoSuchAlgorithmException {
      // SHA-256 over the UTF-8 bytes, encoded with base64Flags, gives the 43-character S256
      // challenge.
      byte[] bytes = codeVerifier.getBytes(Charsets.UTF_8);
      MessageDigest digest = MessageDigest.getInstance("SHA-256");
      digest.update(bytes);
      return Base64.encodeToString(digest.digest(), base64Flags);
  }
}
