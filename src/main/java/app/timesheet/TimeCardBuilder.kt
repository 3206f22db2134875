/*
 * Builds the time cards of a timesheet from its time entries and its grid (grouping) fields.
 * createTimeCard makes a single empty card with custom and grouping fields. filterTimeCards runs a
 * pipeline: it matches entries to the form model's existing lines, turns leftover entries into new
 * keys, fills defaults into keys without entries, and builds one card per key. It then merges
 * cards whose non-empty grouping fields agree, takes ids from approveCard, and drops empty cards.
 * The pipeline relies on buildTimeCards returning cards in the same order as its keys, because
 * cards and grouping keys are paired by index.
 */
package app.timesheet

import app.core.ApprovalHandler
import app.core.ItemListProvider
import app.core.TimeCardFactory
import app.core.TimeEntryCreator
import app.core.TimesheetRepository2
import app.core.TimesheetService
import app.core.TimesheetStatus
import app.core.TimesheetTextFormatter
import app.di.ComponentRegistry
import app.model.EntityCode
import app.model2.FieldContainer
import app.model2.FieldKey
import app.model2.IdField
import app.model2.IntField
import app.model2.StatusFlag
import app.model2.StringField
import app.model2.distinctById
import app.model2.fieldsFor
import app.model2.intValueOf
import app.model2.retainKeys
import app.model2.stringValueOf
import timeentry.TimeEntry
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard
import com.oracle.openair.mobile.EntityType
import javax.inject.Inject

class TimeCardBuilder : TimeCardFactory {

    @Inject
    lateinit var customFieldsUseCase: TimesheetRepository2

    @Inject
    lateinit var defaultPerRowUseCase: TimesheetTextFormatter

    @Inject
    lateinit var timeEntryUseCase: TimeEntryCreator

    @Inject
    lateinit var timeCardGroupingFieldUseCase: ItemListProvider

    @Inject
    lateinit var gridUseCase: TimesheetStatus

    @Inject
    lateinit var projectUseCase: TimesheetService

    @Inject
    lateinit var createTimeCardItemUseCase: ApprovalHandler

    init {
        // Every injected field is lateinit, so if appComponent() returns null, the first use of
        // any of them throws UninitializedPropertyAccessException.
        ComponentRegistry.appComponent()?.inject(this)
    }

    override fun createTimeCard(timesheet: Timesheet?): TimeCard {
        // A new card gets id 0, and a null timesheet gives timesheet id 0.
        val timeCard = TimeCard(0, timesheet?.timesheetid ?: 0)
        val timeCustomFields = customFieldsUseCase.listAll(EntityType.timeCard)
        if (timeCustomFields.isNotEmpty()) {
            // Custom fields for the timeCard entity are merged only when some exist, so the
            // default properties stay untouched otherwise.
            timeCard.properties = timeCard.properties.mergeFields(timeCustomFields)
        }

        val gridFillFields = timeCardGroupingFieldUseCase.getAllItems().map { it.fieldId }
        // Only IdField results are kept, and the sign of the field id chooses the type: for
        // example id 12 becomes a StringField, while id -3 with value "7" becomes IntField(-3, 7),
        // and a value that does not parse gives a null int.
        val gridFields = DprFormatter.companion.buildGroupingFields(gridFillFields, timesheet).filterIsInstance<IdField>()
            .map { if (it.fieldId > 0) StringField(it.fieldId, it.fieldValue) else
                IntField(it.fieldId, it.fieldValue.toIntOrNull()) }
        if (gridFields.isNotEmpty()) {
            timeCard.properties.setFields(gridFields)
            timeCard.setPropertyValues(gridFields)
        }

        return timeCard
    }

