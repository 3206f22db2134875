/*
 * Keeps attachment rows in a local Attachment table in step with files in the documents directory
 * and with a REST attachment API. Every row read goes through queryAttachments, which builds
 * Attachment objects from raw SQL results. The syncstatus column holds a SyncFlag ordinal and
 * decides which rows count as pending upload, deleted or synced. Queued transfers go to the
 * AttachmentManager singleton, while saveRow, deleteById, updateRow and buildReport call
 * AttachmentApi directly with the stored token. The lateinit collaborators must be injected before
 * any method that uses them runs; uploadGroups works on a background scope: it queues, waits, then
 * links.
 */
package app.core2

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import android.util.Log
import androidx.core.content.FileProvider
import app.attachment.AttachmentManager
import app.attachment.list.AttachmentFiles
import app.core.HeaderFormatter
import app.core.TimeEntryInfo
import app.entity.fields.AttachmentApi
import app.envelope.Attachment
import app.forms.AttachmentDao
import app.forms.DataLoader
import app.forms.FieldPermission
import app.forms.DatabaseRepository
import app.forms.EntityQueries
import app.forms.FormDataStore
import app.forms.FormRepository
import app.forms.Labeler
import app.forms.PreferenceStore
import app.forms.SummaryProvider
import app.mapper.AttachmentMapper
import app.mapper.EnvelopeMapper
import app.mapper.TicketMapper
import app.model.AttachmentEntityType
import app.model.AttachmentParent
import app.model2.ActionType
import app.model2.AttachmentTransferListener
import app.model2.AttachmentUploadQueueItem
import app.model2.Reducer
import app.model2.SyncStatus as SyncFlag
import app.model2.AttachmentIdsKt.formatId
import app.model2.AttachmentIdsKt.infoFromId
import app.model2.AttachmentIdsKt.typeFromId
import app.notify.SyncController
import app.query.Query
import records.AttachableRecord
import app.rest.RestResponse
import app.model.SubmitRequest as SyncErrorRecord
import app.util.getDate
import app.util.getInt
import app.util.getString
import com.oracle.openair.android.OpenAirApplication
import com.oracle.openair.android.db.AttachmentDb
import com.oracle.openair.android.db.DbHelper
import com.oracle.openair.android.db.EntityTranDb
import com.oracle.openair.android.db.EnvelopeDb
import com.oracle.openair.android.db.TicketDb
import com.oracle.openair.mobile.EntityType
import com.oracle.openair.mobile.FormName
import java.io.File
import java.io.FileNotFoundException
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * Acts as the FormDataStore for attachments, turning the interface's calls into SQL, file and
 * queue operations.
 */
class AttachmentRepository() : DatabaseRepository(), FormDataStore {
    /**
     * SupervisorJob keeps a failure in one launched uploadGroups run from cancelling later
     * launches on the same scope; Default moves that work off the caller's thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.Default)
    lateinit var context: Context
    lateinit var syncDelegate: SyncController
    lateinit var mapper: AttachmentMapper
    lateinit var stringRepository: Labeler
    lateinit var readSettingsUseCase: TimeEntryInfo
    lateinit var contentResolver: ContentResolver
    lateinit var serverEndPointUseCase: HeaderFormatter
    lateinit var envelopeRepository: AttachmentDao
    lateinit var applicationRepository: PreferenceStore
    lateinit var loginDataFactory: Reducer
    lateinit var ticketMapper: TicketMapper
    lateinit var ticketRepository: DataLoader
    lateinit var companyRepository: SummaryProvider
    lateinit var synchronizationErrorRepository: EntityQueries
    lateinit var formRuleRepository: FormRepository

    init {
        // When the application component is null, nothing is injected, and the first access to any
        // lateinit field throws UninitializedPropertyAccessException.
        OpenAirApplication.appComponent?.inject(this)
    }

    override fun flush() {
        // listFiles returns null when the documents directory is missing, and then nothing is
        // deleted.
        AttachmentFiles.INSTANCE.getDocumentsDirectory().listFiles()?.forEach { it.delete() }
    }

    override fun indexOf(attachment: Attachment): Int {
        // The mapped record is saved first so that the id it carries afterwards can be returned.
        val att = mapper.map(attachment)
        att.save()
        return att.id
    }

    override fun reset() {
        val man = AttachmentManager.getInstance()
        // The check stops a second download service from starting while one is already running.
        if (!man.isDownloadInProgress) {
            man.startDownloadService()
        }
    }

    override fun replaceAll(attachmentIds: MutableList<Any?>) {
        AttachmentManager
            .getInstance()
            .addToDownloadContentQueue(attachmentIds)
    }

    fun getWebId(attachmentId: Int): Int {
        // Falls back to 0 when no row has this id, which callers such as buildReport pass on as a
        // web id.
        val query = Query.RawQuery("select webid from attachment where id = '$attachmentId'")
        return queryFirst(query) { cursor ->
            cursor.getInt("webid", 0)
        } ?: 0
    }

    /**
     * Uses the error records that saveRow stores on failed uploads. For example, records with
     * codes 0 and 500 for ids 3 and 7 block only id 7.
     */
    private fun enqueueAttachments(attachments: List<Attachment>) {
        // Attachments with a recorded sync error are not queued again.
        val blockedIds = synchronizationErrorRepository
            .getEntityList(EntityType.attachment).filterIsInstance<SyncErrorRecord>()
            .filter { it.errorCode > 0 }
            .map { it.entityId }

        // With an empty list the upload service is not started.
        if (attachments.isNotEmpty()) {
            attachments.forEach { att ->
                if (!blockedIds.contains(att.id)) {
                    val item = AttachmentUploadQueueItem(att.id, att.parentId)
                    AttachmentManager.getInstance().addToUploadQueue(item)
                }
            }
            // The service starts once, after every item is queued, and only if no upload is
            // already running.
            if (!AttachmentManager.getInstance().isUploadInProgress) {
                AttachmentManager.getInstance().startUploadService()
            }
        }
    }


