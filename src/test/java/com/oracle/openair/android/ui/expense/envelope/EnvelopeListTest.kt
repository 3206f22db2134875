package com.oracle.openair.android.ui.expense.envelope

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.navigation.fragment.NavHostFragment
import app.core.SyncCoordinator
import app.data.contracts.FeedRepository
import app.data.contracts.PositionLookup
import app.model.EntryOrigin
import app.model2.StatusFlag
import app.ticket.EnvelopeListService
import app.ticket.EnvelopeRules
import app.timesheet.CurrentCompanyUseCaseFactory
import app.timesheet.CurrentDateUseCase
import app.timesheet.DateRangesSelectorFactory
import app.timesheet.EntityPolicyProviderFactory
import app.timesheet.NearestEnvelopeRangesProviderFactory
import app.timesheet.NearestTimesheetRangesPresenterFactory
import app.timesheet.UserViewModelFactory
import com.oracle.openair.android.ActionDirections
import com.oracle.openair.android.db.DbHelper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.Koin
import org.koin.core.context.GlobalContext
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 11: an open envelope stored in the local database shows on the open-envelopes list that the
 * app's global "open envelope list" action leads to.
 */
@RunWith(RobolectricTestRunner::class)
class EnvelopeListTest {

    @Test
    fun theOpenListShowsTheStoredEnvelope() {
        val context = RuntimeEnvironment.getApplication()
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        val launcher = Class.forName(launch.component!!.className).asSubclass(Activity::class.java)
        val activity = Robolectric.buildActivity(launcher, launch).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        declareMissing(GlobalContext.get())

        val db = DbHelper.instance.writableDatabase
        db.execSQL(
            "INSERT INTO Envelope (webid, name, status, currency, total, date, syncstatus, created)" +
                " VALUES (?, ?, ?, ?, ?, ?, ?, ?)",
            arrayOf<Any>(601, "Trip to Lyon", "O", "EUR", 42.5, "2026-12-07 00:00:00.000000", 0, "2026-12-07 09:00:00.000000"),
        )

        val host = (activity as FragmentActivity).supportFragmentManager
            .findFragmentById(id(activity, "nav_host_fragment")) as NavHostFragment
        val navController = host.navController
        val open = ActionDirections.openEnvelopeList().setStatus(StatusFlag.Open.flag)
        navController.navigate(open.b(), open.a())
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(id(activity, "envelopeListFragment"), navController.currentDestination!!.id)
        GlobalContext.get().get<SyncCoordinator>().output.backgroundSynchronization.onNext(EntryOrigin.none)
        val texts = ArrayList<String>()
        for (i in 0 until 50) {
            shadowOf(Looper.getMainLooper()).idle()
            texts.clear()
            collect(activity.window.decorView, texts)
            if (texts.contains("Trip to Lyon")) break
            Thread.sleep(100)
        }
        assertTrue(texts.toString(), texts.contains("Trip to Lyon"))
    }

    /** The envelope use cases and what they read, as the app's graph is to bind them. */
    private fun declareMissing(koin: Koin) {
        if (koin.getOrNull<app.core.Lifecycle>() == null) {
            koin.declare<app.core.Lifecycle>(object : app.core.Lifecycle {
                override fun start() {}
                override fun stop() {}
                override fun reset() {}
            })
        }
        // The formatter and the sync-error list have no implementation in the app yet.
        if (koin.getOrNull<app.core.Formatter>() == null) {
            koin.declare<app.core.Formatter>(object : app.core.Formatter {
                override fun formatNumber(value: Double) = value.toString()
                override fun formatDate(dateOrig: java.util.Date?) = dateOrig.toString()
                override fun formatValue(item: app.model2.Item?) = ""
                override fun parseDate(dateValue: String?) = java.util.Date(0)
                override fun formatCurrency(amount: Double, currency: String?, s: String?, series: String?) = "$amount $currency"
                override fun loadLabel(key: String?, currency: String?) = kotlin.Pair("$key $currency", false)
                override fun formatDateTime(date: java.util.Date?) = date.toString()
                override fun formatDate(date: kotlinx.datetime.LocalDateTime?) = date.toString()
                override fun formatHours(hours: Int) = hours.toString()
                override fun formatAmount(amount: Double, currency: String?) = "$amount $currency"
                override fun formatCount(count: Int) = count.toString()
            })
        }
        if (koin.getOrNull<app.core.EntityListView>() == null) {
            koin.declare<app.core.EntityListView>(object : app.core.EntityListView {
                override fun refreshView() {}
                override fun showEntry(value: app.sync.model.SyncError?) {}
                override fun getEntities(defaultType: com.oracle.openair.mobile.EntityType?): List<Any?> = emptyList()
                override fun selectEntity(type: com.oracle.openair.mobile.EntityType?, value: Int) {}
                override fun clearView() {}
            })
        }
        if (koin.getOrNull<app.core.RecordSource>() == null) koin.declare<app.core.RecordSource>(CurrentCompanyUseCaseFactory.newInstance(koin.get()))
        if (koin.getOrNull<app.core.SelectionProvider>() == null) koin.declare<app.core.SelectionProvider>(UserViewModelFactory.newInstance(koin.get()))
        if (koin.getOrNull<app.core.TimesheetStatus>() == null) koin.declare<app.core.TimesheetStatus>(EntityPolicyProviderFactory.newInstance(koin.get(), koin.get(), koin.get()))
        if (koin.getOrNull<app.core.DateSource>() == null) koin.declare<app.core.DateSource>(CurrentDateUseCase())
        if (koin.getOrNull<PositionLookup>() == null) koin.declare<PositionLookup>(EnvelopeRules(koin.get()))
        if (koin.getOrNull<FeedRepository>() == null) {
            val ranges = DateRangesSelectorFactory.newInstance(
                NearestTimesheetRangesPresenterFactory.newPresenter(koin.get(), koin.get(), koin.get()),
                NearestEnvelopeRangesProviderFactory.newInstance(koin.get(), koin.get(), koin.get()),
            )
            koin.declare<FeedRepository>(EnvelopeListService(ranges))
        }
    }

    private fun collect(view: View, texts: MutableList<String>) {
        if (view is TextView && view.isShown) texts.add(view.text.toString())
        if (view is ViewGroup) for (i in 0 until view.childCount) collect(view.getChildAt(i), texts)
    }

    private fun id(activity: Activity, name: String) =
        activity.resources.getIdentifier(name, "id", activity.packageName)
}
