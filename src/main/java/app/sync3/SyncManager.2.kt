package app.sync3

import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import app.forms.TimesheetDao
import app.core.ColumnSpec
import app.forms.EntityDataSource
import app.core.EntityListView
import datasource.EnvelopeCache
import app.core.HeaderFormatter
import app.data.contracts.MediaStore2
import datasource.RecordSource
import datasource.RequestDateProvider
import app.timesheet.SettingsRepositoryDelegate
import app.forms.EntityRepository2
import features.AppFeatures
import forms.FormSettings
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import model.CallResult
import model.ReadFlagsUseCase
import model.RequestOptions
import model.SettingFlag
import model.SyncMode
import modules.AppModule
import notification.SyncController
import parser.EntityListParser
import processing.ResponseProcessor
import app.forms.RateLookup
import app.forms.AttachmentDao
import app.core.EntityLocalizer
import app.forms.FormRepository
import app.forms.ItemHolder
import app.core.LabelProvider
import app.logging.LoggerFactory
import repository.PreferenceStore
import app.forms.ProjectDao
import app.entity.fields.ResponseMapper
import app.core.ShareUrlManager
import app.forms.SummaryProvider
import app.forms.SyncApi
import app.forms.TimesheetRepository
import app.network.request.ReadRequestBuilder.Attribute
import app.network.request.XmlRequestBuilder
import request.withDefaultFields
import response.DatabaseResponseHandler
import response.InMemoryResponseHandler
import response.ResponseHandler
import app.model2.Reducer
import sync.SerialSyncLauncher

class SyncManager : SyncApi {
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
    lateinit var applyRequestDateValue: RequestDateProvider
    lateinit var dependencyRepo: ResponseMapper
    lateinit var approvalRepo: MediaStore2
    lateinit var envelopeCache: EnvelopeCache
    lateinit var settings: ReadFlagsUseCase
    lateinit var attachmentRepository: SettingsRepositoryDelegate
    lateinit var clientContext: FormSettings

    private var bookingFullSync = false
    private var hasPendingSubmitsFlag = false
    private var clearLocalStateFlag = false

    init {
        // Injection happens in init, so the lateinit fields are set only when the app component
        // exists. If it is null, any later access to those fields throws.
        OpenAirApplication.appComponent?.inject(this)
    }

    /**
     * A SupervisorJob keeps one failed child from cancelling the others, and the work runs on the
     * IO dispatcher.
     */
    private val scope: CoroutineScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    companion object

    private fun syncFormPermissions() {
        // Form permissions are fetched only for the six forms listed; any other form is left out
        // of this request.
        runBatch(
            XmlRequestBuilder("FormPermissions")
                .readIn(
                    EntityType.formPermissionField, "form_name",
                    listOf(
                        FormName.editTicket.toKey(), FormName.editEnvelope.toKey(), FormName.newTimesheet.toKey(),
                        FormName.editTimesheet.toKey(), FormName.submit_timesheet.toKey(), FormName.submit_envelope.toKey()
                    )
                )
        )
    }

    private fun syncEnvelopeTicketsToApprove(envelopeIds: List<Int>, knownReceiptIds: List<Int>) {
        if (AppFeatures.isExpenseModuleEnabled() && cacheUseCase.isEnabled(SettingFlag.te_enable_approval_on_mobile)) {
            val date = lastSyncDate(AppModule.envelope)
            val receipt = EntityType.receipt
            val request = XmlRequestBuilder("Envelope_Ticket-ToApprove").read(receipt)
                .attr(Attribute.method, "all").attr(Attribute.filter, "waiting-my-approval")
                .attr(Attribute.format, "compact").done()
                .readExisting(receipt, knownReceiptIds, "envelopeid", "waiting-my-approval", true)
            // Adds one filtered read per envelope on top of the "all" read, limited to receipts
            // newer than the envelope module's last sync date. An empty id list leaves only the
            // "all" read and the existing-record read.
            for (envelopeId in envelopeIds) {
                val receiptType = EntityType.receipt
                request.read(receiptType).attr(Attribute.method, "equal to")
                    .attr(Attribute.filter, "waiting-my-approval,newer-than").attr(Attribute.enable_custom, "1")
                    .whereEquals(receiptType, mapOf("envelopeid" to envelopeId.toString())).newerThan(date).fields()
                    .withDefaultFields().end().done()
            }
            // Receipts that are no longer returned as waiting for approval are deleted locally, so
            // the local list matches the server's current approval queue.
            runBatchWithCallback(request) { processor, _ ->
                val results = processor.results()
                deleteMissingEntities(toRequestParams(results), EntityType.receipt, "Envelope_Ticket-ToApprove-Delete")
            }
        }
    }

