/*
 * Starts the app's launcher activity so its database and Koin graph exist, swaps in the custom
 * field repository and resolver, and writes two custom fields, two time entries and three stored
 * values straight into the database. The reads then run on a separate thread. insertEntry()
 * creates a Task row and returns its local id, and values() flattens a field list into field id to
 * serialized value, so each entry's fields can be compared as one map.
 */
package app.forms

import android.app.Activity
import android.os.Looper
import app.core.FieldParser
import app.core.TimesheetRepository2
import app.di2.CustomFieldResolver
import app.di.MemberInjection
import app.model2.Field2
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.mobile.EntityType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.loadKoinModules
import org.koin.dsl.bind
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.Executors

/**
 * Job 24: custom field values stored for two time entries of a timesheet are read back per
 * entry, a field with no stored value gets its type's default, and a form reference by name finds it.
 */
@RunWith(RobolectricTestRunner::class)
class CustomFieldValuesTest {

    @Test
    fun valuesAreReadBackPerTimeEntry() {
        val context = RuntimeEnvironment.getApplication()
        // The launcher activity is found from the package's launch intent and set up, so the
        // application has started before the modules below are loaded.
        val launch = context.packageManager.getLaunchIntentForPackage(context.packageName)!!
        Robolectric.buildActivity(Class.forName(launch.component!!.className).asSubclass(Activity::class.java), launch).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The line the app's Koin module is to hold.
        loadKoinModules(module {
            single<EntityRepository2> { CustomFieldsRepository() }
            // One CustomFieldResolver instance serves both as itself and as the FieldParser looked
            // up later.
            single { CustomFieldResolver() } bind FieldParser::class
        })
        val customFields = GlobalContext.get().get<TimesheetRepository2>()
        // The repository taken from Koin still needs its members injected before it is used.
        MemberInjection.inject(customFields)

        val db = DbHelper.instance.writableDatabase
        // Field 11 is a text field and field 12 a numeric one, both active and both associated
        // with tasks.
        db.execSQL("INSERT INTO custfield (webid, name, association, picker, active, seq) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any>(11, "region", "task", "text", 1, 1))
        db.execSQL("INSERT INTO custfield (webid, name, association, picker, active, seq) VALUES (?, ?, ?, ?, ?, ?)", arrayOf<Any>(12, "hours_cap", "task", "numeric", 1, 2))
        val first = insertEntry(301)
        val second = insertEntry(302)
        // Stored values name a field by its custom field name plus a __c suffix, and point at the
        // entry's local id, not its web id.
        db.execSQL("INSERT INTO CustomFieldValue (type, name, val, assoc_item_cntr) VALUES (?, ?, ?, ?)", arrayOf<Any>("Task", "region__c", "North", first))
        db.execSQL("INSERT INTO CustomFieldValue (type, name, val, assoc_item_cntr) VALUES (?, ?, ?, ?)", arrayOf<Any>("Task", "region__c", "South", second))
        // The first entry gets no hours_cap value, which is the default case checked below.
        db.execSQL("INSERT INTO CustomFieldValue (type, name, val, assoc_item_cntr) VALUES (?, ?, ?, ?)", arrayOf<Any>("Task", "hours_cap__c", "7.5", second))

        // The app reads its database off the main thread.
        Executors.newSingleThreadExecutor().submit {
            // Keyed by local entry id, for all entries of timesheet 900. Future.get() on the
            // submitted block waits for it and rethrows a failed assertion wrapped in
            // ExecutionException, so a failure still fails the test.
            val byEntry = customFields.getFieldMap(900)
            // The numeric field with no stored value reads back as "0.0".
            assertEquals(mapOf(11 to "North", 12 to "0.0"), values(byEntry[first] as List<*>))
            assertEquals(mapOf(11 to "South", 12 to "7.5"), values(byEntry[second] as List<*>))
            // listRelated for one entry is expected to give the same fields as that entry's value
            // in the map.
            assertEquals(mapOf(11 to "North", 12 to "0.0"), values(customFields.listRelated(first, EntityType.timeEntry)))
            // A form reference by name finds the custom field of that name.
            assertEquals(11, GlobalContext.get().get<FieldParser>().findFieldId("region", EntityType.timeEntry))
        }.get()
    }

    private fun insertEntry(webId: Int): Int {
        val db = DbHelper.instance.writableDatabase
        db.execSQL("INSERT INTO Task (webid, timesheetid_c) VALUES (?, ?)", arrayOf<Any>(webId, 900))
        // The local id is different from the web id, so it is read back by web id. use closes the
        // cursor even though the block returns from inside it.
        db.rawQuery("SELECT id FROM Task WHERE webid = ?", arrayOf(webId.toString())).use {
            it.moveToFirst()
            return it.getInt(0)
        }
    }

    /**
     * A repeated field id would keep only its last value, since associate overwrites earlier keys.
     */
    private fun values(fields: List<*>): Map<Int, String> =
        fields.associate { (it as Field2).fieldId to (it.getSerializedValue()) }
}
