package app.sync3

import app.attachment.AppPreferences
import app.attachment.NotificationCenter
import app.core.TimesheetStatus
import app.customfield.CustomFieldKind
import app.entity.fields.AttachmentApi
import app.entity.xml.EntityResults
import app.entity.xml.ParsedEntity
import app.forms.AttachmentDao
import app.forms.EntityDataSource
import app.forms.EntityRepository2
import app.forms.ItemHolder
import app.forms.Labeler
import app.forms.PreferenceStore
import app.forms.ProjectDao
import app.forms.RateLookup
import app.forms.SyncApi
import app.forms.TimesheetDao
import app.forms.TimesheetRepository
import app.jobs.SyncScope
import app.model.EntityCode
import app.model2.CustomFieldValueSyncRow
import app.model2.PermissionFlag
import app.network.request.ReadRequestBuilder.XmlAttribute
import app.network.request.XmlRequestBuilder
import app.network.request.execute
import app.notify.SyncController
import app.rest.ResponseFactory
import app.sync.SyncHandler
import app.util.dateOnly
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.db.HistoryNotesDb
import com.oracle.openair.mobile.EntityType
import java.util.ArrayList
import java.util.Date
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel

// Builds and runs the sync requests for projects, tasks, custom fields,
// customers, envelopes and timesheets.
class SyncManager : SyncApi {

    companion object

    lateinit var delegate: SyncController

    private lateinit var scope: CoroutineScope
  
    // Company settings cached by initPolicyFlags()
    private var filterTasks = false
    private var filterBookedTasks = false
    private var clearLocalState = false

    lateinit var featureFlags: TimesheetStatus
    lateinit var clientContext: Labeler
    lateinit var applicationRepository: PreferenceStore
    lateinit var settingsRepository: EntityDataSource
    lateinit var customFieldRepository: EntityRepository2
    lateinit var formRepository: TimesheetRepository
    lateinit var userRepository: ProjectDao
    lateinit var cptRepository: TimesheetDao
    lateinit var attachmentUseCase: AttachmentDao
    lateinit var deviceInfoUseCase: ItemHolder
    lateinit var currencyRepository: RateLookup

    /**
     * Maps each custom field value row to a sync row and stores the result for the given type.
     * Rows with a missing or non-numeric id, or a missing name, are dropped.
     */
    private fun saveCustomFieldEntities(type: EntityType, results: EntityResults) {
        val entities = results.getEntities(EntityType.customFieldValue) ?: return
        val list = entities.map {
            val id = (it.data["id"] ?: "").toIntOrNull() ?: return@map null
            val name = it.data["name"] ?: return@map null
            val value = it.data["value"]
            // A null or empty value is dropped unless the named field exists for this type and is
            // a checkbox. In that case it is stored as "0", so a cleared checkbox still overwrites
            // the earlier local value.
            if (value.isNullOrEmpty()) {
                // An empty value is only kept for checkbox fields, stored as unchecked
                val field = customFieldRepository.findByName(name, type) ?: return@map null
                if (field.kind == CustomFieldKind.check) {
                    return@map CustomFieldValueSyncRow(id, name, "0")
                }
            } else {
                return@map CustomFieldValueSyncRow(id, name, value)
            }
            null
        }.filterNotNull()
        // Called even when every row was filtered out, so storeEntities can receive an empty list.
        settingsRepository.storeEntities(type, list)
    }

    /**
     * Queues one "custom equal to" read per id, asking for every custom field name known for the
     * type. Nothing is sent when there are no ids or no known field names.
     */
    private fun queueCustomFieldValues(type: EntityType, ids: List<Int>, suffix: String) {
        if (ids.isEmpty()) {
            return
        }
        val names = customFieldRepository.listAll(type)
        if (names.isEmpty()) {
            return
        }
        // The suffix goes into the request name, so each batch and index gets its own request.
        val builder = XmlRequestBuilder("CustomFieldValues_${type.rawValue}_$suffix")
        ids.forEach {
            builder.readEntity(type).addAttribute(XmlAttribute.method, "custom equal to")
                .addAttribute(XmlAttribute.field_names, names.joinToString(","))
                .appendEntityById(type, it)
                .finish()
        }
        fetchWithDefaults(builder, null, { results, _ -> saveCustomFieldEntities(type, results) })
    }

