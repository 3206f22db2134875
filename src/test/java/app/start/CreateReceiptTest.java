package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.koin.core.context.GlobalContext;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.attachment.AppPreferences;
import app.core.ShareUrlManager;
import app.data.contracts.ListenerMarker;
import app.data.contracts.Selector;
import app.envelope.Ticket;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.model2.LoginMethod;
import app.model2.ExpenseMode;
import app.model2.Field2;
import com.oracle.openair.android.db.DbHelper;
import kotlin.jvm.JvmClassMappingKt;
import server.CompanyServer;

/**
 * Job 12: a new receipt in an open envelope, made by the receipt form's use cases as the app binds
 * them (the form's field mapper makes the ticket, the store use case saves the form's fields), is
 * added on the company server and stored in the envelope locally.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateReceiptTest {

    @Test
    public void newReceiptIsSavedInItsEnvelope() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            AppPreferences.INSTANCE.setCompany(CompanyServer.COMPANY);
            AppPreferences.INSTANCE.savePreferences();
            ShareUrlManager oauth = koin(ShareUrlManager.class);
            Uri authorize = oauth.buildShareUri(baseUrl, CompanyServer.COMPANY, LoginMethod.LOGIN_OAUTH, null, null);
            oauth.parseShareLink(Uri.parse(CompanyServer.openAsBrowser(authorize.toString())));
            assertTrue(oauth.isSignedIn());
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

            // An open envelope of the user, on the server and in the local database (local id 7).
            String added = post(baseUrl, oauth.getSessionToken(), "<Add type=\"Envelope\"><Envelope><name>Trip</name>"
                    + "<userid>1</userid><status>O</status></Envelope></Add>");
            int envelopeWebId = Integer.parseInt(field(added, "id"));
            DbHelper helper = DbHelper.Companion.getInstance();
            helper.allowMainThreadQueries(() -> {
                helper.getWritableDatabase().execSQL("insert into Envelope (id, webid, name, status, currency, date, syncstatus, created)"
                        + " values (?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{7, envelopeWebId, "Trip", "O", "EUR", "2026-12-07 00:00:00", 0, "2026-12-07 09:00:00"});
                return kotlin.Unit.INSTANCE;
            });

            // The new-receipt form starts from the field mapper's new ticket for the envelope and
            // saves its fields through the store use case, off the main thread, as the form does.
            Ticket ticket = (Ticket) koin(ListenerMarker.class).createNewEntity(7);
            ticket.setTicketType(ExpenseMode.regular);
            ticket.setDate(new java.util.Date());
            ticket.setDescription("Taxi to the airport");
            ticket.setCurrency("EUR");
            ticket.setCost(23.5);
            ticket.setQuantity(1.0);
            List<FormResultField> fields = new ArrayList<>();
            for (Field2 f : ticket.getProperties().getFields()) {
                fields.add(new FormResultField(f, true, true));
            }
            Selector storeTicketUseCase = koin(Selector.class);
            ExecutorService io = Executors.newSingleThreadExecutor();
            SubmitResult result = io.submit(() -> storeTicketUseCase.buildRequest(0, 7, fields, null)).get();
            io.shutdown();
            assertTrue(String.valueOf(result), result instanceof SubmitResult.Success);
            int webId = ((SubmitResult.Success) result).getWebId();

            String read = post(baseUrl, oauth.getSessionToken(), "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><id>"
                    + webId + "</id></Ticket></Read>");
            assertEquals(String.valueOf(envelopeWebId), field(read, "envelopeid"));
            assertEquals("Taxi to the airport", field(read, "description"));
            String[] local = helper.allowMainThreadQueries(() -> {
                try (Cursor c = helper.getReadableDatabase().rawQuery("select envelopeid, description from ticket where webid = ?",
                        new String[]{String.valueOf(webId)})) {
                    return c.moveToFirst() ? new String[]{c.getString(0), c.getString(1)} : null;
                }
            });
            assertTrue("receipt not stored locally", local != null);
            assertEquals("Taxi to the airport", local[1]);
        } finally {
            server.close();
        }
    }

    private static <T> T koin(Class<T> type) {
        return GlobalContext.INSTANCE.get().get(JvmClassMappingKt.getKotlinClass(type), null, null);
    }

    private static String field(String xml, String name) {
        Matcher m = Pattern.compile("<" + name + ">([^<]*)</" + name + ">").matcher(xml);
        assertTrue(xml, m.find());
        return m.group(1);
    }

    private static String post(String baseUrl, String token, String command) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(baseUrl + "/api.pl").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("<?xml version=\"1.0\"?><request API_ver=\"1.0\"><Auth><Login><access_token>" + token
                + "</access_token></Login></Auth>" + command + "</request>").getBytes(StandardCharsets.UTF_8));
        return new String(c.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
    }
}
