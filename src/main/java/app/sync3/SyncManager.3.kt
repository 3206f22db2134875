package app.sync3

import android.util.Log
import cache.SyncWorkQueue
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import common.PreferenceStore
import app.notify.SyncController
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.sync.withLock
import mapping.EntityMapper
import app.model2.ApiError
import app.model2.ResultCode
import app.model2.Submit
import model.SubmitAction
import modules.Module
import app.attachment.AppPreferences
import processing.Record
import processing.ResponseProcessor
import query.CompactQuery
import query.EntityQuery
import query.QueryNode
import app.forms.ActionHandler
import app.forms.AttachmentDao
import repository.AttachmentRepository
import repository.EntityRepository
import app.forms.FormRepository
import app.forms.ProjectDao
import app.entity.fields.ResponseMapper
import app.timesheet.SettingsRepositoryDelegate
import app.forms.SyncApi
import app.forms.TimesheetDao
import request.RequestInfo
import app.rest.ResponseUtilsKt
import app.rest.RestResponse
import app.core.HeaderFormatter
import app.forms.Labeler
import app.forms.RateLookup
import services.ReadFlagsUseCase
import services.TimeRowsViewModelFactory
import settings.CellPosition
import app.core.RecordSource
import app.forms.SummaryProvider
import util.KeyUtils
import app.util.StringUtilsKt
import worker.TaskRunner

class SyncManager : SyncApi {

    lateinit var syncController: SyncController
    lateinit var timeRowsViewModelFactory: TimeRowsViewModelFactory
    lateinit var projectDao: ProjectDao
    lateinit var timesheetDao: TimesheetDao
    lateinit var attachmentDao: AttachmentDao
    lateinit var formRepository: FormRepository
    lateinit var summaryProvider: SummaryProvider
    lateinit var labeler: Labeler
    lateinit var readFlagsUseCase: ReadFlagsUseCase
    lateinit var settingsRepositoryDelegate: SettingsRepositoryDelegate
    lateinit var responseMapper: ResponseMapper
    lateinit var headerFormatter: HeaderFormatter
    lateinit var entityRepository: EntityRepository
    lateinit var syncWorkQueue: SyncWorkQueue
    lateinit var preferenceStore: PreferenceStore
    lateinit var recordSource: RecordSource
    lateinit var rateLookup: RateLookup

    private fun callEntityList(
        action: EntityType,
        submitAction: SubmitAction,
        submits: List<Submit>,
        suffix: String,
        onProcessed: (ResponseProcessor, RequestInfo) -> Unit
    ): Pair<ResultCode, List<CellPosition>> {
        val out = ArrayList<CellPosition>()

        val query = EntityQuery("${action.value}_$suffix").forSubmits(action, submitAction, submits)
        val result: ResultCode = try {
            runBlocking {
                // Holding syncMutex serialises this call with other work that takes the same lock;
                // runBlocking blocks the calling thread until the call and its processing finish.
                syncMutex.withLock {
                    val code = callAndProcess(
                        query,
                        mapOf(action to listOf("id", "status", "warnings", "errors")),
                        { processor, info -> onProcessed(processor, info) }
                    )
                    // On a restricted-IP result every submit gets a failed cell position with the
                    // same label, so callers can mark each row; other codes leave the list empty.
                    if (code == ResultCode.RestrictedIPError) {
                        submits.forEach {
                            out.add(CellPosition(it.id(), false, labeler.string(2131952225)))
                        }
                    }
                    code
                }
            }
        } catch (e: InterruptedException) {
            Log.e(StringUtilsKt.tag(this), "An InterruptedException occurred. It means, that we launched something and it was not finished (was interrupted), most probably the caller was disposed.", e)
            e.printStackTrace()
            ResultCode.GeneralError
        }
        return Pair(result, out)
    }

    private fun requestViewFilterRules(tag: Int, viewFilterIds: List<Int>) {
        // No ids means no request at all; otherwise one "equal to" node per view filter id is
        // added to a single query.
        if (viewFilterIds.isEmpty()) {
            return
        }
        val query = EntityQuery("viewFilterRule_$tag")
        for (viewFilterId in viewFilterIds) {
            val viewFilterRule = EntityType.viewFilterRule
            // The key is the view filter's field prefix followed by "id", matching each rule to
            // its parent filter.
            query.node(viewFilterRule).attribute(QueryNode.Attribute.method, "equal to")
                .equalTo(
                    viewFilterRule,
                    mapOf(KeyUtils.fieldPrefix(EntityType.viewFilter.apiName()) + "id" to viewFilterId.toString())
                ).end()
        }
        fetchAndSave(query)
    }

    private suspend fun requestMissingProjectTasks(runner: TaskRunner, projectIds: List<Int>): Boolean {
        // An empty list counts as success without touching the runner.
        if (projectIds.isEmpty()) {
            return true
        }
        val query = EntityQuery("callMissingProjectTasks").readWhereIn(EntityType.projectTask, true, "projectid", projectIds)
        // The steps are queued in this order: tasks are fetched and assigned to projects before
        // assignments and missing projects are requested, and the sync is finished last.
        runner.execute {
            fetch(query, callback = { processor, _ ->
                assignTasksToProjects(projectIds, processor.results()[EntityType.projectTask].orEmpty())
            })
        }
        runner.execute { requestProjectTaskAssignments(projectIds) }
        runner.execute { requestMissingProjects(projectIds) }
        runner.execute { finishProjectTaskSync() }
        // Success is judged by the controller's global error count after all four steps, so an
        // error recorded by any of them, or earlier, yields false.
        return syncController.errorCount().get() == 0
    }

