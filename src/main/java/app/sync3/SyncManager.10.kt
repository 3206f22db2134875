package app.sync3

import app.attachment.AppPreferences
import app.core.ColumnSpec
import app.core.ConstantsUseCase
import app.core.EntityLocalizer
import app.core.FeatureFlags
import app.core.HeaderFormatter
import app.core.RecordSource
import app.core.ShareUrlManager
import app.data.contracts.MediaStore2
import app.entity.fields.ResponseMapper
import app.envelope.Ticket
import app.forms.EntityDataSource
import app.forms.EntityRepository2
import app.forms.ItemHolder
import app.forms.Labeler
import app.forms.PreferenceStore
import app.forms.ProjectDao
import app.forms.RateLookup
import app.forms.SummaryProvider
import app.forms.SyncApi
import app.forms.SynchronizationRepository
import app.forms.TimesheetDao
import app.logging.LoggerFactory
import app.model2.ActionType
import app.model2.OwnerType
import app.model2.PermissionFlag
import app.model2.Reducer
import app.model2.ZeroOrOne3
import app.network.request.ReadRequestBuilder.XmlAttribute
import app.network.request.XmlRequestBuilder
import app.network.request.execute
import app.notify.SyncController
import app.timesheet.SettingsRepositoryDelegate
import com.oracle.openair.mobile.EntityType
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.yield
import sync.SerialSyncLauncher
import timeentry.TimeEntry

class SyncManager @Inject constructor() : SyncApi {

    @Inject lateinit var formatter: ZeroOrOne3
    @Inject lateinit var columnSpec: ColumnSpec
    @Inject lateinit var syncMutex: Mutex
    @Inject lateinit var delegate: SyncController
    @Inject lateinit var flags: FeatureFlags
    @Inject lateinit var entityDataSource: EntityDataSource
    @Inject lateinit var itemHolder: ItemHolder
    @Inject lateinit var entityLocalizer: EntityLocalizer
    @Inject lateinit var synchronizationRepository: SynchronizationRepository
    @Inject lateinit var labeler: Labeler
    @Inject lateinit var apiClient: PreferenceStore
    @Inject lateinit var timesheetRepo: TimesheetDao
    @Inject lateinit var envelopeRepo: EntityRepository2
    @Inject lateinit var projectDao: ProjectDao
    @Inject lateinit var rateLookup: RateLookup
    @Inject lateinit var headerFormatter: HeaderFormatter
    @Inject lateinit var settingsDelegate: SettingsRepositoryDelegate
    @Inject lateinit var responseMapper: ResponseMapper
    @Inject lateinit var loggerFactory: LoggerFactory
    @Inject lateinit var mediaStore: MediaStore2
    @Inject lateinit var recordSource: RecordSource
    @Inject lateinit var summaryProvider: SummaryProvider
    @Inject lateinit var constantsUseCase: ConstantsUseCase
    @Inject lateinit var shareUrlManager: ShareUrlManager

    private val scope = PrimaryKeyFilter()

    override fun processResults(timeEntries: List<TimeEntry>): SyncApi.XmlApiResult {
        var hadErrors = false
        var result: List<String> = emptyList()
        // Read once per call, so a flag change during the loop does not split one batch between
        // two write modes.
        val readAllAfterPost = flags.isAllowedFor(PermissionFlag.ta_capture_time, OwnerType.user)
        val reload = constantsUseCase.type

        val wr = XmlRequestBuilder("postTimeentries")
        for (time in timeEntries) {
            val hasIds = time.webId != null
            // Both times equal to the constantsUseCase value marks the entry for a read-back item
            // ahead of its write, and only when it already has a webId and capture is allowed.
            val hasReload = time.startTime == reload && time.endTime == reload
            if (hasIds && readAllAfterPost && hasReload) {
                wr.buildItem(EntityType.timeEntry, listOf(time.toRef()))
            }

            // When capture is allowed and the times are real, all attributes are written;
            // otherwise only start_time and end_time are sent.
            val timeAttributes = if (readAllAfterPost && !hasReload) emptyList() else listOf("start_time", "end_time")
            wr.addWrites(EntityType.timeEntry, listOf(time), timeAttributes)
        }

        // Steps run in order inside one launcher; the counter checked afterwards reflects failures
        // reported to the delegate.
        SerialSyncLauncher(scope, delegate) {
            runStep {
                val response = timesheetRepo.postTimeEntries(wr)
                result = response.failedIds
                hadErrors = response.hasErrors
            }
            // Runs after the post step so it receives the failedIds that step collected; an empty
            // list means nothing failed.
            runStep { timesheetRepo.markFailed(result) }
        }

        // Success needs both a zero counter on the delegate and no failed ids; a post that
        // reported errors without failed ids still counts as success here, with hasErrors set.
        return SyncApi.XmlApiResult(
            success = delegate.counter.get() == 0 && result.isEmpty(),
            result = result.toList(),
            hasErrors = hadErrors
        )
    }

