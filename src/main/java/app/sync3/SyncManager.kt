/*
 * Drives an XML-based sync of this app's data with the server. Each method builds one
 * XmlRequestBuilder batch of reads, writes or deletes and hands it to runBatch,
 * runBatchWithCallback or callInMemory, and all three end in callAndProcess. callAndProcess sends
 * the batch through an ActionHandler, parses the answer with EntityResponseParser, gives the
 * parsed entities to a SyncHandler, and then gives them to the caller's callback. Failures are
 * recorded in the SyncController counter, so the SyncApi overrides run their steps inside a
 * launcher and report success as counter == 0. hasSyncPending() switches between full reads and
 * reads of what changed since getSinceDate().
 */
package app.sync3

import app.model.EntityCode
import app.sync2.SyncStep as BookingEvent
import app.sync.SyncHandler
import kotlin.jvm.internal.Ref.ObjectRef
import app.model2.PermissionFlag
import app.model2.StatusFlag
import app.entity.xml.EntityResults
import sync.SerialSyncLauncher as SyncScope
import sync.ParallelSyncLauncher as SyncSession
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import app.forms.TimesheetDao
import app.core.ColumnSpec
import app.forms.EntityDataSource
import app.core.EntityListView
import app.core.HeaderFormatter
import app.data.contracts.MediaStore2
import app.core.RecordSource
import app.timesheet.SettingsRepositoryDelegate
import app.forms.EntityRepository2
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import app.notify.SyncController
import app.sync.mobile.EntitySyncHelper
import app.entity.xml.EntityResponseParser as ResponseProcessor
import app.forms.RateLookup
import app.forms.AttachmentDao
import app.core.EntityLocalizer
import app.forms.FormRepository
import app.forms.ItemHolder
import app.core.LabelProvider
import app.logging.LoggerFactory
import app.forms.PreferenceStore
import app.forms.ProjectDao
import app.entity.fields.ResponseMapper
import app.core.ShareUrlManager
import app.forms.SummaryProvider
import app.forms.SyncApi
import app.forms.TimesheetRepository
import app.network.request.ReadRequestBuilder.XmlAttribute as Attribute
import app.network.request.XmlRequestBuilder
import app.network.request.XmlSerializable
import app.model2.Reducer
import sync.SerialSyncLauncher
import android.util.Log
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import app.model2.ApiError
import app.model2.ResultCode
import app.model2.Submit
import app.attachment.AppPreferences
import app.entity.xml.ParsedEntity as Record
import app.network.request.CompactRequestBuilder as CompactQuery
import app.network.request.XmlRequestBuilder as EntityQuery
import app.forms.ActionHandler
import app.rest.ResponseUtilsKt
import app.rest.RestResponse
import app.forms.Labeler
import app.util.StringUtilsKt
import app.entity.xml.ParsedEntity
import app.injection.XmlApiClient
import app.model2.ActionType
import app.model2.LoginData
import app.network.request.AttachmentControllerInjector
import app.network.request.EnvelopeRequestBuilder
import app.network.request.PreferencesRequestBuilder
import app.network.request.ReadRequestBuilder
import app.network.request.ReceiptRequestBuilder
import app.network.request.TimeEntryRequestBuilder
import app.network.request.TimesheetRequestBuilder
import app.sync.SqlSyncHandler
import app.sync2.EntityToResyncAfterError
import app.timesheet.SarResult
import app.util.DateUtils
import java.util.Date
import org.json.JSONException
import app.attachment.NotificationCenter
import app.core.TimesheetStatus
import model2.CustomFieldKind
import app.entity.fields.AttachmentApi
import app.model2.CustomFieldValueSyncRow
import app.network.request.ReadRequestBuilder.XmlAttribute
import com.oracle.openair.android.db.HistoryNotesDb
import java.util.ArrayList
import kotlinx.coroutines.cancel
import app.model2.SessionData
import kotlinx.coroutines.CoroutineScope as K_2
import J6.L_2
import app.form.FormResultEntity
import app.entity.xml.EntityResponseParser
import app.envelope.Envelope
import kotlinx.coroutines.sync.Mutex
import java.io.IOException
import javax.inject.Inject
import app.util.LogTag as LogTagUtil
import com.oracle.openair.android.model.timesheet.Timesheet
import app.envelope.Ticket
import app.model2.OwnerType
import kotlinx.coroutines.launch
import kotlinx.coroutines.yield
import timeentry.TimeEntry

class SyncManager : SyncApi {

    /**
     * Loads the approval data in two serial blocks. The first block loads envelopes waiting for
     * approval and captures two id lists from its completion. The second block passes those lists
     * to syncEnvelopeTicketsToApprove. The second block reads the locals that the first block's
     * callback wrote, so the two blocks must keep this order. Nothing runs when
     * te_enable_approval_on_mobile is not editable.
     */
    private suspend fun SyncScope.approvalFlow(
        shouldTrigger: Boolean
    ) {
        if (featureFlags.isEditable(PermissionFlag.te_enable_approval_on_mobile)) {
            var approveItems: List<Int> = emptyList()
            var requestedItems: List<Int> = emptyList()

            runSerialUntagged {
                syncEnvelopesToApprove { items, requested -> approveItems = items; requestedItems = requested }
                if (shouldTrigger) {
                    // The progress step is attached only when shouldTrigger is set, after the
                    // block's request has been issued.
                    syncController.attachEntity(BookingEvent.toApproveEnvelopes)
                }
            }
            runSerialUntagged {
                syncEnvelopeTicketsToApprove(requestedItems, approveItems)
                if (shouldTrigger) {
                    syncController.attachEntity(BookingEvent.toApproveTickets)
                }
            }
        }
    }

    /**
     * Takes the "id" of each row and drops rows whose id is missing or not an integer. The
     * remaining ids are queued as project reads under batch 0. Example: rows with ids "12", "x"
     * and none give listOf(12).
     */
    private suspend fun SyncSession.syncPendingItems(
        ts: ObjectRef<List<Map<String, String?>>>
    ) {
        queueProjectSync(0, ts.element.mapNotNull { it["id"]?.toIntOrNull() })
    }

    /**
     * Requests headers for the attachment references that requestAllMissingAttachments collects.
     * When shouldTrigger is set, it then attaches the missingAttachmentHeaders step.
     */
    private suspend fun SyncSession.refreshMissingAttachments(shouldTrigger: Boolean) {
        requestAllMissingAttachments()
        if (shouldTrigger) {
            syncController.attachEntity(BookingEvent.missingAttachmentHeaders)
        }
    }

    // The refs are shared with the caller, which reads them after this flow has run
    private suspend fun SyncSession.envelopeOpenFlow(
        entityCode: EntityCode,
        dateRef: ObjectRef<String>,
        timezoneRef: ObjectRef<String>,
        enabledModule: ObjectRef<Map<String, String?>>
    ) {
        // Only the envelope code asks for server time. Date and TimeZone are written into the refs
        // through toString(), so a null value becomes the text "null". When the answer holds no
        // time, the refs keep what they had.
        if (entityCode == EntityCode.envelope) {
            runParallel {
                syncServerTime { date, timezone ->
                    dateRef.element = date.toString()
                    timezoneRef.element = timezone.toString()
                }
            }
        }

        // Flags and modules are loaded for every entity code, in their own parallel part after the
        // optional server-time part.
        runParallel {
            loadFlagsAndModules()
        }
    }

    /**
     * Reads envelopes and receipts deleted since the envelope since-date. syncEnvelopeDeleted
     * skips this while a full sync is pending.
     */
    private suspend fun SyncScope.resetTickets() {
        syncEnvelopeDeleted()
    }

    private suspend fun SyncScope.openTicketsLoader(
        statusFlag: StatusFlag,
        shouldTrigger: Boolean
    ) {
        // Only the All and Open statuses load anything; any other StatusFlag returns without a
        // request. Open envelopes are read first and directly. After that, one serial step runs
        // deletions and open receipts as two parallel parts.
        if (statusFlag in listOf(
                StatusFlag.All,
                StatusFlag.Open)
        ) {
            var subscribedProviders: List<Record> = emptyList()
            requestOpenEnvelopes { list -> subscribedProviders = list }

            if (shouldTrigger) {
                syncController.attachEntity(BookingEvent.openEnvelopes)
            }

            // Deleted envelopes and receipts, and the receipts of open envelopes, share this
            // serial step as two parallel parts. Both start after the open-envelope request has
            // returned.
            runSerialUntagged {
                it.runParallel {
                    syncEnvelopeDeleted()
                    if (shouldTrigger) {
                        syncController.attachEntity(BookingEvent.openTickets)
                    }
                }

                it.runParallel {
                    requestOpenEnvelopeTickets()
                }
            }
        }
    }


    /**
     * Reads rejected, submitted and approved envelopes, then their receipts, in two parallel parts
     * of the session. The envelope callback is an empty lambda, so those rows are only stored.
     */
    private suspend fun SyncSession.sarTicketsFlow(
        shouldTrigger: Boolean,
        subscribedProviders: ObjectRef<List<Map<String, String?>>>
    ) {
        runParallel {
            syncEnvelopes {}
            if (shouldTrigger) {
                syncController.attachEntity(BookingEvent.sarTickets)
            }
        }
        
        runParallel {
            syncTicketEnvelopes()
        }
    }
    
    /**
     * Used as the callback of syncExpenseItems. Once that batch has been processed and stored, it
     * stops the sync controller and ignores the results and the handler.
     */
    private open inner class DialogDismissHandler {
        fun onDismiss(entityResults: EntityResults, syncHandler: SyncHandler) {
            syncController.stop()
        }
    }
    
    /**
     * Sets te_include to "1" on each parsed item by writing into the same map it returns.
     * syncExpenseItems applies it to every item read.
     */
    private object IncludeFlagMapper {
        fun markIncluded(parsedItem: MutableMap<String, String>): Map<String, String> {
            parsedItem["te_include"] = "1"
            return parsedItem
        }
    }

    /**
     * These lateinit fields are filled by appComponent in init, and the getters further down
     * expose each of them under other names. If appComponent is null, inject is skipped, and
     * reading any of these fields throws UninitializedPropertyAccessException.
     */
    lateinit var database: SyncController
    lateinit var cacheUseCase: EntityDataSource
    lateinit var userRepository: ProjectDao
    lateinit var approvalUseCase: FormRepository
    lateinit var constantsUseCase: ColumnSpec
    lateinit var apiClient: PreferenceStore
    lateinit var apiClient2: RecordSource
    lateinit var errorReporter: ShareUrlManager
    lateinit var companyRepository: SummaryProvider
    lateinit var formatter: EntityLocalizer
    lateinit var attachments: LoggerFactory
    lateinit var formRepository: TimesheetRepository
    lateinit var attachmentUseCase: AttachmentDao
    lateinit var lookupUseCase: EntityListView
    lateinit var historyRepository: LabelProvider
    lateinit var deviceInfoUseCase: ItemHolder
    lateinit var bookingRepository: HeaderFormatter
    lateinit var bookingRepository2: RateLookup
    lateinit var cptRepository: TimesheetDao
    lateinit var loginDataFactory: Reducer
    lateinit var approvalRepository: EntityRepository2
    lateinit var dependencyRepo: ResponseMapper
    lateinit var approvalRepo: MediaStore2
    lateinit var envelopeCache: app.core.SyncController
    lateinit var settings: app.core.TimesheetStatus
    lateinit var attachmentRepository: SettingsRepositoryDelegate

    /**
     * Gives id extraction from parsed results (getIdsForEntity, getFilteredIds) to the approval,
     * expense policy and custom field methods.
     */
    internal val syncHelper: EntitySyncHelper.Companion = EntitySyncHelper.Companion
    /**
     * Read by fetchProjectTaskBookings. While this is false, bookings are read in full and ordered
     * by id, paged by offset and count.
     */
    private var bookingFullSync = false
    private var hasPendingSubmitsFlag = false
    private var clearLocalStateFlag = false

    /**
     * Runs once per instance, before any method can use the injected fields.
     */
    init {
        OpenAirApplication.appComponent?.inject(this)
    }

    /**
     * SupervisorJob keeps one failed child from cancelling the others. Every launcher and launch
     * in this class uses this scope. logout() cancels it, after which scope.launch starts only
     * cancelled jobs.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object

    internal fun syncFormPermissions() {
        // Form permissions are fetched for the forms listed, the new-receipt form's among them;
        // any other form is left out of this request.
        runBatch(
            XmlRequestBuilder("FormPermissions")
                .readByIds(
                    EntityType.formPermissionField, "form_name",
                    listOf(
                        FormName.newTicket.formCode(), FormName.editTicket.formCode(), FormName.editEnvelope.formCode(), FormName.newTimesheet.formCode(),
                        FormName.editTimesheet.formCode(), FormName.submit_timesheet.formCode(), FormName.submit_envelope.formCode()
                    )
                )
        )
    }

    /**
     * Builds one request in three parts. The first is a compact read of every receipt waiting for
     * my approval. The second is a read keyed on envelopeid for knownReceiptIds. The third is one
     * read per envelope id for its waiting receipts newer than the envelope since-date, with
     * custom fields. The ids of the compact answer are then passed to deleteLocalEntities as
     * deleted receipt rows.
     */
    internal fun syncEnvelopeTicketsToApprove(envelopeIds: List<Int>, knownReceiptIds: List<Int>) {
        if (AppPreferences.INSTANCE.isTimeEntryEnabled() && featureFlags.isEditable(PermissionFlag.te_enable_approval_on_mobile)) {
            val date = getSinceDate(EntityCode.envelope)
            val receipt = EntityType.receipt
            val request = XmlRequestBuilder("Envelope_Ticket-ToApprove").readEntity(receipt)
                .addAttribute(Attribute.method, "all").addAttribute(Attribute.filter, "waiting-my-approval")
                .addAttribute(Attribute.format, "compact").finish()
                .readByParentIds(receipt, knownReceiptIds, "envelopeid", "waiting-my-approval", true)
            // Each envelope id adds its own read node to the same builder, so the request grows
            // with the list. An empty list leaves only the first two reads.
            for (envelopeId in envelopeIds) {
                val receiptType = EntityType.receipt
                request.readEntity(receiptType).addAttribute(Attribute.method, "equal to")
                    .addAttribute(Attribute.filter, "waiting-my-approval,newer-than").addAttribute(Attribute.enable_custom, "1")
                    .appendEntityWithAttributes(receiptType, mapOf("envelopeid" to envelopeId.toString())).appendDate(date).build()
                    .addReturnFields().endRead().finish()
            }
            // This callback runs only when callAndProcess returned Processed, after the SQL
            // handler has stored the answer.
            runBatchWithCallback(request) { processor, _ ->
                val results = processor.parsedEntities
                deleteLocalEntities(compactIds(results), EntityType.receipt, "Envelope_Ticket-ToApprove-Delete")
            }
        }
    }

    /**
     * Uses the same call path as the stored batches, but its handler's sync returns true without
     * using the entities, so the answer reaches only the callback. results goes to the
     * EntityResponseParser as its field map. limit becomes parseTimeoutSec, which falls back to
     * 120. options replaces the stored login data.
     */
    internal fun callInMemory(
        request: XmlRequestBuilder,
        results: Map<EntityType, List<String>>?,
        callback: (ResponseProcessor, SyncHandler) -> Unit,
        limit: Int? = null,
        options: LoginData? = null
    ): ResultCode {
        return callAndProcess(request, SyncHandler { _, _ -> true }, results, callback, limit, options)
    }