    private fun requestAllMissingAttachments() {
        if (!AppPreferences.isExpensesEnabled()) {
            return
        }
        requestMissingAttachments(attachmentRepository.missingAttachmentOwners(), "")
    }

    private fun requestViewFilters(completion: (List<Record>) -> Unit) {
        fetch(
            EntityQuery("ViewFilter").readWhereAnyOf(
                EntityType.viewFilter,
                "name",
                listOf(
                    FormName.editTicket.key(), FormName.editEnvelope.key(), FormName.newTimesheet.key(),
                    FormName.editTimesheet.key(), FormName.submit_timesheet.key(), FormName.submit_envelope.key()
                )
            ),
            callback = { processor, _ -> completion(processor.results()[EntityType.viewFilter].orEmpty()) }
        )
    }

    private fun requestCompactEnvelopes(completion: (List<Int>) -> Unit) {
        if (recordSource.isEnvelopesEnabled()) {
            fetch(
                CompactQuery(sinceDate(Module.envelope), "", EntityType.envelope, "Envelope_compact")
                    .read(filter = "open-envelopes,current-user", order = "date,desc")
                    .read(filter = "rejected-envelopes,current-user", order = "date,desc")
                    .read(filter = "submitted-envelopes,current-user", order = "date,desc")
                    .read(filter = "approved-envelopes,current-user", order = "date,desc")
                    .read(filter = "waiting-my-approval", order = "created,desc"),
                callback = { processor, _ -> completion(compactIds(processor.results())) }
            )
        } else {
            // With envelopes disabled the completion still runs, with no ids, so callers waiting
            // on it are not left hanging.
            completion(emptyList())
        }
    }

    private fun requestMissingAttachments(owners: List<AttachmentRepository.AttachmentOwner>, suffix: String) {
        // Attachment headers are only fetched when expenses are enabled and there is at least one
        // owner.
        if (!AppPreferences.isExpensesEnabled()) {
            return
        }
        if (owners.isEmpty()) {
            return
        }
        val query = EntityQuery("MissingAttachmentHeaders$suffix")
        for (owner in owners) {
            val attachment = EntityType.attachment
            val node = query.node(attachment).attribute(QueryNode.Attribute.method, "equal to")
            // Each owner gets its own node and result handler, so the headers are saved against
            // the owner that asked for them; the base64 data field is excluded from the select.
            node.equalTo(
                attachment,
                mapOf(
                    "owner_type" to owner.entityType().apiName(),
                    "ownerid" to owner.ownerId().toString()
                )
            ).fields().select(fields = listOf("base64_data")).done().end()
                .onResult(attachment, { processor, _ ->
                    attachmentRepository.saveHeaders(owner, processor.results()[EntityType.attachment].orEmpty())
                })
        }
        fetchAndSave(query)
    }

    // Reads the comma separated "webIds" of the first compact record
    private fun compactIds(results: Map<EntityType, List<Record>>): List<Int> {
        // A missing compact record, missing field or non-numeric entries give fewer or no ids
        // rather than an error; for example "12,x,7" yields [12, 7].
        return results[EntityType.compact]?.firstOrNull()?.let { record ->
            record.fields()["webIds"]?.split(",")?.mapNotNull { it.toIntOrNull() } ?: emptyList()
        } ?: emptyList()
    }

    private fun requestCompactTimesheets(completion: (List<Int>) -> Unit) {
        if (recordSource.isTimesheetsEnabled()) {
            fetch(
                CompactQuery(sinceDate(Module.timesheet), "", EntityType.timeSheet, "Timesheet_compact")
                    .read(filter = "open-timesheets,current-user", order = "starts,desc")
                    .read(filter = "rejected-timesheets,current-user", order = "starts,desc")
                    .read(filter = "submitted-timesheets,current-user", order = "starts,desc")
                    .read(filter = "approved-timesheets,current-user", order = "starts,desc")
                    .read(filter = "waiting-my-approval", order = "starts,desc"),
                callback = { processor, _ -> completion(compactIds(processor.results())) }
            )
        } else {
            // With timesheets disabled the completion still runs, with no ids.
            completion(emptyList())
        }
    }

    private fun requestProjectTasksByIds(tag: Int, taskIds: List<Int>, allFields: Boolean) {
        if (taskIds.isEmpty()) {
            return
        }
        // An empty field list asks for all fields; otherwise only the two calculated date fields
        // are read.
        val selectedFields = if (allFields) emptyList() else listOf("calculated_starts", "calculated_finishes")
        val query = EntityQuery("ProjectTasksMissing__$tag")
        for (taskId in taskIds) {
            val projectTask = EntityType.projectTask
            // Each task is read by id with module overrides respected in the order ta, te,
            // default.
            query.node(projectTask).attribute(QueryNode.Attribute.respect_module_overrides, "ta,te,default")
                .attribute(QueryNode.Attribute.method, "equal to")
                .byId(projectTask, taskId).fields().select(false, selectedFields).done().end()
        }
        fetchAndSave(query)
    }

