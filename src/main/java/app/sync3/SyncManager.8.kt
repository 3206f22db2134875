package app.sync3

import app.rest.ResponseFactory
import attachment.AttachmentFileUseCase
import app.model.EntityCode
import com.oracle.openair.mobile.EntityType
import configuration.ReadSettingsUseCase
import controller.EntityCache
import controller.SyncController
import device.DeviceInfoUseCase
import app.envelope.Envelope
import sync.SerialSyncLauncher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import model.FilterStatus
import model.LoginDataFactory
import app.model2.PermissionFlag
import perf.PerfLoggerFactory
import app.attachment.AppPreferences
import preferences.SyncEvents
import processing.ResponseProcessor
import repository.ApplicationRepository
import repository.ApprovalRepository
import repository.CompanyRepository
import repository.CptRepository
import repository.CurrencyRepository
import repository.CustomFieldRepository
import app.forms.FormRepository
import repository.FormRuleRepository
import repository.HistoryRepository
import repository.TimeEntryEditViewModel
import repository.UserRepository
import app.network.request.ReadRequestBuilder
import app.network.request.XmlRequestBuilder
import request.withDefaultFields
import response.Response
import state.SyncState
import text.sanitizeSearchText
import usecase.ConstantsUseCase
import usecase.GetTaskRangeEnforcementFieldNameUseCase
import usecase.LookupUseCase
import usecase.OAuthUseCase
import usecase.PersistentSynchronizationErrorUseCase
import usecase.ReadCompanyUseCase
import usecase.ReadFlagsUseCase
import java.io.IOException
import java.util.Date
import javax.inject.Inject

class SyncManager : TimeEntryEditViewModel {

    @Inject
    lateinit var loginDataFactory: LoginDataFactory

    @Inject
    lateinit var lookupUseCase: LookupUseCase

    @Inject
    lateinit var applyRequestDate: Mutex

    @Inject
    lateinit var database: SyncController

    @Inject
    lateinit var settings: ReadFlagsUseCase

    @Inject
    lateinit var approvalRepository: ApprovalRepository

    @Inject
    lateinit var applicationRepository: ApplicationRepository

    @Inject
    lateinit var persistentSynchronizationErrorUseCase: PersistentSynchronizationErrorUseCase

    @Inject
    lateinit var customFieldRepository: CustomFieldRepository

    @Inject
    lateinit var cptRepository: CptRepository

    @Inject
    lateinit var userRepository: UserRepository

    @Inject
    lateinit var formRuleRepository: FormRuleRepository

    @Inject
    lateinit var historyRepository: HistoryRepository

    @Inject
    lateinit var getTaskRangeEnforcementFieldNameUseCase: GetTaskRangeEnforcementFieldNameUseCase

    @Inject
    lateinit var formRepository: FormRepository

    @Inject
    lateinit var currencyRepository: CurrencyRepository

    @Inject
    lateinit var readCompanyUseCase: ReadCompanyUseCase

    @Inject
    lateinit var perfLoggerFactory: PerfLoggerFactory

    @Inject
    lateinit var readSettingsUseCase: ReadSettingsUseCase

    @Inject
    lateinit var deviceInfoUseCase: DeviceInfoUseCase

    @Inject
    lateinit var attachmentFileUseCase: AttachmentFileUseCase

    @Inject
    lateinit var companyRepository: CompanyRepository

    @Inject
    lateinit var constantsUseCase: ConstantsUseCase

    @Inject
    lateinit var oAuthUseCase: OAuthUseCase

    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    val isInitialized: Boolean
        get() = database.isInitialized()

