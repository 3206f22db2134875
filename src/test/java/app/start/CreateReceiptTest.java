package app.start;

import static app.start.StartRunner.post;
import static app.start.StartRunner.field;
import static app.start.StartRunner.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.database.Cursor;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import app.core.ShareUrlManager;
import app.data.contracts.Selector;
import app.envelope2.ReceiptForm;
import app.envelope2.TicketFormViewModel2;
import app.form.FormResultField;
import app.form.SubmitResult;
import app.form3.FormField2;
import app.form3.FormSection;
import app.model2.FieldKey;
import app.model2.FormFieldState;
import app.model2.SelectableDate;
import app.model2.SelectableDecimal;
import app.model2.SelectableText;
import com.oracle.openair.mobile.FormName;
import com.oracle.openair.android.db.DbHelper;
import server.CompanyServer;

/**
 * Job 12: the new-receipt form of an open envelope, as the receipt screen's view model builds it
 * from the envelope picker's navigation arguments,
 * refuses a date outside the envelope's dates; with a date inside, its fields saved by its store use
 * case add the receipt on the company server in that envelope and store it locally.
 */
@RunWith(RobolectricTestRunner.class)
public class CreateReceiptTest {

    @Test
    public void newReceiptIsSavedInItsEnvelope() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String baseUrl = CompanyServer.start(0);
            ShareUrlManager oauth = StartRunner.signIn(baseUrl);
            ConnectivityManager cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
            NetworkCapabilities caps = ShadowNetworkCapabilities.newInstance();
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
            shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
            shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), caps);

            // An open envelope of the user, on the server and in the local database (local id 7),
            // from the 7th to the 11th of December.
            String added = post(baseUrl, oauth.getSessionToken(), "<Add type=\"Envelope\"><Envelope><name>Trip</name>"
                    + "<userid>1</userid><status>O</status></Envelope></Add>");
            int envelopeWebId = Integer.parseInt(field(added, "id"));
            DbHelper helper = DbHelper.Companion.getInstance();
            helper.allowMainThreadQueries(() -> {
                helper.getWritableDatabase().execSQL("insert into Envelope (id, webid, name, status, currency, date, date_start, date_end, created)"
                        + " values (?, ?, ?, ?, ?, ?, ?, ?, ?)", new Object[]{7, envelopeWebId, "Trip", "O", "EUR", "2026-12-07 00:00:00.000000",
                        "2026-12-07 00:00:00.000000", "2026-12-11 00:00:00.000000", "2026-12-07 09:00:00.000000"});
                return kotlin.Unit.INSTANCE;
            });

            // The new-receipt screen as the envelope picker opens it (a new receipt in envelope 7):
            // its view model is made from the navigation's arguments, and it builds the form,
            // which reads the user's default project, on the main thread. Its date rule refuses a
            // day outside the envelope.
            android.os.Bundle args = entity.picker.EntityNavigationFactory.openForm(7, 0, FormName.newTicket, 0).a();
            androidx.lifecycle.viewmodel.MutableCreationExtras extras = new androidx.lifecycle.viewmodel.MutableCreationExtras();
            extras.set(androidx.lifecycle.SavedStateHandleSupport.DEFAULT_ARGS_KEY, args);
            TicketFormViewModel2 screen = new app.picker.ArgsViewModelFactory().create(TicketFormViewModel2.class, extras);
            ReceiptForm form = (ReceiptForm) screen.getCurrentForm();
            Object[] states = new Object[1];
            StringBuilder errs = new StringBuilder();
            form.getOutput().getFieldStates().m0(list -> states[0] = list);
            form.getOutput().getSections().m0(sections -> {
                errs.setLength(0);
                for (Object section : (List<?>) sections) {
                    for (FormField2 f : ((FormSection) section).getFields()) {
                        errs.append(f.hasErrors() ? f.getState().getField() + " " + f.getErrors() + "; " : "");
                    }
                }
            });
            waitFor(() -> states[0] != null && !((List<?>) states[0]).isEmpty());
            form.getInput().getSetFormFieldValue().h(new kotlin.Pair<>(FieldKey.description.getId(), new SelectableText("Taxi to the airport", null, null, null)));
            form.getInput().getSetFormFieldValue().h(new kotlin.Pair<>(FieldKey.cost.getId(), new SelectableDecimal(23.5, null, null, null)));
            form.getInput().getSetFormFieldValue().h(new kotlin.Pair<>(FieldKey.date.getId(), date(20)));
            form.getInput().getConfirmTrigger().h(true);
            waitFor(() -> errs.indexOf("Must be within the envelope dates") >= 0);
            assertTrue(errs.toString(), errs.indexOf("Must be within the envelope dates") >= 0);
            form.getInput().getSetFormFieldValue().h(new kotlin.Pair<>(FieldKey.date.getId(), date(8)));
            waitFor(() -> errs.length() == 0);
            assertEquals("", errs.toString());

            // The form's fields are saved by its store use case off the main thread, as the form
            // does once confirmed (its confirmed output is not handed on as one receipt's fields yet).
            List<FormResultField> fields = new ArrayList<>();
            for (Object state : (List<?>) states[0]) {
                fields.add(new FormResultField(((FormFieldState) state).getField(), true, true));
            }
            Selector storeTicketUseCase = koin(Selector.class);
            ExecutorService io = Executors.newSingleThreadExecutor();
            SubmitResult result = io.submit(() -> storeTicketUseCase.buildRequest(0, 7, fields, null)).get();
            io.shutdown();
            assertTrue(String.valueOf(result), result instanceof SubmitResult.Success);
            int webId = ((SubmitResult.Success) result).getWebId();
            String description = helper.allowMainThreadQueries(() -> {
                try (Cursor c = helper.getReadableDatabase().rawQuery("select description from ticket where webid = ?",
                        new String[]{String.valueOf(webId)})) {
                    return c.moveToFirst() ? c.getString(0) : null;
                }
            });
            assertEquals("Taxi to the airport", description);

            String read = post(baseUrl, oauth.getSessionToken(), "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><id>"
                    + webId + "</id></Ticket></Read>");
            assertEquals(String.valueOf(envelopeWebId), field(read, "envelopeid"));
            assertEquals("Taxi to the airport", field(read, "description"));
        } finally {
            server.close();
        }
    }

    /** A day of December 2026, as the form's date picker gives it. */
    private static SelectableDate date(int day) {
        return new SelectableDate(new java.util.GregorianCalendar(2026, 11, day).getTime(), "datePickerFormField", null, null, null);
    }

    private static void waitFor(java.util.function.BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
            Thread.sleep(100);
        }
    }

}
