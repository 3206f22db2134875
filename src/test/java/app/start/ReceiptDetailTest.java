/*
 * Drives the receipt screens against the server. Each test seeds an open envelope with one receipt
 * through receipt(), which lets the sync bring them in and launches the app. The test then
 * navigates with the app's actions and checks the header, tabs and menu, the price subform, the
 * delete dialog and an edited price. Screen state is awaited by idling the main looper in bounded
 * sleep loops or with ScreenProbesKt.waitFor, and server state by reading records back over the
 * server's XML calls. Helpers find the header's menu once it offers an item, list a menu's visible
 * titles, wait for the price title's text, and search the view tree for a shown view of a type.
 */
package app.start;

import static app.start.StartRunner.koin;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import server.CompanyServer;

import app.core.Formatter;
import app.model2.FieldKey;
import app.model2.SelectableDecimal;
import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.ui.expense.ticket.TicketPriceSubformFragmentContainer;
import com.oracle.openair.android.ui.form.formfield.ForeignCurrencyPriceSubformLinkFormField;
import com.oracle.openair.mobile.FormName;
import server.CompanyServer;

/**
 * Job 12: a receipt stored in an envelope opens, through the app's global "open receipt" action,
 * on the receipt detail screen, whose header shows the receipt's expense item, client and project, and total, as its
 * details tab's Customer : Project row does; a foreign-currency receipt's details tab links its price to the price
 * subform, which the link opens. The header's menu shows the items the receipt's card shows, and handles them: Edit
 * opens the edit form, a confirmed Delete deletes the receipt on the stand-in. A receipt's price edited from its card's
 * menu reaches the stand-in with its other fields, and the form closes on the envelope.
 */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(qualifiers = "w411dp-h891dp-xxhdpi")
public class ReceiptDetailTest {

    /**
     * Checks the header, the details row, the attachments tab and the header's menu of one
     * receipt.
     */
    @Test
    public void receiptDetailShowsItsHeader() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            // An active expense item in EUR; its name is what the header must show.
            int item = StartRunner.add(token, "Item", "<name>Airport taxi</name><active>1</active><cost>0</cost><cost_is_fixed>0</cost_is_fixed><currency>EUR</currency>"
                    + "<type>R</type><te_include>1</te_include>");
            // The customer is linked from the project below by its server id; that link puts ACME
            // into the Customer : Project row.
            int customer = StartRunner.add(token, "Customer", "<name>ACME</name><company>ACME</company><active>1</active><ta_include>1</ta_include><te_include>1</te_include>"
                    + "<currency>EUR</currency>");
            int project = StartRunner.add(token, "Project", "<name>Lyon roadshow</name><active>1</active><customerid>" + customer + "</customerid><customer_name>ACME"
                    + "</customer_name><ta_include>1</ta_include><te_include>1</te_include><currency>EUR</currency>");
            // receipt() fills slot 0 with the envelope's local id and slot 1 with the receipt's.
            int[] ids = new int[2];
            // The receipt names its project; its customer is the project's.
            Activity activity = receipt(token, ids, "Trip to Lyon", "<itemid>" + item + "</itemid><projectid>" + project + "</projectid>"
                    + "<description>Taxi to the airport</description><total>23.5</total><cost>23.5</cost><currency>EUR</currency>");
            // A photo stored for the receipt through the app's attachment store (off the main thread, as the pickers save).
            java.io.File photo = new java.io.File(activity.getCacheDir(), "taxi-receipt.jpg");
            // Four bytes suffice, since the attachments tab is only searched for the file's name.
            java.nio.file.Files.write(photo.toPath(), new byte[]{1, 2, 3, 4});
            // Runs writeFile on a worker thread and blocks on get, so the attachment exists before
            // navigation and any failure is raised here as an ExecutionException.
            java.util.concurrent.Executors.newSingleThreadExecutor().submit(() -> koin(app.data.contracts.MediaStore2.class).writeFile(photo,
                    photo.getName(), (int) photo.length(), new app.model.AttachmentParent(ids[1], app.model.AttachmentEntityType.Ticket))).get();

