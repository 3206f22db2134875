/*
 * Runs the token side of sign-in. buildShareUri saves a code verifier and returns the authorize
 * link. parseShareLink checks the redirect's state and trades its code through requestTokens, and
 * storeTokens writes the tokens to the session settings and the preferences. getDeviceInfo
 * refreshes only when the access token has run out. tokenServer records which server issued the
 * current tokens, so isValidKey turns away any other server.
 */
package usecase;

import android.content.Context;
import android.net.Uri;

import app.attachment.AppPreferences;
import app.attachment.LoginSessionData;
import app.common.TokenState;
import app.core.HeaderFormatter;
import app.core.SessionSettings;
import app.core.ShareUrlManager;
import app.model2.GrantType;
import app.model2.LoginData;
import app.model2.LoginMethod;
import app.model2.TokenRefreshResult;

import P5.l_2;

import kotlin.Triple;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.security.NoSuchAlgorithmException;
import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The OAuth use case: signs in with the authorization code flow and PKCE against the server of the
 * server setting, exchanges the code for tokens, keeps the access token fresh with the refresh
 * token and stores the refresh token in the app's preferences. The code verifier, state and
 * tokens are held by the session settings (OAuthManager).
 */
public final class OAuthUseCase implements ShareUrlManager {
    private static final String AUTHORIZE_PATH = "/oauth/authorize";
    private static final String TOKEN_PATH = "/oauth/token";
    /**
     * The preference key for the refresh token: storeTokens writes it and clearCache blanks it.
     */
    private static final String STORED_TOKEN_KEY = "storedOAuthToken";

    private final SessionSettings sessionSettings;
    private final HeaderFormatter serverEndPointUseCase;
    /** The server the tokens were issued by. */
    private String tokenServer = "";

    public OAuthUseCase(Context context, SessionSettings sessionSettings, HeaderFormatter serverEndPointUseCase) {
        this.sessionSettings = sessionSettings;
        this.serverEndPointUseCase = serverEndPointUseCase;
        sessionSettings.setServerUrl(context.getPackageName());
        // A refresh token stored by an earlier run signs the app in again.
        String stored = AppPreferences.INSTANCE.getStoredOAuthToken();
        if (stored != null && !stored.isEmpty()) {
            // The stored refresh token goes into the slot that getDeviceInfo and storeTokens read
            // back through getAccountName. An empty access token and a zero lifetime go beside it.
            sessionSettings.saveCredentials("", stored, 0, "");
            sessionSettings.setExpiryDate(AppPreferences.INSTANCE.getStoredOAuthTokenExpiration());
        }
    }

    /** Drops the access token; the next request gets a new one with the refresh token. */
    @Override
    public void refresh() {
        sessionSettings.logout();
    }

    /** True while the refresh token is valid. */
    @Override
    public boolean isSignedIn() {
        return sessionSettings.isSignedIn();
    }

    /** The identity as JSON, for the override-identity dialog to hand back to loadProfile. */
    @Override
    public String buildSignature(String server, String company, LoginMethod loginMethod, String user) throws JSONException {
        JSONObject json = new JSONObject();
        json.put("server", server);
        json.put("companyId", company);
        // Stored by ordinal, so LoginMethod's order must stay fixed for a signature to load back
        // as the same method.
        json.put("loginMethod", loginMethod.ordinal());
        json.put("userId", user);
        return json.toString();
    }

    @Override
    public LoginSessionData loadProfile(String identity) throws JSONException {
        // Missing fields come back as empty strings, and a missing loginMethod falls back to
        // LOGIN_OAUTH. An ordinal outside LoginMethod's range throws from the values() index.
        JSONObject json = new JSONObject(identity);
        return new LoginSessionData(json.optString("userId"), json.optString("companyId"), null, json.optString("server"),
                LoginMethod.values()[json.optInt("loginMethod", LoginMethod.LOGIN_OAUTH.ordinal())]);
    }

    @Override
    public void logout() {
        clearCache();
    }

    /** Forgets the tokens, in memory and in the preferences. */
    @Override
    public void clearCache() {
        // The stored token is blanked rather than removed, and the constructor treats an empty
        // stored value as no token.
        sessionSettings.clearSession();
        AppPreferences.INSTANCE.putString(STORED_TOKEN_KEY, "");
        AppPreferences.INSTANCE.setStoredOAuthTokenExpiration(null);
        AppPreferences.INSTANCE.savePreferences();
    }

