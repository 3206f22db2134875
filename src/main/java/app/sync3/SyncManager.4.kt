package app.sync3

import app.attachment.AppPreferences
import app.core.EntityLocalizer
import app.core.RecordSource
import app.entity.xml.EntityResults
import app.entity.xml.ParsedEntity
import app.forms.ActionHandler
import app.forms.Labeler
import app.forms.PreferenceStore
import app.forms.ProjectDao
import app.forms.SyncApi
import app.forms.TimesheetRepository
import app.injection.XmlApiClient
import app.model.EntityCode
import app.model2.ActionType
import app.model2.LoginData
import app.model2.PermissionFlag
import app.model2.Submit
import app.network.request.AttachmentControllerInjector
import app.network.request.EntityQuery
import app.network.request.EnvelopeRequestBuilder
import app.network.request.PreferencesRequestBuilder
import app.network.request.ReadRequestBuilder
import app.network.request.ReceiptRequestBuilder
import app.network.request.TimeEntryRequestBuilder
import app.network.request.TimesheetRequestBuilder
import app.network.request.executeRequest
import app.sync.SqlSyncHandler
import app.sync2.EntityToResyncAfterError
import app.timesheet.SarResult
import app.util.DateUtils
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import java.util.Date
import org.json.JSONException

class SyncManager : SyncApi {
    private var bookingFullSync = false
    private var hasPendingSubmits = false
    lateinit var clientContext: Labeler
    lateinit var apiClient: PreferenceStore
    lateinit var formRepository: TimesheetRepository
    lateinit var userRepository: ProjectDao
    lateinit var apiClient2: RecordSource
    lateinit var formatter: EntityLocalizer

    // Re-reads the records whose delete failed with error 701.
    private fun buildRemainingDeleteRequest(successList: List<ParsedEntity>, errorList: List<ParsedEntity>): EntityQuery? {
        // Only successful entries that carry a 701 error and have both a web id and a local db id
        // are kept; an entry missing either is dropped.
        val readCheck = successList.mapNotNull { entity ->
            entity.requestCommand?.error?.takeIf { it.errorCode == 701 }
                ?.let { entity.requestCommand?.webId }
                ?.let { wid -> entity.requestCommand?.localDbId?.let { db -> EntityToResyncAfterError(db, wid) } }
        }

        // Error-list entries without a local db id fall back to -1 and are kept only if some
        // readCheck entry has -1 as its local id.
        val readDeleteErrorTimeEntry =
            errorList.filter { entity ->
                val localDbId = entity.requestCommand?.localDbId ?: -1
                // An error entry qualifies only when it is a timesheet with error 701 whose local
                // id also appears in readCheck.
                entity.requestCommand?.error?.errorCode == 701 && entity.requestCommand?.entityType == EntityType.timeSheet && readCheck.any { it.localDbId == localDbId }
            }

        // The server id comes from the entity's "id" field; a missing or non-numeric id drops the
        // entry. These carry no local db id.
        val toRead = readDeleteErrorTimeEntry.mapNotNull { entity ->
            entity.data["id"]?.toIntOrNull()?.let { EntityToResyncAfterError(null, it) }
        }

        // Returns null when neither list has anything to re-read, so no query is built.
        if (readCheck.isEmpty() && toRead.isEmpty()) {
            return null
        }

        // The ids gathered from the error list are read as time entries, and the readCheck pairs
        // are read as timesheets.
        return EntityQuery("deleteTimesheetsAndTimentriesRemaining").readModels(EntityType.timeEntry, toRead).readModels(EntityType.timeSheet, readCheck)
    }

    /**
     * Each id becomes a stub marked deleted="1" with local id -1. Passing it through the SQL sync
     * handler deletes the matching local rows.
     */
    private fun deleteEntities(ids: List<Int>, entityType: EntityType, tag: String) {
        val entities = ids.map { id -> ParsedEntity(mapOf("deleted" to "1", "id" to id.toString()), AttachmentControllerInjector(-1, entityType, ActionType.Delete)) }
        SqlSyncHandler(false, DbHelper.getInstance(), hasSyncPending()).sync(mapOf(entityType to entities), perfLoggerFactory.createLogger(tag))
    }

