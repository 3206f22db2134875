/*
 * Exercises the envelope detail screen under Robolectric: opening it from the open-envelopes list,
 * the receipt card's Copy and Delete, the header's menu and tap target, and the bottom bar's
 * Submit. Every test starts a CompanyServer and seeds envelopes, items and receipts through
 * StartRunner's XML calls with a session token. It then syncs, launches, and navigates with the
 * local id that matches a server id. The helpers share that order: threeEnvelopes and
 * envelopeWithTaxi seed, headerMenu and cardMenu wait for the bound views, and the waits poll
 * until a probe returns non-null. Each test closes the server in finally.
 */
package app.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.reusable.sectionedlist.SectionedListView;
import com.oracle.openair.mobile.FormName;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import app.core.SyncCoordinator;
import app.model.EntryOrigin;
import app.model2.StatusFlag;
import server.CompanyServer;

/**
 * Job 11: an open envelope with a receipt, brought by the sync, opens from the open-envelopes list; the
 * envelope screen shows the envelope's header and, on its receipts tab, the receipt.
 */
@RunWith(RobolectricTestRunner.class)
public class EnvelopeDetailTest {

    @Test
    public void theEnvelopeOpensWithItsReceipt() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            int envelope = StartRunner.add(token, "Envelope", "<name>Trip to Nantes</name><userid>1</userid><status>O</status><currency>EUR</currency>"
                    + "<date>" + StartRunner.december(8) + "</date>");
            // A receipt row is titled with its expense item.
            int taxi = StartRunner.add(token, "Item", "<name>Taxi</name><active>1</active><cost>0</cost><cost_is_fixed>0</cost_is_fixed><currency>EUR</currency>"
                    + "<type>R</type><te_include>1</te_include>");
            // The ticket refers to the envelope and the item by their server ids; the sync maps
            // those to local rows.
            StartRunner.add(token, "Ticket", "<envelopeid>" + envelope + "</envelopeid><itemid>" + taxi + "</itemid><description>Taxi to the station</description><date>"
                    + StartRunner.december(8) + "</date><cost>23.5</cost><total>23.5</total><quantity>1</quantity><currency>EUR</currency><userid>1</userid>"
                    + "<customerid>1</customerid><projectid>1</projectid>");
            Activity activity = StartRunner.syncAndLaunch();
            NavController nav = StartRunner.nav(activity);
            ActionDirections.OpenEnvelopeListGlobal open = ActionDirections.openEnvelopeList().setStatus(StatusFlag.Open.getFlag());
            nav.navigate(open.b(), open.a());
            // The list shows once a background synchronization (none here) has been reported.
            StartRunner.koin(SyncCoordinator.class).getOutput().getBackgroundSynchronization().onNext(EntryOrigin.none);
            View row = waitForText(activity, "Trip to Nantes");
            // Climbs from the found text view to the row that is a direct child of the
            // SectionedListView, because the click is performed on that row, not on the text.
            while (!(row.getParent() instanceof SectionedListView)) {
                row = (View) row.getParent();
            }
            row.performClick();
            // Polls up to 50 times, 100 ms apart, about five seconds. Each time it idles the main
            // looper so the click's navigation can run; the assertion after the loop reports it if
            // the destination never changed.
            for (int i = 0; i < 50 && nav.getCurrentDestination().getId() != id(activity, "envelopeDetailFragment"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertEquals(id(activity, "envelopeDetailFragment"), nav.getCurrentDestination().getId());

            // The header, then the receipts tab's list.
            TextView name = waitForText(activity, "Trip to Nantes");
            // The name is found first and then required to sit inside the header view, so the same
            // text anywhere else on the screen fails the check.
            assertTrue(isInside(activity.findViewById(id(activity, "envelope_detail_header")), name));
            View receipt = waitForText(activity, "Taxi");
            while (!(receipt.getParent() instanceof SectionedListView)) {
                receipt = (View) receipt.getParent();
            }
            // Tapping the receipt opens it on the receipt screen.
            receipt.performClick();
            for (int i = 0; i < 50 && nav.getCurrentDestination().getId() != id(activity, "ticketDetailFragment"); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(100);
            }
            assertEquals(id(activity, "ticketDetailFragment"), nav.getCurrentDestination().getId());
        } finally {
            server.close();
        }
    }