    /**
     * Fetches the server copy of an attachment and writes it to its hashed local file; the row
     * itself stays. The row must exist and must not be marked deleted, or att!! throws.
     */
    @Throws(Exception::class)
    override fun deleteById(attachmentId: Int) {
        val overview = readOverview(attachmentId)
        val att = findItem(attachmentId)
        // This client gets the sync controller as well as the token, unlike the other
        // AttachmentApi clients in this class.
        val api = AttachmentApi(stringRepository, loginDataFactory.reduce(readSettingsUseCase.format), serverEndPointUseCase, syncDelegate, applicationRepository.token)

        // The second argument is the parent's web id, looked up in the table named by the entity's
        // baseName.
        val response = api.downloadContent(
            overview.webId,
            queryWebId(overview.parentId, overview.entity.baseName),
            overview.entity
        )

        if (response.isSuccess) {
            val data = response.rawData
            if (data != null) {
                saveAttachmentBytes(data, att!!.fileName, att.hashName)
            }
        }
    }

    /**
     * The parentid column holds an encoded parent string that infoFromId splits into type and
     * number. If the parent type has no EntityType, the !! throws.
     */
    private fun readOverview(attachmentId: Int): AttachmentOverview {
        val query = Query.RawQuery("select webid, parentid from Attachment where id = '$attachmentId'")
        val row = queryFirst(query) { cursor ->
            cursor.getInt("webid", 0) to cursor.getString("parentid", "0")
        } ?: (0 to "")
        val parentInfo = infoFromId(row.second)
        return AttachmentOverview(row.first, parentInfo.parentId, parentInfo.parentType.toEntityType()!!)
    }

    /**
     * outputStream truncates an existing file, so a repeat download replaces the old content; use
     * closes the stream even if write throws.
     */
    private fun saveAttachmentBytes(bytes: ByteArray, filename: String, hashName: String) {
        val file = ensureAttachmentFile(filename, hashName)
        file.outputStream().use { it.write(bytes); it.flush() }
    }

    /**
     * Returns whatever execSql reports for the delete.
     */
    private fun deleteAttachmentById(attachmentId: Int): Boolean {
        val query = Query.RawQuery("delete from attachment where id = '$attachmentId'")
        return this.execSql(query)
    }

    /**
     * Creates the documents directory and an empty target file when they are missing, and reuses
     * an existing file. Throws if either cannot be created.
     */
    @Throws(Exception::class)
    fun ensureAttachmentFile(fileName: String, hashName: String): File {
        val baseDir = AttachmentFiles.INSTANCE.getDocumentsDirectory()
        // exists() short-circuits the check, so mkdirs runs only when the directory is absent.
        val success = baseDir.exists() || baseDir.mkdirs()
        if (!success) {
            val errorMessage = "Failed to create directory: ${baseDir.absolutePath}"
            Log.e("OpenAir DAL", errorMessage)
            Log.d(
                "OpenAir DAL",
                "If this happens in the Android Emulator - unmounting and remounting the SD card, seems to grant the correct permissions."
            )
            Log.d("OpenAir DAL", "Also the virtual device should have SD storage allocated in the first place.")
            throw Exception(errorMessage)
        }

        // getKeyFor and saveRow build the same buildHashedPath location, so download, lookup and
        // rename all point at one file.
        val file = File(AttachmentFiles.INSTANCE.buildHashedPath(fileName, hashName))
        if (!file.exists()) {
            val created = file.createNewFile()
            if (!created) {
                val errorMessage = "Failed to create file: ${file.absolutePath}"
                Log.e("OpenAir DAL", errorMessage)
                throw Exception(errorMessage)
            }
        }
        return file
    }