    override fun filterTimeCards(timesheet: Timesheet, timeEntries: List<TimeEntry>, sendTcs: Boolean): List<TimeCard> {
        val gridFillFields = timeCardGroupingFieldUseCase.getAllItems().map { it.fieldId }
        val timesheetData = defaultPerRowUseCase.toFormModel(timesheet)
        val defaultValues = timesheetData.defaults

        // Assign the time entries to the existing lines
        val keys = assignEntriesToKeys(
            timesheetData.lines,
            timeEntries,
            gridFillFields
        )
        val mappedTimeEntries = mutableListOf<TimeEntry>()
        keys.forEach {mappedTimeEntries.addAll(it.timeEntries)}

        // Entries are compared by localId, so an entry counts as mapped if any line received an
        // entry with the same localId.
        val unmappedTimeEntries = timeEntries.filter { !mappedTimeEntries.map{ it.localId }.contains(it.localId) }
        val unmappedValues = unmappedTimeEntries.map{ it.getValuesByIds(gridFillFields) }
        // Each distinct value set of the leftover entries becomes a new key. isBlank=true lets
        // every entry take its first matching key, with no same-date check.
        val unkeys = assignEntriesToKeys(unmappedValues.distinct(), unmappedTimeEntries, gridFillFields, true)

        // Combine all keys
        val allKeys = keys + unkeys

        // Resolve default values for keys without time entries
        val resolvedKeys = allKeys.map { timeEntryKey ->
            if (timeEntryKey.timeEntries.isEmpty()) {
                // Only keys that received no entries get defaults filled in; keys with entries
                // keep the values of their last assigned entry.
                val resolvedKey = resolveDefaultValues(timeEntryKey.key, defaultValues, gridFillFields)
                DprKeyMatch(resolvedKey, emptyList())
            } else {
                timeEntryKey
            }
        }

        // Build initial time cards
        val buildTimeCards = buildTimeCards(timesheet, resolvedKeys)

        // Create grouping keys
        val groupingKeys = resolvedKeys.map { it.key.filter { timeField ->
            gridFillFields.contains(timeField.fieldId) }.sortedWith(FieldIdComparator()) }

        // Group and merge time cards
        val mutableTimeCards = mutableListOf<Pair<TimeCard, List<IdField>>>()
        // buildTimeCards yields one card per resolved key in order, so index pairs each grouping
        // key with its card.
        groupingKeys.forEachIndexed { index, timeFields ->
            val newTimeCard = buildTimeCards[index]

            // Find existing time card with matching key
            val existingIndex = mutableTimeCards.withIndex().find { (_, pair) ->
                // Only compare fields that are not empty
                val existingFields = pair.second.filter { !it.isEmptyValue() }
                val newFields = timeFields.filter { !it.isEmptyValue() }
                // List equality depends on order, which is why grouping keys were sorted by field
                // id above; fields with empty values are ignored, so {customer=3, project=""}
                // merges with {customer=3}.
                existingFields == newFields
            }?.index

            if (existingIndex != null) {
                // Merge time entries
                val existingTimeCard = mutableTimeCards[existingIndex].first
                // The merged card keeps the earlier card's fields and status and appends the new
                // card's entries after the existing ones.
                val mergedTimeCard = TimeCard(0, timesheet.timesheetid).apply {
                    properties.setFields(existingTimeCard.properties.fields)
                    setPropertyValues(existingTimeCard.properties.fields)
                    status = existingTimeCard.status
                    this.timeEntries = existingTimeCard.timeEntries + newTimeCard.timeEntries
                }
                // The stored key becomes the newer card's key, so later cards are compared against
                // the most recently merged key.
                mutableTimeCards[existingIndex] = Pair(mergedTimeCard, timeFields)
            } else {
                // Add new time card
                mutableTimeCards.add(Pair(newTimeCard, timeFields))
            }
        }

        // Take over the id of the time card item returned for each card
        val finalTimeCards = mutableTimeCards.map { it.first }.map { timeCard ->
            var finalTimeCard = timeCard
            // A null result or an id of 0 or less leaves the card unchanged; otherwise the card is
            // deep-copied under the returned id.
            val newTimeCardId = createTimeCardItemUseCase.approveCard(timesheet, finalTimeCard)?.id ?: 0
            if (newTimeCardId > 0) {
                finalTimeCard = finalTimeCard.deepCopy(newTimeCardId)
            }
            finalTimeCard
        }

        if (sendTcs) {
            // When sending, every card without entries is dropped, regardless of jobcode.
            return finalTimeCards.filter { it.timeEntries.isNotEmpty() }
        }

        return removeEmptyJobcodeCards(finalTimeCards)
    }