    /**
     * One request reads the company's nested flags, the flags, the current user and all modules.
     * The default company code is set from the modules before database.refresh, so the refresh
     * sees it.
     */
    private fun loadFlagsAndModules() {
        val xml = XmlRequestBuilder("FlagsAndModulesAndCurrentUser")
            .readNested(EntityType.company, EntityType.flag) { it.withDefaultFields() }
            .end()
            .onRead(EntityType.flag) { it.withDefaultFields() }
            .onRead(EntityType.user) { it.withDefaultFields() }
            .readAll(EntityType.module)
        runRequest(xml) { processor, _ ->
            setDefaultCompanyCode(processor.entities(EntityType.module))
            database.refresh()
        }
    }

    /**
     * Sends a request only when sync is enabled, the approval-on-mobile flag is on and ids are
     * given. Every id adds its own envelope read to the same single request.
     */
    private fun queueEnvelopeApprovals(value: List<Int>) {
        if (AppPreferences.isSyncEnabled() && settings.isFlagEnabled(PermissionFlag.te_enable_approval_on_mobile) && value.isNotEmpty()) {
            val xml = XmlRequestBuilder("Envelope-ToApprove-Forced")
            value
                .forEach { id ->
                    xml.read(EntityType.envelope)
                        .attr(ReadRequestBuilder.XmlAttribute.method, "equal to")
                        .attr(ReadRequestBuilder.XmlAttribute.filter, "waiting-my-approval")
                        .attr(ReadRequestBuilder.XmlAttribute.enable_custom, "1")
                        .id(EntityType.envelope, id)
                        .fields()
                        .withDefaultFields()
                        .endFields()
                        .done()
                        .onRead(EntityType.envelope) { it.withDefaultFields() }
                }
            runRequest(xml)
        }
    }

    /**
     * Returns null when the execute block never assigns sync. Otherwise it returns the value
     * fetched for the posted envelope.
     */
    override fun sendEnvelope(envelope: Envelope): Int? {
        var sync: Int? = null
        val xml = XmlRequestBuilder("postEnvelope").add(EntityType.envelope, listOf(envelope))
        SerialSyncLauncher(scope, database) { launcher ->
            launcher.execute { sync = ResponseFactory.fetch(xml) }
        }
        return sync
    }

    /**
     * Runs the full sync and returns the controller's error code after the launcher finishes.
     * Reset, state and cancel handler are set before the launcher starts, so an abort during
     * authentication already goes through handleSyncAbort.
     */
    @Throws(IOException::class)
    fun synchronize(): Int {
        database.reset()
        database.setState(SyncState.start)
        perfLoggerFactory.rootLogger().reset()
        database.setCancelHandler { handleSyncAbort() }
        SerialSyncLauncher(scope, database) { launcher ->
            val perfLogger = perfLoggerFactory.logger("Authentication")
            perfLogger.start()
            val authenticated = database.authenticate()
            perfLogger.stop()
            if (!authenticated) {
                handleSyncAbort()
                database.stop()
                return@SerialSyncLauncher
            }
            // The server time is refreshed only when cached data exists, and before the session
            // check, so that check sees the refreshed state.
            if (hasCachedData()) {
                launcher.step("RefreshServerTime") { refreshServerTime() }
            }
            // An invalid session aborts before the entity cache is cleared, so cached entities
            // survive a rejected session.
            if (!database.isSessionValid()) {
                handleSyncAbort()
                database.stop()
                return@SerialSyncLauncher
            }
            // The cache is cleared for all entity types before prepare and onAuthenticated, so
            // later steps never read entities from an earlier session.
            EntityCache.instance().clear(EntityType.all)
            database.prepare()
            onAuthenticated()
            // Start/end sync runs only when the flag is set and nothing is cached yet. The flag is
            // cleared and saved before the step runs, so a failed step is not retried on the next
            // sync.
            if (AppPreferences.needsStartEndSync() && !hasCachedData()) {
                AppPreferences.setNeedsStartEndSync(false)
                AppPreferences.save()
                launcher.step("StartEnd") { syncStartEnd() }
            }
            launcher.step("InitialObjects") { loadInitialObjects() }
            launcher.step("SecondBlock") { loadSecondBlock() }
        }
        // Blocks until the launched steps finish, so the error code read next reflects the whole
        // sync.
        database.waitForCompletion()
        return database.errorCode().get()
    }