    private fun queryAttachments(query: Query): List<Attachment> {
        val attachments = mutableListOf<Attachment>()
        // Each result row arrives untyped and is read as a Cursor by column name, with defaults
        // such as 0 or "" passed to the getters.
        readQueryDataset(query) { row -> val cursor = row as android.database.Cursor
            val webId = cursor.getInt("webid", 0)
            val id = cursor.getInt("id", 0)
            val attachmentId = cursor.getInt("attachmentid", 0)
            val fileName = cursor.getString("file_name", "")
            val path = cursor.getString("filepath_c", "")
            val hashName = cursor.getString("hash_name", "")
            val parentId = cursor.getString("parentid", "")
            val createdAt = cursor.getDate("created")
            val sz = cursor.getInt("size", 0)
            // The stored ordinal is turned back into a SyncFlag through lookup.
            val syncStatus = cursor.getInt("syncstatus", 0)
            val item = Attachment(parentId).apply {
                this.id = id
                this.webId = webId
                this.hashName = hashName
                this.attachmentId = attachmentId
                this.fileName = fileName
                this.filepath = path
                this.created = createdAt
                this.size = sz
                this.syncStatus = SyncFlag.lookup(syncStatus)
            }
            attachments.add(item)
        }
        return attachments
    }


    /**
     * Rows waiting for upload are queued, and the rows from getAll, grouped by their parentId
     * string, are linked to their parents. Both steps happen later on the background scope.
     */
    override fun commit() {
        val toUpload = loadSyncFromPc()
        val existingEntries = this.getAll()
        val byParent = existingEntries.groupBy { it.parentId }
        uploadGroups(toUpload, byParent)
    }

    /**
     * Moves pending rows from a placeholder parent to a real one: "E42" selects rows whose
     * parentId is "E0" and rewrites them to "E42". An empty parentId makes substring throw.
     */
    override fun clearCache(parentId: String) {
        loadSyncFromPc()
            .filter { it.parentId == "${parentId.substring(0, 1)}0" }
            .forEach { item ->
                item.parentId = parentId
                this.insertItem(item)
            }
    }

    /**
     * Selects rows created locally and still waiting for upload, newest first.
     */
    private fun loadSyncFromPc(): MutableList<Attachment> {
        val query = Query.RawQuery(
            "select id, webid, file_name, filepath_c, hash_name, attachmentid, parentId, created, size from Attachment where syncstatus = " +
                "${SyncFlag.oatSyncFromPC.ordinal} order by created desc"
        )
        return queryAttachments(query).toMutableList()
    }


    /**
     * Matches with LIKE, so % or _ in entityId act as wildcards, and a null entityId becomes the
     * text "null". Rows in either deleted state are left out.
     */
    override fun findAllFor(entityId: String?): List<Attachment> {
        val query = Query.RawQuery(
            "select id, webid, file_name, filepath_c, hash_name, attachmentid, parentId, created, size, syncstatus from Attachment" +
                " where parentId like '" +
                "${escapeSql(entityId)}'" +
                "  and  syncstatus <> " + "${SyncFlag.oatSyncDeletedPC.ordinal}" +
                "  and syncstatus <> " + "${SyncFlag.oatSyncDeleted.ordinal}" +
                "  order by created desc"
        )
        return queryAttachments(query)
    }

    /**
     * Rows marked deleted are invisible here, which updateRow relies on for its return value.
     */
    override fun findItem(attachmentId: Int?): Attachment? {
        val query = Query.RawQuery("select id, webid, file_name, filepath_c, hash_name, attachmentid, parentid, created, size, syncstatus from Attachment" +
                " where id = '" + "$attachmentId" + "' and " +
                " syncstatus <> " + "${SyncFlag.oatSyncDeletedPC.ordinal}" +
                "  and syncstatus <> " + "${SyncFlag.oatSyncDeleted.ordinal}" + " "

        )
        val list = queryAttachments(query)
        val item = list.firstOrNull()
        return item
    }