    /**
     * Results go to an in-memory handler and are not written to the database, so the callback must
     * consume them. Limit and options default to null.
     */
    internal fun callInMemory(
        request: XmlRequestBuilder,
        results: Map<String, Any?>?,
        callback: (ResponseProcessor, ResponseHandler) -> Unit,
        limit: Int? = null,
        options: RequestOptions? = null
    ): CallResult {
        return callAndProcess(request, InMemoryResponseHandler(), results, callback, limit, options)
    }

    private fun syncTimesheetTasksToApprove(timesheetIds: List<Int>) {
        if (AppFeatures.isTimesheetModuleEnabled() && cacheUseCase.isEnabled(SettingFlag.ta_enable_approval_on_mobile)) {
            val timeEntry = EntityType.timeEntry
            val request = XmlRequestBuilder("Timesheet_Task-ToApprove").read(timeEntry)
                .attr(Attribute.method, "all").attr(Attribute.filter, "waiting-my-approval")
                .attr(Attribute.format, "compact").done()
                .readExisting(timeEntry, timesheetIds, "timesheetid", "waiting-my-approval", true)
            // Each timesheet gets its own history read. Every parsed history note is applied and
            // then passed through unchanged, so it is still kept in the results.
            for (timesheetId in timesheetIds) {
                val history = EntityType.history
                request.read(history).attr(Attribute.method, "equal to").whereId(EntityType.timeSheet, timesheetId).done()
                    .mapResults(history) { parsedHistoryNote ->
                        applyParsedHistoryNote(parsedHistoryNote)
                        parsedHistoryNote
                    }
            }
            // Time entries absent from this response are deleted, so approved or rejected entries
            // disappear locally.
            runBatchWithCallback(request) { processor, _ ->
                val results = processor.results()
                deleteMissingEntities(toRequestParams(results), EntityType.timeEntry, "Timesheet_Task-ToApprove-Delete")
            }
        }
    }

    private fun syncTimesheetsToApprove(onLoaded: (Any?) -> Unit) {
        if (AppFeatures.isTimesheetModuleEnabled() && cacheUseCase.isEnabled(SettingFlag.ta_enable_approval_on_mobile)) {
            val date = lastSyncDate(AppModule.timesheet)
            val timeSheet = EntityType.timeSheet
            val method = Attribute.method
            val filter = Attribute.filter
            // The first read returns all timesheets waiting for approval in compact form. The
            // second read fetches up to 100 newer than the last timesheet sync, newest start
            // first, with hours calculated.
            runBatchWithCallback(
                XmlRequestBuilder("Timesheet-ToApprove").read(timeSheet).attr(method, "all")
                    .attr(filter, "waiting-my-approval").attr(Attribute.format, "compact").done().read(timeSheet)
                    .attr(method, "newer than").attr(Attribute.limit, "100").attr(filter, "waiting-my-approval")
                    .attr(Attribute.order, "starts,desc").attr(Attribute.calculate_hours, "1")
                    .attr(Attribute.enable_custom, "1").newerThan(date).fields().withDefaultFields().end().done()
                    .mapResults(timeSheet, ApprovalTimesheetMapper)
            ) { processor, _ ->
                val results = processor.results()
                val timeSheetType = EntityType.timeSheet
                // Stale timesheets are deleted before onLoaded is called, so the listener never
                // receives rows that are about to be removed.
                deleteMissingEntities(toRequestParams(results), timeSheetType, "Timesheet-ToApprove-Delete")
                onLoaded(EntityListParser.fromResults(timeSheetType, results))
            }
        }
    }