    /**
     * Mirrors the envelope version for time entries. It sends a compact read of waiting time
     * entries and a read keyed on timesheetid. It then adds one history read per timesheet, whose
     * date fields go through normalizeDate. Only the compact ids are used afterwards, as deleted
     * time entry rows.
     */
    internal fun syncTimesheetTasksToApprove(timesheetIds: List<Int>) {
        if (AppPreferences.INSTANCE.isTimeAllocationEnabled() && featureFlags.isEditable(PermissionFlag.ta_enable_approval_on_mobile)) {
            val timeEntry = EntityType.timeEntry
            val request = XmlRequestBuilder("Timesheet_Task-ToApprove").readEntity(timeEntry)
                .addAttribute(Attribute.method, "all").addAttribute(Attribute.filter, "waiting-my-approval")
                .addAttribute(Attribute.format, "compact").finish()
                .readByParentIds(timeEntry, timesheetIds, "timesheetid", "waiting-my-approval", true)
            for (timesheetId in timesheetIds) {
                val history = EntityType.history
                request.readEntity(history).addAttribute(Attribute.method, "equal to").appendEntityById(EntityType.timeSheet, timesheetId).finish()
                    .transformResult(history) { parsedHistoryNote ->
                        normalizeDate(parsedHistoryNote)
                        parsedHistoryNote
                    }
            }
            runBatchWithCallback(request) { processor, _ ->
                val results = processor.parsedEntities
                deleteLocalEntities(compactIds(results), EntityType.timeEntry, "Timesheet_Task-ToApprove-Delete")
            }
        }
    }

    /**
     * The first read returns the compact id list of all timesheets waiting for my approval. The
     * second read fetches up to 100 of them newer than the timesheet since-date, newest start
     * first, with hours and custom fields, and passes each row through addTimesheetWaiting. The
     * callback deletes local timesheets by the compact ids and hands onLoaded the ids of the full
     * rows.
     */
    internal fun syncTimesheetsToApprove(onLoaded: (List<Int>) -> Unit) {
        if (AppPreferences.INSTANCE.isTimeAllocationEnabled() && featureFlags.isEditable(PermissionFlag.ta_enable_approval_on_mobile)) {
            val date = getSinceDate(EntityCode.timesheet)
            val timeSheet = EntityType.timeSheet
            val method = Attribute.method
            val filter = Attribute.filter
            runBatchWithCallback(
                XmlRequestBuilder("Timesheet-ToApprove").readEntity(timeSheet).addAttribute(method, "all")
                    .addAttribute(filter, "waiting-my-approval").addAttribute(Attribute.format, "compact").finish().readEntity(timeSheet)
                    .addAttribute(method, "newer than").addAttribute(Attribute.limit, "100").addAttribute(filter, "waiting-my-approval")
                    .addAttribute(Attribute.order, "starts,desc").addAttribute(Attribute.calculate_hours, "1")
                    .addAttribute(Attribute.enable_custom, "1").appendDate(date).build().addReturnFields().endRead().finish()
                    .transformResult(timeSheet, ::addTimesheetWaiting)
            ) { processor, _ ->
                val results = processor.parsedEntities
                val timeSheetType = EntityType.timeSheet
                deleteLocalEntities(compactIds(results), timeSheetType, "Timesheet-ToApprove-Delete")
                onLoaded(syncHelper.getIdsForEntity(timeSheetType, results))
            }
        }
    }

    internal suspend fun runSync(
        launcher: SerialSyncLauncher,
        syncMode: StatusFlag,
        isFullSync: Boolean,
        onItemsUpdated: ((Any?) -> Unit)? = null,
        onItemsRemoved: ((Any?) -> Unit)? = null
    ) {
        // The timesheet blocks fill the open and the submitted/approved/rejected timesheet rows;
        // the callbacks run after them, each with the rows it was given.
        val openTimesheets = ObjectRef<Any?>().apply { element = emptyList<Any?>() }
        val sarTimesheets = ObjectRef<Any?>().apply { element = emptyList<Any?>() }
        // ApprovalBlocksCoroutine is given both refs. The untagged step below reads them
        // afterwards, so it must stay after this runSerial.
        launcher.runSerial("TimesheetBlocks", ApprovalBlocksCoroutine(syncMode, this, isFullSync, openTimesheets, sarTimesheets))
        launcher.runSerialUntagged {
            onItemsUpdated?.invoke(openTimesheets.element)
            onItemsRemoved?.invoke(sarTimesheets.element)
        }
    }

    /**
     * The envelope blocks: open envelopes with their receipts and history, submitted, approved and
     * rejected ones, those waiting for my approval, deletions and attachment headers.
     */
    internal suspend fun loadEnvelopeData(launcher: SerialSyncLauncher, shouldTrigger: Boolean) {
        launcher.runSerial("OpenTicketsBlock") { it.runParallel(OpenTicketsFlow(this, shouldTrigger)) }
        launcher.runSerial("SARTicketsBlock") { it.runParallel(SarTicketsFlow(this, shouldTrigger)) }
        // Both to-approve blocks get the same toApprove ref, created empty here, and run one after
        // the other. Without te_enable_approval_on_mobile neither block is added.
        if (featureFlags.isEditable(PermissionFlag.te_enable_approval_on_mobile)) {
            val toApprove = ObjectRef<List<Int>>().apply { element = emptyList() }
            launcher.runSerial("ToApproveEnvelopes", ToApproveEnvelopesAction(this, shouldTrigger, toApprove))
            launcher.runSerial("ToApproveTickets", ToApproveTicketsFlow(this, toApprove, shouldTrigger))
        }
        launcher.runSerial("DeletedEnvelopesAndTickets") { it.runParallel { it.resetTickets() } }
        // Attachment headers come last. fetchAttachments and requestDeletedAttachments run in
        // parallel, then the request for missing headers runs directly in the same step.
        launcher.runSerial("AttachmentHeaders") {
            it.runParallel { fetchAttachments() }
            it.runParallel { requestDeletedAttachments() }
            it.refreshMissingAttachments(shouldTrigger)
        }
    }

    /**
     * Reads the user's 20 most recently updated bookings, returning only customerid and projectid.
     * The answer is kept in memory, not stored, and CustomerAndProjectIdsLambda wraps onLoaded.
     */
    internal fun loadLatestBookings(onLoaded: (ClientProjectIds) -> Unit) {
        callInMemory(
            XmlRequestBuilder("callLatestBookings").readEntity(EntityType.booking).addAttribute(Attribute.method, "user")
                .addAttribute(Attribute.limit, "20").addAttribute(Attribute.order, "updated, desc").build().addReturnField("customerid")
                .addReturnField("projectid").endRead().finish(),
            null, CustomerAndProjectIdsLambda(onLoaded)
        )
    }

    /**
     * Works like loadLatestBookings but for project task assignments, returning only projectid.
     * onLoaded gets the parsed entities, which are null when the answer holds none.
     */
    internal fun loadLatestProjectTaskAssignments(onLoaded: (Any?) -> Unit) {
        callInMemory(
            XmlRequestBuilder("callLatestProjectTaskAssignments").readEntity(EntityType.projectTaskAssign)
                .addAttribute(Attribute.method, "user").addAttribute(Attribute.limit, "20").addAttribute(Attribute.order, "updated, desc")
                .build().addReturnField("projectid").endRead().finish(),
            null, { processor, _ -> onLoaded(processor.getEntities(EntityType.projectTaskAssign)) }
        )
    }

    /**
     * Needs a current user in the local database; without one, nothing is sent. The role is read
     * by id, and every flag row of the answer passes through setRoleType before it is stored.
     */
    internal fun syncUserRole() {
        val user = DbHelper.instance.getCurrentUser()
        if (user != null) {
            val roleId = user.role_id
            runBatch(XmlRequestBuilder("UserRole").readById(EntityType.role, roleId).transformResult(EntityType.flag) { it.setRoleType() })
        }
    }

    private fun callAndStore(
        request: XmlRequestBuilder,
        callback: (ResponseProcessor, SyncHandler) -> Unit
    ): ResultCode {
        return callAndProcess(
            request, SqlSyncHandler(false, DbHelper.instance, hasSyncPending()), null, callback, 10
        )
    }

    /**
     * Reads the 20 most recently updated projects under the ta, te and default module overrides,
     * with only id and customerid. Nothing is stored, and onLoaded gets the parsed projects or
     * null.
     */
    internal fun loadLatestProjects(onLoaded: (Any?) -> Unit) {
        callInMemory(
            XmlRequestBuilder("LatestProjects").readEntity(EntityType.project)
                .addAttribute(Attribute.respect_module_overrides, "ta,te,default").addAttribute(Attribute.method, "all")
                .addAttribute(Attribute.limit, "20").addAttribute(Attribute.order, "updated, desc").build().addReturnField("id")
                .addReturnField("customerid").endRead().finish(),
            null, { processor, _ -> onLoaded(processor.getEntities(EntityType.project)) }
        )
    }

    /**
     * Reads users with method all and filter waiting-my-approval, capped at 100 by readFiltered,
     * and stores them.
     */
    internal fun syncUsersWaitingForApproval() {
        runBatch(XmlRequestBuilder("UsersWaitingForMyApproval").readFiltered(EntityType.user, "all", "waiting-my-approval", 100))
    }


    /**
     * These are aliases over the injected fields. Several names point at the same object
     * (syncController and delegate both return database), so state changed through one name is
     * seen through the other.
     */
    val syncController: SyncController get() = database
    val projectDao: ProjectDao get() = userRepository
    val timesheetDao: TimesheetDao get() = cptRepository
    val attachmentDao: AttachmentDao get() = attachmentUseCase
    val summaryProvider: SummaryProvider get() = companyRepository
    val labeler: Labeler get() = clientContext
    val settingsRepositoryDelegate: SettingsRepositoryDelegate get() = attachmentRepository
    val responseMapper: ResponseMapper get() = dependencyRepo
    val headerFormatter: HeaderFormatter get() = bookingRepository
    val preferenceStore: PreferenceStore get() = apiClient
    val recordSource: RecordSource get() = apiClient2
    val rateLookup: RateLookup get() = bookingRepository2

    /**
     * Sends submit, approve or reject actions for the Submit models in one request, named
     * "<action.value>_<suffix>". The call holds syncMutex and blocks the calling thread until it
     * is done. Each answered entity that has fields becomes a SarResult through
     * extractValidationResults. onProcessed then sees the same results.
     */
    private fun callEntityList(
        action: EntityType,
        submitAction: ActionType,
        submits: List<Submit>,
        suffix: String,
        onProcessed: (ResponseProcessor, SyncHandler) -> Unit
    ): Pair<ResultCode, List<SarResult>> {
        val out = ArrayList<SarResult>()

        val query = EntityQuery("${action.value}_$suffix").addApprovals(action, submitAction, submits)
        val result: ResultCode = try {
            runBlocking {
                syncMutex.withLock {
                    val code = callAndProcess(
                        query, SqlSyncHandler(true, DbHelper.instance, hasSyncPending()),
                        mapOf(action to listOf("id", "status", "warnings", "errors")),
                        { processor, info -> out.addAll(extractValidationResults(action, processor)); onProcessed(processor, info) }
                    )
                    // The callback runs only on Processed, so on RestrictedIPError out is still
                    // empty, and each submit gets a failed SarResult with a label from the labeler
                    // here. Other failing codes return with an empty list.
                    if (code == ResultCode.RestrictedIPError) {
                        submits.forEach {
                            out.add(SarResult(it, false, labeler.getLabel(2131952225), null))
                        }
                    }
                    code
                }
            }
        } catch (e: InterruptedException) {
            // runBlocking throws InterruptedException when the blocked thread is interrupted. The
            // call then counts as GeneralError with no results.
            Log.e(LogTagUtil.tagFor(this), "An InterruptedException occurred. It means, that we launched something and it was not finished (was interrupted), most probably the caller was disposed.", e)
            e.printStackTrace()
            ResultCode.GeneralError
        }
        return Pair(result, out)
    }

    /**
     * Adds one read per view filter id, matching rules whose field (the viewFilter apiName
     * followed by "id") equals that id. An empty list sends nothing.
     */
    internal fun requestViewFilterRules(tag: Int, viewFilterIds: List<Int>) {
        if (viewFilterIds.isEmpty()) {
            return
        }
        val query = EntityQuery("viewFilterRule_$tag")
        for (viewFilterId in viewFilterIds) {
            val viewFilterRule = EntityType.viewFilterRule
            query.readEntity(viewFilterRule).addAttribute(Attribute.method, "equal to")
                .appendEntityWithAttributes(
                    viewFilterRule,
                    mapOf(EntityType.viewFilter.apiName + "id" to viewFilterId.toString())
                ).finish()
        }
        runBatch(query)
    }

    /**
     * Runs four serial steps. First it reads every task of the projects and links the tasks to
     * their projects. Then it reads the task assignments, then the projects themselves, and
     * finally attaches the missingProjectTask step. It returns true at once for an empty list;
     * otherwise it returns true when the counter is 0 after all steps.
     */
    internal suspend fun requestMissingProjectTasks(runner: SerialSyncLauncher, projectIds: List<Int>): Boolean {
        if (projectIds.isEmpty()) {
            return true
        }
        val query = EntityQuery("callMissingProjectTasks").readByIds(EntityType.projectTask, true, "projectid", projectIds)
        runner.runSerialUntagged {
            runBatchWithCallback(query, callback = { processor, _ ->
                assignTasksToProjects(projectIds, processor.parsedEntities[EntityType.projectTask].orEmpty())
            })
        }
        runner.runSerialUntagged { requestProjectTaskAssignments(projectIds) }
        runner.runSerialUntagged { requestMissingProjects(projectIds) }
        runner.runSerialUntagged { finishProjectTaskSync() }
        return syncController.counter.get() == 0
    }

    private fun requestProjectTaskAssignments(projectIds: List<Int>) {
        runBatch(EntityQuery("callMissingProjectTaskAssignments").readByIds(EntityType.projectTaskAssign, true, "projectid", projectIds))
    }

    private fun requestMissingProjects(projectIds: List<Int>) {
        queueProjectSync(0, projectIds)
    }

    private fun finishProjectTaskSync() {
        syncController.attachEntity(BookingEvent.missingProjectTask)
    }

