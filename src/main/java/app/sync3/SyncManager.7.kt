package app.sync3

import J6.K_2
import J6.L_2
import android.util.Log
import app.approval.ApprovalItem
import app.attachment.AppPreferences
import app.core.CurrencyRepository
import app.core.SettingsRepository
import app.core.StaticDataRepository
import app.core.UserRepository
import app.di.ServiceLocator
import app.entity.fields.ResponseMapper
import app.form.FormResultEntity
import app.forms.AttachmentDao
import app.forms.EntityDataSource
import app.forms.FormRepository
import app.forms.ItemHolder
import app.forms.Labeler
import app.forms.ProjectDao
import app.forms.RateLookup
import app.forms.SyncApi
import app.forms.TimesheetDao
import app.forms.TimesheetRepository
import app.logging.LoggerFactory
import app.model.EntityCode
import app.model2.PermissionFlag
import app.model2.ReducerState
import app.model2.ResultCode
import app.network.request.ReadRequestBuilder.XmlAttribute
import app.network.request.XmlRequestBuilder
import app.network.request.includeFields
import app.entity.xml.EntityResponseParser
import app.network.response.ResponseProcessor
import app.notify.SyncController
import app.sync.SqlSyncHandler
import app.sync.SyncHandler
import app.sync.batch.SyncScope
import app.terminology.TerminologyRepository
import app.util.DateUtils
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.mobile.EntityType
import java.util.Date

// Builds and runs the XML sync requests: envelope, timesheet and expense
// batches, and the coroutine-driven sync passes.
class SyncManager : SyncApi {

    companion object

    private var isSyncing: Boolean = false

    lateinit var delegate: SyncController
    lateinit var settingsRepository: SettingsRepository
    lateinit var attachmentDao: AttachmentDao
    lateinit var entityDataSource: EntityDataSource
    lateinit var currencyRepository: CurrencyRepository
    lateinit var timesheetRepository: TimesheetRepository
    lateinit var userRepository: UserRepository
    lateinit var projectDao: ProjectDao
    lateinit var formRepository: FormRepository
    lateinit var itemHolder: ItemHolder
    lateinit var rateLookup: RateLookup
    lateinit var timesheetDao: TimesheetDao
    lateinit var labeler: Labeler
    lateinit var staticDataRepository: StaticDataRepository
    lateinit var formResultEntity: FormResultEntity
    lateinit var responseMapper: ResponseMapper
    lateinit var loggerFactory: LoggerFactory

    private var scope: K_2? = null

