/*
 * A time card model that keeps a timesheet's grouping field values as form fields and holds the
 * time entries filed under them. At construction it injects an item list provider, builds one form
 * field for each grouping field the provider lists, and stores them as the card's property
 * container. The typed id properties read and write the integer values inside those fields, and
 * setPropertyValue routes incoming form fields into those ids and the matching stored text.
 * Equality and hashing look only at the field set. getTimeRows lays entries out as rows across
 * dates. Parceling keeps only id and timesheetId.
 */
package com.oracle.openair.android.model.timesheet.timeCard

import android.os.Parcel
import android.os.Parcelable
import androidx.annotation.Keep
import app.di.ComponentRegistry
import app.model.EntityCode
import app.model2.FieldKey
import app.model2.Field2 as FormField
import app.model2.FieldContainer as FormFields
import app.model2.ProjectTaskProperty
import app.model2.PropertiesHolder
import app.model2.SelectableValue
import app.model2.StatusFlag
import app.model2.TableField
import timeentry.TimeEntry
import app.core.ItemListProvider
import java.io.Serializable
import java.util.Date
import javax.inject.Inject

@Keep
data class TimeCard(
    val id: Int = 0,
    val timesheetId: Int = 0
) : PropertiesHolder, Serializable, Parcelable {
    /**
     * Filled by the injection call in init, which reads it right away; if the registry instance is
     * null this stays unassigned and the read throws, so the registry must exist before any
     * TimeCard is built.
     */
    @Inject
    lateinit var timeCardGroupingFieldUseCase: ItemListProvider

    /**
     * Assigned once at the end of init; reading it earlier throws because it is lateinit.
     */
    private lateinit var fieldContainer: FormFields
    override fun getProperties(): FormFields = fieldContainer
    override fun setProperties(fieldContainer: FormFields) {
        this.fieldContainer = fieldContainer
    }

    /**
     * Replaced as a whole list; getTimeRows and the row numbering work on whatever list is
     * current.
     */
    var timeEntries: List<TimeEntry> = emptyList()

    var clientProjectName: String = ""

    /**
     * deepCopy carries this over to the copy, clone does not.
     */
    var status = StatusFlag.None

    /**
     * Each of these is null when its grouping field is not configured; the matching typed id then
     * reads 0 and ignores writes.
     */
    private val customeridProperty: TableField?
    private val projectidProperty: TableField?
    private val projecttaskidProperty: ProjectTaskProperty?
    private val timetypeidProperty: TableField?
    private val payrolltypeidProperty: TableField?
    private val categoryidProperty: TableField?
    private val jobcodeidProperty: TableField?

    init {
        // Must run before the provider is read on the next lines.
        ComponentRegistry.instance?.inject(this)

        // Only the grouping fields configured for time cards get a property
        val timeCardGroupFields =
            timeCardGroupingFieldUseCase.getAllItems().map { it.fieldId }
        // Fields are added in the fixed order of the checks below, which is also the order
        // hashCode folds over.
        val properties = mutableListOf<FormField>()

        // Example: if the provider lists only projectid and timetypeid, two fields are built and
        // customerid will always read 0.
        customeridProperty = if (timeCardGroupFields.contains(FieldKey.customerid.id))
            TableField(FieldKey.customerid.id, 0, "customer")
                .also { properties.add(it) } else null
        projectidProperty = if (timeCardGroupFields.contains(FieldKey.projectid.id))
            TableField(FieldKey.projectid.id, 0, "project")
                .also { properties.add(it) } else null
        projecttaskidProperty = if (timeCardGroupFields.contains(FieldKey.projecttaskid.id))
            ProjectTaskProperty(FieldKey.projecttaskid.id, 0, EntityCode.timesheet)
                .also { properties.add(it) } else null
        timetypeidProperty = if (timeCardGroupFields.contains(FieldKey.timetypeid.id))
            TableField(FieldKey.timetypeid.id, 0, "timetype")
                .also { properties.add(it) } else null
        payrolltypeidProperty = if (timeCardGroupFields.contains(FieldKey.payrolltypeid.id))
            TableField(FieldKey.payrolltypeid.id, 0, "payrolltype")
                .also { properties.add(it) } else null
        categoryidProperty = if (timeCardGroupFields.contains(FieldKey.categoryid.id))
            TableField(FieldKey.categoryid.id, 0, "category")
                .also { properties.add(it) } else null
        jobcodeidProperty = if (timeCardGroupFields.contains(FieldKey.jobcodeid.id))
            TableField(FieldKey.jobcodeid.id, 0, "Jobcode")
                .also { properties.add(it) } else null

        // The argument is the local list built above, not the holder's own property.
        this.properties = FormFields(properties)
    }

    /**
     * Returns 0 when the field is absent or its value is not an IntValue; in those cases the
     * setter does nothing, so a set then get can still give 0.
     */
    var customerid: Int
        get() = (customeridProperty?.fieldValue as? SelectableValue.IntValue)?.value ?: 0
        set(value) {
            (customeridProperty?.fieldValue as? SelectableValue.IntValue)?.value = value
        }

    var projectid: Int
        get() = (projectidProperty?.fieldValue as? SelectableValue.IntValue)?.value ?: 0
        set(value) {
            (projectidProperty?.fieldValue as? SelectableValue.IntValue)?.value = value
        }

    var projecttaskid: Int
        get() = (projecttaskidProperty?.fieldValue as? SelectableValue.IntValue)?.value ?: 0
        set(value) {
            (projecttaskidProperty?.fieldValue as? SelectableValue.IntValue)?.value = value
        }

    var timetypeid: Int
        get() = (timetypeidProperty?.fieldValue as? SelectableValue.IntValue)?.value ?: 0
        set(value) {
            (timetypeidProperty?.fieldValue as? SelectableValue.IntValue)?.value = value
        }

    var payrolltypeid: Int
        get() = (payrolltypeidProperty?.fieldValue as? SelectableValue.IntValue)?.value ?: 0
        set(value) {
            (payrolltypeidProperty?.fieldValue as? SelectableValue.IntValue)?.value = value
        }

    var categoryid: Int
        get() = (categoryidProperty?.fieldValue as? SelectableValue.IntValue)?.value ?: 0
        set(value) {
            ((categoryidProperty?.fieldValue) as? SelectableValue.IntValue)?.value = value
        }

    var jobcodeid: Int
        get() = (jobcodeidProperty?.fieldValue as? SelectableValue.IntValue)?.value ?: 0
        set(value) {
            (jobcodeidProperty?.fieldValue as? SelectableValue.IntValue)?.value = value
        }

    val hasTimeEntries: Boolean
        get() = timeEntries.isNotEmpty()

    /**
     * Takes the first entry's localId from each row of getTimeRows; for no entries it returns a
     * single null so there is still one row number.
     */
    fun getSortingRowNumber(): List<Int?> {
        if (timeEntries.isEmpty()) {
            return listOf(null)
        }

        // Every row has at least one entry, since a row index exists only below the size of the
        // longest date list, so first() has an element.
        return getTimeRows().map { row ->
            row.map { it.localId }.first()
        }
    }

    // Groups entries by date; row i holds the i-th entry of every date that has one
    fun getTimeRows(): List<List<TimeEntry>> {
        // One empty row keeps callers working with at least one row.
        if (timeEntries.isEmpty()) {
            return listOf(emptyList())
        }
        val result = mutableListOf<List<TimeEntry>>()

        val dateMap = mutableMapOf<Date, MutableList<TimeEntry>>()

        // Sorting by localId first puts each date's entries in localId order, and the
        // insertion-ordered map lists dates by their lowest localId. Example: 1 on Mon, 2 on Tue,
        // 3 on Mon gives Mon [1,3], Tue [2], so rows are [1,2] and [3].
        timeEntries
            .sortedWith(TimeEntryComparator())
            .forEach { timeEntry ->
                val timeEntryList = dateMap.getOrDefault(timeEntry.date, mutableListOf())
                timeEntryList.add(timeEntry)
                // getOrDefault does not store the new list, so this put is what keeps a date's
                // first entry.
                dateMap[timeEntry.date] = timeEntryList
            }
        val maxEntriesLength = dateMap.values.maxByOrNull { it.size }?.size ?: 0
        for (i in 0 until maxEntriesLength) {
            result.add(dateMap.keys.map { dateMap[it]?.getOrNull(i) }.filterNotNull())
        }

        return result
    }

    override fun describeContents(): Int {
        // No file descriptors are written, so the contents descriptor is 0.
        return 0
    }

    /**
     * Only the two ids are written; fields, entries and status are rebuilt empty when init runs
     * again on the reading side.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeInt(timesheetId)
    }

    companion object CREATOR : Parcelable.Creator<TimeCard> {
        override fun createFromParcel(parcel: Parcel): TimeCard {
            // Reads in the same order writeToParcel wrote: id, then timesheetId.
            return TimeCard(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<TimeCard?> {
            return arrayOfNulls(size)
        }

        /**
         * Lives in the companion, so every TimeCard shares this one list, which holds the
         * timesheetid field key.
         */
        var excludeFieldsForComparison = listOf(FieldKey.timesheetid.id)
    }

    class TimeEntryComparator : Comparator<TimeEntry> {
        override fun compare(o1: TimeEntry, o2: TimeEntry): Int {
            // Orders entries by ascending localId.
            return compareValues(o1.localId, o2.localId)
        }
    }

    /**
     * Checks both directions, so a field present on only one card makes them unequal; id,
     * timesheetId, entries and status are not compared.
     */
    override fun equals(other: Any?): Boolean {
        val otherCard = other as? TimeCard ?: return false

        return properties.fields.all { first ->
            val second = otherCard.properties.fields.firstOrNull { it.fieldId == first.fieldId }
            second != null && first == second
        } && otherCard.properties.fields.all { first ->
            val second = properties.fields.firstOrNull { it.fieldId == first.fieldId }
            second != null && second == first
        }
    }

    override fun hashCode(): Int {
        // Starts from 0 because equals ignores timesheetId, so equal cards hash the same.
        var result = 0
        properties.fields.forEach {
            // Folds each field's localized text hash in field order with the usual 31 multiplier.
            result = 31 * result + it.getLocalizedValue().hashCode()
        }
        return result
    }

    /**
     * The clone gets id 0, the same timesheetId, fresh fields from the current configuration,
     * copies of this card's non-empty fields and copies of its entries.
     */
    fun clone(): TimeCard {
        val newTimeCard = TimeCard(timesheetId = timesheetId)
        newTimeCard.properties = newTimeCard.properties.mergeFields(properties.nonEmptyFields().map { it.copy() })
        // Runs after the merge, so setPropertyValue finds the merged fields when it looks them up
        // by id.
        newTimeCard.setPropertyValues(properties.fields)
        newTimeCard.timeEntries = timeEntries.map { it.copy() }
        return newTimeCard
    }

    fun deepCopy(id: Int = this.id, timesheetId: Int = this.timesheetId): TimeCard {
        // copy() goes through the constructor, so init builds fresh fields before the values below
        // are applied.
        return copy(id = id, timesheetId = timesheetId).apply {
            this.status = this@TimeCard.status
            // These assignments only take effect if the copy has the same grouping fields
            // configured.
            this.jobcodeid = this@TimeCard.jobcodeid
            this.categoryid = this@TimeCard.categoryid
            this.payrolltypeid = this@TimeCard.payrolltypeid
            this.timetypeid = this@TimeCard.timetypeid
            this.projecttaskid = this@TimeCard.projecttaskid
            this.projectid = this@TimeCard.projectid
            this.customerid = this@TimeCard.customerid
            // The copy gets its own copies of this card's fields and entries.
            this.properties = this.properties.mergeFields(this@TimeCard.properties.nonEmptyFields().map { it.copy() })
            this.setPropertyValues(this@TimeCard.properties.fields)
            this.timeEntries = this@TimeCard.timeEntries.map { it.copy() }
        }
    }

    fun setPropertyValue(property: FormField) {
        // customer_project feeds two ids at once; each single id key feeds its own id, and other
        // keys only reach the text copy below.
        when (property.fieldId) {
            FieldKey.customer_project.id -> {
                // Expects a Pair of customer id then project id; a null value sets both to 0.
                val indexes = property.unwrappedValue as Pair<Int, Int>?
                customerid = indexes?.first ?: 0
                projectid = indexes?.second ?: 0
            }

            FieldKey.customerid.id -> customerid =
                (property.unwrappedValue as Int?) ?: 0

            FieldKey.projectid.id -> projectid =
                (property.unwrappedValue as Int?) ?: 0

            FieldKey.projecttaskid.id -> projecttaskid =
                (property.unwrappedValue as Int?) ?: 0

            FieldKey.timetypeid.id -> timetypeid =
                (property.unwrappedValue as Int?) ?: 0

            FieldKey.payrolltypeid.id -> payrolltypeid =
                (property.unwrappedValue as Int?) ?: 0

            FieldKey.categoryid.id -> categoryid =
                (property.unwrappedValue as Int?) ?: 0

            FieldKey.jobcodeid.id -> jobcodeid =
                (property.unwrappedValue as Int?) ?: 0
        }

        // For a positive field id, the stored field with that id takes the incoming localized
        // text; if none matches, nothing changes.
        if (property.fieldId > 0) {
            properties.fields.firstOrNull { it.fieldId == property.fieldId }
                ?.setFromText(property.getLocalizedValue())
        }
    }

    fun setPropertyValues(fields: List<FormField>) {
        // Applied in list order, so a later field with the same id overwrites an earlier one.
        fields.forEach {
            setPropertyValue(it)
        }
    }

    // Time card operations.
    enum class TimeCardAction {
        /**
         * None means no action; each other constant names one card operation.
         */
        None,
        AddRow,
        Clone,
        Edit,
        ToggleTags,
        Delete,
        Pin,
        Unpin,
    }
}