    private fun deleteItems(
        action: EntityType,
        submits: List<Submit>,
        responses: List<RestResponse>,
        onAccepted: () -> Unit
    ): Boolean {
        // Only the first response is checked for unauthorized or timeout; either one stops the
        // delete before onAccepted runs and returns false.
        if (responses.isNotEmpty() && ApiError.isUnauthorized(responses[0].statusCode())) {
            syncController.reportError("", ActionHandler.OperationKind.oaDeleteList, 2)
            return false
        }

        if (responses.isNotEmpty() && responses[0].statusCode() == 408) {
            syncController.reportError(responses[0].body(), ActionHandler.OperationKind.oaDeleteList, 408)
            return false
        }

        // onAccepted runs before per-item errors are examined, so it fires even when some deletes
        // later report errors.
        onAccepted()

        val filtered = ArrayList<RestResponse>()
        // Dropping 404s means an item already gone on the server counts as deleted; if every
        // response is 404 the filtered list is empty.
        responses.forEach {
            // A 404 in a delete request is not treated as an error
            if (it.statusCode() != 404) {
                filtered.add(it)
            }
        }

        if (ResponseUtilsKt.hasErrors(filtered)) {
            // More than one submit selects the bulk wording of the operation title.
            val isBulk = submits.size > 1
            val textStr = labeler.operationTitle(ActionHandler.OperationKind.oaDelete, action, isBulk)
            // Reached only when hasErrors found something in filtered, so filtered[0] exists here;
            // a message on the first response wins over joining all messages.
            val text = if (filtered[0].hasMessage()) {
                filtered[0].message(action, ActionHandler.OperationKind.oaDelete)
            } else {
                ResponseUtilsKt.joinMessages(filtered)
            }
            syncController.reportResult(text, ActionHandler.OperationKind.oaDeleteList, 0, textStr)
        }

        return ResponseUtilsKt.isSuccess(filtered)
    }

    private fun requestDeletedAttachments() {
        if (!AppPreferences.isExpensesEnabled()) {
            return
        }
        val date = sinceDate(Module.envelope)
        callAndProcess(
            CompactQuery(date, type = EntityType.attachment, name = "AttachmentHeaders-Delete")
                .read(limit = 0, deleted = true),
            null,
            { processor, _ ->
                val results = processor.results()
                val ids = idsFromResults(results)
                removeDeleted(ids, EntityType.attachment, "AttachmentHeaders-Delete")
            }
        )
    }

    private fun storeCustomFieldDefinitions(results: Map<EntityType, List<Record>>) {
        val mapper = EntityMapper
        val customFieldDefinition = EntityType.customFieldDefinition
        val project = EntityType.project
        // Definitions are split by association, so project and task definitions are stored
        // separately and each replaces its own set.
        val projectDefinitions = mapper.filterByField(customFieldDefinition, results, "association", project.associationName())
        val projectTask = EntityType.projectTask
        val taskDefinitions = mapper.filterByField(customFieldDefinition, results, "association", projectTask.associationName())
        customFieldRepository.setDefinitions(project, projectDefinitions)
        customFieldRepository.setDefinitions(projectTask, taskDefinitions)
    }

    private fun requestOpenEnvelopeTickets() {
        if (!AppPreferences.isExpensesEnabled()) return
        val sinceDate = sinceDate(Module.envelope)
        val query = EntityQuery("Tickets-Envelope-Open")
            .readSince(EntityType.receipt, sinceDate, "open-envelopes,current-user", "date,desc")
        fetchAndSave(query)
    }

    private fun isInProgress(): Boolean {
        return syncController.isInProgress()
    }

    private fun assignTasksToProjects(projectIds: List<Int>, records: List<Record>) {
        projectIds.forEach { projectId ->
            val tasks = ArrayList<Int>()
            // Records whose projectid or id does not parse as an integer are skipped.
            records.filter { it.fields()["projectid"]?.toIntOrNull() == projectId }.forEach {
                it.fields()["id"]?.toIntOrNull()?.let { id ->
                    tasks.add(id)
                }
            }
            if (tasks.isNotEmpty()) {
                projectRepository.setProjectTasks(projectId, tasks)
            }
        }
    }

    private fun requestOpenEnvelopes(completion: (List<Record>) -> Unit) {
        // When expenses are disabled the completion is never called, unlike the compact requests.
        if (!AppPreferences.isExpensesEnabled()) return
        val sinceDate = sinceDate(Module.envelope)
        fetch(
            EntityQuery("Envelope-Open")
                .readSinceLimited(EntityType.envelope, sinceDate, "open-envelopes,current-user", 100, "date,desc"),
            callback = { processor, _ -> completion(processor.results()[EntityType.envelope].orEmpty()) }
        )
    }

    companion object
}