            NavHostFragment host = (NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment);
            NavController navController = host.getNavController();
            // Opens the receipt graph on the view form for envelope ids[0] and receipt ids[1].
            ActionDirections.OpenTicketNavSubgraphGlobal open = ActionDirections.openTicketNavSubgraph(ids[0], ids[1], FormName.viewTicket, 0);
            navController.navigate(open.b(), open.a());
            // Lets the navigation complete so the destination can be checked at once.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(R.id.ticketDetailFragment, navController.getCurrentDestination().getId());

            // The expected total is built with the app's own Formatter, so it matches the app's
            // currency format.
            String total = koin(Formatter.class).formatAmount(23.5, "EUR");
            List<String> texts = null;
            // Up to 100 rounds of 100 ms: idle, re-read all texts, and stop once the item name,
            // the total and the row label are all on screen.
            for (int i = 0; i < 100; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                texts = StartRunner.texts(activity.getWindow().getDecorView());
                if (texts.contains("Airport taxi") && texts.contains(total) && texts.contains("Customer : Project")) {
                    break;
                }
                Thread.sleep(100);
            }
            System.out.println("== receipt detail: " + texts);
            // Asserts each one separately, so a failure names which text is missing.
            assertTrue(String.valueOf(texts), texts.contains("Airport taxi"));
            assertTrue(String.valueOf(texts), texts.contains(total));
            // Joined into one string because ACME and the project may share a single text view.
            String shown = String.join("\n", texts);
            assertTrue(shown, shown.contains("ACME") && shown.contains("Lyon roadshow"));
            // The details tab's Customer : Project row shows them.
            assertEquals(shown, "ACME:Lyon roadshow", texts.get(texts.indexOf("Customer : Project") + 1));

            // Its attachments tab shares the receipt's view model through the receipt graph.
            ((com.google.android.material.tabs.TabLayout) activity.findViewById(R.id.tabLayout)).getTabAt(1).select();
            // Lets the tab selection move the pager before its position is checked.
            shadowOf(Looper.getMainLooper()).idle();
            // Index 1 is the attachments tab.
            assertEquals(1, ((androidx.viewpager2.widget.ViewPager2) activity.findViewById(R.id.viewPager)).getCurrentItem());
            // The tab lists the receipt's stored attachment (loaded on io, shown on the main thread).
            for (int i = 0; i < 50 && !texts.contains(photo.getName()); i++) {
                Thread.sleep(100);
                shadowOf(Looper.getMainLooper()).idle();
                texts = StartRunner.texts(activity.getWindow().getDecorView());
            }
            // Fails with all texts if the stored file's name never showed.
            assertTrue(String.valueOf(texts), texts.contains(photo.getName()));