    /**
     * Marks the attachment as deleted on the device and clears its file fields. For an envelope or
     * ticket parent it also calls linkAttachments with the attachment's web id. Both casts throw
     * if the record is missing.
     */
    override fun updateRow(
        attachmentId: Int,
        parentInfo: AttachmentParent
    ): Boolean {
        // Find parent and child in db

        // Get related parent obj
        val parent = when (parentInfo.parentType) {
            AttachmentEntityType.Envelope -> {
                DbHelper.instance
                    .getRecordWithId(
                        EnvelopeDb::class.java,
                        parentInfo.parentId
                    ) as EntityTranDb
            }

            AttachmentEntityType.Ticket -> {
                DbHelper.instance
                    .getRecordWithId(
                        TicketDb::class.java,
                        parentInfo.parentId
                    ) as EntityTranDb
            }
            else -> null
        }

        val dbAtt =
            DbHelper.instance
                .getRecordWithId(
                    AttachmentDb::class.java,
                    attachmentId
                ) as AttachmentDb
        // The emptied file fields leave getKeyFor with no local path for this row.
        dbAtt.file_name = ""
        dbAtt.filepath_c = ""
        dbAtt.syncStatus = SyncFlag.oatSyncDeletedPC
        dbAtt.save()

        if (parent != null){
            val attachmentIds = listOf(dbAtt.webid)
            // Built without a sync controller, unlike the client in deleteById.
            val api =
                AttachmentApi(
                    stringRepository,
                    loginDataFactory.reduce(
                        readSettingsUseCase.format
                    ),
                    serverEndPointUseCase,
                    token = applicationRepository.token
                )
            api.linkAttachments(
                attachmentIds,
                parent.getWebid(),
                parentInfo.parentType.toEntityType()!!
            )
        }

        // findItem skips oatSyncDeletedPC rows, so after a successful save the result is true.
        return findItem(attachmentId) == null
    }

    /**
     * Moves every row of the old parent to the new one and marks the rows oatSyncFromPC. That
     * state makes loadSyncFromPc and commit pick them up for upload.
     */
    override fun swapRows(
        newAttachmentOwner: AttachmentParent,
        oldAttachmentOwner: AttachmentParent
    ) {
        val newParentEntityId = formatId(
            newAttachmentOwner.parentType,
            newAttachmentOwner.parentId
        )
        val oldParentEntityId = formatId(
            oldAttachmentOwner.parentType,
            oldAttachmentOwner.parentId
        )
        val query = Query.RawQuery("UPDATE Attachment SET" +
                " parentid=" + "'" + escapeSql(newParentEntityId) +"'" +
                ",syncstatus=" + "${SyncFlag.oatSyncFromPC.ordinal}" + " " +
                "WHERE parentid=" + "'" + escapeSql(oldParentEntityId) +"'")
        executeSql(query)
    }


    // Helpers
    private fun escapeSql(value: Any?): String {
        // Doubles single quotes for SQL string literals; a null value becomes "null".
        return "$value".replace("'", "''")
    }

    /**
     * Only the first character counts: "T12" gives receipt, "D5" ticketDraft, and any other prefix
     * unknown.
     */
    fun entityTypeOf(parentId: String): EntityType {
        return when {
            parentId.startsWith("E") -> EntityType.envelope
            parentId.startsWith("T") -> EntityType.receipt
            parentId.startsWith("D") -> EntityType.ticketDraft
            else -> EntityType.unknown
        }
    }

    /**
     * Returns 0 when the parent row is missing, so callers then send 0 as the parent web id.
     */
    private fun queryWebId(parentId: Int, tableName: String?): Int {
        val query = Query.RawQuery("select webid from '${tableName}' where id = '$parentId'")
        val rep = queryFirst(query) { cursor ->
            cursor.getInt("webid", 0)
        }
        return rep ?: 0
    }

    /**
     * The result becomes the row's hash_name. With checksum X, companyId 5 and webId 900 it is
     * "X/5_900".
     */
    fun buildFileName(fileName: String, companyId: Int, webId: Int): String {
        val formatted = AttachmentFiles.INSTANCE.computeChecksum(fileName)
        return  formatted + "/" + companyId + "_" + webId
    }

    /**
     * "E0" and "E" give newEnvelope and "E17" gives editEnvelope; "T" rows map to the ticket forms
     * in the same way. Any other prefix gives none, whatever number follows.
     */
    override fun parseFormName(parentId: String): FormName {
        val (type, idNum) = when {
            parentId.startsWith("E") -> EntityType.envelope to parentId.substring(1).toIntOrNull()
            parentId.startsWith("T") -> EntityType.receipt to parentId.substring(1).toIntOrNull()
            else -> EntityType.unknown to parentId.toIntOrNull()
        }
        val isNew = idNum == null || idNum == 0
        return when (type to isNew) {
            EntityType.envelope to true  -> FormName.newEnvelope
            EntityType.envelope to false -> FormName.editEnvelope
            EntityType.receipt  to true  -> FormName.newTicket
            EntityType.receipt  to false -> FormName.editTicket
            else -> FormName.none
        }
    }