    /**
     * For each time entry, find the key that maximizes its coverage of the entry's grid fields.
     * Returns the list of keys, each with its matched time entries.
     */
    fun assignEntriesToKeys(
        keys: List<Set<IdField>>,
        timeEntries: List<TimeEntry>,
        gridFields: List<Int>,
        isBlank: Boolean = false
    ): List<DprKeyMatch> {
        val timeEntryKeys = keys.map { DprKeyMatch(it, emptyList()) }.toTypedArray()
        // Entries are sorted by how many distinct grid fields they carry, fewest first, so
        // sparsely filled entries claim keys before fuller ones do.
        timeEntries.sortedWith(FieldMatchComparator(gridFields)).forEach { timeEntry ->
            val t = timeEntry.getValuesByIds(gridFields)

            val matches = computeFieldMatches(keys, t)
            // An entry that matches no key is left unassigned here, and filterTimeCards then
            // treats it as unmapped.
            if (matches.isEmpty()) return@forEach

            val bestMatch = matches.firstOrNull { match ->
                if (isBlank) true else {
                    var bestMatches = timeEntryKeys[match.index].timeEntries

                    // A key is accepted when it holds no entry on the same date and either its
                    // matched count equals teFilledGridKeys or it has no entries yet. For example,
                    // key {customer=5} and entry {customer=5, project=7} give 1 against 2, so only
                    // an empty key accepts it.
                    !bestMatches.any { it.date == timeEntry.date } && (match.matchedFields == match.teFilledGridKeys || bestMatches.isEmpty())
                }
            }
            if (bestMatch != null) {
                // The stored key is replaced by the entry's grid values, but matching keeps using
                // the original keys list, so only the returned key reflects the entries.
                timeEntryKeys[bestMatch.index] =
                    DprKeyMatch(t.retainKeys(
                    gridFields
                ), timeEntryKeys[bestMatch.index].timeEntries + listOf(timeEntry))
            }
        }
        // The result has exactly one DprKeyMatch per input key, in the input order.
        return timeEntryKeys.toList()
    }

    /**
     * Find the keys whose fields all occur in the entry's grid fields, keys with the most fields first.
     */
    private fun computeFieldMatches(
        keys: List<Set<IdField>>,
        gridFillValues: Set<IdField>
    ): List<KeyMatches> {
        return keys.mapIndexed { index, key ->
            val distinctLeftValues = key.distinctById()
            // Both sides are reduced to distinct field ids before comparison.
            val distinctRightValues = gridFillValues.distinctById()

            val matchedFields = distinctLeftValues.filter { f -> distinctRightValues.contains(f) }

            // A key matches only if all its distinct fields appear in the entry. An empty key
            // matches every entry, with a count of 0.
            if (matchedFields.size == distinctLeftValues.size) {
                // Arguments: matched-field count, key index, the key itself, and the entry's
                // distinct grid-field count.
                KeyMatches(matchedFields.size, index, key, distinctRightValues.size)
            } else {
                // Sorting is stable, so keys with equal match counts keep their list order and the
                // first listed key wins ties.
                null
            }
        }.filterNotNull().sortedWith(MatchCountComparator())
    }

