/*
 * Inserts a project, an expense policy, a policy item and the item itself straight into the local
 * database, shows the policies fragment in a bare activity, and reads the HTML the fragment loads
 * into its WebView. The rows are linked by webid: the policy's projectid 5 is the project, the
 * item's expense_policyid 11 is the policy's webid, and itemid 31 is the item's webid. The view
 * model's loadData input is fed a color scheme and the project ids. The WebView's last loaded data
 * is then polled for up to ten seconds.
 */
package app.submit

import android.os.Looper
import android.webkit.WebView
import androidx.fragment.app.FragmentActivity
import app.core.LabelSource
import app.data.contracts.DownloadSource
import app.ticket.TicketDisplayProvider
import app.timesheet.ExpensePolicyPrinterFactory
import com.oracle.openair.android.db.DbHelper
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.util.Base64

/**
 * The expense policies tab: a policy stored for a project is shown as a table row with the item
 * name and its fixed amount in the project's currency.
 */
@RunWith(RobolectricTestRunner::class)
class ExpensePoliciesTabTest {

    @After
    fun closeDatabase() {
        // The helper is a shared instance, so it is closed after each test.
        DbHelper.instance.close()
    }

    @Test
    fun policiesTabListsStoredPolicyWithItsAmount() {
        // The two bindings the app graph still lacks (asked of the lead).
        loadKoinModules(module {
            single<DownloadSource> { TicketDisplayProvider(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
            single<LabelSource> { ExpensePolicyPrinterFactory.newInstance(get(), get(), get(), get(), get(), get()) }
        })
        val helper = DbHelper.instance
        helper.allowMainThreadQueries {
            val db = helper.writableDatabase
            db.execSQL("insert into Project (id, webid, name, customerid, customer_name, currency, active) values (?, ?, ?, ?, ?, ?, ?)", arrayOf<Any>(5, 5, "Roadshow", 3, "ACME", "EUR", 1))
            db.execSQL("insert into ExpensePolicy (id, webid, projectid, all_items_allowed, description, updated) values (?, ?, ?, ?, ?, ?)", arrayOf<Any>(1, 11, 5, 0, "Travel policy", "2026-01-01 00:00:00.000000"))
            // price_fixed 42.5 is the amount the table is expected to show as 42.50 followed by
            // the project's EUR currency.
            db.execSQL("insert into ExpensePolicyItem (id, webid, expense_policyid, itemid, price_max, price_fixed, updated) values (?, ?, ?, ?, ?, ?, ?)", arrayOf<Any>(1, 21, 11, 31, 0.0, 42.5, "2026-01-01 00:00:00.000000"))
            db.execSQL("insert into item (webid, name, active) values (?, ?, ?)", arrayOf<Any>(31, "Taxi", 1))
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = ExpensePoliciesFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // listOf(5) holds the project's id, which the inserted policy points to.
        fragment.viewModel.input.loadData.onNext(kotlin.Pair(fragment.createColorScheme(), listOf(5)))

        // Either the fragment's root is the WebView itself, or the root holds one under the
        // webView id.
        val webView = fragment.requireView() as? WebView ?: fragment.requireView().findViewById<WebView>(com.oracle.openair.android.R.id.webView)
        var html: String? = null
        val deadline = System.currentTimeMillis() + 10_000
        while (html == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            // The shadow keeps the last loadData call, and its data is decoded from Base64 with
            // flags 0 before it is searched.
            html = shadowOf(webView).lastLoadData?.data?.let { String(Base64.decode(it, 0)) }
            if (html == null) Thread.sleep(20)
        }
        // The HTML is the failure message, so a miss shows the rendered table.
        assertTrue(html, html!!.contains("Travel policy"))
        assertTrue(html, html.contains("<td>Taxi</td><td>42.50 EUR</td>"))
    }
}