    /**
     * Does nothing when time allocation is disabled. Otherwise it reads at most 100 open
     * timesheets of the current user, newest start first, with hours calculated and custom fields
     * included.
     */
    private fun loadOpenTimesheets(callback: (Any?) -> Unit) {
        if (!AppPreferences.isTimeAllocationEnabled) {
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

        val batches = executeRequest(pool)
        val request = batches.prepare()
        val response = request.dispatch()

        runQueryWithProcessor(response, processor = TimeSheetProcessor(callback))
    }

    /**
     * Entities with no data fields are skipped, and so are those whose command holds no Submit.
     * Errors take precedence: warnings are reported only when the "errors" field is absent or
     * empty. A result counts as successful exactly when its command has no error.
     */
    private fun extractValidationResults(type: EntityType, results: EntityResults): List<SarResult> {
        val entities = results.getEntities(type)?.filter { it.data.keys.isNotEmpty() } ?: emptyList()
        return entities.map { f ->
            f.requestCommand?.submit.let { it as? Submit }?.let { submit ->
                var errors: String = f.data["errors"] ?: ""
                if (errors == "") {
                    errors = f.data["warnings"] ?: ""
                }

                SarResult(submit, f.requestCommand?.error == null, errors, f.requestCommand?.error)
            }
        }.filterNotNull()
    }

    /**
     * Without login data, a fresh login is created from the stored login method. The client
     * reports to the shared delegate.
     */
    private fun createCurrencyRequest(loginData: LoginData?): ActionHandler = (loginData ?: loginDataFactory.create(AppPreferences.loginMethod)).let { l ->
        val req = XmlApiClient(l)
        req.setCallback(delegate)
        req
    }

    private fun refreshEnvelope(envelopeId: Int, flag: Boolean) {
        if (!AppPreferences.isTimeEntryEnabled) {
            return
        }

        val query = EnvelopeRequestBuilder("refreshEnvelope").buildEnvelopeRequest(envelopeId, flag)
        runQuery(query)
    }

    private fun deleteLocalEntities(entityIds: List<Int?>, entityType: EntityType, tag: String) {
        // The incoming ids are mapped through the settings repository first. The resulting ids,
        // not the raw ones, are marked deleted.
        val ids = settingsRepository.mapEntities(entityIds, entityType)
        val readModels = ids.map {
            ParsedEntity(mapOf("deleted" to "1", "id" to it.toString()), AttachmentControllerInjector(-1, entityType, ActionType.Delete))
        }

        SqlSyncHandler(false, DbHelper.getInstance(), hasSyncPending()).sync(mapOf(entityType to readModels), perfLoggerFactory.createLogger(tag))
    }

    private fun refreshReceipts(id: Int) {
        if (!AppPreferences.isTimeEntryEnabled) {
            return
        }

        val query = ReceiptRequestBuilder("refreshReceipts").buildReceiptRequest(id).buildDeletedReceiptRequest(id)
        runQuery(query)
    }

    private fun fetchHistory(entityIds: List<Int>, parent: EntityType, child: EntityType, attribute: String, name: String) {
        // An empty id list returns before any request is made.
        if (entityIds.isEmpty()) {
            return
        }

        val prepare = EntityQuery(parent.simpleName + "_" + child.simpleName + "-" + name).readByIdsWith(child, true, attribute, entityIds)
        // A separate history read, matched exactly on the parent id, is appended for each id. Each
        // parsed note is handled as it is read and then returned unchanged.
        for (id in entityIds) {
            val hist = EntityType.history
            prepare.readEntity(hist).addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to").appendEntityId(parent, id).finish()
                    .readProcessed(hist) { parsedHistoryNote ->
                        handleHistoryNote(parsedHistoryNote)
                        parsedHistoryNote
                    }
        }

        runQuery(prepare)
    }

    private fun refreshTimeentries(id: Int) {
        if (!AppPreferences.isTimeAllocationEnabled) {
            return
        }

        val query = TimeEntryRequestBuilder("refreshTimeentries").buildTimeEntryRequest(id).buildDeletedTimeEntryRequest(id)
        runQuery(query)
    }

    /**
     * Reads the time entries belonging to the given timesheet ids. An empty list sends nothing.
     */
    private fun fetchTimeEntries(entityIds: List<Int>) {
        if (entityIds.isEmpty()) {
            return
        }

        val time = EntityType.timeEntry
        runQuery(EntityQuery(EntityType.timeSheet.simpleName + "_" + time.simpleName + "-StartEnd")
                .readByIdsWith(time, true, "timesheetid", entityIds))
    }

    /**
     * Projects need the customer id, so they go through the customer picklist instead.
     */
    private fun fetchPicklist(entityType: EntityType) {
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
                .addField("id")
                .addField(if (entityType.rawValue == EntityType.issueStage.rawValue) "name" else "picklist_label")
                .addField("active")
                .prepare()
                .dispatch()

        // Deleted records are read only when no sync is pending.
        if (!hasSyncPending()) {
            start.readAllDeletedSince(entityType, getSinceDate(null))
        }
        runPicklistQuery(start, mapOf(entityType to listOf("id", "picklist_label", "name", "active")), PicklistProcessor(entityType, this))
    }

    private fun refreshTimesheet(timesheetId: Int, flag: Boolean) {
        if (!AppPreferences.isTimeAllocationEnabled) {
            return
        }

        val query = TimesheetRequestBuilder("refreshTimesheet").buildTimesheetRequest(timesheetId, flag)
        runQuery(query)
    }

    private fun applyModuleSettings(modules: List<ParsedEntity>?) {
        if (modules == null) {
            return
        }

        // A module absent from the list, or with "enabled" not equal to "1", is treated as
        // disabled. A null list leaves the stored preferences untouched.
        val timesheetEnabled = modules.firstOrNull { it.data["abbr"] == EntityCode.timesheet.code }?.data?.get("enabled") == "1"
        val envelopeEnabled = modules.firstOrNull { it.data["abbr"] == EntityCode.envelope.code }?.data?.get("enabled") == "1"

        AppPreferences.setTaEnabled(timesheetEnabled)
        AppPreferences.setTeEnabled(envelopeEnabled)
        AppPreferences.savePreferences()
    }

    private fun fetchPreferences() {
        runQuery(PreferencesRequestBuilder("Preference")
                    .buildPreferencesRequest("ta_rules", null)
                    .buildPreferencesRequest("fm_perm_settings", FormName.editEnvelope.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.editTicket.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.newTimesheet.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.editTimesheet.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.submit_timesheet.formCode())
                    .buildPreferencesRequest("fm_perm_settings", FormName.submit_envelope.formCode()))
    }

    /**
     * The default start point is 24 hours back. With a sync pending it is always used. Otherwise
     * the later of the last sync date and the server time for the code wins. For example, last
     * sync 10:00 and server time 11:00 gives 11:00. With no last sync, it gives the later of 24
     * hours ago and the server time.
     */
    private fun getSinceDate(code: EntityCode?): Date {
        val date = DateUtils.addHours(Date(), -24)
        if (hasSyncPending()) {
            return date
        }

        val since = (delegate.lastSyncDate() ?: date)
        val since2 = code?.let { delegate.getServerTime(it) }

        if (since2 != null && since2 > since) {
            return since2
        }
        return since
    }

    private fun fetchCustomerPicklist(entityType: EntityType) {
        val start = EntityQuery("Picklist_" + entityType.rawValue)
                .readEntity(entityType)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "all")
                .addAttribute(ReadRequestBuilder.XmlAttribute.limit, "2000")
                .addAttribute(ReadRequestBuilder.XmlAttribute.respect_module_overrides, "ta,te,default")
                .build()
                .addField("id")
                .addField("customerid")
                .addField("picklist_label")
                .addField("active")
                .prepare()
                .dispatch()

        if (!hasSyncPending()) {
            start.readAllDeletedSince(entityType, getSinceDate(null))
        }
        runPicklistQuery(start, mapOf(entityType to listOf("id", "customerid", "picklist_label", "active")), CustomerPicklistProcessor(entityType, this))
    }