    /**
     * Same as queueCustomFieldValues, but each read adds a "newer-than" filter with the sync-since
     * date, so only changed values come back.
     */
    private fun queueCustomFieldUpdates(type: EntityType, ids: List<Int>, id: Int) {
        if (ids.isEmpty()) {
            return
        }
        val names = customFieldRepository.listAll(type)
        if (names.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("CustomFiledValuesUpdates_${type.rawValue}_$id")
        // The date is read once before the loop, so every entity in this request is filtered
        // against the same point in time.
        val date = getSinceDate(null)
        ids.forEach {
            builder.readEntity(type).addAttribute(XmlAttribute.method, "custom equal to")
                .addAttribute(XmlAttribute.filter, "newer-than")
                .addAttribute(XmlAttribute.field_names, names.joinToString(","))
                .appendEntityById(type, it)
                .appendDate(date)
                .finish()
        }
        fetchWithDefaults(builder, null, { results, _ -> saveCustomFieldEntities(type, results) })
    }

    private suspend fun syncProjectTaskCustomFields(batch: Int, index: Int, ids: List<Int>, syncScope: SyncScope) {
        syncScope.runStep("CustomFields") {
            // The suffix becomes "<batch>)_<index>". For example, batch 2 and index 5 give "2)_5".
            // The request name is built from this exact text.
            queueCustomFieldValues(EntityType.projectTask, ids, "$batch)_$index")
        }
    }

    // Custom field keys requested for timesheets, tasks, envelopes and tickets
    private fun customFieldKeys(): List<Pair<String, String>> {
        val list = ArrayList<Pair<String, String>>()
        for (name in formRuleRepository.customFieldNames(listOf("timesheet", "task", "envelope", "ticket"))) {
            val (fieldId, fieldName) = customFieldRepository.findIdOrName(name)
            if (fieldId != null) {
                list.add("id" to fieldId.toString())
                continue
            }
            if (fieldName != null) {
                list.add("name" to fieldName)
            }
        }
        // The three project or customer keys from company settings and the notes flag are added
        // after the form fields. Each is added only if it resolves or is enabled, and duplicates
        // are not removed.
        val intersectKey = resolveCustomerKey(PermissionFlag.ta_custom_field_for_intersect_project_task_period)
        if (intersectKey != null) {
            list.add(intersectKey)
        }
        if (featureFlags.isEditable(PermissionFlag.pm_require_notes_on_ts)) {
            list.add("name" to "notes_required_on_ts")
        }
        val timesheetKey = resolveCustomerKey(PermissionFlag.ta_project_custom_field_for_timesheets)
        if (timesheetKey != null) {
            list.add(timesheetKey)
        }
        val expenseKey = resolveCustomerKey(PermissionFlag.te_project_custom_field_for_expenses)
        if (expenseKey != null) {
            list.add(expenseKey)
        }
        return list
    }

    private fun createSyncProcessor(): ResponseFactory {
        val loginData = loginDataFactory.create(AppPreferences.loginMethod)
        return AttachmentApi(clientContext, loginData, deviceInfoUseCase2, delegate, applicationRepository.token)
    }

    /**
     * When the company enables all tasks for all users, tasks are matched by projectid. Otherwise
     * every task under each id as parent is read.
     */
    private fun syncProjectTasks(projectId: Int, ids: List<Int>, suffix: String, flag: Boolean, callback: (Any) -> Unit) {
        if (ids.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("ProjectTasks_${suffix}_$projectId")
        val enableAllTasks = featureFlags.isEditable(PermissionFlag.pm_enable_all_tasks_all_users)
        // When flag is true, an empty field list is selected. When it is false, only the
        // calculated start and finish fields are selected.
        val fields = if (flag) { listOf<String>() } else { listOf("calculated_starts", "calculated_finishes") }
        ids.forEach {
            if (enableAllTasks) {
                builder.readEntity(EntityType.projectTask)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "equal to")
                    .appendEntityWithAttributes(EntityType.projectTask, mapOf("projectid" to it.toString()))
                    .build().selectFields(false, fields)
                    .end().finish()
            } else {
                builder.readEntity(EntityType.projectTask)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "all")
                    .addAttribute(XmlAttribute.parentid, it.toString())
                    .build().selectFields(false, fields)
                    .end().finish()
            }
        }
        // Results go to ProjectTaskProcessor, which wraps the caller's callback.
        runBatchWithCallback(builder, callback = ProjectTaskProcessor(callback))
    }