    /**
     * Uploads one local file and, on success, clears its error records, stores the new web id and
     * hash name, and moves the file to its hashed path. On failure it stores a SyncErrorRecord,
     * and enqueueAttachments then skips this attachment while the error code is above 0.
     */
    override fun saveRow(attachmentId: Int, parentInfo: AttachmentParent, filePath: String) {
        val file = try {
            File(filePath)
        } catch (e: FileNotFoundException) {
            return
        }
        // getUriForFile throws IllegalArgumentException for a file outside the provider's
        // configured roots. The uri is used only to ask the ContentResolver for a MIME type.
        val uri: Uri = FileProvider.getUriForFile(context, "com.oracle.openair.android.provider.OpenAir.fileprovider", file)
        val attachment = findItem(attachmentId)
        val entityType = parentInfo.parentType.toEntityType()!!
        val api =
            AttachmentApi(
                stringRepository,
                loginDataFactory.reduce(
                    readSettingsUseCase.format
                ),
                serverEndPointUseCase,
                token = applicationRepository.token
            )
        val fileName = attachment?.fileName ?: ""
        val parentWebId = queryWebId(parentInfo.parentId, entityType.baseName)
        // Throws when the resolver cannot name a MIME type for the file.
        val mimeType = contentResolver.getType(uri)!!
        val response = api.uploadAttachment(mimeType, file, fileName, entityType, parentWebId)
        if (response.isSuccess) {
            synchronizationErrorRepository.replaceEntities(EntityType.attachment, listOf(attachmentId))
            try {
                val data = response.jsonResponse!!.getData()!!
                // The new web id is the "id" string of the first data element, parsed as an Int.
                // Any parse or shape error lands in the catch below, and the row stays unmarked.
                val webId = data.getJSONObject(0).getString("id").toInt()
                val hashName = buildFileName(fileName, companyRepository.count, webId)
                markUploaded(attachmentId, webId, hashName)
                // Once hashName is set, getKeyFor looks for the file at the hashed path, so the
                // rename below has to follow markUploaded.
                val oldPath = attachment?.filepath ?: ""
                // Move the local file to its hashed location
                File(oldPath).renameTo(File(AttachmentFiles.INSTANCE.buildHashedPath(fileName, hashName)))
            } catch (e: Exception) {
                Log.d("Repository", e.toString())
            }
        } else {
            val error = SyncErrorRecord(
                EntityType.attachment,
                attachmentId,
                response.statusCode,
                response.errorMessage,
                ActionType.AttachmentUpload, java.util.Date()
            )
            Log.d("SyncError", error.toString())
            synchronizationErrorRepository.saveItem(error)
        }
    }

    /**
     * Sets the row to synced-from-web, clears the local path and stores the server's web id and
     * the hashed name.
     */
    private fun markUploaded(attachmentId: Int, webId: Int, hashName: String) {
        val query = Query.RawQuery("update Attachment set syncstatus=" + "${SyncFlag.oatSyncFromWeb.ordinal}" + ", filepath_c = NULL, webid=" + "$webId" + ", hash_name='" + escapeSql(hashName) + "' where id=" + "$attachmentId")
        dbHelper.execSQL(query)
    }

    /**
     * Links local attachments to their parent on the server, then deletes local rows according to
     * the status. On 200 and 404 all rows are deleted; on 207 rows are deleted one by one; on any
     * other code every row is kept.
     */
    override fun buildReport(
        attachmentIds: MutableList<Int>,
        parentInfo: AttachmentParent
    ): RestResponse {

        val entityType: EntityType = parentInfo.parentType.toEntityType()!!
        val webId = queryWebId(parentInfo.parentId, entityType.baseName)
        // Web ids are read before any row is deleted, since getWebId cannot find a deleted row.
        val attachmentWebIds = attachmentIds.map { getWebId(it)
        }

        val api =
            AttachmentApi(
                stringRepository,
                loginDataFactory.reduce(
                    readSettingsUseCase.format
                ),
                serverEndPointUseCase,
                token = applicationRepository.token
            )

        val response = api.linkAttachments(
            attachmentWebIds,
            webId,
            entityType
        )


        // Handle the response codes
        when (response.statusCode) {
            200 -> {  // All attachments successfully added
                attachmentIds.forEach { deleteAttachmentById(it) }
            }
            207 -> {
                try {
                    // On 207 the first data object is keyed by web id. A row is deleted when its
                    // message is "success" or says the attachment was not found on the server.
                    val jdata = response.jsonResponse!!.getData()!!.getJSONObject(0)
                    attachmentIds.forEach {
                        val attachmentWebId = getWebId(it)
                        val dataString =
                            jdata.getJSONObject("" + attachmentWebId).getString("message")
                        if (dataString == "success" || dataString == "Attachment #" + attachmentWebId + " not found") {
                            // These attachments were linked or are gone on the server
                            deleteAttachmentById(it)
                        }
                    }
                } catch (e: NullPointerException) {
                    // Unexpected response format
                    return RestResponse(0, null, null, false, emptyList<Any>(), null)
                }
            }
            404 -> {
                // Attachments not found on the server: remove them locally
                attachmentIds.forEach { deleteAttachmentById(it) }
            }
        }

        return response
    }