    private fun resolveCustomerKey(flag: PermissionFlag): Pair<String, String>? {
        val value = featureFlags.getPermissionValue(flag)
        if (value == null || value.isEmpty()) {
            return null
        }

        val lookup = customFieldRepository.lookupFieldPair(value)
        // A custom field id is preferred over a name. If the lookup yields neither, the result is
        // null, and the same holds for a missing or empty permission value.
        return when {
            lookup.first != null -> Pair("id", lookup.first.toString())
            lookup.second != null -> Pair("name", lookup.second!!)
            else -> null
        }
    }

    // A full fetch reads everything ordered by id; otherwise only records newer than the last sync.
    private fun fetchProjectTaskAssignments(offset: Int, count: Int, callback: (Any?) -> Unit) {
        // A full read runs when there are no pending submits or when a sync is pending. Only the
        // incremental branch filters by date.
        val syncFull = !hasPendingSubmits || hasSyncPending()
        val lastSyncDate = getSinceDate(null)
        // The limit is "offset, count". For example, offset 200 and count 100 gives "200, 100".
        // The full read is ordered by id so that consecutive pages do not overlap.
        val limit = offset.toString() + ", " + count

        val query = EntityQuery("callProjectTaskAssignment_" + offset)
        if (syncFull) {
            executeRequest(query.readEntity(EntityType.projectTaskAssign)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.order, "id,asc").build()).prepare().dispatch()
        } else {
            executeRequest(query.readEntity(EntityType.projectTaskAssign)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than")
                    .appendDate(lastSyncDate)
                    .build()).prepare().dispatch()
        }

