/*
 * Builds the formatter from the live dependency graph under Robolectric and stores a date format
 * and a currency as company flags in the app database. It then checks date formatting, parsing,
 * amounts and labels against those settings. The Formatter binding is added only when the graph
 * lacks one. The checks run with main-thread queries allowed.
 */
package app.core

import app.envelope.ExtraItemInfo
import app.forms.SyncState
import app.timecard.forms.ValueFormatter
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.binds
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.GregorianCalendar

/**
 * The formatter the lists and headers inject, as the app's graph makes it: dates in the user's date
 * format and amounts in the user's currency, both read from the company settings stored by a sync.
 */
@RunWith(RobolectricTestRunner::class)
class FormatterUseCaseTest {

    @Test
    fun datesAndAmountsFollowTheUsersSettings() {
        RuntimeEnvironment.getApplication()
        val koin = GlobalContext.get()
        // The line the app's module is to hold.
        if (koin.getOrNull<Formatter>() == null) {
            loadKoinModules(module {
                // One FormatterUseCase instance answers both Formatter and ValueFormatter lookups,
                // so drafts in check is the same object as formatter.
                single { FormatterUseCase(get(), get(), get()) } binds arrayOf(Formatter::class, ValueFormatter::class)
            })
        }
        val db = DbHelper.instance.writableDatabase
        for ((name, setting) in listOf("tm_date_format" to "dd.mm.yyyy", "tm_currency" to "EUR")) {
            // Writes two rows of type company: tm_date_format set to dd.mm.yyyy and tm_currency
            // set to EUR.
            db.execSQL("INSERT INTO Flag (name, setting, type) VALUES (?, ?, ?)", arrayOf<Any>(name, setting, "company"))
        }
        // Called after the rows are written and before the formatter is first fetched.
        koin.get<SyncState>().clearState()
        val formatter = koin.get<Formatter>()
        // The settings are read from the database, which the lists do off the main thread.
        DbHelper.instance.allowMainThreadQueries { check(formatter, koin.get(), koin.get()) }
    }

    private fun check(formatter: Formatter, localizer: EntityLocalizer, drafts: ValueFormatter) {
        // GregorianCalendar months count from 0, so 11 is December. With dd.mm.yyyy the date
        // prints as 31.12.2026 and parses back to the same midnight.
        assertEquals("31.12.2026", formatter.formatDate(GregorianCalendar(2026, 11, 31).time))
        assertEquals(GregorianCalendar(2026, 11, 31).time, formatter.parseDate("31.12.2026"))
        // An expense item priced per unit in no currency of its own, as the item picker lists it.
        val item = ExtraItemInfo.Companion.create(localizer, formatter, 1234.5, "Mileage", "", "mile", 0.0, 0.0)
        // 1234.5 gets two decimals, a thousands comma and the stored EUR, followed by the unit.
        assertEquals("Mileage (1,234.50 EUR/mile)", item.itemNameExtended)
        // An explicit currency is kept: USD here, not the stored EUR.
        assertEquals("12.00 USD", drafts.formatAmount(12.0, "USD"))
        // An empty customer and project give the fallback text paired with true. Given both, they
        // are joined by a colon and paired with false.
        assertEquals(kotlin.Pair("No customer or project selected", true), formatter.loadLabel("", ""))
        assertEquals(kotlin.Pair("Acme:Roll-out", false), formatter.loadLabel("Acme", "Roll-out"))
    }
}
