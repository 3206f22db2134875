/*
 * Exercises the XML API client end to end over HTTP against the local company server.
 * accessToken() first gets a real OAuth access token through the authorize and token endpoints.
 * The test then builds a FirstSync request, wires the client with proxy collaborators that hand
 * out that token, sends the request and lets EntityResponseParser read the reply. The
 * ComponentRegistry singleton is swapped for one that only injects the logger factory into request
 * builders, and tearDown puts the previous registry back and stops the server.
 */
package app.injection;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import org.robolectric.RuntimeEnvironment;

import app.common.TokenState;
import app.core.EntityLocalizer;
import app.core.ServerEndPointUseCase;
import app.core.ShareUrlManager;
import app.core.TimeEntryInfo;
import app.di.ComponentRegistry;
import app.entity.xml.EntityResponseParser;
import app.entity.xml.ParsedEntity;
import app.forms.PreferenceStore;
import app.logging.LoggerFactory;
import app.model2.ActionType;
import app.model2.LoginData;
import app.model2.LoginMethod;
import app.model2.TokenRefreshResult;
import app.network.request.ReadRequestBuilder;
import app.network.request.XmlRequestBuilder;

import com.oracle.openair.mobile.EntityType;

import java.lang.reflect.Proxy;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Base64;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import server.CompanyServer;

/**
 * A first-sync call: the request builder writes Whoami and a read of project tasks, the XML API
 * client posts it with the OAuth access token to the company server stand-in on loopback, and the
 * entity response parser gives the records back, tied to the command that read them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class XmlApiClientRoundTripTest {
    /**
     * The registry that was in place before the test swapped it; tearDown restores it.
     */
    private ComponentRegistry previous;

    @After
    public void tearDown() {
        ComponentRegistry.instance = previous;
        CompanyServer.stop();
    }

    private static <T> T stub(Class<T> type, java.util.function.Function<String, Object> answer) {
        // The function sees only the method name, so all overloads of one name get the same
        // answer.
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class[]{type}, (p, m, a) -> answer.apply(m.getName())));
    }

    /** Signs in as the browser tab and the token call would: authorization code with PKCE. */
    private static String accessToken(String base) throws Exception {
        // The verifier is "verifier-" plus fifty digits, 59 characters in all, which is within the
        // length PKCE accepts.
        String verifier = "verifier-" + "0123456789".repeat(5);
        // S256 challenge: the SHA-256 of the verifier's ASCII bytes, Base64url without padding. It
        // goes with the authorize call, while the verifier itself goes only with the token call,
        // where the server can compare the two.
        String challenge = Base64.getUrlEncoder().withoutPadding()
                .encodeToString(MessageDigest.getInstance("SHA-256").digest(verifier.getBytes(StandardCharsets.US_ASCII)));
        String redirect = URLEncoder.encode("appmobile://oauth/auth", "UTF-8");
        HttpURLConnection authorize = (HttpURLConnection) new URL(base + "/oauth/authorize?response_type=code&client_id=app&redirect_uri="
                + redirect + "&state=s&code_challenge=" + challenge + "&code_challenge_method=S256&app_company_id=" + CompanyServer.COMPANY).openConnection();
        // Redirects are not followed, so the Location header carrying the code stays readable
        // instead of being fetched.
        authorize.setInstanceFollowRedirects(false);
        // The regex keeps the code query value from the redirect; the code is decoded here and
        // encoded again for the form body.
        String code = URLDecoder.decode(authorize.getHeaderField("Location").replaceAll(".*[?&]code=([^&]*).*", "$1"), "UTF-8");
        HttpURLConnection token = (HttpURLConnection) new URL(base + "/oauth/token").openConnection();
        // Enabling output makes HttpURLConnection send a POST with the form-encoded body written
        // below.
        token.setDoOutput(true);
        token.getOutputStream().write(("grant_type=authorization_code&client_id=app&redirect_uri=" + redirect + "&code="
                + URLEncoder.encode(code, "UTF-8") + "&code_verifier=" + verifier).getBytes(StandardCharsets.UTF_8));
        String json = new String(token.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        return json.replaceAll(".*\"access_token\":\"([^\"]*)\".*", "$1");
    }

    @Test
    public void readsWhoamiAndProjectTasksFromTheServer() throws Exception {
        String base = CompanyServer.start(0);
        String token = accessToken(base);
        LoggerFactory loggers = new LoggerFactory(RuntimeEnvironment.getApplication());
        previous = ComponentRegistry.instance;
        // Only XmlRequestBuilder targets get the logger factory; any other object passed in is
        // left untouched.
        ComponentRegistry.instance = new ComponentRegistry() {
            @Override
            public void inject(Object target) {
                if (target instanceof XmlRequestBuilder) {
                    ((XmlRequestBuilder) target).perfLoggerFactory = loggers;
                }
            }
        };

        // Whoami first, then a read of project tasks whose projectid is equal to 1, returning only
        // the name field.
        XmlRequestBuilder request = new XmlRequestBuilder("FirstSync").addWhoami()
                .readEntity(EntityType.projectTask).addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(EntityType.projectTask, Map.of("projectid", "1"))
                .build().addReturnField("name").endRead().finish();

        XmlApiClient client = new XmlApiClient(new LoginData("RW Android", "1", "default", "key", CompanyServer.COMPANY, "", base, LoginMethod.LOGIN_OAUTH));
        client.setServerEndPointUseCase(new ServerEndPointUseCase());
        client.setStringUseCase(stub(EntityLocalizer.class, name -> ""));
        client.setReadSettingsUseCase(stub(TimeEntryInfo.class, name -> null));
        // Only getToken answers on the application repository; every other call returns null.
        client.setApplicationRepository(stub(PreferenceStore.class, name -> name.equals("getToken") ? "5.1.2" : null));
        // getDeviceInfo reports the token as refreshed and getSessionToken hands out the access
        // token obtained above; all other calls get null.
        client.setOAuthUseCase(stub(ShareUrlManager.class, name -> name.equals("getDeviceInfo")
                ? new TokenState(TokenRefreshResult.TOKEN_REFRESHED, "") : name.equals("getSessionToken") ? token : null));
        // The parser is told which fields to keep for each entity type: id and nickname for the
        // user, and name for project tasks.
        EntityResponseParser parser = new EntityResponseParser(Map.of(EntityType.user, List.of("id", "nickname"), EntityType.projectTask, List.of("name")));
        // The request serves as the parser's entity factory, which ties each parsed record to the
        // command that read it, as the last two assertions check.
        parser.setEntityFactory(request);
        client.onRecordChanged(parser);
        client.onMessage(request.toXmlString());

        // handleAction is expected to return true for a completed exchange, and the parsed reply
        // is expected to carry auth status 0.
        assertTrue(client.handleAction(false, null, null, null));
        assertEquals(Integer.valueOf(0), parser.getAuthStatus());
        assertEquals(CompanyServer.USER, parser.getEntities(EntityType.user).get(0).getData().get("nickname"));
        List<ParsedEntity> tasks = parser.getEntities(EntityType.projectTask);
        assertEquals(2, tasks.size());
        // The tasks are compared by position, so the reply's order matters.
        assertEquals("Administration", tasks.get(0).getData().get("name"));
        assertEquals("Meetings", tasks.get(1).getData().get("name"));
        assertEquals(ActionType.Read, tasks.get(0).getRequestCommand().getActionType());
        assertEquals(EntityType.projectTask, tasks.get(0).getRequestCommand().getEntityType());
    }
}