    /**
     * Fill the customer/project/task hierarchy from the defaults and keep the other grid fields of the key.
     * @param entryFields Grid fields of the current key
     * @param defaultValues Default values of the timesheet
     * @param gridFields List of field IDs from the grid
     * @return Set of grid fields with defaults applied
     */
    private fun resolveDefaultValues(
        entryFields: Set<IdField>,
        defaultValues: Set<IdField>,
        gridFields: List<Int>
    ): Set<IdField> {
        // Customer, project and task get cascading default rules, and every other grid field is
        // handled by the generic loop below.
        val baseHierarchy = listOf(FieldKey.customerid.id, FieldKey.projectid.id, FieldKey.projecttaskid.id)

        // Extract current customer/project/task values; missing ones take the empty id
        var entryKey = DprFormatter.companion.defaultIndex
        // Missing hierarchy values fall back to defaultIndex, which the comparisons below treat as
        // empty.
        var curCust = entryFields.intValueOf(FieldKey.customerid.id) ?: entryKey
        var curProj = entryFields.intValueOf(FieldKey.projectid.id) ?: entryKey
        var curTask = entryFields.intValueOf(FieldKey.projecttaskid.id) ?: entryKey

        // Extract default customer/project values
        val defCust = defaultValues.intValueOf(FieldKey.customerid.id) ?: entryKey
        val defProj = defaultValues.intValueOf(FieldKey.projectid.id) ?: entryKey

        val resultValues = mutableListOf<IdField>()

        // Fill in customer/project/task hierarchy values
        if (gridFields.contains(FieldKey.customerid.id)) {
            // With defaults customer 3 and project 8, an empty key gives customer 3, then project
            // 8 because the customer now equals the default. The task is then omitted, so the
            // result is {customer=3, project=8}.
            if (curCust == entryKey && (curProj == entryKey || curProj == defProj)) {
                resultValues.add(IdField(FieldKey.customerid.id, defCust.toString()))
                curCust = defCust
            } else {
                resultValues.add(IdField(FieldKey.customerid.id, curCust.toString()))
            }
        }
        if (gridFields.contains(FieldKey.projectid.id)) {
            // Uses curCust as updated above, so a customer just taken from the defaults lets the
            // default project follow.
            if (curCust == defCust && curProj == entryKey) {
                resultValues.add(IdField(FieldKey.projectid.id, defProj.toString()))
                curProj = defProj
            } else {
                resultValues.add(IdField(FieldKey.projectid.id, curProj.toString()))
            }
        }
        if (gridFields.contains(FieldKey.projecttaskid.id)) {
            // The task is kept unless customer and project both equal the defaults and the task is
            // empty.
            if (curCust != defCust || curProj != defProj || curTask != entryKey) {
                resultValues.add(IdField(FieldKey.projecttaskid.id, curTask.toString()))
            }
        }

        // Add non-hierarchy grid fields, leaving out empty ones that have a default
        entryFields.map { it.fieldId }.filter { !baseHierarchy.contains(it) }.forEach { field ->
            val tValue = entryFields.stringValueOf(field)
            if (gridFields.contains(field)) {
                val dValue = defaultValues.stringValueOf(field)
                // An empty value, or one equal to the defaultIndex string, is dropped only when
                // the timesheet has a non-empty default for that field.
                if ((tValue == "" || tValue == entryKey.toString()) && dValue != "") {
                    // Left out, a default exists
                } else {
                    // Use current value
                    resultValues.add(IdField(field, entryFields.stringValueOf(field)))
                }
            }
        }

        // Converting to a set removes repeated equal fields, and fields not in gridFields are
        // never added.
        return resultValues.toSet()
    }