    override fun callEntitiesAsync(
        entityType: EntityType,
        submits: List<Any>
    ): Pair<Any?, Any?> = queryEntities(entityType, ActionType.Approve, submits, "Approve") { _, _ -> }

    override fun isRetryable(attempt: Int): Boolean {
        SerialSyncLauncher(scope, delegate) {
            runStep { envelopeRepo.writeLvtFromServer(attempt) }
            // The yield gives other coroutines a turn after the write before the counter is
            // checked.
            runStep { yield() }
        }
        return delegate.counter.get() == 0
    }

    override fun setSilent(silent: Boolean) {
        // Fire-and-forget: the caller gets no result and no error from this sync.
        scope.launch {
            callAndProcessTimesheetData(silent = silent)
        }
    }

    override fun callWithHandler(
        state: Reducer?,
        afterConsumedAction: (Any?, Any?) -> Unit
    ): Boolean {
        // Returns false before building any request, so callers cannot tell an uninitialized
        // manager from a failed sync by the result alone.
        if (!isInitialized()) return false
        val x = XmlRequestBuilder("OAuthCompany")
        val repoBuilder = x.readAll(EntityType.company).addWhoami()
        SerialSyncLauncher(scope, delegate) {
            runStep { envelopeRepo.processCompany(repoBuilder, afterConsumedAction, state) }
        }
        return delegate.counter.get() == 0
    }

    override fun reset() {
        // Fire-and-forget, like setSilent; failures are not reported back here.
        scope.launch {
            callAndProcessEnvelopeData()
        }
    }

    override fun isInRange(from: Int, to: Int): Boolean {
        // Zero or negative ids on both sides means nothing to read, so this returns true without
        // any request.
        if (from <= 0 && to <= 0) return true
        val wr = XmlRequestBuilder("callAndProcessCustomerProjectAndDependencies")

        // the customer and project reads share one request, processed in a single serial sync
        if (from > 0) {
            val customer = EntityType.customer
            wr.readEntity(customer)
                .attribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                .attribute(XmlAttribute.method, "equal to")
                .attribute(XmlAttribute.enable_custom, "1")
                .appendEntityById(customer, from)
                .build().execute()
                .complete()
                .finish()
        }

        if (to > 0) {
            val project = EntityType.project
            wr.readEntity(project)
                .attribute(XmlAttribute.respect_module_overrides, "ta,te,default")
                .attribute(XmlAttribute.method, "equal to")
                .attribute(XmlAttribute.enable_custom, "1")
                .appendEntityById(project, to)
                .build().execute()
                .complete()
                .finish()
        }

        SerialSyncLauncher(scope, delegate) {
            // The project id is passed separately, so a customer-only read (to <= 0) still reaches
            // the repository, with that id.
            synchronizationRepository.syncCustomerProject(wr, to)
        }

        return delegate.counter.get() == 0
    }

    override fun hasErrors(projectWebIds: List<Any>): Boolean {
        SerialSyncLauncher(scope, delegate) { ensureTasks(this, projectWebIds) }
        return delegate.counter.get() == 0
    }

    override fun getCountForItem(ticket: Ticket): Int? {
        var id: Int? = null
        val req = XmlRequestBuilder("postTicket")
        val x = req.buildItem(EntityType.receipt, listOf(ticket))

        SerialSyncLauncher(scope, delegate) {
            runStep { id = envelopeRepo.postTicket(x) }
        }

        // Stays null when the post step does not set an id.
        return id
    }

    override fun logRequest(baseCurrency: String, fromCurrency: String, date: Date) {
        // With time entry disabled no rate is read and rateLookup is not refreshed.
        if (!AppPreferences.isTimeEntryEnabled()) return
        val wr = XmlRequestBuilder("CurrencyRate")
        val currencyRate = EntityType.currencyRate
        val xml = wr.readEntity(currencyRate)
            .attribute(XmlAttribute.method, "equal to")
            .attribute(XmlAttribute.filter, "equal-to")
            .attribute(XmlAttribute.field, "date")
            .attribute(XmlAttribute.base_currency, baseCurrency)
            .attribute(XmlAttribute.precision, "20")
            .appendDate(date)
            .appendEntityWithAttributes(currencyRate, mapOf("csymbol" to fromCurrency))
            .build().execute()
            .complete()
            .finish()
            .withProcessor(currencyRate) { rate -> rate.baseSymbol = baseCurrency }

        SerialSyncLauncher(scope, delegate) {
            runStep { synchronizationRepository.readCurrencyRates(xml) }
            // Refreshing after the read step lets the lookup see the rates just stored.
            runStep { rateLookup.refresh() }
        }
    }

    private data class ClientProjectIds(val clientIds: List<Any>, val projectIds: List<Any>)

    companion object
}