    /** When the access token runs out. */
    @Override
    public Date getExpiryDate() {
        return sessionSettings.getLastSync();
    }

    /** Makes sure there is a valid access token, refreshing it when it has run out. */
    @Override
    public synchronized TokenState getDeviceInfo() {
        // Because the method is synchronized, a caller that waited behind a refresh finds the new
        // unexpired token and returns without a second request.
        String refreshToken = sessionSettings.getAccountName();
        // With no refresh token, or a session that is not signed in, this returns
        // TOKEN_NOT_REFRESHED and sends no request.
        if (refreshToken == null || !sessionSettings.isSignedIn()) {
            return new TokenState(TokenRefreshResult.TOKEN_NOT_REFRESHED, "");
        }
        Date expiry = sessionSettings.getLastSync();
        if (sessionSettings.getUserId() != null && expiry != null && expiry.after(new Date())) {
            return new TokenState(TokenRefreshResult.TOKEN_REFRESHED, "");
        }
        // The refresh goes to the server the tokens came from. Until a token exchange has set
        // tokenServer, the saved server setting is used.
        String server = tokenServer.isEmpty() ? AppPreferences.INSTANCE.getServer() : tokenServer;
        try {
            String error = requestTokens(getStoredValue(server), sessionSettings.translate(GrantType.RefreshToken, refreshToken));
            if (error == null) {
                // Only a successful refresh records the server, and a null server is kept as an
                // empty string so isValidKey(null) matches it.
                tokenServer = server == null ? "" : server;
            }
            return error == null ? new TokenState(TokenRefreshResult.TOKEN_REFRESHED, "")
                    : new TokenState(TokenRefreshResult.TOKEN_REFRESH_FAILED, error);
        } catch (IOException | JSONException e) {
            // Network and JSON failures become TOKEN_REFRESH_FAILED carrying the exception's
            // message.
            return new TokenState(TokenRefreshResult.TOKEN_REFRESH_FAILED, String.valueOf(e.getMessage()));
        }
    }

    /** The access token, or null without one. */
    @Override
    public String getSessionToken() {
        return sessionSettings.getUserId();
    }

    /** True when there is an unexpired access token from the given server. */
    @Override
    public boolean isValidKey(String server) {
        Date expiry = sessionSettings.getLastSync();
        // A null server counts as empty, the same way tokenServer is stored.
        return sessionSettings.getUserId() != null && expiry != null && expiry.after(new Date())
                && tokenServer.equals(server == null ? "" : server);
    }

    /** The base URL of a server setting, with "https://" when it names no scheme; null for none. */
    @Override
    public String getStoredValue(String server) {
        String url = serverEndPointUseCase.formatHeader(AppPreferences.INSTANCE.getCompany(), server, null,
                AppPreferences.INSTANCE.getLoginMethod());
        if (url == null || url.isEmpty()) {
            return null;
        }
        return url.startsWith("http") ? url : "https://" + url;
    }

    /** Emits whether the app is signed in, on every change. */
    @Override
    public l_2 getSessionState() {
        return sessionSettings.getDataSource();
    }

    /**
     * The authorize URL to open in the browser tab: a new code verifier is made and stored, and its
     * S256 challenge is sent. Null when the server setting gives no address.
     */
    @Override
    public Uri buildShareUri(String server, String company, LoginMethod loginMethod, String authCode, String domain)
            throws NoSuchAlgorithmException, JSONException {
        // domain, when given, decides the address the link points to, while server still goes into
        // the link's parameters.
        String base = getStoredValue(domain != null ? domain : server);
        if (base == null) {
            return null;
        }
        String codeVerifier = sessionSettings.getUsername();
        AppPreferences.INSTANCE.setCodeVerifier(codeVerifier);
        // The token exchange must later present a verifier whose hashValue equals the challenge
        // sent here.
        Uri uri = sessionSettings.buildLink(base + AUTHORIZE_PATH, server, company, loginMethod, sessionSettings.hashValue(codeVerifier));
        // The exchange id of an IdP link goes back to the server under the name the link gave it.
        return authCode == null ? uri : uri.buildUpon().appendQueryParameter("t", authCode).build();
    }