    /**
     * Skipped when time entry is off. Otherwise it asks for the headers of every reference that
     * getAttachmentReferencesFromEntities(false) returns. The suffix is empty, so the request is
     * named MissingAttachmentHeaders.
     */
    internal fun requestAllMissingAttachments() {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }
        requestMissingAttachments(attachmentDao.getAttachmentReferencesFromEntities(false) as List<AttachmentDao.AttachmentReference>, "")
    }

    /**
     * Reads view filters by name for six form codes and gives completion the parsed filters, or an
     * empty list when the answer has none.
     */
    internal fun requestViewFilters(completion: (List<Record>) -> Unit) {
        runBatchWithCallback(
            EntityQuery("ViewFilter").readByIds(
                EntityType.viewFilter,
                "name",
                listOf(
                    FormName.editTicket.formCode(), FormName.editEnvelope.formCode(), FormName.newTimesheet.formCode(),
                    FormName.editTimesheet.formCode(), FormName.submit_timesheet.formCode(), FormName.submit_envelope.formCode()
                )
            ),
            callback = { processor, _ -> completion(processor.parsedEntities[EntityType.viewFilter].orEmpty()) }
        )
    }

    /**
     * Sends five compact reads since the envelope since-date: open, rejected, submitted and
     * approved envelopes of the current user, and envelopes waiting for my approval. completion
     * gets compactIds of the answer. With time entry off, completion gets an empty list and no
     * request is sent.
     */
    internal fun requestCompactEnvelopes(completion: (List<Int>) -> Unit) {
        if (AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            runBatchWithCallback(
                CompactQuery(getSinceDate(EntityCode.envelope), "", EntityType.envelope, "Envelope_compact")
                    .buildCompactRequest(filter = "open-envelopes,current-user", readOrder = "date,desc")
                    .buildCompactRequest(filter = "rejected-envelopes,current-user", readOrder = "date,desc")
                    .buildCompactRequest(filter = "submitted-envelopes,current-user", readOrder = "date,desc")
                    .buildCompactRequest(filter = "approved-envelopes,current-user", readOrder = "date,desc")
                    .buildCompactRequest(filter = "waiting-my-approval", readOrder = "created,desc"),
                callback = { processor, _ -> completion(compactIds(processor.parsedEntities)) }
            )
        } else {
            completion(emptyList())
        }
    }

    /**
     * Sends one read per owner, matching owner_type and ownerid and returning all fields except
     * base64_data. Each read's result goes through a mapper built from that single owner. Nothing
     * is sent with time entry off or without owners.
     */
    private fun requestMissingAttachments(owners: List<AttachmentDao.AttachmentReference>, suffix: String) {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }
        if (owners.isEmpty()) {
            return
        }
        val query = EntityQuery("MissingAttachmentHeaders$suffix")
        for (owner in owners) {
            val attachment = EntityType.attachment
            val node = query.readEntity(attachment).addAttribute(Attribute.method, "equal to")
            node.appendEntityWithAttributes(
                attachment,
                mapOf(
                    "owner_type" to owner.entity.apiName,
                    "ownerid" to owner.ownerId.toString()
                )
            ).build().addReturnFields(false, listOf("base64_data")).endRead().finish()
                .transformResult(attachment, listOf(owner).attach())
        }
        runBatch(query)
    }

    // Reads the comma separated "webIds" of the first compact record
    private fun compactIds(results: Map<EntityType, List<Record>>): List<Int> {
        // A missing compact record, a missing webIds field and non-numeric parts all yield
        // nothing. Example: "4,x,,9" splits into four parts and gives [4, 9].
        return results[EntityType.compact]?.firstOrNull()?.let { record ->
            record.data["webIds"]?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
        } ?: emptyList()
    }

    /**
     * The timesheet counterpart of requestCompactEnvelopes, enabled by time allocation. All five
     * reads order by start, descending.
     */
    internal fun requestCompactTimesheets(completion: (List<Int>) -> Unit) {
        if (AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            runBatchWithCallback(
                CompactQuery(getSinceDate(EntityCode.timesheet), "", EntityType.timeSheet, "Timesheet_compact")
                    .buildCompactRequest(filter = "open-timesheets,current-user", readOrder = "starts,desc")
                    .buildCompactRequest(filter = "rejected-timesheets,current-user", readOrder = "starts,desc")
                    .buildCompactRequest(filter = "submitted-timesheets,current-user", readOrder = "starts,desc")
                    .buildCompactRequest(filter = "approved-timesheets,current-user", readOrder = "starts,desc")
                    .buildCompactRequest(filter = "waiting-my-approval", readOrder = "starts,desc"),
                callback = { processor, _ -> completion(compactIds(processor.parsedEntities)) }
            )
        } else {
            completion(emptyList())
        }
    }

    /**
     * allFields picks the return fields: true passes an empty list to addReturnFields(false, ...),
     * false passes only calculated_starts and calculated_finishes. There is one read per task id.
     * The tag follows two underscores in the request name, e.g. "ProjectTasksMissing__3".
     */
    internal fun requestProjectTasksByIds(tag: Int, taskIds: List<Int>, allFields: Boolean) {
        if (taskIds.isEmpty()) {
            return
        }
        val selectedFields = if (allFields) emptyList() else listOf("calculated_starts", "calculated_finishes")
        val query = EntityQuery("ProjectTasksMissing__$tag")
        for (taskId in taskIds) {
            val projectTask = EntityType.projectTask
            query.readEntity(projectTask).addAttribute(Attribute.respect_module_overrides, "ta,te,default")
                .addAttribute(Attribute.method, "equal to")
                .appendEntityById(projectTask, taskId).build().addReturnFields(false, selectedFields).endRead().finish()
        }
        runBatch(query)
    }

    /**
     * Turns the REST answers of a delete into one result. If the first answer is unauthorized or a
     * 408, an error is reported and false is returned before onAccepted runs, so local rows stay.
     * Otherwise onAccepted removes the local rows first, 404 answers are dropped, any remaining
     * error is reported, and the result is whether all remaining answers succeeded.
     */
    private fun deleteItems(
        action: EntityType,
        submits: List<*>,
        responses: List<RestResponse>,
        onAccepted: () -> Unit
    ): Boolean {
        if (responses.isNotEmpty() && responses[0].isUnauthorizedError) {
            syncController.onErrorCode("", ActionHandler.OperationKind.oaDeleteList, 2)
            return false
        }

        if (responses.isNotEmpty() && responses[0].statusCode == 408) {
            syncController.onErrorCode(responses[0].errorMessage ?: "", ActionHandler.OperationKind.oaDeleteList, 408)
            return false
        }

        onAccepted()

        val filtered = ArrayList<RestResponse>()
        responses.forEach {
            // A 404 in a delete request is not treated as an error
            if (it.statusCode != 404) {
                filtered.add(it)
            }
        }

        if (ResponseUtilsKt.anyHasErrorMessage(filtered)) {
            val isBulk = submits.size > 1
            val textStr = entityLocalizer.getEntityTitle(ActionHandler.OperationKind.oaDelete, action, !isBulk)
            // When the first remaining answer has a message, only that one is shown, localized.
            // Otherwise the messages of all remaining answers are joined. Example: answers [404,
            // error with message] leave one answer, and its localized message is shown.
            val text = if (filtered[0].hasErrorMessage()) {
                filtered[0].getLocalizedErrorMessage(action, ActionHandler.OperationKind.oaDelete)
            } else {
                ResponseUtilsKt.joinErrorMessages(filtered)
            }
            syncController.onError(text, ActionHandler.OperationKind.oaDeleteList, 0, textStr)
        }

        return ResponseUtilsKt.isAllSuccessful(filtered, emptyList<Int>())
    }

    /**
     * Sends a compact read, with limit 0, of attachments deleted since the envelope since-date,
     * kept in memory. The ids are then written as deleted rows by deleteEntities, which uses them
     * as they are, while deleteLocalEntities maps them first.
     */
    internal fun requestDeletedAttachments() {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }
        val date = getSinceDate(EntityCode.envelope)
        callInMemory(
            CompactQuery(date, compactEntityType = EntityType.attachment, logName = "AttachmentHeaders-Delete")
                .buildCompactRequest(limit = 0, deleted = true),
            null,
            { processor, _ ->
                val results = processor.parsedEntities
                val ids = compactIds(results)
                deleteEntities(ids, EntityType.attachment, "AttachmentHeaders-Delete")
            }
        )
    }

    /**
     * Splits the parsed custom field definitions by their association field into project ids and
     * project task ids, and saves each list under its type.
     */
    private fun storeCustomFieldDefinitions(results: Map<EntityType, List<Record>>) {
        val mapper = syncHelper
        val customFieldDefinition = EntityType.customFieldDefinition
        val project = EntityType.project
        val projectDefinitions = mapper.getFilteredIds(customFieldDefinition, results, "association", project.apiName)
        val projectTask = EntityType.projectTask
        val taskDefinitions = mapper.getFilteredIds(customFieldDefinition, results, "association", projectTask.apiName)
        customFieldRepository.saveAll(project, projectDefinitions)
        customFieldRepository.saveAll(projectTask, taskDefinitions)
    }

    /**
     * Reads the receipts of the current user's open envelopes newer than the envelope since-date,
     * newest first, and stores them.
     */
    private fun requestOpenEnvelopeTickets() {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) return
        val sinceDate = getSinceDate(EntityCode.envelope)
        val query = EntityQuery("Tickets-Envelope-Open")
            .readNewerThan(EntityType.receipt, sinceDate, "open-envelopes,current-user", "date,desc")
        runBatch(query)
    }

    private fun isInProgress(): Boolean {
        return syncController.hasPending()
    }

    /**
     * For each project, collects the ids of records whose projectid matches and sets them as that
     * project's children. A project with no matching record is left untouched, so its children are
     * not cleared. Example: projects [1, 2] with records (projectid 1, id 10) and (projectid 1, id
     * 11) set 1 to [10, 11] and leave 2 as it was.
     */
    private fun assignTasksToProjects(projectIds: List<Int>, records: List<Record>) {
        projectIds.forEach { projectId ->
            val tasks = ArrayList<Int>()
            records.filter { it.data["projectid"]?.toIntOrNull() == projectId }.forEach {
                it.data["id"]?.toIntOrNull()?.let { id ->
                    tasks.add(id)
                }
            }
            if (tasks.isNotEmpty()) {
                timesheetRepository.setChildren(projectId, tasks)
            }
        }
    }

    /**
     * Reads up to 100 open envelopes of the current user newer than the envelope since-date,
     * newest first. completion gets them, or an empty list. With time entry off it returns without
     * calling completion, unlike requestCompactEnvelopes.
     */
    internal fun requestOpenEnvelopes(completion: (List<Record>) -> Unit) {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) return
        val sinceDate = getSinceDate(EntityCode.envelope)
        runBatchWithCallback(
            EntityQuery("Envelope-Open")
                .readNewerThan(EntityType.envelope, sinceDate, "open-envelopes,current-user", 100, "date,desc"),
            callback = { processor, _ -> completion(processor.parsedEntities[EntityType.envelope].orEmpty()) }
        )
    }

    /**
     * Read by fetchProjectTaskAssignments. While this is false, assignments are read in full,
     * ordered by id.
     */
    private var hasPendingSubmits = false
    /**
     * Supplies localized labels for failed submits and is passed to AttachmentApi in
     * createSyncProcessor.
     */
    lateinit var clientContext: Labeler

    // Re-reads the records whose delete failed with error 701.
    private fun buildRemainingDeleteRequest(successList: List<ParsedEntity>, errorList: List<ParsedEntity>): EntityQuery? {
        // readCheck holds the entities of successList whose response carries 701, as pairs of
        // local and web id. toRead holds the timesheet entities of errorList with 701 whose local
        // id also appears in readCheck, keyed by their id field. Time entries are re-read by the
        // toRead ids and timesheets by the readCheck ids.
        val readCheck = successList.mapNotNull { entity ->
            entity.requestCommand?.response?.takeIf { it.errorCode == 701 }
                ?.let { entity.requestCommand?.webId }
                ?.let { wid -> entity.requestCommand?.localDbId?.let { db -> EntityToResyncAfterError(db, wid) } }
        }

        val readDeleteErrorTimeEntry =
            errorList.filter { entity ->
                val localDbId = entity.requestCommand?.localDbId ?: -1
                entity.requestCommand?.response?.errorCode == 701 && entity.requestCommand?.entityType == EntityType.timeSheet && readCheck.any { it.localDbId == localDbId }
            }

        val toRead = readDeleteErrorTimeEntry.mapNotNull { entity ->
            entity.data["id"]?.toIntOrNull()?.let { EntityToResyncAfterError(null, it) }
        }

        if (readCheck.isEmpty() && toRead.isEmpty()) {
            return null
        }

        return EntityQuery("deleteTimesheetsAndTimentriesRemaining").readByIds(EntityType.timeEntry, true, "id", toRead.mapNotNull { it.webId })
            .readByIds(EntityType.timeSheet, true, "id", readCheck.mapNotNull { it.webId })
    }

    /**
     * Writes one row per id with deleted set to "1" through a new SQL handler, using local id -1,
     * a Delete action and a logger named after tag. The ids are used unmapped.
     */
    private fun deleteEntities(ids: List<Int>, entityType: EntityType, tag: String) {
        val entities = ids.map { id -> ParsedEntity(mapOf("deleted" to "1", "id" to id.toString()), AttachmentControllerInjector(-1, entityType, ActionType.Delete)) }
        SqlSyncHandler(false, DbHelper.instance, hasSyncPending()).sync(mapOf(entityType to entities), perfLoggerFactory.createLogger(tag))
    }

    /**
     * Reads up to 100 open timesheets of the current user newer than the timesheet since-date,
     * newest start first, with hours and custom fields. After storing, the answer reaches callback
     * through TimeSheetCallback. With time allocation off, nothing is sent and callback is not
     * called.
     */
    internal fun loadOpenTimesheets(callback: (Any?) -> Unit) {
        if (!AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            return
        }

        val date = getSinceDate(EntityCode.timesheet)
        val pool = EntityQuery("Timesheet-Open").readEntity(EntityType.timeSheet)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "newer than")
                .addAttribute(ReadRequestBuilder.XmlAttribute.limit, "100")
                .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "open-timesheets,current-user")
                .addAttribute(ReadRequestBuilder.XmlAttribute.order, "starts,desc")
                .addAttribute(ReadRequestBuilder.XmlAttribute.calculate_hours, "1")
                .addAttribute(ReadRequestBuilder.XmlAttribute.enable_custom, "1")
                .appendDate(date).build()

        val batches = pool.addReturnFields()
        val request = batches.endRead()
        val response = request.finish()

        runBatchWithCallback(response, callback = TimeSheetCallback(callback))
    }

    /**
     * Builds one SarResult per answered entity that has fields and whose request model is a
     * Submit; entities with other models are dropped. The message is errors, or warnings when
     * errors is missing or empty. Success is true when the request carried no error response.
     */
    private fun extractValidationResults(type: EntityType, results: EntityResults): List<SarResult> {
        val entities = results.getEntities(type)?.filter { it.data.keys.isNotEmpty() } ?: emptyList()
        return entities.map { f ->
            (f.requestCommand?.model as? Submit)?.let { submit ->
                var errors: String = f.data["errors"] ?: ""
                if (errors == "") {
                    errors = f.data["warnings"] ?: ""
                }

                SarResult(submit, f.requestCommand?.response == null, errors, f.requestCommand?.response)
            }
        }.filterNotNull()
    }

    /**
     * Builds a new XmlApiClient on each call, with delegate as its callback. Null loginData falls
     * back to login data reduced from the stored login method.
     */
    private fun createCurrencyRequest(loginData: LoginData?): ActionHandler = (loginData ?: loginDataFactory.reduce(AppPreferences.INSTANCE.loginMethod)).let { l ->
        val req = XmlApiClient(l)
        req.setCallback(delegate)
        req
    }

    /**
     * Re-reads one envelope. flag is passed to buildEnvelopeRequest and comes from includeRelated
     * in callPaged.
     */
    private fun refreshEnvelope(envelopeId: Int, flag: Boolean) {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }

        val query = EnvelopeRequestBuilder("refreshEnvelope").buildEnvelopeRequest(envelopeId, flag)
        runBatch(query)
    }

    /**
     * Maps the ids through settingsRepository.mapEntities and writes each mapped value as a
     * deleted row with local id -1. Ids that map to nothing add no row.
     */
    private fun deleteLocalEntities(entityIds: List<Int?>, entityType: EntityType, tag: String) {
        val ids: List<*> = settingsRepository.mapEntities(entityIds, entityType)
        val readModels = ids.map {
            ParsedEntity(mapOf("deleted" to "1", "id" to it.toString()), AttachmentControllerInjector(-1, entityType, ActionType.Delete))
        }

        SqlSyncHandler(false, DbHelper.instance, hasSyncPending()).sync(mapOf(entityType to readModels), perfLoggerFactory.createLogger(tag))
    }

    /**
     * Reads the receipts for the id and those deleted for it, in one request.
     */
    private fun refreshReceipts(id: Int) {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }

        val query = ReceiptRequestBuilder("refreshReceipts").buildReceiptRequest(id).buildDeletedReceiptRequest(id)
        runBatch(query)
    }

    /**
     * Reads the children of the given parents by attribute, then adds one history read per parent,
     * with dates normalized. The request name is "<parent>_<child>-<name>" built from simpleName,
     * e.g. "A_B-x" for simple names A and B and name x.
     */
    private fun fetchHistory(entityIds: List<Int>, parent: EntityType, child: EntityType, attribute: String, name: String) {
        if (entityIds.isEmpty()) {
            return
        }

        val prepare = EntityQuery(parent.simpleName + "_" + child.simpleName + "-" + name).readByIds(child, true, attribute, entityIds)
        for (id in entityIds) {
            val hist = EntityType.history
            prepare.readEntity(hist).addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to").appendEntityId(parent, id).finish()
                    .readProcessed(hist) { parsedHistoryNote ->
                        normalizeDate(parsedHistoryNote)
                        parsedHistoryNote
                    }
        }

        runBatch(prepare)
    }

    /**
     * Reads the time entries for the id and those deleted for it. Skipped with time allocation
     * off.
     */
    private fun refreshTimeentries(id: Int) {
        if (!AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            return
        }

        val query = TimeEntryRequestBuilder("refreshTimeentries").buildTimeEntryRequest(id).buildDeletedTimeEntryRequest(id)
        runBatch(query)
    }

    /**
     * Reads every time entry of the given timesheets, keyed on timesheetid, in one request.
     * processBatch calls it after the deletes, with the timesheets' web ids.
     */
    private fun fetchTimeEntries(entityIds: List<Int>) {
        if (entityIds.isEmpty()) {
            return
        }

        val time = EntityType.timeEntry
        runBatch(EntityQuery(EntityType.timeSheet.simpleName + "_" + time.simpleName + "-StartEnd")
                .readByIds(time, true, "timesheetid", entityIds))
    }

    /**
     * Projects go to fetchCustomerPicklist. Other types read up to 2000 rows of id, one label
     * field and active; issue stages return name instead of picklist_label.
     */
    internal fun fetchPicklist(entityType: EntityType) {
        if (entityType == EntityType.project) {
            fetchCustomerPicklist(entityType)
            return
        }

        val start = EntityQuery("Picklist_" + entityType.rawValue)
                .readEntity(entityType)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "all")
                .addAttribute(ReadRequestBuilder.XmlAttribute.limit, "2000")
                .addAttribute(ReadRequestBuilder.XmlAttribute.respect_module_overrides, "ta,te,default")
                .build()
                .addReturnField("id")
                .addReturnField(if (entityType.rawValue == EntityType.issueStage.rawValue) "name" else "picklist_label")
                .addReturnField("active")
                .endRead()
                .finish()

        // Deletions since the since-date are added only for an incremental sync. A full sync sends
        // just the read above.
        if (!hasSyncPending()) {
            start.readAllDeletedNewerThan(entityType, getSinceDate(null))
        }
        // The field map lists both picklist_label and name, which covers both label choices above.
        callAndProcess(start, SqlSyncHandler(true, DbHelper.instance, hasSyncPending()), mapOf(entityType to listOf("id", "picklist_label", "name", "active")), null)
    }

    private fun refreshTimesheet(timesheetId: Int, flag: Boolean) {
        if (!AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            return
        }

        val query = TimesheetRequestBuilder("refreshTimesheet").buildTimesheetRequest(timesheetId, flag)
        runBatch(query)
    }

    /**
     * A module row counts as enabled only when its enabled field is "1". A missing module row
     * turns that switch off, so a list without the timesheet row disables time allocation. A null
     * list leaves the preferences unchanged.
     */
    private fun applyModuleSettings(modules: List<ParsedEntity>?) {
        if (modules == null) {
            return
        }

        val timesheetEnabled = modules.firstOrNull { it.data["abbr"] == EntityCode.timesheet.code }?.data?.get("enabled") == "1"
        val envelopeEnabled = modules.firstOrNull { it.data["abbr"] == EntityCode.envelope.code }?.data?.get("enabled") == "1"

        AppPreferences.INSTANCE.setTaEnabled(timesheetEnabled)
        AppPreferences.INSTANCE.setTeEnabled(envelopeEnabled)
        AppPreferences.INSTANCE.savePreferences()
    }

    /**
     * One request holds ta_rules and fm_perm_settings for six form codes; the answer is stored.
     */
    internal fun fetchPreferences() {
        runBatch(PreferencesRequestBuilder("Preference")
                    .buildPreferencesRequest("ta_rules", null)
                    .buildPreferencesRequest("fm_perm_settings", FormName.editEnvelope.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.editTicket.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.newTimesheet.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.editTimesheet.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.submit_timesheet.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.submit_envelope.formCode()))
    }

    /**
     * The start point of incremental reads. While a full sync is pending, it is 24 hours before
     * now. Otherwise it is the last sync date, or the same 24-hour fallback when none is stored,
     * replaced by the delegate's server time for code when that time is later. Example: last sync
     * at 08:00 and envelope server time at 09:00 give 09:00. A null code skips the server time.
     */
    private fun getSinceDate(code: EntityCode?): Date {
        val date = DateUtils.addHours(Date(), -24)
        if (hasSyncPending()) {
            return date
        }

        val since = (cacheUseCase.lastSyncDate ?: date)
        val since2 = code?.let { delegate.getServerTime(it) }

        if (since2 != null && since2 > since) {
            return since2
        }
        return since
    }

    /**
     * Works like fetchPicklist, with customerid added to both the returned fields and the field
     * map.
     */
    private fun fetchCustomerPicklist(entityType: EntityType) {
        val start = EntityQuery("Picklist_" + entityType.rawValue)
                .readEntity(entityType)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "all")
                .addAttribute(ReadRequestBuilder.XmlAttribute.limit, "2000")
                .addAttribute(ReadRequestBuilder.XmlAttribute.respect_module_overrides, "ta,te,default")
                .build()
                .addReturnField("id")
                .addReturnField("customerid")
                .addReturnField("picklist_label")
                .addReturnField("active")
                .endRead()
                .finish()

        if (!hasSyncPending()) {
            start.readAllDeletedNewerThan(entityType, getSinceDate(null))
        }
        callAndProcess(start, SqlSyncHandler(true, DbHelper.instance, hasSyncPending()), mapOf(entityType to listOf("id", "customerid", "picklist_label", "active")), null)
    }

    /**
     * Looks up the custom field named by the flag's status text. An id wins over a name. A null or
     * empty text, or a lookup with neither, gives null. The pair is (attribute, value), e.g.
     * ("id", "42"), which syncFlagDependantData passes to readBy.
     */
    internal fun resolveCustomerKey(flag: PermissionFlag): Pair<String, String>? {
        val value = featureFlags.getStatusText(flag)
        if (value == null || value.isEmpty()) {
            return null
        }

        val lookup = customFieldRepository.findByKey(value)
        return when {
            lookup.first != null -> Pair("id", lookup.first.toString())
            lookup.second != null -> Pair("name", lookup.second.toString())
            else -> null
        }
    }

    // A full fetch reads everything ordered by id; otherwise only records newer than the last sync.
    internal fun fetchProjectTaskAssignments(offset: Int, count: Int, callback: (Any?) -> Unit) {
        // The read is full when hasPendingSubmits is false or a full sync is pending. The limit
        // attribute is "offset, count", e.g. offset 200 and count 100 give "200, 100". The
        // callback gets the number of assignments in the page, 0 when none.
        val syncFull = !hasPendingSubmits || hasSyncPending()
        val lastSyncDate = getSinceDate(null)
        val limit = offset.toString() + ", " + count

        val query = EntityQuery("callProjectTaskAssignment_" + offset)
        if (syncFull) {
            query.readEntity(EntityType.projectTaskAssign)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.order, "id,asc").build().addReturnFields().endRead().finish()
        } else {
            query.readEntity(EntityType.projectTaskAssign)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than")
                    .appendDate(lastSyncDate)
                    .build().addReturnFields().endRead().finish()
        }

        runBatchWithCallback(query) { processor, _ -> callback(processor.getEntities(EntityType.projectTaskAssign).orEmpty().size) }
    }

    /**
     * Builds three attachment reads since the envelope since-date: one for Envelope owners, one
     * for Ticket owners, and one for attachments waiting for my approval. All omit base64_data,
     * and each passes through one mapper built from the envelope headers. Nothing is sent with
     * time entry off or when getAttachmentReferencesFromEntities(true) returns none.
     */
    internal fun fetchAttachments() {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }

        val envelopeHeaders = attachmentDao.getAttachmentReferencesFromEntities(true) as List<AttachmentDao.AttachmentReference>
        if (envelopeHeaders.isEmpty()) {
            return
        }

        val date = getSinceDate(EntityCode.envelope)
        val mapper = envelopeHeaders.attach()
        val query = EntityQuery("AttachmentHeaders")
        val attachment = EntityType.attachment

        val envelopeQuery = query.readEntity(attachment)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(attachment, mapOf("owner_type" to "Envelope"))
                .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than,current-user")
                .appendDate(date)
                .build()

        // Each val below closes the previous read and opens the next one on the same builder. Each
        // name refers to the read being opened, not to the one being closed.
        val ticketQuery = envelopeQuery.addReturnFields(false, listOf("base64_data"))
                .endRead()
                .finish()
                .readProcessed(attachment, mapper)
                .readEntity(attachment)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(attachment, mapOf("owner_type" to "Ticket"))
                .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than,current-user")
                .appendDate(date)
                .build()

        val approvalQuery = ticketQuery.addReturnFields(false, listOf("base64_data"))
                .endRead()
                .finish()
                .readProcessed(attachment, mapper)
                .readEntity(attachment)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "newer than")
                .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "waiting-my-approval,envelopes,tickets")
                .appendDate(date)
                .build()

        val attachmentQuery = approvalQuery.addReturnFields(false, listOf("base64_data"))
                .endRead()
                .finish()
                .readProcessed(attachment, mapper)

        runBatch(attachmentQuery)
    }

    /**
     * Paged like fetchProjectTaskAssignments, but controlled by bookingFullSync. The request name
     * has no offset, so every page is logged under the same name.
     */
    internal fun fetchProjectTaskBookings(offset: Int, count: Int, callback: (Any?) -> Unit) {
        val syncFull = !bookingFullSync || hasSyncPending()
        val lastSyncDate = getSinceDate(null)
        val limit = offset.toString() + ", " + count

        val query = EntityQuery("callProjectTaskBooking")
        if (syncFull) {
            query.readEntity(EntityType.booking)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.order, "id,asc").build().addReturnFields().endRead().finish()
        } else {
            query.readEntity(EntityType.booking)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than")
                    .appendDate(lastSyncDate)
                    .build().addReturnFields().endRead().finish()
        }

        runBatchWithCallback(query) { processor, _ -> callback(processor.getEntities(EntityType.booking).orEmpty().size) }
    }

    /**
     * Deletes the file at constantsUseCase.description first. On HTTP 200 it takes src from the
     * first JSON element, prefixes it with the stored value for the server and loads a thumbnail
     * into that file; an empty src leaves no file. A JSONException deletes the file again, and
     * other codes leave it deleted.
     */
    internal fun loadLogo() {
        val emptyResponse = createSyncProcessor().emptyResponse()
        val httpCode = emptyResponse.responseCode
        val data = emptyResponse.jsonData

        attachmentFileUseCase.deleteFile(constantsUseCase.description)

        if (httpCode == 200) {
            try {
                val array = data!!.data!!
                val json = array.getJSONObject(0)
                val src = json.optString("src")
                val baseUrl = oAuthUseCase.getStoredValue(AppPreferences.INSTANCE.server)
                companyRepository.isAvailable("$baseUrl$src")

                if (src.isNotEmpty()) {
                    attachmentFileUseCase.loadThumbnail("$baseUrl$src", constantsUseCase.description)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                attachmentFileUseCase.deleteFile(constantsUseCase.description)
            }

        }
    }

// Builds and runs the sync requests for projects, tasks, custom fields,
// customers, envelopes and timesheets.

    val delegate: SyncController get() = database
  
    // Company settings cached by initPolicyFlags()
    internal var filterTasks = false
    internal var filterBookedTasks = false
    /**
     * Set from te_enable_project_expense_policies in initPolicyFlags.
     */
    private var clearLocalState = false

    val featureFlags: TimesheetStatus get() = settings
    val applicationRepository: PreferenceStore get() = apiClient
    val customFieldRepository: EntityRepository2 get() = approvalRepository

    /**
     * Turns each custom field value that has a numeric id and a name into a row. A non-empty value
     * is kept as it is. An empty or missing value is kept as "0" for a check field and dropped
     * otherwise, or when no field of that name is found. Example: id 7, name "approved" and an
     * empty value on a check field give (7, "approved", "0").
     */
    private fun saveCustomFieldEntities(type: EntityType, results: EntityResults) {
        val entities = results.getEntities(EntityType.customFieldValue) ?: return
        val list = entities.map {
            val id = (it.data["id"] ?: "").toIntOrNull() ?: return@map null
            val name = it.data["name"] ?: return@map null
            val value = it.data["value"]
            if (value.isNullOrEmpty()) {
                // An empty value is only kept for checkbox fields, stored as unchecked
                val field = customFieldRepository.findByName(name, type) ?: return@map null
                if (field.valueType == CustomFieldKind.check) {
                    return@map CustomFieldValueSyncRow(id, name, "0")
                }
            } else {
                return@map CustomFieldValueSyncRow(id, name, value)
            }
            null
        }.filterNotNull()
        settingsRepository.storeEntities(type, list)
    }

    /**
     * Sends one read per id, using method custom equal to and the comma-joined names of every
     * custom field defined for type. Nothing is sent when the ids or the field names are empty.
     * The answer is stored as custom field values of type.
     */
    internal fun queueCustomFieldValues(type: EntityType, ids: List<Int>, suffix: String) {
        if (ids.isEmpty()) {
            return
        }
        val names = customFieldRepository.listAll(type)
        if (names.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("CustomFieldValues_${type.rawValue}_$suffix")
        ids.forEach {
            builder.readEntity(type).addAttribute(XmlAttribute.method, "custom equal to")
                .addAttribute(XmlAttribute.field_names, names.joinToString(","))
                .appendEntityById(type, it)
                .finish()
        }
        runBatchWithCallback(builder) { results, _ -> saveCustomFieldEntities(type, results) }
    }

    /**
     * Works like queueCustomFieldValues but limited to values newer than the since-date. id only
     * names the request.
     */
    internal fun queueCustomFieldUpdates(type: EntityType, ids: List<Int>, id: Int) {
        if (ids.isEmpty()) {
            return
        }
        val names = customFieldRepository.listAll(type)
        if (names.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("CustomFiledValuesUpdates_${type.rawValue}_$id")
        val date = getSinceDate(null)
        ids.forEach {
            builder.readEntity(type).addAttribute(XmlAttribute.method, "custom equal to")
                .addAttribute(XmlAttribute.filter, "newer-than")
                .addAttribute(XmlAttribute.field_names, names.joinToString(","))
                .appendEntityById(type, it)
                .appendDate(date)
                .finish()
        }
        runBatchWithCallback(builder) { results, _ -> saveCustomFieldEntities(type, results) }
    }

    /**
     * Wraps queueCustomFieldValues for project tasks in a serial step tagged CustomFields, with
     * batch and index in the suffix.
     */
    internal suspend fun syncProjectTaskCustomFields(batch: Int, index: Int, ids: List<Int>, syncScope: SyncScope) {
        syncScope.runSerial("CustomFields") {
            queueCustomFieldValues(EntityType.projectTask, ids, "$batch)_$index")
        }
    }

    // Custom field keys requested for timesheets, tasks, envelopes and tickets
    private fun customFieldKeys(): List<Pair<String, String>> {
        val list = ArrayList<Pair<String, String>>()
        // Each form name becomes an id key when the repository knows the field's id, otherwise a
        // name key, and is skipped when neither is known. The flag-driven keys follow, plus the
        // fixed name notes_required_on_ts when pm_require_notes_on_ts is editable. Duplicates are
        // kept.
        for (name in approvalUseCase.filterForms(listOf("timesheet", "task", "envelope", "ticket"))) {
            val (fieldId, fieldName) = customFieldRepository.findByKey(name as String)
            if (fieldId != null) {
                list.add("id" to fieldId.toString())
                continue
            }
            if (fieldName != null) {
                list.add("name" to fieldName.toString())
            }
        }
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

    /**
     * Builds a new AttachmentApi on each call, with login data from the stored login method and
     * the application token. It carries the REST calls that run outside the XML batches.
     */
    private fun createSyncProcessor(): AttachmentApi {
        val loginData = loginDataFactory.reduce(AppPreferences.INSTANCE.loginMethod)
        return AttachmentApi(clientContext, loginData, serverEndpointUseCase, delegate, applicationRepository.token)
    }

    /**
     * Sends one read per project id. With pm_enable_all_tasks_all_users editable, tasks are
     * matched by projectid with method equal to; otherwise method all with parentid set to the id.
     * flag true passes an empty field list, false only the calculated start and finish fields.
     * projectId only names the request.
     */
    internal fun syncProjectTasks(projectId: Int, ids: List<Int>, suffix: String, flag: Boolean, callback: (Any) -> Unit) {
        if (ids.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("ProjectTasks_${suffix}_$projectId")
        val enableAllTasks = featureFlags.isEditable(PermissionFlag.pm_enable_all_tasks_all_users)
        val fields = if (flag) { listOf<String>() } else { listOf("calculated_starts", "calculated_finishes") }
        ids.forEach {
            if (enableAllTasks) {
                builder.readEntity(EntityType.projectTask)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "equal to")
                    .appendEntityWithAttributes(EntityType.projectTask, mapOf("projectid" to it.toString()))
                    .build().addReturnFields(false, fields)
                    .endRead().finish()
            } else {
                builder.readEntity(EntityType.projectTask)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "all")
                    .addAttribute(XmlAttribute.parentid, it.toString())
                    .build().addReturnFields(false, fields)
                    .endRead().finish()
            }
        }
        runBatchWithCallback(builder, callback = ProjectTaskCallback(callback))
    }

    /**
     * Sends one equal-to read per project id under the ta, te and default overrides. With
     * projectId 0, which every caller in this class passes, the request is named "Projects_0".
     */
    internal fun queueProjectSync(projectId: Int, ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val builder = XmlRequestBuilder("Projects_$projectId")
        ids.forEach {
            builder.readEntity(EntityType.project)
                    .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                    .addAttribute(XmlAttribute.method, "equal to")
                    .appendEntityById(EntityType.project, it)
                    .build().addReturnFields(false)
                    .endRead().finish()
        }
        runBatch(builder)
    }

    /**
     * Reads the tasks of each project changed since the since-date, with only the calculated start
     * and finish fields. callback gets the processed results after they are stored.
     */
    internal fun queueProjectTaskUpdates(projectId: Int, ids: List<Int>, callback: (Any) -> Unit) {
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
                .build().addReturnFields(false, listOf("calculated_starts", "calculated_finishes"))
                .endRead().finish()
        }
        runBatchWithCallback(builder, callback = ProjectTaskCallback(callback))
    }

    /**
     * Re-reads each project only when it changed since the since-date; the answer is stored.
     */
    internal fun queueProjectUpdates(projectId: Int, ids: List<Int>) {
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
                    .build().addReturnFields(false).endRead().finish()
        }
        runBatch(builder)
    }

    /**
     * Reads each customer by id with custom fields under the ta, te and default overrides.
     */
    internal fun queueCustomers(ids: List<Int>) {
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
                    .build().addReturnFields().endRead().finish()
        }
        runBatch(builder)
    }

    /**
     * Works like queueCustomers, limited to customers changed since the since-date.
     */
    internal fun queueCustomerUpdates(ids: List<Int>) {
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
                    .build().addReturnFields().endRead().finish()
        }
        runBatch(builder)
    }

    // MARK: - Timesheets
    internal fun syncTimesheetHistory(callback: (Any) -> Unit) {
        if (!AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            return
        }
        val calcHoursValue = "1"
        val enableCustomValue = "1"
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
                    .build().addReturnFields().endRead().finish()
                    .readEntity(EntityType.timeSheet).addAttribute(XmlAttribute.method, "newer than")
                    .addAttribute(XmlAttribute.limit, "100")
                    .addAttribute(XmlAttribute.filter, "submitted-timesheets,current-user")
                    .addAttribute(XmlAttribute.order, "starts,desc")
                    .addAttribute(XmlAttribute.calculate_hours, calcHoursValue)
                    .addAttribute(XmlAttribute.enable_custom, enableCustomValue)
                    .appendDate(date)
                    .build().addReturnFields().endRead().finish()
                    .readEntity(EntityType.timeSheet).addAttribute(XmlAttribute.method, "newer than")
                    .addAttribute(XmlAttribute.limit, "10")
                    .addAttribute(XmlAttribute.filter, "approved-timesheets,current-user")
                    .addAttribute(XmlAttribute.order, "starts,desc")
                    .addAttribute(XmlAttribute.calculate_hours, calcHoursValue)
                    .addAttribute(XmlAttribute.enable_custom, enableCustomValue)
                    .appendDate(date)
                    .build().addReturnFields().endRead().finish()
        runBatchWithCallback(builder, callback = TimeSheetCallback(callback))
    }

    /**
     * Reads the receipts of rejected, submitted and approved envelopes since the envelope
     * since-date and stores them.
     */
    private fun syncTicketEnvelopes() {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }
        val date = getSinceDate(EntityCode.envelope)
        val builder = XmlRequestBuilder("Tickets-Envelope-SAR")
        runBatch(
            builder.readNewerThan(EntityType.receipt, date, "rejected-envelopes,current-user", "date,desc")
                .readNewerThan(EntityType.receipt, date, "submitted-envelopes,current-user", "date,desc")
                .readNewerThan(EntityType.receipt, date, "approved-envelopes,current-user", "date,desc")
        )
    }

    /**
     * Reads up to 100 rejected, 100 submitted and 10 approved envelopes, and the answer reaches
     * callback through EnvelopeCallback. With time entry off, callback is not called.
     */
    internal fun syncEnvelopes(callback: (List<Map<String, Any?>>) -> Unit) {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }
        val date = getSinceDate(EntityCode.envelope)
        val builder = XmlRequestBuilder("Envelope-SAR")
        runBatchWithCallback(
            builder.readNewerThan(EntityType.envelope, date, "rejected-envelopes,current-user", 100, "date,desc")
                .readNewerThan(EntityType.envelope, date, "submitted-envelopes,current-user", 100, "date,desc")
                .readNewerThan(EntityType.envelope, date, "approved-envelopes,current-user", 10, "date,desc"),
            callback = EnvelopeCallback(callback)
        )
    }

    /**
     * Reads deleted envelopes and receipts since the envelope since-date. Only incremental syncs
     * with time entry on send it.
     */
    internal fun syncEnvelopeDeleted() {
        if (AppPreferences.INSTANCE.isTimeEntryEnabled() && !hasSyncPending()) {
            val date = getSinceDate(EntityCode.envelope)
            val builder = XmlRequestBuilder("Envelope_Ticket-Deleted")
            runBatch(
                builder.readDeletedNewerThan(EntityType.envelope, date)
                    .readDeletedNewerThan(EntityType.receipt, date)
            )
        }
    }

    /**
     * Marks the synchronization repository offline and cancels scope, so later scope.launch calls
     * start already cancelled.
     */
    private fun logout() {
        OpenAirApplication.instance().synchronizationRepository.setOnline(false)
        scope.cancel()
    }

    /**
     * Rewrites a non-empty date by setting it on a HistoryNotesDb and reading it back, so the
     * stored text takes whatever form that property produces. An empty or missing date is left
     * alone.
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
     * Reads its values from featureFlags, so it must run after flags are loaded. runSyncFlow calls
     * it in the serial step after loadFlagsAndModules.
     */
    internal fun initPolicyFlags() {
        filterBookedTasks = needsBookedTaskFilter()
        filterTasks = needsTaskFilter()
        clearLocalState = featureFlags.isEditable(PermissionFlag.te_enable_project_expense_policies)
    }

    /**
     * Skipped with time entry off, or when currencyRepository reports the start of today as
     * closed. It reads all of today's rates against the currency from readCompanyUseCase.title
     * with a precision of 20, and stamps the base symbol on each row. It runs as a background
     * batch, so a GeneralError neither sets the counter nor logs out.
     */
    internal fun syncCurrencyRates() {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            return
        }
        if (this.currencyRepository.isClosed(DateUtils.getStartOfDay(Date()))) {
            return
        }
        val symbol = this.readCompanyUseCase.title
        val builder = XmlRequestBuilder("CurrencyRates")
        val build = builder.readEntity(EntityType.currencyRate)
                .addAttribute(XmlAttribute.method, "all")
                .addAttribute(XmlAttribute.filter, "date-equal-to")
                .addAttribute(XmlAttribute.field, "date")
                .addAttribute(XmlAttribute.base_currency, symbol)
                .addAttribute(XmlAttribute.precision, "20")
                .appendDate(DateUtils.getStartOfDay(Date()))
                .build().addReturnFields().endRead().finish()
                .readProcessed(EntityType.currencyRate, BaseSymbolPutter(symbol)::applyBaseSymbol)
        runBatchWithCallback(build, true) { results, handler ->
            val entities = results.getEntities(EntityType.currencyRate) ?: return@runBatchWithCallback
            // Derives currency rows (csymbol, cname) from the rates and syncs them through the
            // same handler. A rate missing either field adds no row.
            val list = entities.map {
                val csymbol = it.data["csymbol"] ?: return@map null
                val cname = it.data["cname"] ?: return@map null
                ParsedEntity(mapOf("csymbol" to csymbol, "cname" to cname), null)
            }.filterNotNull()
            val parsedEntities = mapOf(EntityType.currency to list)
            handler.sync(parsedEntities, perfLoggerFactory.createLogger("Currency"))
        }
    }

    /**
     * Hands the processed results to callback and ignores the handler.
     */
    private inner class ProjectTaskCallback(val callback: (Any) -> Unit) : (EntityResults, SyncHandler) -> Unit {

        override fun invoke(results: EntityResults, handler: SyncHandler) {
            callback(results)
        }
    }

    /**
     * Read by addStaticDataUpdates. While this is false, every expense policy and item is read in
     * full instead of only the changes.
     */
    private var expensePoliciesLoaded = false
    val timesheetTaskDao: TimesheetDao get() = cptRepository
    val itemHolder: ItemHolder get() = deviceInfoUseCase
    val loggerFactory: LoggerFactory get() = attachments
    val attachmentFileUseCase: MediaStore2 get() = approvalRepo
    val entityLocalizer: EntityLocalizer get() = formatter
    val shareUrlManager: ShareUrlManager get() = errorReporter

    /**
     * Reads deletions since the since-date for eleven static types in one request. It is skipped
     * during a full sync.
     */
    internal fun syncStaticDataBatchOne() {
        if (hasSyncPending()) {
            return
        }
        val since = getSinceDate(null)
        runBatch(EntityQuery("StaticData-Deleted-BatchOne").readAllDeletedNewerThan(EntityType.service, since).readAllDeletedNewerThan(EntityType.item, since).readAllDeletedNewerThan(EntityType.vendor, since).readAllDeletedNewerThan(EntityType.timeType, since).readAllDeletedNewerThan(EntityType.payrollType, since).readAllDeletedNewerThan(EntityType.paymentType, since).readAllDeletedNewerThan(EntityType.taxLocation, since).readAllDeletedNewerThan(EntityType.jobCode, since).readAllDeletedNewerThan(EntityType.jobCodeUsed, since).readAllDeletedNewerThan(EntityType.expensePolicy, since).readAllDeletedNewerThan(EntityType.expensePolicyItem, since))
    }

    /**
     * Reads deleted bookings and project task assignments through readDeletedNewerThan rather than
     * readAllDeletedNewerThan. Skipped during a full sync.
     */
    internal fun syncStaticDataBatchTwo() {
        if (hasSyncPending()) {
            return
        }
        val since = getSinceDate(null)
        runBatch(EntityQuery("StaticData-Deleted-BatchTwo").readDeletedNewerThan(EntityType.booking, since).readDeletedNewerThan(EntityType.projectTaskAssign, since))
    }

    /**
     * Reads deleted project tasks since the since-date. Skipped during a full sync.
     */
    internal fun syncStaticDataBatchThree() {
        if (hasSyncPending()) {
            return
        }
        val since = getSinceDate(null)
        runBatch(EntityQuery("StaticData-Deleted-BatchThree").readDeletedNewerThan(EntityType.projectTask, since))
    }

    /**
     * Reads the timesheets and time entries the user deleted since the timesheet since-date.
     * Skipped with time allocation off or during a full sync.
     */
    internal fun syncTimesheetTasks() {
        if (!AppPreferences.INSTANCE.isTimeAllocationEnabled() || hasSyncPending()) {
            return
        }
        val query = EntityQuery("Timesheet_Task-Deleted")
        val since = getSinceDate(EntityCode.timesheet)
        runBatch(query.readUserDeletedNewerThan(EntityType.timeSheet, since).readUserDeletedNewerThan(EntityType.timeEntry, since))
    }

    /**
     * The callback receives the server's date and timezone from the Time answer; it is not called
     * when the answer holds no time.
     */
    internal fun syncServerTime(block: (Any?, Any?) -> Unit) {
        callInMemory(EntityQuery("ServerTime").addTime(), null, { processor, _ -> processor.getEntities(EntityType.time)?.firstOrNull()?.data?.let { block(it["Date"], it["TimeZone"]) } })
    }

    /**
     * On HTTP 200, takes the user and role objects of the first data element and stores them as
     * SessionData in itemHolder. An empty avatar_url deletes the file at
     * constantsUseCase.getHint(). A JSONException, including a missing is_admin, is printed and
     * nothing is stored. Other codes do nothing.
     */
    internal fun fetchCurrentUser() {
        val response = createSyncProcessor().defaultEmptyResponse()
        val code = response.responseCode
        val data = response.jsonData
        if (code == 200) {
            try {
                val userObj = data!!.data!!.getJSONObject(0).optJSONObject("user")!!
                val roleObj = data.data!!.getJSONObject(0)
                    .optJSONObject("role")!!
                val avatarUrl = userObj.optString("avatar_url")
                val firstName = userObj.optString("first_name")
                val lastName = userObj.optString("last_name")
                val middleName = userObj.optString("middle_name")
                val displayName = userObj.optString("display_name")
                val roleName = roleObj.optString("name")
                val roleId = roleObj.optString("id")
                val isAdmin = roleObj.getBoolean("is_admin")
                val userData = SessionData(
                    avatarUrl, firstName, lastName, middleName,
                    displayName, roleName, roleId, isAdmin
                )
                if (userData.avatarUrl.isEmpty()) {
                    attachmentFileUseCase.deleteFile(constantsUseCase.getHint())
                }
                itemHolder.setItem(userData)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Full reads used while a full sync is pending: items with default overrides, time types with
     * ta,te, and services with ta,te,default, plus five types read whole. User locations are added
     * only when auto_ticket_tax_location_from_item is editable.
     */
    private fun addStaticDataRequests(query: EntityQuery) {
        val method = ReadRequestBuilder.XmlAttribute.method
        val respectModuleOverrides = ReadRequestBuilder.XmlAttribute.respect_module_overrides
        query.readEntity(EntityType.item).addAttribute(method, "all").addAttribute(respectModuleOverrides, "default").build().addReturnFields(false).endRead().finish()
            .readEntity(EntityType.timeType).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te").build().addReturnFields(false).endRead().finish()
            .readAll(EntityType.payrollType).readAll(EntityType.taxLocation).readAll(EntityType.paymentType)
            .readAll(EntityType.jobCode).readAll(EntityType.jobCodeUsed)
            .readEntity(EntityType.service).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te,default").build().addReturnFields(false).endRead().finish()
        if (featureFlags.isEditable(PermissionFlag.auto_ticket_tax_location_from_item)) {
            query.readAll(EntityType.userLocation).readAll(EntityType.itemToUserLocation)
        }
    }

    /**
     * The incremental counterpart: the same types plus vendors, limited to changes since since.
     * Expense policies join when te_enable_project_expense_policies is editable, as changes once
     * expensePoliciesLoaded is set and in full before that.
     */
    private fun addStaticDataUpdates(query: EntityQuery, since: Date) {
        val method = ReadRequestBuilder.XmlAttribute.method
        val respectModuleOverrides = ReadRequestBuilder.XmlAttribute.respect_module_overrides
        val filter = ReadRequestBuilder.XmlAttribute.filter
        query.readEntity(EntityType.item).addAttribute(method, "all").addAttribute(respectModuleOverrides, "default").addAttribute(filter, "newer-than").appendDate(since).build().addReturnFields(false).endRead().finish()
            .readEntity(EntityType.timeType).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te,default").addAttribute(filter, "newer-than").appendDate(since).build().addReturnFields(false).endRead().finish()
            .readNewerThan(EntityType.vendor, since, "updated,desc")
            .readNewerThan(EntityType.payrollType, since, "updated,desc")
            .readNewerThan(EntityType.taxLocation, since, "updated,desc")
            .readNewerThan(EntityType.paymentType, since, "updated,desc")
            .readNewerThan(EntityType.jobCode, since, "updated,desc")
            .readNewerThan(EntityType.jobCodeUsed, since, "updated,desc")
            .readEntity(EntityType.service).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te,default").addAttribute(filter, "newer-than").appendDate(since).build().addReturnFields(false).endRead().finish()
        if (featureFlags.isEditable(PermissionFlag.auto_ticket_tax_location_from_item)) {
            query.readNewerThan(EntityType.itemToUserLocation, since, "updated,desc").readNewerThan(EntityType.userLocation, since, "updated,desc")
        }
        if (featureFlags.isEditable(PermissionFlag.te_enable_project_expense_policies)) {
            if (expensePoliciesLoaded) {
                query.readNewerThan(EntityType.expensePolicy, since, "updated,desc")
                    .readNewerThan(EntityType.expensePolicyItem, since, "updated,desc")
            } else {
                query.readAll(EntityType.expensePolicy).readAll(EntityType.expensePolicyItem)
            }
        }
    }

    /**
     * A full sync takes runSyncFlow and an incremental one takes runSyncPipeline. Form permissions
     * are read in a final step in both cases.
     */
    internal suspend fun runSync(
        scope: SyncScope,
        useCache: Boolean,
        status: StatusFlag = StatusFlag.All
    ) {
        if (hasSyncPending()) {
            runSyncFlow(scope, useCache)
        } else {
            runSyncPipeline(scope, useCache, status)
        }
        scope.runSerialUntagged { syncFormPermissions() }
    }

    /**
     * Reads all summary views and stores them. callback, when given, gets the processed results.
     */
    internal fun syncSummaryView(callback: ((Any?) -> Unit)? = null) {
        runBatchWithCallback(
            EntityQuery("SummaryView").readWithAttributes(EntityType.summaryView, "all", emptyMap()),
            callback = { response, _ -> callback?.invoke(response) }
        )
    }

    /**
     * True when rm_booking_project_task is editable together with either
     * show_only_cp_with_booked_task flag. It is also true when pm_enable_all_tasks_all_users is
     * not editable while rm_booking_project_task is. Example: rm_booking_project_task editable and
     * pm_enable_all_tasks_all_users not editable give true whatever the show-only flags are.
     */
    private fun needsBookedTaskFilter(): Boolean {
        val isTimesheetBookingFilterEnabled = featureFlags.isEditable(PermissionFlag.rm_booking_project_task) &&
                (featureFlags.isEditable(PermissionFlag.ta_show_only_cp_with_booked_task) ||
                        featureFlags.isEditable(PermissionFlag.te_show_only_cp_with_booked_task))
        val isAllTasksAllUsersDisabled = !featureFlags.isEditable(PermissionFlag.pm_enable_all_tasks_all_users) &&
                featureFlags.isEditable(PermissionFlag.rm_booking_project_task)
        return isTimesheetBookingFilterEnabled || isAllTasksAllUsersDisabled
    }

    /**
     * Flags and modules, flag-dependent data and the latest projects run as three parallel parts
     * of one serial step. The policy flags are derived in the next step, after the flags are
     * stored.
     */
    internal suspend fun runSyncFlow(
        scope: SyncScope,
        useCache: Boolean
    ) {
        scope.runSerialUntagged { session ->
            session.runParallel { loadFlagsAndModules() }
            session.runParallel { syncFlagDependantData() }
            session.runParallel { loadLatestProjects { } }
        }
        scope.runSerialUntagged { initPolicyFlags() }
    }

    /**
     * True when either show_only_cp_with_task flag is editable, or when
     * pm_enable_all_tasks_all_users is not.
     */
    private fun needsTaskFilter(): Boolean {
        val isTimesheetFilterEnabled =
            featureFlags.isEditable(PermissionFlag.ta_show_only_cp_with_task) || featureFlags.isEditable(
                PermissionFlag.te_show_only_cp_with_task
            )
        val isAllTasksAllUsersDisabled =
            !featureFlags.isEditable(PermissionFlag.pm_enable_all_tasks_all_users)
        return isTimesheetFilterEnabled || isAllTasksAllUsersDisabled
    }

    /**
     * entityCode is envelope only for the All status without cache, so only that case lets the
     * envelope server time move the since-date computed in the first step.
     */
    private suspend fun runSyncPipeline(
        scope: SyncScope,
        useCache: Boolean,
        status: StatusFlag
    ) {
        val entityCode: EntityCode? =
            if (status == StatusFlag.All && !useCache) EntityCode.envelope else null
        var sinceDate: Date? = null
        var lastSyncDate: Date? = null
        var policyIds: List<Int> = emptyList()
        scope.runSerialUntagged {
            sinceDate = getSinceDate(entityCode)
            lastSyncDate = getSinceDate(null)
        }
        scope.runSerialUntagged { queueExpensePolicies(0, policyIds) { } }
        scope.runSerialUntagged { queueExpensePolicyItems(0, policyIds) }
        scope.runSerialUntagged { loadLatestBookings { } }
    }

    /**
     * Reads every vendor and stores them.
     */
    internal fun syncVendors() {
        runBatch(EntityQuery("Vendor").readAll(EntityType.vendor))
    }

// Builds and runs the XML sync requests: envelope, timesheet and expense
// batches, and the coroutine-driven sync passes.

    private var isSyncing: Boolean = false
    val settingsRepository: EntityDataSource get() = cacheUseCase
    val entityDataSource: EntityDataSource get() = cacheUseCase
    val currencyRepository: RateLookup get() = bookingRepository2
    val timesheetRepository: TimesheetRepository get() = formRepository
    lateinit var formResultEntity: FormResultEntity

    /**
     * Sends one history read per envelope id, with dates normalized. tag names the request.
     */
    internal fun loadEnvelopeHistory(ids: List<Int>, tag: String) {
        if (ids.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("Envelope_History_$tag")
        for (id in ids) {
            val history = EntityType.history
            request.readEntity(history).addAttribute(XmlAttribute.method, "equal to").appendEntityId(EntityType.envelope, id).finish()
                .transformResult(history) { parsedHistoryNote ->
                    normalizeDate(parsedHistoryNote)
                    parsedHistoryNote
                }
        }
        this.runBatch(request)
    }

    /**
     * Reads all terminology only while a full sync is pending; incremental syncs skip it.
     */
    internal fun syncTerminology() {
        if (!this.hasSyncPending()) {
            return
        }
        this.runBatch(XmlRequestBuilder("Terminology").readAll(EntityType.terminology))
    }

    /**
     * The central call path. It sends the request only when the delegate has pending state and
     * L_2.f(scope) holds. The answer is parsed, checked for response-level and authentication
     * errors, and given to handler.sync. Only on Processed is it then passed to callback. Callers
     * learn the outcome from the returned ResultCode and from the delegate's counter.
     */
    private fun callAndProcess(
        request: XmlRequestBuilder,
        handler: SyncHandler,
        extra: Map<EntityType, List<String>>?,
        callback: ((ResponseProcessor, SyncHandler) -> Unit)?,
        parseTimeoutSec: Int? = null,
        state: LoginData? = null,
        isRetry: Boolean = false,
        isBackground: Boolean = false
    ): ResultCode {
        // The request's own logger collects every step and, on a parse error, the error file.
        val logDir = request.logger
        logDir.step("BuildRequest", "Request Prepared")

        if (this.delegate.hasPending() && L_2.f(scope)) {
            val actionHandler = this.createCurrencyRequest(state)
            // The parser gets the request through setEntityFactory and is handed to the client
            // through onRecordChanged before handleAction runs.
            val xmlParser = EntityResponseParser(extra.orEmpty())
            xmlParser.setEntityFactory(request)
            actionHandler.onMessage(request.toXmlString())
            actionHandler.onRecordChanged(xmlParser)
            // The timeout is parseTimeoutSec, or 120 when it is null. The request preparer and the
            // response logger write into the same log.
            val success = actionHandler.handleAction(
                false, parseTimeoutSec ?: 120, RequestPreparer(logDir)::prepareRequest, ResponseLogger(logDir)::logResponse
            )
            if (success && xmlParser.error == null) {
                logDir.step("XmlParse", "Xml Parsed")
                // The delegate can lose its pending state during the call. The run then logs out
                // and reports RestrictedIPError or GeneralError, depending on restrictedIpUseCase.
                if (!this.delegate.hasPending()) {
                    this.logout()
                    return if (this.restrictedIpUseCase.isComplete()) ResultCode.RestrictedIPError else
                        ResultCode.GeneralError
                }
                val statusCode = xmlParser.authStatus
                val resultCode: ResultCode
                // 417 means the server rejected the client's IP address
                if (statusCode == null || statusCode != 417) {
                    // A response-level error takes precedence over authStatus. Code 420 on a first
                    // try becomes AuthTokenError. Any other code, or 420 on the retry, clears the
                    // delegate's id and becomes LoginError.
                    if (xmlParser.pendingResponse != null) {
                        Log.d("XmlApi", "Response level API error: code=" + xmlParser.pendingResponse!!.errorCode)
                        Log.d("XmlApi", "message: " + xmlParser.pendingResponse!!.errorMessage)
                        if (xmlParser.pendingResponse!!.errorCode == 420 && !isRetry) {
                            resultCode = ResultCode.AuthTokenError
                        } else {
                            this.delegate.setId(null)
                            resultCode = ResultCode.LoginError
                        }
                    } else if ((xmlParser.authStatus ?: 0) != 0) {
                        this.delegate.setId(xmlParser.authStatus)
                        resultCode = ResultCode.LoginError
                    } else if (!handler.sync(xmlParser.parsedEntities, logDir)) {
                        this.logout()
                        this.delegate.stop()
                        resultCode = ResultCode.LimitReachedError
                    } else {
                        resultCode = ResultCode.Processed
                    }
                } else {
                    this.delegate.setId(417)
                    resultCode = ResultCode.RestrictedIPError
                }

                logDir.step("End")
                // An expired auth token is retried once
                if (resultCode == ResultCode.AuthTokenError && !isRetry) {
                    return this.callAndProcess(
                        request, handler, extra, callback, parseTimeoutSec, state, true, isBackground
                    )
                }
                if (resultCode == ResultCode.Processed && callback != null) {
                    callback(xmlParser, handler)
                }
                // Every result other than Processed sets the counter to 5 and logs out; the code
                // exempts only a GeneralError in a background call. Example: 420 on the first try
                // triggers the retry above; a second 420 becomes LoginError and sets the counter
                // to 5.
                if (resultCode != ResultCode.Processed && (!isBackground || resultCode != ResultCode.GeneralError)) {
                    delegate.counter.set(5)
                    this.logout()
                }
                return resultCode
            }

            // Reached when dispatch failed or the parser recorded an error. A parse error also
            // writes its message and stack trace to "<logger name>_Error.xml".
            if (!success) {
                logDir.step("Call", "Dispatch failed")
            }

            if (xmlParser.error != null) {
                logDir.step("XmlParse", "Xml parsing failed")
                val fileName = logDir.name + "_Error.xml"
                val message = xmlParser.error!!.message
                logDir.save(fileName, message + "\n" + xmlParser.error!!.stackTraceToString())
            }

            // Both failures end with counter 4, a flush of the delegate and logout. ParseError is
            // reported even when only the dispatch failed.
            this.delegate.counter.set(4)
            this.delegate.flush()
            this.logout()
            return ResultCode.ParseError
        } else {
            Log.d("XmlApi", "XmlApi.callAndProcess canceled - canSynchronizationContinue = false")
            this.logout()
            return if (this.restrictedIpUseCase.isComplete()) ResultCode.RestrictedIPError else
                ResultCode.GeneralError
        }
    }


    /**
     * Reads the receipts of the given envelopes by envelopeid, plus one history read per envelope.
     */
    internal fun queueItems(ids: List<Int>, tag: String) {
        this.fetchHistory(ids, EntityType.envelope, EntityType.receipt, "envelopeid", tag)
    }

    /**
     * Reads the expense policies of one project first. The policy ids from that step's completion
     * feed the policy item read in the second step, and no policies means the second step sends
     * nothing. Returns whether the counter is 0.
     */
    internal suspend fun syncExpensePolicies(syncScope: SyncScope, projectId: Int): Boolean {
        var policyIds: List<Int> = emptyList()
        syncScope.runSerialUntagged {
            queueExpensePolicies(0, listOf(projectId)) { policyIds = it }
        }
        syncScope.runSerialUntagged {
            queueExpensePolicyItems(0, policyIds)
        }
        return this.delegate.counter.get() == 0
    }

    /**
     * Sends one read per project id, keyed on projectid. completion gets the policy ids of the
     * answer and is not called for an empty project list.
     */
    internal fun queueExpensePolicies(batch: Int, projectIds: List<Int>, completion: (List<Int>) -> Unit) {
        if (projectIds.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("ExpensePolicies_$batch")
        for (projectId in projectIds) {
            val expensePolicy = EntityType.expensePolicy
            request.readEntity(expensePolicy).addAttribute(XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(expensePolicy, mapOf("projectid" to projectId.toString())).finish()
        }
        this.runBatchWithCallback(request, callback = { processor, _ -> completion(syncHelper.getIdsForEntity(EntityType.expensePolicy, processor.parsedEntities)) })
    }

    /**
     * Reads the time entries of the given timesheets by timesheetid, plus one history read per
     * timesheet.
     */
    internal fun queueTimeEntries(ids: List<Int>, tag: String) {
        this.fetchHistory(ids, EntityType.timeSheet, EntityType.timeEntry, "timesheetid", tag)
    }

    /**
     * Reads items under the te overrides with custom fields, limited to changes since the
     * since-date unless a full sync is pending. Each item is marked te_include = "1" and stored.
     * The callback then stops the sync controller. Returns whether the counter is 0.
     */
    internal suspend fun syncExpenseItems(syncScope: SyncScope): Boolean {
        syncScope.runSerialUntagged {
            val request = XmlRequestBuilder("ExpenseItemsBatch")
            val entityType = EntityType.item

            val builder = request.readEntity(entityType)
                .addAttribute(XmlAttribute.method, "all")
                .addAttribute(XmlAttribute.respect_module_overrides, "te")
                .addAttribute(XmlAttribute.enable_custom, "1")

            val updatedSince = getSinceDate(null)
            val readRequestBuilder = if (!hasSyncPending()) builder.addAttribute(XmlAttribute.filter,
                "newer-than").appendDate(updatedSince)
            else builder

            val batch = readRequestBuilder.build().addReturnFields(true).endRead().finish()
                .transformResult(entityType, IncludeFlagMapper::markIncluded)

            runBatchWithCallback(batch, callback = DialogDismissHandler()::onDismiss)
        }
        return this.delegate.counter.get() == 0
    }

    /**
     * Sends one read per policy id, keyed on expense_policyid, and stores the answer.
     */
    internal fun queueExpensePolicyItems(batch: Int, policyIds: List<Int>) {
        if (policyIds.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("ExpensePolicyItems_$batch")
        for (policyId in policyIds) {
            val expensePolicyItem = EntityType.expensePolicyItem
            request.readEntity(expensePolicyItem).addAttribute(XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(expensePolicyItem, mapOf("expense_policyid" to policyId.toString())).finish()
        }
        this.runBatch(request)
    }

    /**
     * Stores the answer through the SQL handler with no callback. isBackground spares a
     * GeneralError from setting the counter.
     */
    internal fun runBatch(request: XmlRequestBuilder, isBackground: Boolean = false) {
        this.runBatchWithCallback(request, isBackground, null)
    }

    /**
     * Builds one request. It holds static data (in full during a full sync, as changes since the
     * since-date otherwise) and custom field definitions by key. It also holds definitions by
     * association: user always, timesheet and time entry with time allocation, envelope and
     * receipt with time entry.
     */
    internal fun syncFlagDependantData() {
        var updatedSince = this.getSinceDate(null)
        val request = XmlRequestBuilder("FlagDependantBatch")

        if (this.hasSyncPending()) {
            this.addStaticDataRequests(request)
        } else {
            this.addStaticDataUpdates(request, updatedSince)
        }

        for (pair in this.customFieldKeys()) {
            val name = pair.first as String
            val value = pair.second as String
            request.readBy(EntityType.customFieldDefinition, mapOf(name to value))
        }

        // During a full sync, the association reads go back 240 days instead of starting at the
        // 24-hour since-date.
        if (this.hasSyncPending()) {
            updatedSince = DateUtils.addDays(Date(), -240)
        }

        val customFieldDefinition = EntityType.customFieldDefinition
        request.readNewerThan(customFieldDefinition, updatedSince,
            mapOf("association" to EntityType.user.apiName))

        if (AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            request
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.timeSheet.apiName))
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.timeEntry.apiName))
        }

        if (AppPreferences.INSTANCE.isTimeEntryEnabled()) {
            request
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.envelope.apiName))
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.receipt.apiName))
        }

        this.runBatchWithCallback(request) { processor, _ ->
            this.storeCustomFieldDefinitions(processor.parsedEntities)
            this.delegate.refresh()
        }
    }

    /**
     * Sends one history read per timesheet id, with dates normalized. batch names the request.
     */
    internal fun loadTimesheetHistory(batch: Int, ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("TimesheetHistory_$batch")
        for (id in ids) {
            val history = EntityType.history
            request.readEntity(history).addAttribute(XmlAttribute.method, "equal to").appendEntityId(EntityType.timeSheet, id).finish()
                .transformResult(history) { parsedHistoryNote ->
                    normalizeDate(parsedHistoryNote)
                    parsedHistoryNote
                }
        }
        this.runBatch(request)
    }

    /**
     * Stores the answer through a new SQL handler that is told whether a full sync is pending.
     * callback runs after storing, and only on Processed. Returns the callAndProcess result.
     */
    internal fun runBatchWithCallback(
        request: XmlRequestBuilder,
        isBackground: Boolean = false,
        callback: ((ResponseProcessor, SyncHandler) -> Unit)?
    ): ResultCode {
        return this.callAndProcess(
            request, SqlSyncHandler(true, DbHelper.instance, this.hasSyncPending()), null, callback,
            isBackground = isBackground
        )
    }

    /**
     * Sends a compact read of all envelopes waiting for my approval, then up to 100 full ones
     * newer than the envelope since-date with custom fields, each row passed through
     * copyWithWaiting. completion gets the ids of the full rows, and the first 100 compact ids not
     * held locally. Example: compact ids [5, 6, 7] and local ids [6] give requested [5, 7].
     */
    internal fun syncEnvelopesToApprove(completion: (List<Int>, List<Int>) -> Unit) {
        if (AppPreferences.INSTANCE.isTimeEntryEnabled() &&
            this.featureFlags.isEditable(PermissionFlag.te_enable_approval_on_mobile)
        ) {
            val updatedSince = this.getSinceDate(EntityCode.envelope)
            val request = XmlRequestBuilder("Envelope-ToApprove")
            val envelope = EntityType.envelope
            val method = XmlAttribute.method
            val filter = XmlAttribute.filter
            val order = XmlAttribute.order
            val batch = request.readEntity(envelope).addAttribute(method, "all").addAttribute(filter, "waiting-my-approval")
                .addAttribute(order, "created,desc").addAttribute(XmlAttribute.format, "compact").finish()
                .readEntity(envelope).addAttribute(method, "newer than").addAttribute(XmlAttribute.limit, "100")
                .addAttribute(filter, "waiting-my-approval").addAttribute(order, "created,desc")
                .addAttribute(XmlAttribute.enable_custom, "1").appendDate(updatedSince).build()
                .addReturnFields().endRead().finish().transformResult(envelope, ::copyWithWaiting)

            this.runBatchWithCallback(batch) { processor, _ ->
                val results = processor.parsedEntities
                val ids = compactIds(results)
                val items = syncHelper.getIdsForEntity(EntityType.envelope, results)
                // localIds is taken before deleteLocalEntities runs, so the requested ids are
                // computed against the local envelopes as they stood before these deletes.
                val localIds = this.timesheetRepository.getEntityItems(EntityType.envelope) as List<Int>
                this.deleteLocalEntities(ids, EntityType.envelope, "Envelope-ToApprove-Delete")
                val requestedIds = ids.take(100).minus(localIds.toSet()).toList()
                completion(items, requestedIds)
            }
        }
    }


    /**
     * This mutex is also exposed as syncMutex. The writes in callEntityList, callBatch, callEach
     * and callWithOperation hold it, so only one of them runs at a time.
     */
    @Inject
    lateinit var applyRequestDate: Mutex

    val persistentSynchronizationErrorUseCase: EntityListView get() = lookupUseCase


    val readCompanyUseCase: RecordSource get() = apiClient2

    val perfLoggerFactory: LoggerFactory get() = attachments

    @Inject
    lateinit var readSettingsUseCase: app.core.TimeEntryInfo

    val oAuthUseCase: ShareUrlManager get() = errorReporter

    /**
     * True while the database has pending state, which is the same check callAndProcess needs
     * before it sends anything.
     */
    val isInitialized: Boolean
        get() = database.hasPending()

    internal fun loadFlagsAndModules() {
        // The company's flags and the user's are stored under their owner type, where the flag
        // reads look for them; the user answering Whoami is the current one.
        val xml = XmlRequestBuilder("FlagsAndModulesAndCurrentUser")
            .readAll(EntityType.company, EntityType.flag) { AddCompanyTypeMapper.addCompanyType(it) as Map<String, String> }
            .readAll(EntityType.flag).transformResult(EntityType.flag) { AddUserTypeMapper.addUserType(it as MutableMap<String, Any?>) as Map<String, String> }
            .addWhoami().transformResult(EntityType.user) { AddCurrentUserLambda.addCurrentUser(it as MutableMap<String, Any>) as Map<String, String> }
            .readAll(EntityType.module)
        // Module settings are written to the preferences before the delegate is refreshed. Code
        // that reads the time entry or time allocation switch after this callback sees the new
        // values.
        runBatchWithCallback(xml) { processor, _ ->
            applyModuleSettings(processor.getEntities(EntityType.module))
            database.refresh()
        }
    }

    private fun queueEnvelopeApprovals(value: List<Int>) {
        if (AppPreferences.INSTANCE.isTimeEntryEnabled() && featureFlags.isEditable(PermissionFlag.te_enable_approval_on_mobile) && value.isNotEmpty()) {
            val xml = XmlRequestBuilder("Envelope-ToApprove-Forced")
            value
                .forEach { id ->
                    xml.readEntity(EntityType.envelope)
                        .addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to")
                        .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "waiting-my-approval")
                        .addAttribute(ReadRequestBuilder.XmlAttribute.enable_custom, "1")
                        .appendEntityById(EntityType.envelope, id)
                        .build()
                        .addReturnFields()
                        .endRead()
                        .finish()
                }
            runBatch(xml)
        }
    }

    /**
     * Posts one envelope as a write of its id, name, notes and description, XML-escaped. Returns
     * the web id that postWrites found, or null when the callback did not run or no id came back.
     */
    override fun getCountForRequest(envelope: Envelope): Int? {
        var sync: Int? = null
        // Envelope is no XmlSerializable: it is written with its id and text fields.
        val item = object : XmlSerializable {
            override fun getLocalDbId(): Int? = envelope.id
            // A web id of 0 or less is sent as no web id, and the local id is the envelope's id.
            override fun getWebId(): Int? = envelope.webId?.takeIf { it > 0 }
            override fun toXmlProperties(): Map<String, String> = mapOf("id" to envelope.webIdValue.toString(),
                "name" to StringUtilsKt.escapeXml(envelope.name), "notes" to StringUtilsKt.escapeXml(envelope.notes),
                "description" to StringUtilsKt.escapeXml(envelope.description))
        }
        val xml = XmlRequestBuilder("postEnvelope").addWrites(EntityType.envelope, listOf(item), null)
        SerialSyncLauncher(scope, database) {
            runSerialUntagged { sync = postWrites(xml).first }
        }
        return sync
    }

    /**
     * Sends the writes/deletes of the request through callAndProcess (stored by the SQL handler).
     * Returns the web id of the first entity answered and the parsed entities of the answer.
     */
    private fun postWrites(request: XmlRequestBuilder): Pair<Int?, List<ParsedEntity>> {
        var webId: Int? = null
        val parsed = ArrayList<ParsedEntity>()
        callAndProcess(request, SqlSyncHandler(false, DbHelper.instance, hasSyncPending()), null, { processor, _ ->
            parsed.addAll(processor.parsedEntities.values.flatten())
            // The web id is the first parseable id across all answered types, in map order.
            // Example: rows with ids "x" and "31" give 31.
            webId = parsed.firstNotNullOfOrNull { it.data["id"]?.toIntOrNull() }
        })
        return webId to parsed
    }

    /**
     * Collects the error responses attached to answered entities. An entity without a request
     * command or response adds nothing.
     */
    private fun errorsOf(parsed: List<ParsedEntity>): List<ApiError> = parsed.mapNotNull { it.requestCommand?.response }

    /**
     * Runs the full sync. It resets the database and registers handleSyncAbort to run in the
     * background, then authenticates. It refreshes server time when earlier data is stored, clears
     * the cached sync data, and loads the initial objects and the second block before closing the
     * session. An unauthenticated run, or one whose database lost pending state, logs out and
     * stops early. The counter is returned as the error code.
     */
    @Throws(IOException::class)
    fun synchronize(): Int {
        database.reset()
        database.runInBackground { handleSyncAbort() }
        SerialSyncLauncher(scope, database) {
            val perfLogger = perfLoggerFactory.createLogger("Authentication")
            perfLogger.startSection("Authentication", null)
            val authenticated = database.isReady()
            perfLogger.step("Authentication", null)
            if (!authenticated) {
                handleSyncAbort()
                database.stop()
                return@SerialSyncLauncher
            }
            if (hasCachedData()) {
                runSerial("RefreshServerTime") { refreshServerTime() }
            }
            if (!database.hasPending()) {
                handleSyncAbort()
                database.stop()
                return@SerialSyncLauncher
            }
            cacheUseCase.clearAll()
            database.attachEntity(BookingEvent.start)
            // The start/end fetch happens once, and only on a full sync. The preference is cleared
            // and saved before the step runs.
            if (AppPreferences.INSTANCE.isFetchTimeEntriesStartEndData() && !hasCachedData()) {
                AppPreferences.INSTANCE.setFetchTimeEntriesStartEndData(false)
                AppPreferences.INSTANCE.savePreferences()
                runSerial("StartEnd") { syncStartEnd() }
            }
            runSerial("InitialObjects") { loadInitialObjects() }
            runSerial("SecondBlock") { loadSecondBlock() }
            // closeSession runs in its own step, after both blocks.
            runSerialUntagged { it.closeSession(this@SyncManager) }
        }
        return database.counter.get()
    }

    /** The worker's entry: the full sync, returning its error code (1 asks for a retry). */
    fun startSync(): Int = synchronize()

    /** Nothing synced yet (or a full sync asked for): everything is read, deletions are not. */
    internal fun hasSyncPending(): Boolean = database.isEnabled()

    /** Data of an earlier sync is stored, so only what changed since is read. */
    internal fun hasCachedData(): Boolean = !database.isEnabled()

    /** A failed authentication or a lost connection ends the run. */
    private fun handleSyncAbort() {
        logout()
    }

    private fun refreshServerTime() {
        syncServerTime { _, _ -> }
    }

    /**
     * Reads summary views without a callback.
     */
    private fun syncStartEnd() {
        syncSummaryView()
    }

    /** Server time, form permissions, view filters, users with the flags, vendors and terminology. */
    private suspend fun SerialSyncLauncher.loadInitialObjects() {
        runSerial("Settings") { with(SettingsSyncLoader(this@SyncManager)) { it.invoke() } }
    }

    /** The user's data: roles, preferences, timesheets, envelopes, customers and projects, and the rest. */
    private suspend fun SerialSyncLauncher.loadSecondBlock() {
        runSerial("ReportData") { it.loadReportData(this@SyncManager) }
    }

    /** The worker's refresh: the first and second block without authentication steps. */
    fun refreshData() {
        SerialSyncLauncher(scope, database) {
            runSerial("InitialObjects") { loadInitialObjects() }
            runSerial("SecondBlock") { loadSecondBlock() }
        }
        // Its steps report progress as a sync's do; the end is reported too, so the progress shown ends.
        database.clearAll()
    }

    /**
     * Returns true without a request when time entry is off, and false when the database is not
     * ready. Otherwise it loads open envelopes and receipts for the All or Open status, then the
     * rejected, submitted and approved ones, without progress steps. Success is a counter of 0.
     */
    override fun callAndProcessEnvelopeDataBatch(filterStatus: StatusFlag): Boolean {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) return true
        if (!database.isReady()) {
            return false
        }
        SerialSyncLauncher(scope, database) {
            openTicketsLoader(filterStatus, false)
            runSerialUntagged { syncEnvelopes {}; syncTicketEnvelopes() }
        }
        return database.counter.get() == 0
    }

    /**
     * Deletes envelopes by web id over REST while holding the mutex, and passes the answers to
     * deleteItems. On acceptance, deleteItems writes deleted rows for the same web ids. An empty
     * list succeeds without a call.
     */
    override fun callBatch(envelopeWebIds: List<Int>): Boolean {
        if (envelopeWebIds.isEmpty()) {
            return true
        }
        val list = runBlocking {
            applyRequestDate.withLock { createSyncProcessor().deleteByWebIds(envelopeWebIds, EntityType.envelope) }
        }
        return deleteItems(EntityType.envelope, envelopeWebIds, list) { deleteEntities(envelopeWebIds, EntityType.envelope, "Envelope-Delete") }
    }

    /**
     * Ids of 0 or less succeed without a request. Otherwise it refreshes the envelope with
     * includeRelated as its flag and, when force is set, its receipts in a second step.
     */
    override fun callPaged(id: Int, force: Boolean, includeRelated: Boolean): Boolean {
        if (id <= 0) {
            return true
        }
        SerialSyncLauncher(scope, database) {
            runSerialUntagged { refreshEnvelope(id, includeRelated) }
            if (force) runSerialUntagged { refreshReceipts(id) }
        }
        return database.counter.get() == 0
    }

    /**
     * Searches for up to limit projects matching the XML-escaped text under the module's
     * overrides, returning eight fields. The matches are stored, and completion gets the parsed
     * projects.
     */
    override fun callClientProjectOnlineSearch(searchText: String, module: EntityCode, limit: Int, completion: app.functions.Function1<Any?, Any?>): Boolean {
        val pattern = StringUtilsKt.escapeXml(searchText)
        val xml = XmlRequestBuilder("ClientProjectOnlineSearch").readEntity(EntityType.project)
            .addAttribute(ReadRequestBuilder.XmlAttribute.respect_module_overrides, module.code)
            .addAttribute(ReadRequestBuilder.XmlAttribute.method, "all")
            .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit.toString())
            .addAttribute(ReadRequestBuilder.XmlAttribute.find, pattern)
            .build()
            .addReturnField("id")
            .addReturnField("name")
            .addReturnField("active")
            .addReturnField("ta_include")
            .addReturnField("te_include")
            .addReturnField("customerid")
            .addReturnField("customer_name")
            .endRead()
            .finish()
        val handler: (ResponseProcessor, SyncHandler) -> Unit = { processor, _ -> completion(processor.getEntities(EntityType.project)) }
        SerialSyncLauncher(scope, database) {
            runSerialUntagged { runBatchWithCallback(xml, callback = handler) }
        }
        return database.counter.get() == 0
    }


    val restrictedIpUseCase: app.core.SyncController get() = envelopeCache
    val timesheetStatus: TimesheetStatus get() = settings
    val stringRepository: RecordSource get() = apiClient2
    val serverEndpointUseCase: HeaderFormatter get() = bookingRepository
    val entityListView: EntityListView get() = lookupUseCase
    val entityRepository: EntityRepository2 get() = approvalRepository
    val sessionRepository: ItemHolder get() = deviceInfoUseCase
    val entityUpdateResultMapper: ResponseMapper get() = dependencyRepo
    val resourceStringUseCase: EntityLocalizer get() = formatter

    /**
     * Works like callBatch, but for receipts, locked through syncMutex, which is the same object
     * as applyRequestDate.
     */
    override fun callEach(receiptWebIds: List<Int>): Boolean {
        if (receiptWebIds.isEmpty()) {
            return true
        }
        val results = runBlocking {
            syncMutex.withLock {
                createSyncProcessor().deleteByWebIds(receiptWebIds)
            }
        }
        return deleteItems(EntityType.receipt, receiptWebIds, results) { deleteEntities(receiptWebIds, EntityType.receipt, "Ticket-Delete") }
    }

    /**
     * Refreshes one timesheet with pendingRequests as its flag and, when showPaused is set, its
     * time entries in a second step.
     */
    override fun callWithFlags(id: Int, showPaused: Boolean, pendingRequests: Boolean): Boolean {
        SyncScope(scope, delegate) {
            runSerialUntagged { refreshTimesheet(id, pendingRequests) }
            if (showPaused) runSerialUntagged { refreshTimeentries(id) }
        }
        // Success means no sync step recorded an error
        return delegate.counter.get() == 0
    }

    /**
     * Runs the timesheet blocks of runSync only when settingsRepository already holds data or
     * hardRequest is set. Otherwise nothing is sent, and the result is the counter as it stands.
     */
    override fun callAndProcessTimesheetDataBatch(
        filterStatus: StatusFlag,
        hardRequest: Boolean
    ): Boolean {
        if (!AppPreferences.INSTANCE.isTimeAllocationEnabled()) {
            return true
        }
        if (!delegate.isReady()) {
            return false
        }
        SyncScope(scope, delegate) {
            if (settingsRepository.hasData() || hardRequest) {
                runSync(this, filterStatus, false)
            }
        }
        return delegate.counter.get() == 0
    }

    /**
     * Submits the models. The Reject and Approve overrides further down differ only in action and
     * suffix, and all three return the ResultCode with its SarResult list.
     */
    override fun callEntities(entityType: EntityType, submits: List<*>): Pair<*, *> {
        return this.callEntityList(entityType, ActionType.Submit, submits as List<Submit>, "Submit") { _, _ -> }
    }

    /**
     * Posts one timesheet with the given fields excluded. It succeeds only when the counter is 0,
     * an id came back and no entity carried an error response. The id is kept in errorCode and
     * returned as the result's code. generateShallowErrors stays false.
     */
    override fun processTimesheet(
        timesheet: Timesheet,
        excludeFields: List<*>
    ): SyncApi.XmlApiResult {
        var generateShallowErrors = false
        var errorCode: Int? = null
        val apiError = mutableListOf<ApiError>()
        val builder = XmlRequestBuilder("postTimesheet")
            .addWrites(EntityType.timeSheet, listOf(timesheet), excludeFields as List<String>)

        SyncScope(scope, delegate) {
            runSerialUntagged {
                val (webId, parsed) = postWrites(builder)
                errorCode = webId
                apiError.addAll(errorsOf(parsed))
            }
        }

        return SyncApi.XmlApiResult(
            delegate.counter.get() == 0 && errorCode != null && apiError.isEmpty(),
            errorCode,
            apiError.toList(),
            generateShallowErrors
        )
    }

    /**
     * Reloads flags and modules and reports whether the counter is 0.
     */
    override fun isSupported(skip: Int): Boolean {
        SyncScope(scope, delegate) { runSerialUntagged { loadFlagsAndModules() } }
        return delegate.counter.get() == 0
    }

    /**
     * Reads and stores the picklist for entity; projects go through fetchCustomerPicklist.
     */
    override fun isEntitySupported(entity: EntityType): Boolean {
        SyncScope(scope, delegate) {
            runSerialUntagged { fetchPicklist(entity) }
        }
        return delegate.counter.get() == 0
    }

    /**
     * Runs the expense item sync, whose callback stops the sync controller, and reports whether
     * the counter is 0.
     */
    override fun isLoggedIn(): Boolean {
        SyncScope(scope, delegate) { syncExpenseItems(this) }
        return delegate.counter.get() == 0
    }

    /**
     * Runs in three steps: the current user, then the three deleted static data batches, then
     * terminology. The batches run only during an incremental sync and terminology only during a
     * full one.
     */
    override fun isConnected(): Boolean {
        SyncScope(scope, delegate) {
            runSerialUntagged { fetchCurrentUser() }
            runSerialUntagged { syncStaticDataBatchOne(); syncStaticDataBatchTwo(); syncStaticDataBatchThree() }
            runSerialUntagged { syncTerminology() }
        }
        return delegate.counter.get() == 0
    }

    /**
     * Deletes time entries and then timesheets in one request and collects the error responses. It
     * then re-reads the time entries of the deleted timesheets, and finally sends
     * buildRemainingDeleteRequest when that has anything to read. parsed is shared through the
     * closure, so the third step depends on the first.
     */
    override fun processBatch(
        timesheets: List<*>,
        timeEntries: List<*>
    ): SyncApi.XmlApiResult {
        val reqBuilder = XmlRequestBuilder("deleteTimesheetsAndTimentries")
            .addDeletes(EntityType.timeEntry, timeEntries as List<XmlSerializable>)
            .addDeletes(EntityType.timeSheet, timesheets as List<XmlSerializable>)

        val deletedEntries = mutableListOf<ApiError>()
        var parsed: List<ParsedEntity> = emptyList()

        SyncScope(scope, delegate) {
            runSerialUntagged { parsed = postWrites(reqBuilder).second; deletedEntries.addAll(errorsOf(parsed)) }
            runSerialUntagged { fetchTimeEntries(timesheets.mapNotNull { it.webId }) }
            runSerialUntagged {
                // Entities that carry a response count as failed, and those without one count as
                // done.
                val (failed, done) = parsed.partition { it.requestCommand?.response != null }
                buildRemainingDeleteRequest(done, failed)?.let { runBatch(it) }
            }
        }

        // Error 701 (re-read above) is not reported to the caller.
        deletedEntries.removeIf { it.errorCode == 701 }
        return SyncApi.XmlApiResult(delegate.counter.get() == 0 && deletedEntries.isEmpty(), null, deletedEntries.toList(), false)
    }

    /**
     * Adds or updates entity over REST while holding syncMutex, depending on method. An
     * interrupted wait becomes a RestResponse carrying the message "InterruptedException
     * occurred". Returns the raw JSON with the mapped result.
     */
    override fun callWithOperation(entity: FormResultEntity, method: ActionHandler.OperationKind): Pair<*, *> {
        val apiFactory = this.createSyncProcessor()
        val result: RestResponse = try {
            runBlocking {
                syncMutex.withLock {
                    if (method == ActionHandler.OperationKind.oaAdd) {
                        apiFactory.add(entity)
                    } else {
                        apiFactory.update(entity)
                    }
                }
            }
        } catch (e: InterruptedException) {
            Log.e(
                LogTagUtil.tagFor(this),
                "An InterruptedException occurred. It means, that we launched something and it was not finished (was interrupted), most probably the caller was disposed.",
                e
            )
            RestResponse(3, null, "InterruptedException occurred", false, emptyList<Any>(), null)
        }

        return result.jsonResponse to entityUpdateResultMapper.mapResponse(result, entity, method)
    }

    override fun callEntityList(entityType: EntityType, submits: List<*>): Pair<*, *> {
        return this.callEntityList(entityType, ActionType.Reject, submits as List<Submit>, "Reject") { _, _ -> }
    }

    val columnSpec: ColumnSpec get() = constantsUseCase
    val syncMutex: Mutex get() = applyRequestDate
    val flags: TimesheetStatus get() = settings
    val synchronizationRepository: EntityDataSource get() = cacheUseCase
    @Inject lateinit var timesheetRepo: TimesheetDao
    @Inject lateinit var envelopeRepo: EntityRepository2
    @Inject lateinit var settingsDelegate: SettingsRepositoryDelegate
    @Inject lateinit var mediaStore: MediaStore2

    /**
     * Posts the time entries. When ta_capture_time is allowed for users, an entry that has a web
     * id and whose start and end both equal constantsUseCase.type is first read back by id.
     */
    override fun processResults(timeEntries: List<*>): SyncApi.XmlApiResult {
        var result: List<ApiError> = emptyList()
        val readAllAfterPost = flags.isAllowedFor(PermissionFlag.ta_capture_time, OwnerType.user)
        val reload = constantsUseCase.type

        val wr = XmlRequestBuilder("postTimeentries")
        for (time in timeEntries as List<TimeEntry>) {
            val hasIds = time.webId != null
            val hasReload = time.startTime == reload && time.endTime == reload
            if (hasIds && readAllAfterPost && hasReload) {
                wr.readByIds(EntityType.timeEntry, true, "id", listOf(time.webIdValue))
            }

            // Nothing is excluded when capture is allowed and the entry is not at that value;
            // otherwise start_time and end_time are left out of the write. Example: capture off
            // excludes both fields for every entry.
            val timeAttributes = if (readAllAfterPost && !hasReload) emptyList() else listOf("start_time", "end_time")
            wr.addWrites(EntityType.timeEntry, listOf(time), timeAttributes)
        }

        SerialSyncLauncher(scope, delegate) {
            runSerialUntagged { result = errorsOf(postWrites(wr).second) }
        }

        return SyncApi.XmlApiResult(delegate.counter.get() == 0 && result.isEmpty(), null, result.toList(), false)
    }

    override fun callEntitiesAsync(
        entityType: EntityType,
        submits: List<*>
    ): Pair<Any?, Any?> = callEntityList(entityType, ActionType.Approve, submits as List<Submit>, "Approve") { _, _ -> }

    /**
     * Refreshes server time, then yields once in a second step. Success is a counter of 0.
     */
    override fun isRetryable(attempt: Int): Boolean {
        SerialSyncLauncher(scope, delegate) {
            runSerialUntagged { refreshServerTime() }
            runSerialUntagged { yield() }
        }
        return delegate.counter.get() == 0
    }

    /**
     * Launches the timesheet blocks on scope without waiting, passing silent as hardRequest. The
     * result is discarded.
     */
    override fun setSilent(silent: Boolean) {
        scope.launch {
            callAndProcessTimesheetDataBatch(StatusFlag.All, silent)
        }
    }

    /**
     * Returns false before any request when the database has no pending state. Otherwise it reads
     * the company and the current user in memory with the given login data and hands the results
     * to afterConsumedAction.
     */
    override fun callWithHandler(
        state: LoginData?,
        afterConsumedAction: (Any?, Any?) -> Any?
    ): Boolean {
        if (!isInitialized) return false
        val x = XmlRequestBuilder("OAuthCompany")
        val repoBuilder = x.readAll(EntityType.company).addWhoami()
        SerialSyncLauncher(scope, delegate) {
            runSerialUntagged {
                // Read in memory: the sign-in it answers for may still be turned down as another user's.
                callInMemory(repoBuilder, null, { processor, handler -> afterConsumedAction(processor, handler) }, null, state)
            }
        }
        return delegate.counter.get() == 0
    }

    /**
     * Launches the envelope data load for All on scope without waiting, and discards the result.
     */
    override fun reset() {
        scope.launch {
            callAndProcessEnvelopeDataBatch(StatusFlag.All)
        }
    }

    /**
     * from is read as a customer id and to as a project id, and each is read only when positive. A
     * positive to also reads that project's tasks, with all fields, in the next step. Both
     * non-positive succeeds without a request.
     */
    override fun isInRange(from: Int, to: Int): Boolean {
        if (from <= 0 && to <= 0) return true
        val wr = XmlRequestBuilder("callAndProcessCustomerProjectAndDependencies")

        // the customer and project reads share one request, processed in a single serial sync
        if (from > 0) {
            val customer = EntityType.customer
            wr.readEntity(customer)
                .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.enable_custom, "1")
                .appendEntityById(customer, from)
                .build().addReturnFields()
                .endRead()
                .finish()
        }

        if (to > 0) {
            val project = EntityType.project
            wr.readEntity(project)
                .addAttribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                .addAttribute(XmlAttribute.method, "equal to")
                .addAttribute(XmlAttribute.enable_custom, "1")
                .appendEntityById(project, to)
                .build().addReturnFields()
                .endRead()
                .finish()
        }

        SerialSyncLauncher(scope, delegate) {
            runSerialUntagged { runBatch(wr) }
            if (to > 0) runSerialUntagged { syncProjectTasks(0, listOf(to), "Dependencies", true) { } }
        }

        return delegate.counter.get() == 0
    }

    /**
     * Reads every task of the given projects with all fields, under the Ensure suffix, and reports
     * whether the counter is 0.
     */
    override fun hasErrors(projectWebIds: List<*>): Boolean {
        SerialSyncLauncher(scope, delegate) { runSerialUntagged { syncProjectTasks(0, projectWebIds as List<Int>, "Ensure", true) { } } }
        return delegate.counter.get() == 0
    }

    /**
     * Posts one ticket as a receipt write and returns the first web id of the answer, or null when
     * none came back.
     */
    override fun getCountForItem(ticket: Ticket): Int? {
        var id: Int? = null
        val req = XmlRequestBuilder("postTicket")
        val x = req.addWrites(EntityType.receipt, listOf(ticket), null)

        SerialSyncLauncher(scope, delegate) {
            runSerialUntagged { id = postWrites(x).first }
        }

        return id
    }

    /**
     * Reads the rate of fromCurrency against baseCurrency on the given date with a precision of
     * 20, stamps baseCurrency on each row and stores it. Skipped with time entry off.
     */
    override fun logRequest(baseCurrency: String, fromCurrency: String, date: Date) {
        if (!AppPreferences.INSTANCE.isTimeEntryEnabled()) return
        val wr = XmlRequestBuilder("CurrencyRate")
        val currencyRate = EntityType.currencyRate
        val xml = wr.readEntity(currencyRate)
            .addAttribute(XmlAttribute.method, "equal to")
            .addAttribute(XmlAttribute.filter, "equal-to")
            .addAttribute(XmlAttribute.field, "date")
            .addAttribute(XmlAttribute.base_currency, baseCurrency)
            .addAttribute(XmlAttribute.precision, "20")
            .appendDate(date)
            .appendEntityWithAttributes(currencyRate, mapOf("csymbol" to fromCurrency))
            .build().addReturnFields()
            .endRead()
            .finish()
            .readProcessed(currencyRate, BaseSymbolPutter(baseCurrency)::applyBaseSymbol)

        SerialSyncLauncher(scope, delegate) {
            runSerialUntagged { runBatch(xml) }
        }
    }

    /**
     * The type that loadLatestBookings passes to onLoaded, through CustomerAndProjectIdsLambda.
     */
    data class ClientProjectIds(val clientIds: List<Any>, val projectIds: List<Any>)
}
