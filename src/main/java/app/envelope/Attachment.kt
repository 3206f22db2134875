/*
 * Carries an attachment's stored values, each with a default, so a new object needs only its
 * parent; no field is checked. fileUri picks the device path on every read: while hashName is
 * empty it returns filepath as given, and once a hash name is set it builds the hashed path from
 * fileName and hashName.
 */
package app.envelope

import app.attachment.list.AttachmentFiles
import app.model2.SyncStatus
import java.util.Date

/**
 * A file attached to an envelope or a receipt. parentId names the parent as a type letter and
 * its local id (for example "E12"), the form the attachment table stores.
 */
class Attachment(var parentId: String = "") {
    var id: Int = 0
    var webId: Int = 0
    var attachmentId: Int = 0
    var fileName: String = ""
    var filepath: String = ""
    var hashName: String = ""
    var created: Date? = null
    var size: Int? = null
    var syncStatus: SyncStatus = SyncStatus.oatSyncFromPC
    var version: Int = 0

    /**
     * Where the file is on the device: the path it was picked from until it is uploaded, then
     * the hashed name it is stored under.
     */
    val fileUri: String
        get() = if (hashName.isEmpty()) filepath else AttachmentFiles.INSTANCE.buildHashedPath(fileName, hashName)
}
