/*
 * Robolectric tests of OAuthUseCase signing in through the authorization-code flow with PKCE
 * against a CompanyServer on a free loopback port. Each test points AppPreferences at that server
 * and company before building the use case. It then builds the authorize URI, lets
 * CompanyServer.openAsBrowser follow it to a redirect, and hands that redirect to parseShareLink.
 * The first test follows the session through refresh and logout. The second checks that a redirect
 * from an authorize request that a later one replaced is refused.
 */
package usecase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.SharedPreferences;
import android.net.Uri;

import org.robolectric.RuntimeEnvironment;

import app.attachment.AppPreferences;
import app.core.ServerEndPointUseCase;
import app.core3.OAuthManager;
import app.model2.LoginData;
import app.model2.LoginMethod;
import app.model2.TokenRefreshResult;

import com.oracle.openair.android.OpenAirApplication;

import kotlin.Triple;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import server.CompanyServer;

/**
 * Sign-in with OAuth and PKCE against the company-server stand-in on loopback: the app builds the
 * authorize URL, the browser's redirect is handed back to it, the code is exchanged for tokens and
 * the session is stored.
 */
@RunWith(RobolectricTestRunner.class)
public class OAuthSignInTest {
    private String server;
    private OAuthUseCase oauth;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; the returned base URL is what the preferences
        // and the URI assertions use.
        server = CompanyServer.start(0);
        AppPreferences.INSTANCE.setServer(server);
        AppPreferences.INSTANCE.setCompany(CompanyServer.COMPANY);
        // Saved before OAuthUseCase and ServerEndPointUseCase are created, so both find this
        // server and company already set.
        AppPreferences.INSTANCE.savePreferences();
        Application app = RuntimeEnvironment.getApplication();
        oauth = new OAuthUseCase(app, new OAuthManager(), new ServerEndPointUseCase());
    }

    @After
    public void tearDown() {
        // Stopping after each test leaves the server free for the next test's start.
        CompanyServer.stop();
    }

    @Test
    public void signsInWithTheBrowsersRedirectAndStoresTheSession() throws Exception {
        Uri authorize = oauth.buildShareUri(server, CompanyServer.COMPANY, LoginMethod.LOGIN_OAUTH, null, null);
        assertTrue(authorize.toString().startsWith(server + "/oauth/authorize?"));
        // S256 means the code challenge is the SHA-256 hash of the verifier, as PKCE defines it.
        assertEquals("S256", authorize.getQueryParameter("code_challenge_method"));

        String redirect = CompanyServer.openAsBrowser(authorize.toString());
        // The raw Triple is read by position: its first and third values as booleans and its
        // second as the LoginData.
        Triple result = oauth.parseShareLink(Uri.parse(redirect));

        assertEquals(Boolean.TRUE, result.getFirst());
        assertEquals(Boolean.TRUE, result.getThird());
        LoginData loginData = (LoginData) result.getSecond();
        assertEquals(CompanyServer.COMPANY, loginData.getAccountId());
        assertEquals(server, loginData.getServer());
        assertTrue(oauth.isSignedIn());
        assertNotNull(oauth.getSessionToken());
        assertEquals(TokenRefreshResult.TOKEN_REFRESHED, oauth.getDeviceInfo().getResult());
        SharedPreferences prefs = OpenAirApplication.getInstance().getSharedPreferences2();
        // The default is an empty string, so a non-empty value shows the session was written to
        // preferences.
        String stored = prefs.getString("storedOAuthToken", "");
        assertFalse(stored.isEmpty());

        // After an expired access token the stored refresh token gets a new one from the server.
        String first = oauth.getSessionToken();
        // refresh is called at once, without waiting for expiry, and must still bring a different
        // session token from the server.
        oauth.refresh();
        assertEquals(TokenRefreshResult.TOKEN_REFRESHED, oauth.getDeviceInfo().getResult());
        assertNotNull(oauth.getSessionToken());
        assertFalse(first.equals(oauth.getSessionToken()));

        // Signing out forgets the session.
        oauth.logout();
        assertFalse(oauth.isSignedIn());
        assertNull(oauth.getSessionToken());
        // The default differs from the expected value, so this passes only if the key is present
        // and holds an empty string, not if it was removed.
        assertEquals("", prefs.getString("storedOAuthToken", "x"));
    }

    @Test
    public void refusesARedirectForAnotherSignIn() throws Exception {
        Uri first = oauth.buildShareUri(server, CompanyServer.COMPANY, LoginMethod.LOGIN_OAUTH, null, null);
        // The first request's redirect is captured before the second buildShareUri replaces the
        // state.
        String redirect = CompanyServer.openAsBrowser(first.toString());
        // A newer sign-in replaces the state, so the older redirect no longer belongs to the app.
        oauth.buildShareUri(server, CompanyServer.COMPANY, LoginMethod.LOGIN_OAUTH, null, null);

        Triple result = oauth.parseShareLink(Uri.parse(redirect));

        // Only the third value is checked: false there marks the redirect as refused, and the use
        // case must stay signed out with no token.
        assertEquals(Boolean.FALSE, result.getThird());
        assertFalse(oauth.isSignedIn());
        assertNull(oauth.getSessionToken());
    }
}