    internal suspend fun runSync(
        launcher: SerialSyncLauncher,
        syncMode: SyncMode,
        isFullSync: Boolean,
        onItemsUpdated: ((Any?) -> Unit)? = null,
        onItemsRemoved: ((Any?) -> Unit)? = null
    ) {
        val updatedItems = Ref.ObjectRef<List<Any?>>()
        updatedItems.element = emptyList()
        val removedItems = Ref.ObjectRef<List<Any?>>()
        removedItems.element = emptyList()
        val syncStart = Ref.ObjectRef<Any?>()
        val syncEnd = Ref.ObjectRef<Any?>()
        val syncStatus = Ref.ObjectRef<Any?>()
        // The steps share these Ref holders so later steps see values written by earlier ones. The
        // start, end and status refs are filled by the prepare step and read back by the finish
        // step. The item lists start empty so the callback step always receives a list, even when
        // the entity step records nothing.
        launcher.runStep(PrepareSyncStep(syncStatus, syncMode, isFullSync, this, syncStart, syncEnd))
        launcher.runStep(EntitySyncStep(syncMode, this, isFullSync, updatedItems, removedItems))
        // Missing CPT data is fetched only on incremental syncs, and only when the company
        // repository reports timesheets lacking it. An empty id list skips both the named step and
        // the follow-up call.
        if (!isFullSync) {
            val timesheetIds = companyRepository.timesheetsMissingCpt()
            if (timesheetIds.isNotEmpty()) {
                launcher.runNamedStep("getMissingCPTForTimesheets", MissingCptStep(this, timesheetIds))
                syncMissingCpt(launcher, timesheetIds)
            }
        }
        launcher.runStep(
            CallbackStep(isFullSync, this, onItemsUpdated, updatedItems, onItemsRemoved, removedItems, syncMode)
        )
        // Runs after the callback step so the updated and removed item lists are already delivered
        // when the final status is reported.
        launcher.runStep(FinishSyncStep(syncStatus, syncStart, syncEnd, this))
    }

    private fun loadLatestBookings(onLoaded: (Any?) -> Unit) {
        // Fetches the user's 20 most recently updated bookings, returning only the customer and
        // project ids, without storing them.
        callInMemory(
            XmlRequestBuilder("callLatestBookings").read(EntityType.booking).attr(Attribute.method, "user")
                .attr(Attribute.limit, "20").attr(Attribute.order, "updated, desc").fields().field("customerid")
                .field("projectid").end().done(),
            null, LatestBookingsCallback(onLoaded)
        )
    }

    private fun loadLatestProjectTaskAssignments(onLoaded: (Any?) -> Unit) {
        // Same pattern as the bookings call, but returns only the project id for the 20 latest
        // task assignments.
        callInMemory(
            XmlRequestBuilder("callLatestProjectTaskAssignments").read(EntityType.projectTaskAssign)
                .attr(Attribute.method, "user").attr(Attribute.limit, "20").attr(Attribute.order, "updated, desc")
                .fields().field("projectid").end().done(),
            null, LatestAssignmentsCallback(onLoaded)
        )
    }

    private fun syncUserRole() {
        val user = formatter.currentUser()
        if (user != null) {
            val roleId = user.roleId()
            // The role is read by the current user's role id, and its results are mapped into flag
            // entities. With no current user, nothing is requested.
            runBatch(XmlRequestBuilder("UserRole").readById(EntityType.role, roleId).mapResults(EntityType.flag, RoleFlagMapper))
        }
    }

    /**
     * Results are stored through the database handler, with keepExistingRecords() controlling
     * whether existing rows are kept, and the call is given a limit of 10.
     */
    private fun callAndStore(
        request: XmlRequestBuilder,
        callback: (ResponseProcessor, ResponseHandler) -> Unit
    ): CallResult {
        return callAndProcess(
            request, DatabaseResponseHandler(false, DbHelper.getInstance(), keepExistingRecords()), null, callback, 10
        )
    }

    private fun loadLatestProjects(onLoaded: (Any?) -> Unit) {
        // Module overrides are respected for ta, te and default, and only the id and customer id
        // of the 20 latest projects are fetched.
        callInMemory(
            XmlRequestBuilder("LatestProjects").read(EntityType.project)
                .attr(Attribute.respect_module_overrides, "ta,te,default").attr(Attribute.method, "all")
                .attr(Attribute.limit, "20").attr(Attribute.order, "updated, desc").fields().field("id")
                .field("customerid").end().done(),
            null, LatestProjectsCallback(onLoaded)
        )
    }

    private fun syncUsersWaitingForApproval() {
        // Reads up to 100 users waiting for my approval with the "all" method.
        runBatch(XmlRequestBuilder("UsersWaitingForMyApproval").readWithFilter(EntityType.user, "all", "waiting-my-approval", 100))
    }
}
