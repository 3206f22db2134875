package app.sync3

import android.util.Log
import app.attachment.AppPreferences
import app.forms.EntityDataSource
import app.core.EntityListView
import app.core.EntityLocalizer
import app.core.HeaderFormatter
import app.core.TimesheetDay
import app.core.TimesheetStatus
import app.delegate.SyncController
import app.entity.fields.ResponseMapper
import app.form.FormResultEntity
import app.forms.ActionHandler
import app.forms.AppPreferencesStore
import app.forms.EntityRepository2
import app.forms.FormRepository
import app.forms.ItemHolder
import app.forms.ProjectDao
import app.forms.RateLookup
import app.core.RecordSource
import app.forms.SettingsRepository
import app.forms.StaticDataRepository
import app.forms.SyncApi
import app.forms.TimesheetDao
import app.forms.TimesheetRepository
import app.logging.LoggerFactory
import app.model.EntityCode
import app.model2.ActionType
import app.model2.CellPosition
import app.network.request.XmlRequestBuilder
import app.rest.RestResponse
import app.scope.SyncScope
import app.timesheet.SettingsRepositoryDelegate
import app.util.LogTagUtil
import com.oracle.openair.android.model.timesheet.Timesheet
import com.oracle.openair.mobile.EntityType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock

class SyncManager : SyncApi {

    companion object

    lateinit var restrictedIpUseCase: TimesheetDay
    lateinit var delegate: SyncController
    lateinit var timesheetStatus: TimesheetStatus
    lateinit var stringRepository: RecordSource
    lateinit var formRepository: FormRepository
    lateinit var serverEndpointUseCase: HeaderFormatter
    lateinit var settingsRepository: SettingsRepository
    lateinit var entityListView: EntityListView
    lateinit var projectDao: ProjectDao
    lateinit var staticDataRepository: StaticDataRepository
    lateinit var timesheetDao: TimesheetDao
    lateinit var timesheetRepository: TimesheetRepository
    lateinit var entityRepository: EntityRepository2
    lateinit var preferencesStore: AppPreferencesStore
    lateinit var sessionRepository: ItemHolder
    lateinit var rateLookup: RateLookup
    lateinit var entityDataSource: EntityDataSource
    lateinit var loggerFactory: LoggerFactory
    lateinit var settingsRepositoryDelegate: SettingsRepositoryDelegate
    lateinit var entityUpdateResultMapper: ResponseMapper
    lateinit var resourceStringUseCase: EntityLocalizer

    /**
     * All sync scopes started by this class share one IO-dispatcher scope.
     */
    private val scope: CoroutineScope = CoroutineScope(Dispatchers.IO)

    override fun deleteReceipts(receiptWebIds: List<Int>): Boolean {
        // An empty list counts as success without taking the lock or making any request.
        if (receiptWebIds.isEmpty()) {
            return true
        }
        // This blocks the calling thread until the lock is acquired and the delete has finished.
        val results = runBlocking {
            getMutex().withLock {
                createSyncProcessor().deleteByWebIds(receiptWebIds)
            }
        }
        return deleteItems(EntityType.receipt, receiptWebIds, results) { setContinuation() }
    }

    override fun callAndProcessNumericBindings(id: Int, showPaused: Boolean, pendingRequests: Boolean): Boolean {
        SyncScope(scope, delegate) { it.setupTaskCollection(id, showPaused, pendingRequests) }
        // Success means no sync step recorded an error
        return delegate.errorCount.get() == 0
    }

    override fun callAndProcessTimesheetData(
        filterStatus: CellPosition,
        hardRequest: Boolean
    ): Boolean {
        // With time allocation turned off there is nothing to sync, and that counts as success.
        if (!AppPreferences.isTimeAllocationEnabled()) {
            return true
        }
        // Unlike the other calls, this one reports failure up front when the delegate is not
        // ready, instead of starting a sync scope.
        if (!delegate.isReady()) {
            return false
        }
        SyncScope(scope, delegate) {
            // The full sync runs only when settings data is already present, or when the caller
            // forces it with hardRequest.
            if (settingsRepository.hasData() || hardRequest) {
                syncAll(it, filterStatus, false)
            }
        }
        return delegate.errorCount.get() == 0
    }