    private fun buildTimeCards(timesheet: Timesheet, timeCardKeys: List<DprKeyMatch>): List<TimeCard> {
        // An empty key list returns early, which keeps the index pairing in filterTimeCards
        // consistent.
        if (timeCardKeys.isEmpty()) return emptyList()

        // Build time cards from grouped data
        val timeCardData = timeCardKeys
            .map { it.key }
            .map { it.fieldsFor(EntityCode.timesheet) }
            .zip(timeCardKeys.map { it.timeEntries })

        return timeCardData.map { (fields, entries) ->
            TimeCard(0, timesheet.timesheetid).apply {
                // Only the key fields that fieldsFor keeps for the timesheet entity are set on the
                // card.
                properties.setFields(fields)
                setPropertyValues(fields)
                this.timeEntries = entries
                // Each card takes its status from the timesheet's status code, with "O" used when
                // the code is null.
                status = StatusFlag.fromCode(timesheet.status ?: "O")
            }
        }
    }

    /**
     * Cards that have entries and a jobcode above 0 act as references for discarding duplicate
     * empty cards.
     */
    private fun removeEmptyJobcodeCards(timeCards: List<TimeCard>): List<TimeCard> {
        // Find non-empty jobcode time cards
        val nonEmptyJobcodeCards = timeCards.filter { timeCard ->
            timeCard.hasTimeEntries && 
            timeCard.properties.fields.any { it.fieldId == FieldKey.jobcodeid.id && (it.unwrappedValue as Int? ?: 0) > 0 }
        }

        // If no non-empty jobcode cards found, return original list
        if (nonEmptyJobcodeCards.isEmpty()) {
            // Without such reference cards, nothing is removed, and empty cards survive.
            return timeCards
        }

        // Filter out cards without time entries whose fields and jobcode match a non-empty jobcode card
        return timeCards.filterNot { emptyCard ->
            if (emptyCard.hasTimeEntries) return@filterNot false
            // The first jobcode field is removed before comparing, so the cards must match on all
            // their other exported fields.
            val emptyFields = emptyCard.properties.exportFields(true).toMutableList()
            val emptyJobcode = emptyCard.properties.getInteger(FieldKey.jobcodeid)
            emptyFields.indexOfFirst { it.fieldId == FieldKey.jobcodeid.id }.takeIf { it >= 0 }?.let {
                emptyFields.removeAt(it)
            }

            nonEmptyJobcodeCards.any { nonEmptyCard ->
                val nonEmptyFields = nonEmptyCard.properties.exportFields(true).toMutableList()
                val nonEmptyJobcode = nonEmptyCard.properties.getInteger(FieldKey.jobcodeid)
                nonEmptyFields.indexOfFirst { it.fieldId == FieldKey.jobcodeid.id }.takeIf { it >= 0 }?.let {
                    nonEmptyFields.removeAt(it)
                }
                val commonFields = FieldContainer(nonEmptyFields).hasSameFields(FieldContainer(emptyFields))

                // An empty card is discarded only when its remaining fields match a reference card
                // and both jobcodes are non-null and equal.
                commonFields && emptyJobcode != null && nonEmptyJobcode != null && emptyJobcode == nonEmptyJobcode
            }
        }
    }

    private class FieldIdComparator : Comparator<IdField> {
        /**
         * Sorts by ascending field id so that grouping keys compare equal regardless of insertion
         * order.
         */
        override fun compare(o1: IdField, o2: IdField): Int = o1.fieldId.compareTo(o2.fieldId)
    }

    private class FieldMatchComparator(private val gridFieldIds: List<Int>) : Comparator<TimeEntry> {
        /**
         * Counts distinct grid-field ids per entry; this ordering decides which entries claim keys
         * first.
         */
        override fun compare(a: TimeEntry, b: TimeEntry): Int =
            a.getValuesByIds(gridFieldIds).distinctById().size.compareTo(b.getValuesByIds(gridFieldIds).distinctById().size)
    }

    private class MatchCountComparator : Comparator<KeyMatches> {
        /**
         * The arguments are reversed, so keys with more matched fields sort first.
         */
        override fun compare(a: KeyMatches, b: KeyMatches): Int =
            b.matchedFields.compareTo(a.matchedFields)
    }

}