    private fun loadEnvelopeHistory(ids: List<Int>, tag: String) {
        if (ids.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("Envelope_History_$tag")
        for (id in ids) {
            val history = EntityType.history
            request.read(history).attr(XmlAttribute.method, "equal to").parentId(EntityType.envelope, id).done()
                .mapResults(history) { parsedHistoryNote ->
                    this.updateHistoryNote(parsedHistoryNote)
                    parsedHistoryNote
                }
        }
        this.runBatch(request)
    }

    private fun syncTerminology() {
        if (!this.hasSyncPending()) {
            return
        }
        this.runBatch(XmlRequestBuilder("Terminology").readAll(EntityType.terminology))
        this.terminologyRepository().reload()
    }

    private fun callAndProcess(
        request: XmlRequestBuilder,
        handler: SyncHandler,
        extra: Map<String, Any?>?,
        callback: ((ResponseProcessor, SyncHandler) -> Unit)?,
        parseTimeoutSec: Int? = null,
        state: ReducerState? = null,
        isRetry: Boolean = false,
        isBackground: Boolean = false
    ): ResultCode {
        val logDir = request.logger()
        logDir.step("BuildRequest", "Request Prepared")

        if (this.delegate.hasPending() && L_2.f(scope)) {
            val actionHandler = this.createCurrencyRequest(state)
            val xmlParser = EntityResponseParser(extra ?: emptyMap())
            xmlParser.attachRequest(request)
            actionHandler.setBody(request.toXml())
            actionHandler.setParser(xmlParser)
            val success = actionHandler.execute(
                false, parseTimeoutSec ?: 120, RequestPreparer(logDir), ResponseLogger(logDir)
            )
            if (success && xmlParser.parseError() == null) {
                logDir.step("XmlParse", "Xml Parsed")
                if (!this.delegate.hasPending()) {
                    this.logout()
                    return if (this.restrictedIpUseCase.isRestricted()) ResultCode.RestrictedIPError else
                        ResultCode.GeneralError
                }
                val statusCode = xmlParser.statusCode()
                val resultCode: ResultCode
                // 417 means the server rejected the client's IP address
                if (statusCode == null || statusCode != 417) {
                    if (xmlParser.apiError() != null) {
                        Log.d("XmlApi", "Response level API error: code=" + xmlParser.apiError()!!.code())
                        Log.d("XmlApi", "message: " + xmlParser.apiError()!!.message())
                        if (xmlParser.apiError()!!.code() == 420 && !isRetry) {
                            resultCode = ResultCode.AuthTokenError
                        } else {
                            this.delegate.setId(null)
                            resultCode = ResultCode.LoginError
                        }
                    } else if (xmlParser.isLoginFailure()) {
                        this.delegate.setId(xmlParser.statusCode())
                        resultCode = ResultCode.LoginError
                    } else if (!handler.process(xmlParser.results(), logDir)) {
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

                logDir.finish()
                // An expired auth token is retried once
                if (resultCode == ResultCode.AuthTokenError && !isRetry) {
                    return this.callAndProcess(
                        request, handler, extra, callback, parseTimeoutSec, state, true, isBackground
                    )
                }
                if (resultCode == ResultCode.Processed && callback != null) {
                    callback(xmlParser, handler)
                }
                if (resultCode != ResultCode.Processed && (!isBackground || resultCode != ResultCode.GeneralError)) {
                    delegate.counter.set(5)
                    this.logout()
                }
                return resultCode
            }

            if (!success) {
                logDir.step("Call", "Dispatch failed")
            }

            if (xmlParser.parseError() != null) {
                logDir.step("XmlParse", "Xml parsing failed")
                val fileName = logDir.requestName() + "_Error.xml"
                val message = xmlParser.parseError()!!.message
                logDir.saveFile(fileName, message + "\n" + xmlParser.parseError()!!.stackTraceToString())
            }

            this.delegate.counter.set(4)
            this.delegate.flush()
            this.logout()
            return ResultCode.ParseError
        } else {
            Log.d("XmlApi", "XmlApi.callAndProcess canceled - canSynchronizationContinue = false")
            this.logout()
            return if (this.restrictedIpUseCase.isRestricted()) ResultCode.RestrictedIPError else
                ResultCode.GeneralError
        }
    }

    private fun terminologyRepository(): TerminologyRepository = ServiceLocator.get<TerminologyRepository>()

    private fun customerProjectFilter(): CustomerProjectFilter {
        if (!this.hasSyncPending()) {
            return CustomerProjectFilter(
                this.projectDao.idsOf(EntityType.customer), this.projectDao.idsOf(EntityType.project)
            )
        }
        return CustomerProjectFilter(emptyList(), emptyList())
    }

    private fun queueItems(ids: List<Int>, tag: String) {
        this.queueChildItems(ids, EntityType.envelope, EntityType.receipt, "envelopeid", tag)
    }

    private suspend fun syncExpensePolicies(syncScope: SyncScope, projectId: Int): Boolean {
        var policyIds: List<Int> = emptyList()
        syncScope.runSerialUntagged {
            queueExpensePolicies(0, listOf(projectId)) { policyIds = it }
        }
        syncScope.runSerialUntagged {
            queueExpensePolicyItems(0, policyIds)
        }
        return this.delegate.counter.get() == 0
    }

    private fun queueExpensePolicies(batch: Int, projectIds: List<Int>, completion: (List<Int>) -> Unit) {
        if (projectIds.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("ExpensePolicies_$batch")
        for (projectId in projectIds) {
            val expensePolicy = EntityType.expensePolicy
            request.read(expensePolicy).attr(XmlAttribute.method, "equal to")
                .where(expensePolicy, mapOf("projectid" to projectId.toString())).done()
        }
        this.runBatchWithCallback(request, callback = ExpensePolicyCallback(completion))
    }

    private fun queueTimeEntries(ids: List<Int>, tag: String) {
        this.queueChildItems(ids, EntityType.timeSheet, EntityType.timeEntry, "timesheetid", tag)
    }

    private suspend fun syncExpenseItems(syncScope: SyncScope): Boolean {
        syncScope.runSerialUntagged {
            val request = XmlRequestBuilder("ExpenseItemsBatch")
            val entityType = EntityType.item

            val builder = request.read(entityType)
                .attr(XmlAttribute.method, "all")
                .attr(XmlAttribute.respect_module_overrides, "te")
                .attr(XmlAttribute.enable_custom, "1")

            val updatedSince = getSinceDate(null)
            val readRequestBuilder = if (!isSyncPaused()) builder.attr(XmlAttribute.filter,
                "newer-than").since(updatedSince)
            else builder

            val batch = readRequestBuilder.endFilter().includeFields(true).includeAll().done()
                .mapResults(entityType, IncludeFlagMapper)

            if (!isSyncPaused()) {
                batch.stampSince(entityType, updatedSince)
            }
            runBatchWithCallback(batch, callback = DialogDismissHandler(this@SyncManager))
        }
        return this.delegate.counter.get() == 0
    }

    private fun queueExpensePolicyItems(batch: Int, policyIds: List<Int>) {
        if (policyIds.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("ExpensePolicyItems_$batch")
        for (policyId in policyIds) {
            val expensePolicyItem = EntityType.expensePolicyItem
            request.read(expensePolicyItem).attr(XmlAttribute.method, "equal to")
                .where(expensePolicyItem, mapOf("expense_policyid" to policyId.toString())).done()
        }
        this.runBatch(request)
    }

    private fun runBatch(request: XmlRequestBuilder, isBackground: Boolean = false) {
        this.runBatchWithCallback(request, isBackground, null)
    }

    private fun syncFlagDependantData() {
        var updatedSince = this.getSinceDate(null)
        val request = XmlRequestBuilder("FlagDependantBatch")

        if (this.hasSyncPending()) {
            this.addItemFilters(request)
        } else {
            this.addUpdatedSinceFilters(request, updatedSince)
        }

        for (pair in this.getCustomFieldPairs()) {
            val name = pair.first as String
            val value = pair.second as String
            request.readWhere(EntityType.customFieldDefinition, mapOf(name to value))
        }

        if (this.hasSyncPending()) {
            updatedSince = DateUtils.offset(Date(), -240)
        }

        val customFieldDefinition = EntityType.customFieldDefinition
        request.readNewerThan(customFieldDefinition, updatedSince,
            mapOf("association" to EntityType.user.xmlName()))

        if (AppPreferences.isTimeEntryEnabled) {
            request
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.timeSheet.xmlName()))
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.timeEntry.xmlName()))
        }

        if (AppPreferences.isTimeAllocationEnabled) {
            request
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.envelope.xmlName()))
                .readNewerThan(customFieldDefinition, updatedSince,
                    mapOf("association" to EntityType.receipt.xmlName()))
        }