        runQueryWithProcessor(query, processor = ProjectTaskAssignCounter(callback))
    }

    private fun fetchAttachments() {
        if (!AppPreferences.isTimeEntryEnabled) {
            return
        }

        // No envelope headers means no parents to map attachments to, so nothing is fetched.
        val envelopeHeaders = envelopeRepo.getEnvelopeHeaders(true)
        if (envelopeHeaders.isEmpty()) {
            return
        }

        val date = getSinceDate(EntityCode.envelope)
        val mapper = AttachmentParentMapper(envelopeHeaders)
        val query = EntityQuery("AttachmentHeaders")
        val attachment = EntityType.attachment

        val envelopeQuery = query.readEntity(attachment)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(attachment, mapOf("owner_type" to "Envelope"))
                .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than,current-user")
                .appendDate(date)
                .build()

        // Each stage dispatches the previous query without base64_data before appending the next
        // read. The result is three chained reads: envelope-owned attachments, ticket-owned
        // attachments, and attachments waiting for the user's approval. All three are filtered by
        // the envelope since-date.
        val ticketQuery = executeRequest(envelopeQuery, false, listOf("base64_data"))
                .prepare()
                .dispatch()
                .readProcessed(attachment, ResultMapper(mapper))
                .readEntity(attachment)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "equal to")
                .appendEntityWithAttributes(attachment, mapOf("owner_type" to "Ticket"))
                .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than,current-user")
                .appendDate(date)
                .build()

        val approvalQuery = executeRequest(ticketQuery, false, listOf("base64_data"))
                .prepare()
                .dispatch()
                .readProcessed(attachment, ResponseMapper(mapper))
                .readEntity(attachment)
                .addAttribute(ReadRequestBuilder.XmlAttribute.method, "newer than")
                .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "waiting-my-approval,envelopes,tickets")
                .appendDate(date)
                .build()

        val attachmentQuery = executeRequest(approvalQuery, false, listOf("base64_data"))
                .prepare()
                .dispatch()
                .readProcessed(attachment, DataMapper(mapper))

        runQuery(attachmentQuery)
    }

    private fun fetchProjectTaskBookings(offset: Int, count: Int, callback: (Any?) -> Unit) {
        // Bookings use the same paging as assignments but are gated by bookingFullSync instead of
        // hasPendingSubmits.
        val syncFull = !bookingFullSync || hasSyncPending()
        val lastSyncDate = getSinceDate(null)
        val limit = offset.toString() + ", " + count

        val query = EntityQuery("callProjectTaskBooking")
        if (syncFull) {
            executeRequest(query.readEntity(EntityType.booking)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.order, "id,asc").build()).prepare().dispatch()
        } else {
            executeRequest(query.readEntity(EntityType.booking)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.method, "user")
                    .addAttribute(ReadRequestBuilder.XmlAttribute.limit, limit)
                    .addAttribute(ReadRequestBuilder.XmlAttribute.filter, "newer-than")
                    .appendDate(lastSyncDate)
                    .build()).prepare().dispatch()
        }

        runQueryWithProcessor(query, processor = BookingCounter(callback))
    }

    private fun loadLogo() {
        // The stored logo file is deleted before the response is checked. A stale logo is
        // therefore removed even when the request fails or returns no usable data.
        val emptyResponse = createSyncProcessor().emptyResponse()
        val httpCode = emptyResponse.responseCode
        val data = emptyResponse.jsonData

        attachmentFileUseCase.deleteFile(constantsUseCase.description)

        if (httpCode == 200) {
            try {
                val array = data!!.jsonArray!!
                val json = array.getJSONObject(0)
                val src = json.optString("src")
                val baseUrl = oAuthUseCase.getBaseUrl(AppPreferences.getServer())
                // The path is saved even when src is empty. A thumbnail is downloaded only for a
                // non-empty src.
                companyRepository.saveLogoPath("$baseUrl$src")

                if (src.isNotEmpty()) {
                    attachmentFileUseCase.loadThumbnail("$baseUrl$src", constantsUseCase.description)
                }
            } catch (e: JSONException) {
                e.printStackTrace()
                attachmentFileUseCase.deleteFile(constantsUseCase.description)
            }

        }
    }
}