    /**
     * Submit and reject share callWithHandler and differ only in the action type, the label and
     * the processor method they call.
     */
    override fun callEntities(entityType: EntityType, submits: List<EntityCode?>): Pair<*, *> {
        return this.callWithHandler(entityType, ActionType.Submit, submits, "Submit") { processor, items ->
            processor.submit(items)
        }
    }

    override fun processTimesheet(
        timesheet: Timesheet,
        excludeFields: List<EntityType>
    ): SyncApi.XmlApiResult {
        // These locals are written inside the sync scope and read after it returns, so the scope
        // must finish its work before this call returns.
        var generateShallowErrors = false
        var errorCode: Int? = null
        val apiError = mutableListOf<TimesheetDeleteResult>()
        val builder = XmlRequestBuilder("postTimesheet")
            .addWritesExcluding(EntityType.timeSheet, listOf(timesheet), excludeFields)

        SyncScope(scope, delegate) {
            it.execute {
                val response = createSyncProcessor().post(builder)
                errorCode = response.errorCode
                apiError.addAll(response.errors)
                generateShallowErrors = builder.isGenerateShallowErrors
            }
        }

        // Success needs all three: no error recorded by the delegate, an error code set by the
        // post, and no returned errors. If the post never ran, errorCode stays null and the result
        // is a failure.
        return SyncApi.XmlApiResult(
            delegate.errorCount.get() == 0 && errorCode != null && apiError.isEmpty(),
            errorCode,
            apiError.toList(),
            generateShallowErrors
        )
    }

    override fun isSupported(skip: Int): Boolean {
        SyncScope(scope, delegate) { it.checksFlagsChain(skip) }
        return delegate.errorCount.get() == 0
    }

    override fun isEntitySupported(entity: EntityType): Boolean {
        SyncScope(scope, delegate) {
            it.execute { resetEntity(entity) }
        }
        return delegate.errorCount.get() == 0
    }

    override fun isLoggedIn(): Boolean {
        SyncScope(scope, delegate) { invokeLoad(it) }
        return delegate.errorCount.get() == 0
    }

    /**
     * Each repository refresh is a separate step, so a failure is counted in errorCount instead of
     * being thrown.
     */
    override fun isConnected(): Boolean {
        SyncScope(scope, delegate) {
            it.execute { sessionRepository.refresh() }
            it.execute { staticDataRepository.refresh() }
            it.execute { stringRepository.refresh() }
        }
        return delegate.errorCount.get() == 0
    }

    override fun processBatch(
        timesheets: List<Timesheet>,
        timeEntries: List<TimeEntryData>
    ): SyncApi.XmlApiResult {
        val reqBuilder = XmlRequestBuilder("deleteTimesheetsAndTimentries")
            .addWrites(EntityType.timeEntry, timeEntries)
            .addWrites(EntityType.timeSheet, timesheets)

        val deletedEntries = mutableListOf<TimesheetDeleteResult>()

        // These steps run in order inside one scope: the delete request is sent first, and its
        // results are only handled after the time entries for the same timesheets have been
        // fetched.
        SyncScope(scope, delegate) {
            it.execute { deletedEntries.addAll(createSyncProcessor().send(reqBuilder)) }
            it.execute { fetchTimeEntries(timesheets) }
            it.execute { processResults(deletedEntries) }
            it.execute { }
        }

        // Entries flagged as warnings are dropped here, so they neither fail the result nor reach
        // the caller's error list.
        deletedEntries.removeIf { it.isWarning }
        return SyncApi.XmlApiResult(
            delegate.errorCount.get() == 0 && deletedEntries.isEmpty(),
            errors = deletedEntries.toList()
        )
    }

    override fun callWithOperation(entity: FormResultEntity, method: ActionHandler.OperationKind): Pair<*, *> {
        val apiFactory = this.createSyncProcessor()
        // Add and update run under the shared mutex, so they never overlap with receipt deletes or
        // other calls that take the same lock.
        val result: RestResponse = try {
            runBlocking {
                getMutex().withLock {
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
            RestResponse(3, errorMessage = "InterruptedException occurred")
        }

        return result.jsonResponse to entityUpdateResultMapper.mapResponse(result, entity, method)
    }

    override fun callEntityList(entityType: EntityType, submits: List<EntityCode?>): Pair<*, *> {
        return this.callWithHandler(entityType, ActionType.Reject, submits, "Reject") { processor, items ->
            processor.reject(items)
        }
    }
}