    /**
     * The four locals carry values between separate execute blocks. applyChanges and
     * storeSyncWindow read them, so they must stay after the fetch block in this order. Storing
     * the window last means it is saved only after the changes are applied.
     */
    fun synchronizeChanges() {
        SerialSyncLauncher(scope, database) { launcher ->
            var startDate: Date? = null
            var endDate: Date? = null
            var removedIds: List<Int> = emptyList()
            var changedIds: List<Int> = emptyList()
            launcher.execute {
                val changes = fetchChanges()
                startDate = changes.startDate
                endDate = changes.endDate
                changedIds = changes.changedIds
                removedIds = changes.removedIds
            }
            launcher.execute { applyChanges(changedIds, removedIds) }
            launcher.execute { storeSyncWindow(startDate, endDate) }
        }
        // This is called after the launcher block whatever its outcome, including when the fetch
        // fails.
        SyncEvents.notifyChangesSynchronized()
    }

    /**
     * With sync disabled this returns true without any request. A failed authentication returns
     * false. Otherwise it returns true only when the sync finished with error code 0.
     */
    override fun hasPendingSubmits(filterStatus: FilterStatus): Boolean {
        if (!AppPreferences.isSyncEnabled()) return true
        if (!database.authenticate()) {
            return false
        }
        SerialSyncLauncher(scope, database) { launcher ->
            syncAll(launcher, false, filterStatus)
            launcher.execute { finishSynchronization() }
        }
        return database.errorCode().get() == 0
    }

    /**
     * An empty id list counts as success, and the lock is not taken. The submit store lookup runs
     * under the applyRequestDate mutex. runBlocking blocks the calling thread until the lock is
     * acquired.
     */
    override fun deleteEnvelopes(envelopeWebIds: List<Int>): Boolean {
        if (envelopeWebIds.isEmpty()) {
            return true
        }
        val list = runBlocking {
            applyRequestDate.withLock { submitStore.findByWebIds(envelopeWebIds) }
        }
        return deleteItems(EntityType.envelope, envelopeWebIds, list) { hasPendingSubmits() }
    }

    /**
     * Non-positive ids are treated as success and no request is sent.
     */
    override fun refreshById(id: Int, force: Boolean, includeRelated: Boolean): Boolean {
        if (id <= 0) {
            return true
        }
        SerialSyncLauncher(scope, database) { launcher -> loadById(launcher, force, id, includeRelated) }
        return database.errorCode().get() == 0
    }

    /**
     * Sends one online project search limited to limit results, using the sanitized search text.
     * Matching projects are passed to completion. The return value is true only when the error
     * code is 0 afterwards.
     */
    override fun isEnabled(searchText: String, module: EntityCode, limit: Int, completion: (List<*>) -> Unit): Boolean {
        val pattern = sanitizeSearchText(searchText)
        val xml = XmlRequestBuilder("ClientProjectOnlineSearch").read(EntityType.project)
            .attr(ReadRequestBuilder.XmlAttribute.respect_module_overrides, module.respectOverrides())
            .attr(ReadRequestBuilder.XmlAttribute.method, "all")
            .attr(ReadRequestBuilder.XmlAttribute.limit, limit.toString())
            .attr(ReadRequestBuilder.XmlAttribute.find, pattern)
            .fields()
            .field("id")
            .field("name")
            .field("active")
            .field("ta_include")
            .field("te_include")
            .field("customerid")
            .field("customer_name")
            .endFields()
            .done()
        val handler = { processor: ResponseProcessor, _: Response -> completion(processor.entities(EntityType.project)) }
        SerialSyncLauncher(scope, database) { launcher ->
            launcher.execute { executeRequest(xml, handler) }
        }
        return database.errorCode().get() == 0
    }

    companion object
}
