package app.sync3

import app.attachment.AppPreferences
import app.core.EntityLocalizer
import app.core.RecordSource
import app.core.ShareUrlManager
import app.core.TimesheetStatus
import app.data.contracts.MediaStore2
import app.entity.fields.ResponseMapper
import app.forms.ItemHolder
import app.forms.PreferenceStore
import app.forms.ProjectDao
import app.forms.RateLookup
import app.forms.SummaryProvider
import app.forms.SyncApi
import app.forms.TimesheetDao
import app.logging.LoggerFactory
import app.model.EntityCode
import app.model2.PermissionFlag
import app.model2.StatusFlag
import app.network.request.EntityQuery
import app.network.request.ReadRequestBuilder
import app.network.request.complete
import app.notify.SyncController
import app.sync3.sync.SyncScope
import app.timesheet.SettingsRepositoryDelegate
import app.user.UserSessionData
import com.oracle.openair.mobile.EntityType
import java.util.Date
import org.json.JSONException

class SyncManager : SyncApi {
    private var expensePoliciesLoaded = false
    lateinit var syncController: SyncController
    lateinit var featureFlags: TimesheetStatus
    lateinit var preferenceStore: PreferenceStore
    lateinit var projectDao: ProjectDao
    lateinit var timesheetTaskDao: TimesheetDao
    lateinit var itemHolder: ItemHolder
    lateinit var rateLookup: RateLookup
    lateinit var recordSource: RecordSource
    lateinit var loggerFactory: LoggerFactory
    lateinit var settingsRepositoryDelegate: SettingsRepositoryDelegate
    lateinit var responseMapper: ResponseMapper
    lateinit var attachmentFileUseCase: MediaStore2
    lateinit var entityLocalizer: EntityLocalizer
    lateinit var summaryProvider: SummaryProvider
    lateinit var shareUrlManager: ShareUrlManager

    private fun syncStaticDataBatchOne() {
        // Each deleted-data batch is skipped while a sync is pending, so deletions are not applied
        // on top of unsent local changes.
        if (hasSyncPending()) {
            return
        }
        val since = getSinceDate(null)
        // The first batch uses readAllDeletedSince for company-wide lookup data. The later batches
        // use readDeletedSince for user-scoped booking and task records.
        executeRequest(EntityQuery("StaticData-Deleted-BatchOne").readAllDeletedSince(EntityType.service, since).readAllDeletedSince(EntityType.item, since).readAllDeletedSince(EntityType.vendor, since).readAllDeletedSince(EntityType.timeType, since).readAllDeletedSince(EntityType.payrollType, since).readAllDeletedSince(EntityType.paymentType, since).readAllDeletedSince(EntityType.taxLocation, since).readAllDeletedSince(EntityType.jobCode, since).readAllDeletedSince(EntityType.jobCodeUsed, since).readAllDeletedSince(EntityType.expensePolicy, since).readAllDeletedSince(EntityType.expensePolicyItem, since))
    }

    private fun syncStaticDataBatchTwo() {
        if (hasSyncPending()) {
            return
        }
        val since = getSinceDate(null)
        executeRequest(EntityQuery("StaticData-Deleted-BatchTwo").readDeletedSince(EntityType.booking, since).readDeletedSince(EntityType.projectTaskAssign, since))
    }

    private fun syncStaticDataBatchThree() {
        if (hasSyncPending()) {
            return
        }
        val since = getSinceDate(null)
        executeRequest(EntityQuery("StaticData-Deleted-BatchThree").readDeletedSince(EntityType.projectTask, since))
    }

    private fun syncTimesheetTasks() {
        // Timesheet deletions are read only when time allocation is on. They use the
        // timesheet-specific since date rather than the general one.
        if (!AppPreferences.isTimeAllocationEnabled() || hasSyncPending()) {
            return
        }
        val query = EntityQuery("Timesheet_Task-Deleted")
        val since = getSinceDate(EntityCode.timesheet)
        executeRequest(query.readUserDeletedSince(EntityType.timeSheet, since).readUserDeletedSince(EntityType.timeEntry, since))
    }