    /**
     * An open envelope's receipt card: Copy opens the receipt copy form, whose Save (the envelope has no start
     * and end dates) makes a second receipt with the same fields on the stand-in and closes the form on the envelope.
     */
    @Test
    public void anOpenEnvelopesReceiptCardCopies() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            // A one-element array lets envelopeWithTaxi hand back the receipt's server id
            // alongside the activity it returns.
            int[] receipt = new int[1];
            FragmentActivity activity = envelopeWithTaxi("O", receipt);
            NavController nav = StartRunner.nav(activity);
            tap(activity, R.id.menu_clone);
            // The copy form is recognised by the formName argument on the top back-stack entry
            // together with its Target envelope label, so another form on the same destination
            // would not pass.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no copy form"), () -> nav.getCurrentBackStackEntry().getArguments().getSerializable("formName")
                    == FormName.CloneTicket ? ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Target envelope") : null);
            shadowOf(activity).clickMenuItem(R.id.menu_ok);
            // Returning to the envelope detail is the signal that Save has finished, so only then
            // is the server read.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "the copy form stays"),
                    () -> nav.getCurrentDestination().getId() == R.id.envelopeDetailFragment ? true : null);
            String[] both = new String[2];
            // Reads the original receipt at receipt[0] and the copy at receipt[0] + 1, the id
            // taken to come next on the server.
            for (int i = 0; i < 2; i++) {
                both[i] = StartRunner.post(CompanyServer.start(0), StartRunner.koin(app.core.ShareUrlManager.class).getSessionToken(),
                        "<Read type=\"Ticket\" method=\"equal to\" limit=\"1\"><Ticket><id>" + (receipt[0] + i) + "</id></Ticket></Read>");
            }
            // Only these fields are compared, since the ids differ; the field name is the
            // assertion message, so a mismatch says which one.
            for (String field : new String[]{"envelopeid", "itemid", "cost", "currency"}) {
                assertEquals(field, StartRunner.field(both[0], field), StartRunner.field(both[1], field));
            }
            StartRunner.assertNoMainThreadError();
        } finally {
            server.close();
        }
    }

    /** An open envelope's receipt card: a confirmed Delete deletes the receipt on the stand-in and takes its card away. */
    @Test
    public void anOpenEnvelopesReceiptCardDeletes() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            int[] receipt = new int[1];
            FragmentActivity activity = envelopeWithTaxi("O", receipt);
            tap(activity, R.id.menu_delete);
            // While no dialog exists, getLatestDialog gives null and the wait keeps polling; the
            // result is cast to AlertDialog for its buttons.
            AlertDialog ask = ScreenProbesKt.waitFor("no delete dialog", () -> (AlertDialog) ShadowDialog.getLatestDialog());
            // The receipt must still be on the server while the dialog is open, proving the delete
            // waits for confirmation.
            assertTrue("deleted before it was confirmed", ScreenProbesKt.held("Ticket", receipt[0]));
            ask.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            // The probe is inverted, giving null while held is still true, so waitFor waits for
            // the receipt's absence.
            ScreenProbesKt.waitFor("the receipt is still on the stand-in", () -> ScreenProbesKt.held("Ticket", receipt[0]) ? null : true);
            // The screen is checked separately from the server: a receipt deleted on the server
            // whose card is still displayed fails here.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "the card is still shown"),
                    () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Taxi") == null ? true : null);
            StartRunner.assertNoMainThreadError();
        } finally {
            server.close();
        }
    }

    /** A submitted envelope's receipt card offers no Delete. */
    @Test
    public void aSubmittedEnvelopesReceiptCardOffersNoDelete() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            // Only the status letter differs from the Copy and Delete tests; the card's menu is
            // read but nothing is tapped.
            assertFalse(cardMenu(envelopeWithTaxi("S", new int[1])).findItem(R.id.menu_delete).isVisible());
            StartRunner.assertNoMainThreadError();
        } finally {
            server.close();
        }
    }

    /**
     * The envelope screen's header menu offers what the envelope's row offers but Pin and Unpin, and each
     * item acts: on another user's envelope awaiting the user's approval, Approve and Reject, and Approve approves it on
     * the stand-in; on the user's open one, Edit, which opens the envelope's edit form, Copy, which opens the copy form
     * on it as the row's Copy does (EnvelopeListTest), and a disabled Submit (its bottom bar submits it).
     */
    @Test
    public void theHeaderMenuActs() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            // Index 2 is the envelope owned by the added user and index 0 the signed-in user's
            // envelope with status O, in the order threeEnvelopes returns.
            int[] envelopes = threeEnvelopes(token);
            FragmentActivity activity = StartRunner.syncAndLaunch();
            NavController nav = StartRunner.nav(activity);
            Menu menu = headerMenu(activity, envelopes[2], "Trip to Turin");
            // shownItems keeps the menu's order and marks disabled items, so this comparison fixes
            // which items show, their order and their enabled state.
            assertEquals(java.util.Arrays.asList("Approve", "Reject"), shownItems(menu));
            menu.performIdentifierAction(R.id.menu_approve, 0);
            // Approve opens the submit-envelope form destination, told apart from its other uses
            // by the formName argument.
            assertEquals(FormName.approval.getValue(), formOpened(activity, R.id.submitEnvelopeFormFragment));
            // The form's OK reaches the shown fragment through onOptionsItemSelected directly, not
            // through a toolbar click.
            StartRunner.shown(activity).onOptionsItemSelected(new RoboMenuItem(R.id.menu_ok));
            // Waits until the server reports status A for that envelope.
            StartRunner.awaitStatus(token, "Envelope", envelopes[2], "A");
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "the approval form stays"),
                    () -> nav.getCurrentDestination().getId() == R.id.envelopeDetailFragment ? true : null);

            menu = headerMenu(activity, envelopes[0], "Trip to Lyon");
            assertEquals(java.util.Arrays.asList("Edit", "Copy", "Submit (disabled)"), shownItems(menu));
            menu.performIdentifierAction(R.id.menu_edit, 0);
            assertEquals(FormName.editEnvelope.getValue(), formOpened(activity, R.id.editEnvelopeFormFragment));
            // The edit form receives the local id under envelopeID, while the copy form below
            // reads envelopeId; the keys differ in case between the two destinations.
            assertEquals(StartRunner.localId("Envelope", envelopes[0]), nav.getCurrentBackStackEntry().getArguments().getInt("envelopeID"));
            // headerMenu is called again because the edit form now covers the envelope screen; it
            // navigates back to the envelope and waits for a freshly bound menu.
            headerMenu(activity, envelopes[0], "Trip to Lyon").performIdentifierAction(R.id.menu_clone, 0);
            formOpened(activity, R.id.cloneEnvelopeFormFragment);
            assertEquals(StartRunner.localId("Envelope", envelopes[0]), nav.getCurrentBackStackEntry().getArguments().getInt("envelopeId"));
            StartRunner.assertNoMainThreadError();
        } finally {
            server.close();
        }
    }

    /**
     * A tap on the envelope screen's header opens the user's open envelope on its edit form and a submitted one
     * on the read-only view form with its name and date; Back returns to the envelope screen.
     */
    @Test
    public void aHeaderTapOpensTheEditOrViewForm() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            int[] envelopes = threeEnvelopes(StartRunner.signedIn());
            FragmentActivity activity = StartRunner.syncAndLaunch();
            NavController nav = StartRunner.nav(activity);
            String[] names = {"Trip to Lyon", "Trip to Porto"};
            String[] forms = {FormName.editEnvelope.getValue(), FormName.viewEnvelope.getValue()};
            // Index 0 is the open envelope and 1 the submitted one, as threeEnvelopes orders them;
            // both open on the editEnvelopeFormFragment destination and differ only in formName.
            for (int i = 0; i < 2; i++) {
                headerMenu(activity, envelopes[i], names[i]);
                StartRunner.shown(activity).requireView().findViewById(R.id.envelope_detail_header).performClick();
                assertEquals(forms[i], formOpened(activity, R.id.editEnvelopeFormFragment));
                // The edit form saves; the view form has no Save, and shows the submitted envelope's date.
                String name = names[i];
                String shows = i == 0 ? "Save" : "Date";
                ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no " + name + " on the form"), () -> {
                    View form = StartRunner.shown(activity).getView();
                    return form != null && ScreenProbesKt.withText(form, name) != null
                            && ScreenProbesKt.withText(activity.getWindow().getDecorView(), shows) != null ? true : null;
                });
                // Checks both ways round: Save is present for index 0 and absent for index 1.
                assertEquals(i == 0, StartRunner.texts(activity.getWindow().getDecorView()).contains("Save"));
                activity.onBackPressed();
                ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "Back stays on the form"),
                        () -> nav.getCurrentDestination().getId() == R.id.envelopeDetailFragment ? true : null);
            }
            StartRunner.assertNoMainThreadError();
        } finally {
            server.close();
        }
    }

    /** The bottom bar offers Submit on the user's open envelope, not on a submitted one nor on another user's awaiting approval. */
    @Test
    public void submitShowsWhereTheEnvelopeCanBeSubmitted() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            int[] envelopes = threeEnvelopes(StartRunner.signedIn());
            FragmentActivity activity = StartRunner.syncAndLaunch();
            String[] names = {"Trip to Lyon", "Trip to Porto", "Trip to Turin"};
            for (int i = 0; i < 3; i++) {
                headerMenu(activity, envelopes[i], names[i]);
                // The bottom bar is a Toolbar in the shown fragment's view; Submit lives in its
                // menu, not in the header's.
                Menu bar = ((androidx.appcompat.widget.Toolbar) StartRunner.shown(activity).requireView().findViewById(R.id.envelope_bottom_bar)).getMenu();
                // The envelope name is the assertion message, so a failure says which envelope
                // showed the wrong state; only index 0 expects Submit visible.
                assertEquals(names[i], i == 0, bar.findItem(R.id.sumbit_action_button).isVisible());
            }
            StartRunner.assertNoMainThreadError();
        } finally {
            server.close();
        }
    }

    /**
     * On the stand-in: the user's open Trip to Lyon, the user's submitted Trip to Porto, and Trip to Turin that another
     * user, whom the user approves, submitted; returns their ids there in that order.
     */
    private static int[] threeEnvelopes(String token) throws Exception {
        // The added user's id becomes the third envelope's userid, so that envelope is not one of
        // the signed-in user's, which carry userid 1.
        int sam = StartRunner.add(token, "User", "<name>Sam Roe</name>");
        return new int[]{
                StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>O</status><date>" + StartRunner.december(8) + "</date>"),
                StartRunner.add(token, "Envelope", "<name>Trip to Porto</name><userid>1</userid><status>S</status><date>" + StartRunner.december(7) + "</date>"),
                StartRunner.add(token, "Envelope", "<name>Trip to Turin</name><userid>" + sam + "</userid><status>S</status><date>"
                        + StartRunner.december(9) + "</date>")};
    }

    /** Waits until that form shows; returns the form name it was opened with. */
    private static String formOpened(FragmentActivity activity, int form) {
        NavController nav = StartRunner.nav(activity);
        // First waits for the destination, then reads formName from the top back-stack entry,
        // which is the form just opened.
        ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "the form did not open"), () -> nav.getCurrentDestination().getId() == form ? true : null);
        return nav.getCurrentBackStackEntry().getArguments().getString("formName");
    }

    /** The envelope's screen opened, and its header's menu once the envelope is read. */
    private static Menu headerMenu(FragmentActivity activity, int webId, String name) {
        // Navigates by local id, which exists only once syncAndLaunch has synced the envelope.
        ActionDirections.OpenEnvelopeDetailGlobal open = ActionDirections.openEnvelopeDetail().setEnvelopeID(StartRunner.localId("Envelope", webId));
        StartRunner.nav(activity).navigate(open.b(), open.a());
        View header = ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no " + name + " header"), () -> {
            View shown = StartRunner.shown(activity).getView();
            // The name must appear inside the shown fragment's view, so a header still bound to
            // another envelope does not count.
            return shown != null && ScreenProbesKt.withText(shown, name) != null ? shown.findViewById(R.id.envelope_detail_header) : null;
        });
        // A second wait, because the toolbar's menu is read only once the toolbar shows; a hidden
        // toolbar yields null and the wait continues.
        return ScreenProbesKt.waitFor("the header's menu is hidden", () -> {
            androidx.appcompat.widget.Toolbar toolbar = header.findViewById(R.id.toolbar);
            return toolbar.isShown() ? toolbar.getMenu() : null;
        });
    }

    /** The titles of the menu's shown items. */
    private static java.util.List<String> shownItems(Menu menu) {
        java.util.List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                // A disabled item stays in the list with the suffix, so a test sees that it is
                // offered but cannot be used.
                shown.add(menu.getItem(i).getTitle() + (menu.getItem(i).isEnabled() ? "" : " (disabled)"));
            }
        }
        return shown;
    }

    /** An envelope of that status with a Taxi receipt (its id on the stand-in into receipt) synced, shown on its screen. */
    private static FragmentActivity envelopeWithTaxi(String status, int[] receipt) throws Exception {
        String token = StartRunner.signedIn();
        int envelope = StartRunner.add(token, "Envelope", "<name>Trip to Lyon</name><userid>1</userid><status>" + status
                + "</status><currency>EUR</currency><date>" + StartRunner.december(8) + "</date>");
        int taxi = StartRunner.add(token, "Item", "<name>Taxi</name><active>1</active><cost>0</cost><cost_is_fixed>0</cost_is_fixed><currency>EUR</currency>"
                + "<type>R</type><te_include>1</te_include>");
        // The ticket's server id is written into receipt[0] for the caller, which in the Copy test
        // also reads receipt[0] + 1.
        receipt[0] = StartRunner.add(token, "Ticket", "<envelopeid>" + envelope + "</envelopeid><itemid>" + taxi + "</itemid><date>" + StartRunner.december(8)
                + "</date><cost>23.5</cost><total>23.5</total><quantity>1</quantity><currency>EUR</currency><userid>1</userid>");
        FragmentActivity activity = StartRunner.syncAndLaunch();
        ActionDirections.OpenEnvelopeDetailGlobal open = ActionDirections.openEnvelopeDetail().setEnvelopeID(StartRunner.localId("Envelope", envelope));
        // Returns once navigation is requested, not once the screen shows; callers wait through
        // cardMenu or their own probes.
        StartRunner.nav(activity).navigate(open.b(), open.a());
        return activity;
    }

    /** The menu of the Taxi card, bound once the card shows. */
    private static Menu cardMenu(FragmentActivity activity) {
        // rowMenu is given the Taxi text view once it is on screen; the wait keeps polling while
        // withText returns null.
        return ScreenProbesKt.rowMenu(ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no receipt card"),
                () -> ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Taxi"))).getMenu();
    }

    private static void tap(FragmentActivity activity, int item) {
        // The item must be visible before it is performed; cardMenu is looked up twice, and each
        // lookup waits for the card.
        assertTrue(cardMenu(activity).findItem(item).isVisible());
        cardMenu(activity).performIdentifierAction(item, 0);
    }

    /** The shown text view with that text, once it is on the screen. */
    private static TextView waitForText(Activity activity, String text) throws InterruptedException {
        // At most 100 rounds, 100 ms apart, about ten seconds. Each round idles the main looper
        // before searching, and the failure message lists the texts that are on screen.
        for (int i = 0; i < 100; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            TextView found = find(activity.getWindow().getDecorView(), text);
            if (found != null) {
                return found;
            }
            Thread.sleep(100);
        }
        throw new AssertionError("\"" + text + "\" is not on the screen: " + StartRunner.texts(activity.getWindow().getDecorView()));
    }

    private static TextView find(View view, String text) {
        // A hidden view and all its descendants are skipped, so text in a view that is not shown
        // never matches.
        if (!view.isShown()) {
            return null;
        }
        // contentEquals compares characters exactly, including case, so styled text still matches
        // by its characters.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            // The search is depth-first in child order, and the first match wins.
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static boolean isInside(View parent, View view) {
        // Walks up the parent chain and stops when a parent is not a View, such as the view root.
        for (View v = view; v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
            if (v == parent) {
                return true;
            }
        }
        return false;
    }

    private static int id(Activity activity, String name) {
        // getIdentifier returns 0 when no id has that name, and 0 never equals a real destination
        // id.
        return activity.getResources().getIdentifier(name, "id", activity.getPackageName());
    }
}