    /**
     * Reads each project by id. execute(false) is used here, while the customer reads call
     * execute() with no argument.
     */
    private fun queueProjectSync(projectId: Int, ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("Projects_$projectId")
        ids.forEach {
            builder.readEntity(EntityType.project)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "equal to")
                    .appendEntityById(EntityType.project, it)
                    .build().execute(false)
                    .end().finish()
        }
        runBatch(builder)
    }

    /**
     * Reads only tasks changed since the sync-since date, matched by projectid. Each read always
     * selects the calculated start and finish fields, whatever flag syncProjectTasks was given.
     */
    private fun queueProjectTaskUpdates(projectId: Int, ids: List<Int>, callback: (Any) -> Unit) {
        if (ids.isEmpty()) {
            return
        }
        val date = getSinceDate(null)
        val builder = XmlRequestBuilder("ProjectTasksUpdates_$projectId")
        ids.forEach {
            builder.readEntity(EntityType.projectTask)
                .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.filter, "newer-than")
                .appendEntityWithAttributes(EntityType.projectTask, mapOf("projectid" to it.toString()))
                .appendDate(date)
                .build().selectFields(false, listOf("calculated_starts", "calculated_finishes"))
                .end().finish()
        }
        // ProjectTaskCallback passes the raw results straight to the caller's callback and ignores
        // the handler.
        runBatchWithCallback(builder, callback = ProjectTaskCallback(callback))
    }

    private fun queueProjectUpdates(projectId: Int, ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("ProjectUpdates_$projectId")
        val date = getSinceDate(null)
        ids.forEach {
            builder.readEntity(EntityType.project)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "equal to")
                    .addAttribute(XmlAttribute.filter, "newer-than")
                    .appendEntityById(EntityType.project, it)
                    .appendDate(date)
                    .build().execute(false).end().finish()
        }
        runBatch(builder)
    }

    /**
     * enable_custom "1" asks for customer custom fields in the same read.
     */
    private fun queueCustomers(ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("Customers")
        ids.forEach {
            builder.readEntity(EntityType.customer)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "equal to")
                    .addAttribute(XmlAttribute.enable_custom, "1")
                    .appendEntityById(EntityType.customer, it)
                    .build().execute().end().finish()
        }
        runBatch(builder)
    }

    /**
     * Incremental version of queueCustomers. Each read uses one sync-since date taken before the
     * loop.
     */
    private fun queueCustomerUpdates(ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("CustomerUpdates")
        val date = getSinceDate(null)
        ids.forEach {
            builder.readEntity(EntityType.customer)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "equal to")
                    .addAttribute(XmlAttribute.filter, "newer-than")
                    .appendEntityById(EntityType.customer, it)
                    .appendDate(date)
                    .build().execute().end().finish()
        }
        runBatch(builder)
    }

    // MARK: - Timesheets
    private fun syncTimesheetHistory(callback: (Any) -> Unit) {
        // Skipped when time allocation is off.
        if (!AppPreferences.isTimeAllocationEnabled()) {
            return
        }
        val calcHoursValue = "1"
        val enableCustomValue = "1"
        // Three reads share one since-date taken from the timesheet entity code. Rejected and
        // submitted reads are capped at 100 rows and approved at 10, each newest first by start
        // date.
        val date = getSinceDate(EntityCode.timesheet)
        val builder1 = XmlRequestBuilder("Timesheet-SAR")
        val builder =
                builder1.readEntity(EntityType.timeSheet).addAttribute(XmlAttribute.method, "newer than")
                    .addAttribute(XmlAttribute.limit, "100")
                    .addAttribute(XmlAttribute.filter, "rejected-timesheets,current-user")
                    .addAttribute(XmlAttribute.order, "starts,desc")
                    .addAttribute(XmlAttribute.calculate_hours, calcHoursValue)
                    .addAttribute(XmlAttribute.enable_custom, enableCustomValue)
                    .appendDate(date)
                    .build().execute().end().finish()
                    .readEntity(EntityType.timeSheet).addAttribute(XmlAttribute.method, "newer than")
                    .addAttribute(XmlAttribute.limit, "100")
                    .addAttribute(XmlAttribute.filter, "submitted-timesheets,current-user")
                    .addAttribute(XmlAttribute.order, "starts,desc")
                    .addAttribute(XmlAttribute.calculate_hours, calcHoursValue)
                    .addAttribute(XmlAttribute.enable_custom, enableCustomValue)
                    .appendDate(date)
                    .build().execute().end().finish()
                    .readEntity(EntityType.timeSheet).addAttribute(XmlAttribute.method, "newer than")
                    .addAttribute(XmlAttribute.limit, "10")
                    .addAttribute(XmlAttribute.filter, "approved-timesheets,current-user")
                    .addAttribute(XmlAttribute.order, "starts,desc")
                    .addAttribute(XmlAttribute.calculate_hours, calcHoursValue)
                    .addAttribute(XmlAttribute.enable_custom, enableCustomValue)
                    .appendDate(date)
                    .build().execute().end().finish()
        runBatchWithCallback(builder, callback = TimeSheetCallback(callback))
    }

    /**
     * Reads receipts for rejected, submitted and approved envelopes of the current user since the
     * envelope sync date, newest first.
     */
    private fun syncTicketEnvelopes() {
        if (!AppPreferences.isTimeEntryEnabled()) {
            return
        }
        val date = getSinceDate(EntityCode.envelope)
        val builder = XmlRequestBuilder("Tickets-Envelope-SAR")
        runBatch(
            builder.readNewerThanByFilter(EntityType.receipt, date, "rejected-envelopes,current-user", "date,desc")
                .readNewerThanByFilter(EntityType.receipt, date, "submitted-envelopes,current-user", "date,desc")
                .readNewerThanByFilter(EntityType.receipt, date, "approved-envelopes,current-user", "date,desc")
        )
    }

    /**
     * The same three envelope states are read as in syncTimesheetHistory, with the same caps: 100
     * rejected, 100 submitted and 10 approved.
     */
    private fun syncEnvelopes(callback: (Any) -> Unit) {
        if (!AppPreferences.isTimeEntryEnabled()) {
            return
        }
        val date = getSinceDate(EntityCode.envelope)
        val builder = XmlRequestBuilder("Envelope-SAR")
        runBatchWithCallback(
            builder.readNewerThanFiltered(EntityType.envelope, date, "rejected-envelopes,current-user", 100, "date,desc")
                .readNewerThanFiltered(EntityType.envelope, date, "submitted-envelopes,current-user", 100, "date,desc")
                .readNewerThanFiltered(EntityType.envelope, date, "approved-envelopes,current-user", 10, "date,desc"),
            callback = EnvelopeCallback(callback)
        )
    }

    private fun syncEnvelopeDeleted() {
        // Deletions are fetched only when there is no pending sync. Applying server deletions
        // while local changes wait to upload could remove rows those changes still refer to.
        if (AppPreferences.isTimeEntryEnabled() && !hasSyncPending()) {
            val date = getSinceDate(EntityCode.envelope)
            val builder = XmlRequestBuilder("Envelope_Ticket-Deleted")
            runBatch(
                builder.readDeletedSince(EntityType.envelope, date)
                    .readDeletedSince(EntityType.receipt, date)
            )
        }
    }

    /**
     * Marks the app offline before cancelling the scope, then resets notifications.
     */
    private fun logout() {
        OpenAirApplication.instance().synchronizationRepository.setOnline(false)
        scope.cancel()
        NotificationCenter.reset()
    }

    /**
     * Passes a non-empty "date" through HistoryNotesDb's date property, so it is stored in
     * whatever form that setter produces. A missing or empty date is left as it is.
     */
    private fun normalizeDate(map: MutableMap<String, String>) {
        val date = map["date"]
        if (!date.isNullOrEmpty()) {
            val note = HistoryNotesDb()
            note.date = date
            map["date"] = note.date
        }
    }

    /**
     * Caches company settings in fields so later steps do not query them again. Call this again
     * after the settings change.
     */
    private fun initPolicyFlags() {
        filterBookedTasks = needsBookedTaskFilter()
        filterTasks = needsTaskFilter()
        clearLocalState = featureFlags.isEditable(PermissionFlag.te_enable_project_expense_policies)
    }

    private fun syncCurrencyRates() {
        if (!AppPreferences.isTimeEntryEnabled()) {
            return
        }
        // Skipped when the currency repository reports today, taken as a date only, as closed.
        if (this.currencyRepository.isClosed(Date().dateOnly())) {
            return
        }
        // The title is sent as base_currency and is also handed to BaseSymbolPutter for the
        // processed read.
        val symbol = this.readCompanyUseCase.title
        val builder = XmlRequestBuilder("CurrencyRates")
        // Precision "20" requests rates to 20 digits, and only rates dated today are requested.
        val build = builder.readEntity(EntityType.currencyRate)
                .addAttribute(XmlAttribute.method, "all")
                .addAttribute(XmlAttribute.filter, "date-equal-to")
                .addAttribute(XmlAttribute.field, "date")
                .addAttribute(XmlAttribute.base_currency, symbol)
                .addAttribute(XmlAttribute.precision, "20")
                .appendDate(Date().dateOnly())
                .build().execute().end().finish()
                .readProcessed(EntityType.currencyRate, BaseSymbolPutter(symbol))
        // Besides the rates, a currency list is built from each rate's csymbol and cname. Rates
        // missing either value are skipped.
        runBatchWithCallback(build, true) { results, handler ->
            val entities = results.getEntities(EntityType.currencyRate) ?: return@runBatchWithCallback
            val list = entities.map {
                val csymbol = it.data["csymbol"] ?: return@map null
                val cname = it.data["cname"] ?: return@map null
                ParsedEntity(mapOf("csymbol" to csymbol, "cname" to cname))
            }.filterNotNull()
            val parsedEntities = mapOf(EntityType.currency to list)
            handler.sync(parsedEntities, perfLoggerFactory.createLogger("Currency"))
        }
    }

    private inner class ProjectTaskCallback(val callback: (Any) -> Unit) : (EntityResults, SyncHandler) -> Unit {

        override fun invoke(results: EntityResults, handler: SyncHandler) {
            callback(results)
        }
    }
}
