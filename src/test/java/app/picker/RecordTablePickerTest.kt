/*
 * Drives a record-table picker end to end under Robolectric. The test binds the picker's data
 * source and repository into Koin and writes three time type rows into the local database. It then
 * hosts the picker in a fragment of a real activity, configures it for the timetype table with a
 * stored value, and waits on its pickerItems stream for the first list it emits. The database
 * helper is a shared instance, so it is closed after each test.
 */
package app.picker

import android.os.Looper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.core.PickerSource
import app.core2.OpenAirProjectRepository
import app.form3.PickerViewModel
import app.model.EntityCode
import app.model2.PickerType
import app.timesheet.PickerDataSource
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.model.field.PickerParams
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The time type picker of a time card form (a record-table picker over the local "timetype"
 * table), made by the app's picker factory: it lists the active time types by name after the
 * empty choice, and marks the stored value as selected.
 */
@RunWith(RobolectricTestRunner::class)
class RecordTablePickerTest {

    @After
    fun closeDatabase() {
        // Releases the shared DbHelper instance that the test wrote through.
        DbHelper.instance.close()
    }

    @Test
    fun timeTypePickerListsActiveTypesAndMarksTheStoredOne() {
        // The picker's data source and the static-data repository it reads, as the app graph binds them.
        loadKoinModules(module {
            single<PickerSource> { PickerDataSource() }
            single<app.forms.TimesheetRepository> { OpenAirProjectRepository() }
        })
        val helper = DbHelper.instance
        // allowMainThreadQueries lets the inserts run on the test thread. The third row has active
        // "0", so it is the one the picker must leave out.
        helper.allowMainThreadQueries {
            val insert = "insert into timetype (webid, name, active) values (?, ?, ?)"
            helper.writableDatabase.execSQL(insert, arrayOf<Any>(7, "Regular", "1"))
            helper.writableDatabase.execSQL(insert, arrayOf<Any>(8, "Overtime", "1"))
            helper.writableDatabase.execSQL(insert, arrayOf<Any>(9, "Holiday", "0"))
        }

        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = Fragment()
        // The picker is created against this fragment, so commitNow attaches it to the activity
        // before createPicker runs.
        activity.supportFragmentManager.beginTransaction().add(fragment, "host").commitNow()
        val picker = PickerFactory.companion.createPicker(fragment, PickerType.pickerRecordTable)
        // The stored value "8" equals the webid of Overtime, which is why the selected flags below
        // mark the second entry.
        picker.configure("Time type", 0, 0, "8", PickerParams(PickerType.pickerRecordTable, EntityCode.timesheet, tableName = "timetype"))

        var items: List<PickerViewModel.PickerItemViewModel>? = null
        val subscription = picker.outputs.pickerItems.subscribe { items = (it as List<*>).map { item -> item as PickerViewModel.PickerItemViewModel } }
        val deadline = System.currentTimeMillis() + 10_000
        // The items arrive asynchronously, so this loop drains the main looper and sleeps until
        // the first emission or until ten seconds pass. On timeout, items stays null and the !!
        // below fails the test.
        while (items == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        subscription.dispose()

        val shown = items!!
        // Entry 0 is the empty choice; the active names follow with Overtime before Regular, and
        // the inactive Holiday is absent.
        assertEquals(listOf("Overtime", "Regular"), shown.drop(1).map { it.selectable.name })
        assertEquals(true, shown[0].selectable.isEmpty)
        // The three entries are the empty choice, Overtime and Regular, and only Overtime is
        // marked selected because its webid 8 matches the stored value.
        assertEquals(listOf(false, true, false), shown.map { it.selected })
    }
}