    /**
     * The callback receives the response and the error unchanged. Exactly one of them is expected
     * to be meaningful to the caller.
     */
    private fun syncServerTime(block: (Any?, Any?) -> Unit) {
        callAndProcess(EntityQuery("ServerTime").addTime(), null, { response, error -> block(response, error) })
    }

    private fun fetchCurrentUser() {
        val response = createSyncProcessor().defaultEmptyResponse()
        val code = response.responseCode
        val data = response.json
        // Any response other than 200 leaves the stored user data unchanged.
        if (code == 200) {
            try {
                // Any missing data array, user object or role object throws a NullPointerException
                // from the !! operators. Only JSONException is caught, so that error escapes this
                // method.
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
                // getBoolean throws JSONException when is_admin is absent or not a boolean. In
                // that case no session data is stored.
                val isAdmin = roleObj.getBoolean("is_admin")
                val userData = UserSessionData(
                    avatarUrl, firstName, lastName, middleName,
                    displayName, roleName, roleId, isAdmin
                )
                // An empty avatar URL deletes the locally stored avatar file, so a stale image is
                // not shown after the server removes it.
                if (userData.avatarUrl.isEmpty()) {
                    attachmentFileUseCase.deleteFile(constantsUseCase.getHint())
                }
                itemHolder.setItem(userData)
            } catch (e: JSONException) {
                e.printStackTrace()
            }
        }
    }

    private fun addStaticDataRequests(query: EntityQuery) {
        val method = ReadRequestBuilder.XmlAttribute.method
        val respectModuleOverrides = ReadRequestBuilder.XmlAttribute.respect_module_overrides
        // Item, time type and service use explicit read elements so the module override attribute
        // can be set. Items use only the default scope, while time types and services also cover
        // ta and te.
        query.readEntity(EntityType.item).addAttribute(method, "all").addAttribute(respectModuleOverrides, "default").finish().complete(false).endElement().endRead()
            .readEntity(EntityType.timeType).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te").finish().complete(false).endElement().endRead()
            .readAll(EntityType.payrollType).readAll(EntityType.taxLocation).readAll(EntityType.paymentType)
            .readAll(EntityType.jobCode).readAll(EntityType.jobCodeUsed)
            .readEntity(EntityType.service).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te,default").finish().complete(false).endElement().endRead()
        // User locations and their item links are fetched only when tax location is picked
        // automatically from the item.
        if (featureFlags.isEditable(PermissionFlag.auto_ticket_tax_location_from_item)) {
            query.readAll(EntityType.userLocation).readAll(EntityType.itemToUserLocation)
        }
    }

    private fun addStaticDataUpdates(query: EntityQuery, since: Date) {
        val method = ReadRequestBuilder.XmlAttribute.method
        val respectModuleOverrides = ReadRequestBuilder.XmlAttribute.respect_module_overrides
        val filter = ReadRequestBuilder.XmlAttribute.filter
        // Here time types respect ta, te and default, unlike the full read, which uses only ta and
        // te.
        query.readEntity(EntityType.item).addAttribute(method, "all").addAttribute(respectModuleOverrides, "default").addAttribute(filter, "newer-than").addDate(since).finish().complete(false).endElement().endRead()
            .readEntity(EntityType.timeType).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te,default").addAttribute(filter, "newer-than").addDate(since).finish().complete(false).endElement().endRead()
            .readNewerThan(EntityType.vendor, since, "updated,desc")
            .readNewerThan(EntityType.payrollType, since, "updated,desc")
            .readNewerThan(EntityType.taxLocation, since, "updated,desc")
            .readNewerThan(EntityType.paymentType, since, "updated,desc")
            .readNewerThan(EntityType.jobCode, since, "updated,desc")
            .readNewerThan(EntityType.jobCodeUsed, since, "updated,desc")
            .readEntity(EntityType.service).addAttribute(method, "all").addAttribute(respectModuleOverrides, "ta,te,default").addAttribute(filter, "newer-than").addDate(since).finish().complete(false).endElement().endRead()
        // This reads the same pair as the full static request, but only rows newer than the since
        // date.
        if (featureFlags.isEditable(PermissionFlag.auto_ticket_tax_location_from_item)) {
            query.readNewerThan(EntityType.itemToUserLocation, since, "updated,desc").readNewerThan(EntityType.userLocation, since, "updated,desc")
        }
        if (featureFlags.isEditable(PermissionFlag.te_enable_project_expense_policies)) {
            // The first run with the expense policy flag reads every policy and policy item, and
            // later runs read only newer rows. Nothing shown sets expensePoliciesLoaded, so the
            // full read repeats on every pipeline run.
            if (expensePoliciesLoaded) {
                query.readNewerThan(EntityType.expensePolicy, since, "updated,desc")
                    .readNewerThan(EntityType.expensePolicyItem, since, "updated,desc")
            } else {
                query.readAll(EntityType.expensePolicy).readAll(EntityType.expensePolicyItem)
            }
        }
    }