        this.runBatchWithCallback(request) { processor, _ ->
            this.updateFromProcessor(processor.results())
            this.delegate.refresh()
        }
    }

    private fun loadTimesheetHistory(batch: Int, ids: List<Int>) {
        if (ids.isEmpty()) {
            return
        }
        val request = XmlRequestBuilder("TimesheetHistory_$batch")
        for (id in ids) {
            val history = EntityType.history
            request.read(history).attr(XmlAttribute.method, "equal to").parentId(EntityType.timeSheet, id).done()
                .mapResults(history) { parsedHistoryNote ->
                    this.updateHistoryNote(parsedHistoryNote)
                    parsedHistoryNote
                }
        }
        this.runBatch(request)
    }

    private fun runBatchWithCallback(
        request: XmlRequestBuilder,
        isBackground: Boolean = false,
        callback: ((ResponseProcessor, SyncHandler) -> Unit)?
    ) {
        this.callAndProcess(
            request, SqlSyncHandler(true, DbHelper.getInstance(), this.hasSyncPending()), null, callback,
            isBackground = isBackground
        )
    }

    private fun syncEnvelopesToApprove(completion: (List<ApprovalItem>, List<Int>) -> Unit) {
        if (AppPreferences.isTimeAllocationEnabled &&
            this.settingsRepository.isEnabled(PermissionFlag.te_enable_approval_on_mobile)
        ) {
            val updatedSince = this.getSinceDate(EntityCode.envelope)
            val request = XmlRequestBuilder("Envelope-ToApprove")
            val envelope = EntityType.envelope
            val method = XmlAttribute.method
            val filter = XmlAttribute.filter
            val order = XmlAttribute.order
            val batch = request.read(envelope).attr(method, "all").attr(filter, "waiting-my-approval")
                .attr(order, "created,desc").attr(XmlAttribute.format, "compact").done()
                .read(envelope).attr(method, "newer than").attr(XmlAttribute.limit, "100")
                .attr(filter, "waiting-my-approval").attr(order, "created,desc")
                .attr(XmlAttribute.enable_custom, "1").since(updatedSince).endFilter()
                .includeFields().includeAll().done().mapResults(envelope, ApprovalResultMapper)

            this.runBatchWithCallback(batch) { processor, _ ->
                val results = processor.results()
                val ids = this.processWaitingEnvelopes(results)
                val items = ApprovalItem.fromResults(EntityType.envelope, results)
                val localIds = this.timesheetRepository.idsOf(EntityType.envelope)
                this.deleteEnvelopeIds(ids, EntityType.envelope, "Envelope-ToApprove-Delete")
                val requestedIds = ids.take(100).minus(localIds.toSet()).toList()
                completion(items, requestedIds)
            }
        }
    }
}