    /**
     * Reads the browser's redirect: (success, login data, whether the state is the one sent). On a
     * matching state with a code, the code is exchanged for the tokens.
     */
    @Override
    public Triple parseShareLink(Uri uri) throws JSONException {
        // A state that does not match returns (false, null, false) before the code is read, so no
        // token request is made.
        if (!sessionSettings.isAllowed(sessionSettings.buildShareLink(uri, "uniqueCode"))) {
            return new Triple(false, null, false);
        }
        String code = uri.getQueryParameter("code");
        // A matching redirect without a code gives (false, null, true).
        if (code == null || code.isEmpty()) {
            return new Triple(false, null, true);
        }
        String server = sessionSettings.buildShareLink(uri, "server");
        String company = sessionSettings.buildShareLink(uri, "companyId");
        // loginMethod must be a numeric ordinal within range. Otherwise parseInt or the array
        // index throws out of this method.
        LoginMethod loginMethod = LoginMethod.values()[Integer.parseInt(sessionSettings.buildShareLink(uri, "loginMethod"))];
        String error;
        try {
            // The server from the redirect's state becomes tokenServer, so later refreshes and
            // isValidKey use it.
            tokenServer = server;
            error = requestTokens(getStoredValue(server), sessionSettings.translate(GrantType.AuthorizationCode, code));
        } catch (IOException e) {
            error = String.valueOf(e.getMessage());
        }
        if (error != null) {
            return new Triple(false, null, true);
        }
        // Only company, server and login method are known here, so the other LoginData fields stay
        // empty.
        return new Triple(true, new LoginData("", "", "", "", company, "", server, loginMethod), true);
    }

    /** Posts a token request; stores the tokens and returns null, or returns the server's error. */
    private String requestTokens(String base, String body) throws IOException, JSONException {
        // With no address, the result is the error "no server" and no connection is opened.
        if (base == null) {
            return "no server";
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(base + TOKEN_PATH).openConnection();
        try {
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            try (OutputStream out = connection.getOutputStream()) {
                out.write(body.getBytes(StandardCharsets.UTF_8));
            }
            int status = connection.getResponseCode();
            // A status of 400 or more reads the error stream. If that stream is null, the answer
            // is empty and becomes an empty JSON object.
            InputStream in = status < 400 ? connection.getInputStream() : connection.getErrorStream();
            String answer = in == null ? "" : new String(in.readAllBytes(), StandardCharsets.UTF_8);
            JSONObject json = answer.isEmpty() ? new JSONObject() : new JSONObject(answer);
            // Any status other than 200 fails with the server's "error" field, or "HTTP 500" for a
            // 500 that has no such field.
            if (status != 200) {
                return json.optString("error", "HTTP " + status);
            }
            storeTokens(json);
            return null;
        } finally {
            connection.disconnect();
        }
    }

    private void storeTokens(JSONObject json) throws JSONException {
        long now = System.currentTimeMillis();
        // A missing expires_in gives 0, so lastSync becomes now and the access token already
        // counts as expired.
        int expiresIn = json.optInt("expires_in", 0);
        String refreshToken = json.optString("refresh_token", String.valueOf(sessionSettings.getAccountName()));
        // getString throws when access_token is absent, before anything is stored.
        sessionSettings.saveCredentials(json.getString("access_token"), refreshToken, expiresIn, "");
        // Seconds become milliseconds in long arithmetic: an expires_in of 3600 gives now plus
        // 3,600,000 ms.
        sessionSettings.setLastSync(new Date(now + expiresIn * 1000L));
        // A refresh token without a lifetime stays valid until the server refuses it.
        Date refreshExpiry = json.has("refresh_token_expires_in")
                ? new Date(now + json.getLong("refresh_token_expires_in") * 1000L) : new Date(Long.MAX_VALUE);
        sessionSettings.setExpiryDate(refreshExpiry);
        AppPreferences.INSTANCE.putString(STORED_TOKEN_KEY, refreshToken);
        AppPreferences.INSTANCE.setStoredOAuthTokenExpiration(refreshExpiry);
        AppPreferences.INSTANCE.savePreferences();
    }
}