    internal suspend fun runSync(
        scope: SyncScope,
        useCache: Boolean,
        status: StatusFlag = StatusFlag.All
    ) {
        // A pending sync takes the lighter flow of flags, flag-dependant data and projects.
        // Otherwise the full pipeline runs. Form permissions load after either path.
        if (hasSyncPending()) {
            runSyncFlow(scope, useCache)
        } else {
            runSyncPipeline(scope, useCache, status)
        }
        scope.runSerialUntagged { loadFormPermissions() }
    }

    /**
     * The callback is optional, and only the response is forwarded. Any error passed to the
     * handler is dropped.
     */
    internal fun syncSummaryView(callback: ((Any?) -> Unit)? = null) {
        executeRequestWithHandler(
            EntityQuery("SummaryView").readWithParams(EntityType.summaryView, "all", null),
            handler = { response, _ -> callback?.invoke(response) }
        )
    }

    private fun needsBookedTaskFilter(): Boolean {
        val isTimesheetBookingFilterEnabled = featureFlags.isEditable(PermissionFlag.rm_booking_project_task) &&
                (featureFlags.isEditable(PermissionFlag.ta_show_only_cp_with_booked_task) ||
                        featureFlags.isEditable(PermissionFlag.te_show_only_cp_with_booked_task))
        // Without all-tasks-all-users, booking-based task filtering applies whenever booking by
        // project task is on, even if neither booked-task display flag is set.
        val isAllTasksAllUsersDisabled = !featureFlags.isEditable(PermissionFlag.pm_enable_all_tasks_all_users) &&
                featureFlags.isEditable(PermissionFlag.rm_booking_project_task)
        return isTimesheetBookingFilterEnabled || isAllTasksAllUsersDisabled
    }

    private suspend fun runSyncFlow(
        scope: SyncScope,
        useCache: Boolean
    ) {
        // The three steps run in order inside one serial session, because projects are loaded
        // after flag-dependant data is synced.
        scope.runSerialUntagged { session ->
            session.execute { loadFlagsAndModules() }
            session.execute { syncFlagDependantData() }
            session.execute { loadLatestProjects { } }
        }
        scope.runSerialUntagged { initPolicyFlags() }
    }

    /**
     * The task filter is needed if either time or expense shows only projects with tasks, or if
     * all-tasks-all-users is disabled.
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

    private suspend fun runSyncPipeline(
        scope: SyncScope,
        useCache: Boolean,
        status: StatusFlag
    ) {
        // The envelope timestamp is used only for a full, uncached sync. Any filtered status or
        // cached run passes null and falls back to the general last sync date.
        val entityCode: EntityCode? =
            if (status == StatusFlag.All && !useCache) EntityCode.envelope else null
        var sinceDate: Date? = null
        var lastSyncDate: Date? = null
        var policyIds: List<Any?> = emptyList()
        scope.runSerialUntagged {
            sinceDate = getSinceDate(entityCode)
            lastSyncDate = getSinceDate(null)
        }
        // policyIds is still empty at this point, so both expense policy queues start from offset
        // 0 with no ids.
        scope.runSerialUntagged { queueExpensePolicies(0, policyIds) { } }
        scope.runSerialUntagged { queueExpensePolicyItems(0, policyIds) }
        scope.runSerialUntagged { loadLatestBookings { } }
    }

    private fun syncVendors() {
        executeRequest(EntityQuery("Vendor").readAll(EntityType.vendor))
    }

    companion object
}