    /**
     * Uses an exact parentId match, unlike the LIKE in findAllFor.
     */
    override fun listByName(parentId: String?): List<Attachment> {
        return queryAttachments(Query.RawQuery("select id, webid, file_name, filepath_c, hash_name, attachmentid, parentId, created, size, syncstatus from Attachment" +
                " where parentId = '" + escapeSql(parentId) + "'" +
                "  and  syncstatus <> " + "${SyncFlag.oatSyncDeletedPC.ordinal}" +
                "  and syncstatus <> " + "${SyncFlag.oatSyncDeleted.ordinal}" +
                "  order by created desc"))
    }

    /**
     * A row without a hash name has not been uploaded yet, so its file is still at the original
     * filepath.
     */
    override fun getKeyFor(attachment: Attachment): String {
        val path = if (attachment.hashName.isEmpty()) {
            attachment.filepath
        } else {
            AttachmentFiles.INSTANCE.buildHashedPath(attachment.fileName, attachment.hashName)
        }
        return path
    }

    /**
     * Rows of one parent that are waiting for upload.
     */
    override fun queryFor(entityId: String): List<Attachment> {
        val query = Query.RawQuery("select id, webid, file_name, filepath_c, hash_name, attachmentid, parentId, created, size from Attachment where parentId = '${escapeSql(entityId)}' "
                + " and syncstatus = ${SyncFlag.oatSyncFromPC.ordinal} ")
        return queryAttachments(query).toList()
    }

    /**
     * Counts the owner's rows that are not marked deleted, using the size of the list
     * readQueryDataset returns; a null owner counts as 0.
     */
    override fun countRows(newAttachmentOwner: AttachmentParent?): Int {
        val owner = newAttachmentOwner ?: return 0
        val deletedPc = SyncFlag.oatSyncDeletedPC.ordinal
        val deleted = SyncFlag.oatSyncDeleted.ordinal
        val query = Query.RawQuery(
            "select id from Attachment where parentId = '${escapeSql(formatId(owner.parentType, owner.parentId))}' and syncstatus <> " +
                "$deletedPc and syncstatus <> $deleted"
        )
        return readQueryDataset(query) { }.size
    }

    /**
     * Queues one upload and starts the service if it is idle.
     */
    override fun setLabel(attachmentId: Int, parentId: String) {
        queueUpload(attachmentId, parentId)
        val man = AttachmentManager.getInstance()
        if (!man.isUploadInProgress) {
            man.startUploadService()
        }
    }

    /**
     * Skips adding when the manager reports an equal item already queued.
     */
    private fun queueUpload(attachmentId: Int, parentId: String) {
        val man = AttachmentManager.getInstance()
        if (!man.isInUploadQueue(AttachmentUploadQueueItem(attachmentId, parentId))) {
            man.addToUploadQueue(AttachmentUploadQueueItem(attachmentId, parentId))
        }
    }

    /**
     * Adds the id to the download queue when it is absent and removes it when present, so two
     * calls cancel each other.
     */
    private fun toggleSelection(attachmentId: Int) {
        val man = AttachmentManager.getInstance()
        if (!man.isInDownloadQueue(attachmentId)) {
            man.addToDownloadQueue(attachmentId)
        } else {
            man.removeFromDownloadQueue(attachmentId)
        }
    }

    /**
     * Rows never uploaded (webId 0) are queued, and this parent's deleted rows are linked on the
     * server. No deleted rows means an empty map and no linking; ticket drafts are skipped
     * entirely.
     */
    override fun clearFor(parentId: String) {
        val deletedList = listFor(parentId)
        val targetList = if (deletedList.isEmpty()) emptyMap() else mapOf(parentId to deletedList)
        if (!typeFromId(parentId).isTicketDraft) {
            this.uploadGroups(listByName(parentId).filter { att -> att.webId == 0 }
                .toMutableList(), targetList)
        }
    }