            // The header's menu shows what the receipt's card shows for the user's open receipt, and the bottom bar
            // none of it; its Edit opens the receipt as the edit form.
            android.view.Menu menu = receiptMenu(activity, "Edit");
            // Lists the visible titles in menu order, so an extra, missing or reordered item
            // changes the string.
            assertEquals("[Edit, Copy, Submit, Pin to dashboard, Delete]", visibleItems(menu).toString());
            // The bottom bar must offer no visible item.
            assertEquals("[]", visibleItems(((androidx.appcompat.widget.Toolbar) activity.findViewById(R.id.bottom_bar)).getMenu()).toString());
            // performIdentifierAction runs the item's handler as a tap would.
            menu.performIdentifierAction(R.id.menu_edit, 0);
            // The edit form is recognised by formName editTicket in the current back stack entry's
            // arguments.
            ScreenProbesKt.waitFor("no edit form", () -> navController.getCurrentBackStackEntry().getArguments().getSerializable("formName") == FormName.editTicket ? true : null);
            // The text of an empty list is expected, so any main-thread error StartRunner caught
            // fails here with the errors shown.
            assertEquals("[]", StartRunner.mainThreadErrors().toString());
        } finally {
            server.close();
        }
    }

    /**
     * A foreign-currency receipt's price link opens the price subform, whose title follows an
     * edited rate.
     */
    @Test
    public void foreignCurrencyReceiptOpensItsPriceSubform() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            // Paid in dollars: a receipt with a currency symbol is a foreign-currency one.
            int[] ids = new int[2];
            // Priced at 20 in USD at rate 0.9, which makes the 18 EUR total (20 × 0.9).
            Activity activity = receipt(StartRunner.signedIn(), ids, "Trip to Boston", "<description>Hotel breakfast</description><total>18.0</total><cost>18.0</cost>"
                    + "<currency>EUR</currency><currency_symbol>USD</currency_symbol><currency_rate>0.9</currency_rate><currency_cost>20.0</currency_cost>");
            NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getNavController();
            ActionDirections.OpenTicketNavSubgraphGlobal open = ActionDirections.openTicketNavSubgraph(ids[0], ids[1], FormName.viewTicket, 0);
            // Opens the view form for the seeded receipt.
            navController.navigate(open.b(), open.a());

            // The details tab shows the price as a link to its subform, in place of price and quantity.
            android.view.View link = null;
            // Up to 100 rounds, sleeping only while the link is still missing.
            for (int i = 0; i < 100 && link == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                // find skips views that are not shown, so a link on a hidden page does not count.
                link = find(activity.getWindow().getDecorView(), ForeignCurrencyPriceSubformLinkFormField.class);
                Thread.sleep(link == null ? 100 : 0);
            }
            List<String> texts = StartRunner.texts(activity.getWindow().getDecorView());
            assertTrue("no price link on " + texts, link != null);
            // The quantity row must be gone while the link takes the place of price and quantity.
            assertFalse(String.valueOf(texts), texts.contains("Quantity"));

            link.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // After the click and an idle, the subform lives at addTicketFragment.
            assertEquals(R.id.addTicketFragment, navController.getCurrentDestination().getId());

            // The price subform shows the receipt's price fields under a title row with its total,
            // which follows an edited exchange rate.
            Formatter formatter = koin(Formatter.class);
            // The title must read the 18 EUR total before the rate is changed.
            android.widget.TextView title = waitForTitle(activity, formatter.formatAmount(18.0, "EUR"));
            texts = StartRunner.texts(activity.getWindow().getDecorView());
            System.out.println("== price subform: " + texts);
            // Currency, USD, Exchange rate and 0.9 must all be on screen.
            assertTrue(String.valueOf(texts), texts.contains("Currency") && texts.contains("USD") && texts.contains("Exchange rate") && texts.contains("0.9"));
            assertEquals(formatter.formatAmount(18.0, "EUR"), title.getText().toString());

            // The subform is the primary navigation fragment of the nav host's child manager.
            TicketPriceSubformFragmentContainer subform = (TicketPriceSubformFragmentContainer) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment).getChildFragmentManager().getPrimaryNavigationFragment();
            // Sets the exchange rate field to 1.0 through the form view model's input, keyed by
            // currencyRate's id.
            subform.getFormViewModel().getInput().getSetFormFieldValue()
                    .h(new kotlin.Pair<>(FieldKey.currencyRate.getId(), new SelectableDecimal(1.0, null, null, null, 14, null)));
            // At rate 1.0 the 20 paid in USD makes 20 EUR, so the title must move from 18 to 20.
            assertEquals(formatter.formatAmount(20.0, "EUR"), waitForTitle(activity, formatter.formatAmount(20.0, "EUR")).getText().toString());
        } finally {
            server.close();
        }
    }

    /**
     * Delete on the receipt's header asks for confirmation, and confirming removes the receipt
     * from the server.
     */
    @Test
    public void receiptDeleteAsksFirstAndDeletes() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            int[] ids = new int[2];
            // The card offers Delete on a receipt of an open envelope (ReceiptViewModel).
            Activity activity = receipt(token, ids, "Trip to Lyon", "<description>Taxi to the airport</description><total>23.5</total><cost>23.5</cost><currency>EUR</currency>");
            NavController navController = ((NavHostFragment) ((FragmentActivity) activity).getSupportFragmentManager()
                    .findFragmentById(R.id.nav_host_fragment)).getNavController();
            ActionDirections.OpenTicketNavSubgraphGlobal open = ActionDirections.openTicketNavSubgraph(ids[0], ids[1], FormName.viewTicket, 0);
            navController.navigate(open.b(), open.a());
            // Waits until the header's menu offers Delete.
            android.view.Menu menu = receiptMenu(activity, "Delete");
            menu.performIdentifierAction(R.id.menu_delete, 0);
            shadowOf(Looper.getMainLooper()).idle();
            // The latest dialog shown is the confirmation that Delete asks for; its positive
            // button confirms.
            androidx.appcompat.app.AlertDialog ask = (androidx.appcompat.app.AlertDialog) org.robolectric.shadows.ShadowDialog.getLatestDialog();
            ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
            // Polls the server until the reply holds no Ticket element, since the envelope held
            // only this one receipt.
            ScreenProbesKt.waitFor("receipt still on the stand-in", () -> {
                try {
                    return StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Ticket\" method=\"all\" limit=\"10\"><Ticket/></Read>").contains("<Ticket>") ? null : true;
                } catch (Exception e) {
                    // A failing post becomes an AssertionError because the lambda may not throw a
                    // checked exception.
                    throw new AssertionError(e);
                }
            });
            assertEquals("[]", StartRunner.mainThreadErrors().toString());
        } finally {
            server.close();
        }
    }

    /**
     * A price edited from the receipt card's menu reaches the server with the receipt's other
     * fields, and the form closes on the envelope.
     */
    @Test
    public void anEditedPriceReachesTheServer() throws Exception {
        AutoCloseable server = StartRunner.startServer();
        try {
            String token = StartRunner.signedIn();
            // Taken before the flow and asserted empty at the end.
            java.util.List<Throwable> errors = StartRunner.mainThreadErrors();
            // A receipt for Travel (the stand-in's second item) paid in cash (its first payment type).
            int[] ids = new int[2];
            // Payment type 1 must survive the edit; it is read back below.
            FragmentActivity activity = (FragmentActivity) receipt(token, ids, "Trip to Lyon", "<itemid>2</itemid><payment_typeid>1</payment_typeid>"
                    + "<customerid>1</customerid><projectid>1</projectid><cost>30</cost><total>30</total><currency>EUR</currency>");
            NavController nav = StartRunner.nav(activity);
            // Opens the envelope's detail screen, where the receipt shows as a card titled by its
            // item.
            ActionDirections.OpenEnvelopeDetailGlobal open = ActionDirections.openEnvelopeDetail().setEnvelopeID(ids[0]);
            nav.navigate(open.b(), open.a());
            // The receipt card's menu: Edit.
            android.view.View card = ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no receipt card"),
                    () -> ScreenProbesKt.clickable(ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Travel")));
            ((androidx.appcompat.widget.Toolbar) find(card, androidx.appcompat.widget.Toolbar.class)).getMenu().performIdentifierAction(R.id.menu_edit, 0);
            // Price is looked for only once the edit form's destination is current.
            android.view.View price = ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "no edit form"), () ->
                    nav.getCurrentDestination().getId() == R.id.ticketDetailFragment ? ScreenProbesKt.withText(activity.getWindow().getDecorView(), "Price") : null);
            // Enters 33.75 as the receipt's new price.
            ScreenProbesKt.editNear(price).setText("33.75");
            shadowOf(Looper.getMainLooper()).idle();
            // menu_ok in the activity's options menu saves the form.
            shadowOf(activity).clickMenuItem(R.id.menu_ok);
            String read = "";
            // Reads every 50 ms for up to ten seconds until the reply carries 33.75; limit 1
            // suffices because only one receipt exists.
            for (long until = System.currentTimeMillis() + 10_000; !read.contains("33.75") && System.currentTimeMillis() < until; Thread.sleep(50)) {
                shadowOf(Looper.getMainLooper()).idle();
                read = StartRunner.post(CompanyServer.start(0), token, "<Read type=\"Ticket\" method=\"all\" limit=\"1\"/>");
            }
            System.out.println("== edited receipt: " + read);
            // cost carries the edited price, and payment_typeid still being 1 shows the other
            // fields were sent with it.
            assertEquals("33.75", StartRunner.field(read, "cost"));
            assertEquals("1", StartRunner.field(read, "payment_typeid"));
            // The form closes on the envelope.
            ScreenProbesKt.waitFor(ScreenProbesKt.lazyTexts(activity, "the form stays open"), () ->
                    nav.getCurrentDestination().getId() == R.id.envelopeDetailFragment ? true : null);
            // The list of main-thread errors must still be empty after the save.
            assertEquals("exceptions on the main thread", List.of(), errors);
        } finally {
            server.close();
        }
    }

    /** The receipt header's menu once it shows this item. */
    private static android.view.Menu receiptMenu(Activity activity, String item) {
        // Returns null until the header's toolbar is shown and lists the item among its visible
        // titles, which keeps waitFor asking.
        return ScreenProbesKt.waitFor("no " + item + " in the receipt's menu", () -> {
            androidx.appcompat.widget.Toolbar toolbar = activity.findViewById(R.id.ticketHeader).findViewById(R.id.toolbar);
            return toolbar.isShown() && visibleItems(toolbar.getMenu()).contains(item) ? toolbar.getMenu() : null;
        });
    }

    /**
     * Titles of the menu's visible items in menu order, as text; hidden items are skipped.
     */
    private static List<String> visibleItems(android.view.Menu menu) {
        List<String> shown = new java.util.ArrayList<>();
        for (int i = 0; i < menu.size(); i++) {
            if (menu.getItem(i).isVisible()) {
                shown.add(String.valueOf(menu.getItem(i).getTitle()));
            }
        }
        return shown;
    }

    /**
     * Up to 100 rounds of 100 ms: idle, then fetch price_title_view, stopping once its text equals
     * text. Returns the last view found, which may be null or still show other text.
     */
    private static android.widget.TextView waitForTitle(Activity activity, String text) throws InterruptedException {
        android.widget.TextView title = null;
        for (int i = 0; i < 100 && (title == null || !text.contentEquals(title.getText())); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            title = activity.findViewById(R.id.price_title_view);
            Thread.sleep(100);
        }
        return title;
    }

    /**
     * Depth first: the first view of the type that is shown (it and all its ancestors visible and
     * attached). A hidden match is passed over and its children are searched.
     */
    private static android.view.View find(android.view.View view, Class<?> type) {
        if (type.isInstance(view) && view.isShown()) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            android.view.ViewGroup group = (android.view.ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                android.view.View found = find(group.getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * An open envelope on the stand-in from the 7th to the 11th of December with one receipt of the 8th (fields: the receipt's
     * own); the sync brings them and the app starts. ids gets their local ids.
     */
    private static Activity receipt(String token, int[] ids, String envelope, String fields) throws Exception {
        // add returns server ids; the envelope is open (status O), belongs to user 1 and is kept
        // in EUR.
        int envelopeId = StartRunner.add(token, "Envelope", "<name>" + envelope + "</name><userid>1</userid><status>O</status><currency>EUR</currency><date>"
                + StartRunner.december(7) + "</date><date_start>" + StartRunner.december(7) + "</date_start><date_end>" + StartRunner.december(11) + "</date_end>");
        // Links the receipt to the envelope with quantity 1; the caller's fields are appended
        // after these elements.
        int ticket = StartRunner.add(token, "Ticket", "<envelopeid>" + envelopeId + "</envelopeid><userid>1</userid><quantity>1</quantity><date>"
                + StartRunner.december(8) + "</date>" + fields);
        Activity activity = StartRunner.syncAndLaunch();
        // Local ids are read after the sync, once the records are stored in the app.
        ids[0] = StartRunner.localId("Envelope", envelopeId);
        ids[1] = StartRunner.localId("Ticket", ticket);
        return activity;
    }
}