    /**
     * Rows never uploaded (webid <= 0) are deleted outright, and the others are marked
     * oatSyncDeletedPC for the server. The return value is the result for the last id, or false
     * for an empty array; a missing record makes the cast throw.
     */
    override fun hasAny(ids: Array<out Int>): Boolean {
        var result = false
        ids.map {
            DbHelper.instance.getRecordWithId(AttachmentDb::class.java, it) as AttachmentDb
        }.forEach {
            if (it.webid <=0){
                result = it.delete()
            } else {
                it.syncStatus = SyncFlag.oatSyncDeletedPC
                result = it.save()
            }
        }
        return result
    }

    /**
     * Toggles the id in the download queue, then starts a download if none is running.
     */
    override fun deleteRow(attachmentId: Int) {
        toggleSelection(attachmentId)
        val man = AttachmentManager.getInstance()
        if (!man.isDownloadInProgress){
            man.startDownload()
        }
    }

    /**
     * Ids without a record are skipped. The result is the last save's outcome, or true when there
     * is nothing to process.
     */
    override fun hasAllIds(ids: Array<out Int>): Boolean {
                    var result = true
                    ids.mapNotNull { DbHelper.instance.getRecordWithId(AttachmentDb::class.java, it) }.forEach {
                        val pid = it.parentid
                        // Mark locally deleted
                        if (typeFromId(pid).isTicketDraft) {
                            it.syncStatus = SyncFlag.oatSyncDeleted
                            result = it.save()
                        // Mark locally deleted on the server
                        } else {
                            it.syncStatus = SyncFlag.oatSyncDeletedPC
                            result = it.save()
                        }
                    }
                    return result
                }

    /**
     * Undoes a pending delete and returns the last save's outcome. Draft rows become oatNotSync;
     * rows that exist on the web return to oatSyncFromWeb; the others return to oatSyncFromPC and
     * are pending upload again.
     */
    override fun removeAll(ids: Array<out Int>): Boolean {
        var result = true
        ids.mapNotNull { DbHelper.instance.getRecordWithId(AttachmentDb::class.java, it) }.forEach {
            val pid = it.parentid
            if (typeFromId(pid).isTicketDraft) {
                // Cancel
                it.syncStatus = SyncFlag.oatNotSync
                result = it.save()
            } else {
                // If this Attachment exists on web
                if (it.webid > 0) {
                    // Restore and update
                    it.syncStatus = SyncFlag.oatSyncFromWeb
                } else {
                    // Revert any local changes
                    it.syncStatus = SyncFlag.oatSyncFromPC
                }
                result = it.save()
            }
        }
        return result
    }

    /**
     * Returns the readonly flag of the "attachments" field permission, or false when the form has
     * no such field or the flag is null.
     */
    override fun supportsForm(formName: FormName): Boolean {
        val option = formRuleRepository
            .getFormItems(formName).filterIsInstance<FieldPermission>().firstOrNull { field ->
                field.fieldReference == "attachments"
            }?.readonly
        return option ?: false
    }

    /**
     * Rows of one parent in either deleted state; clearFor links these on the server.
     */
    override fun listFor(entityId: String): List<Attachment> {
        val query = Query.RawQuery("select id, webid, file_name, filepath_c, hash_name, attachmentid, parentId, created, size from Attachment where parentId = '${escapeSql(entityId)}' "
                + " and ( " +
                "syncstatus = ${SyncFlag.oatSyncDeletedPC.ordinal}"+
                " or syncstatus = ${SyncFlag.oatSyncDeleted.ordinal}"+
                " )")
        return queryAttachments(query).toList()
    }

    /**
     * Only builds a File for the thumbnail path; nothing is copied or created here.
     */
    override fun copyToCache(file: File): File {
        // Path of the thumbnail file that belongs to the given file
        val compressedImageFile = AttachmentDb.getAttachmentThumbFilePath(file.absolutePath)
        return File(compressedImageFile)
    }


    /**
     * Returns rows marked oatSyncDeletedPC across all parents, which commit groups by parent for
     * linking.
     */
    override fun getAll(): List<Attachment> {
        val query = Query.RawQuery("select id, webid, file_name, filepath_c, hash_name, attachmentid, parentId, created, size from Attachment where syncstatus = "
                + "${SyncFlag.oatSyncDeletedPC.ordinal}")
        return queryAttachments(query)
    }

    /**
     * Checks the same path that getKeyFor resolves, so a row with emptied file fields and no hash
     * name points at an empty path.
     */
    override fun exists2(attachment: Attachment): Boolean {
        return File(getKeyFor(attachment)).exists()
    }

    /**
     * Updates the row that already has attachment.id and inserts nothing, so an unknown id changes
     * no rows. A null size is stored as 0.
     */
    override fun insertItem(attachment: Attachment) {
        // Save sync state, size, parent and path to the local DB
        val query = Query.RawQuery("update Attachment set syncstatus= " + "${attachment.syncStatus.ordinal}" + ",size=" + "${attachment.size ?: 0}" + ",parentid='" + escapeSql(attachment.parentId) + "', filepath_c='" + escapeSql(attachment.filepath) + "' where id=" + "${attachment.id}")
        dbHelper.execSQL(query)
    }

    /**
     * Delegates to the manager's pending check.
     */
    override fun isLocked(id: Int): Boolean {
        return AttachmentManager.getInstance().isPending(id)
    }


    /**
     * Holds the web id, numeric parent id and entity type that deleteById needs for a download.
     */
    private data class AttachmentOverview(
        val webId: Int,
        val parentId: Int,
        val entity: EntityType
    )

    /**
     * Returns at once, because the work runs on scope. The order inside matters: queue uploads,
     * wait for the queue to change, then link each group.
     */
    private fun uploadGroups(
        attachmentEntries: MutableList<Attachment>,
        attachmentsByParent: Map<String, List<Attachment>>
    ) {
        scope.launch {

            enqueueAttachments(attachmentEntries)
            // Resumes at the first queue change reported by SyncListener, or at once when the
            // upload queue is empty.
            awaitSyncStep(AttachmentManager.getInstance())

            // Link the grouped attachments to their parent entity on the server
            attachmentsByParent.forEach { (parentId, childAttachments) ->
                val parentInfo = infoFromId(parentId)
                val parent = findOwnerRecord(parentInfo.parentId, parentInfo.parentType)

                if (parent != null) {
                    val api = AttachmentApi(stringRepository,
                        loginDataFactory.reduce(readSettingsUseCase.format),
                        serverEndPointUseCase,
                        token = applicationRepository.token)

                    // Each child is mapped to its database record to read the web id sent to the
                    // server.
                    val attachmentIds = childAttachments.map { mapper.map(it).webid }

                    api.linkAttachments(attachmentIds, parent.getWebid(), parentInfo.parentType.toEntityType()!!)
                }
            }
        }
    }

    /**
     * Suspends the coroutine until SyncListener resumes it. Cancelling the coroutine unregisters
     * the listener so the manager does not keep a stale one.
     */
    private suspend fun awaitSyncStep(man: AttachmentManager) {
        suspendCancellableCoroutine<Unit> { cont: CancellableContinuation<Unit> ->
            // Wait until the upload queue reports completion
            if (man.uploadQueue.isNotEmpty()) {
                val listener = SyncListener(cont, man)
                cont.invokeOnCancellation { man.removeListener(listener) }
                man.addListener(listener)
            } else {
                cont.resume(Unit)
            }
        }
    }

    /**
     * Only envelope and receipt parents are resolved; any other type gives null, and uploadGroups
     * then skips linking that group.
     */
    private fun findOwnerRecord(parentId: Int, parentType: AttachmentEntityType): AttachableRecord? {
        return when (parentType.toEntityType()){
            EntityType.envelope -> {
                    val envelope = envelopeRepository.getReference(parentId)
                    envelope?.let { EnvelopeMapper().map(it) }
            }
            EntityType.receipt -> {
                val ticket = ticketRepository.getItemAt(parentId)
                ticket?.let { ticketMapper.map(it) }
            }
            else -> null
        }
    }

    /**
     * A one-shot bridge from manager callbacks to the waiting coroutine. It resumes on the first
     * queue change and then unregisters itself; all other callbacks are ignored.
     */
    private class SyncListener(
        private val cont: CancellableContinuation<Unit>,
        private val manager: AttachmentManager
    ) : AttachmentTransferListener {

        override fun onQueueChanged() {
            cont.resume(Unit)
            manager.removeListener(this)
        }

        override fun onAllCompleted() {}
        override fun onCancelled() {}
        override fun onDownloadFinished(oldAttachmentId: Int, newAttachment: Attachment?) {}
        override fun onDownloadStarted(oldAttachmentId: Int, newAttachment: Attachment?) {}
        override fun onItemRemoved(attachmentId: Int) {}
        override fun onUploadFinished(oldAttachmentId: Int, newAttachment: Attachment?) {}
        override fun onUploadStarted(oldAttachmentId: Int, newAttachment: Attachment?) {}
    }
}
