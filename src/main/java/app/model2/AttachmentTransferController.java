/*
 * Declares the contract for tracking attachment transfers: callers add and remove
 * AttachmentTransferListener instances and ask for the current state of an attachment by its
 * integer id.
 */
package app.model2;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public interface AttachmentTransferController {
    void addListener(AttachmentTransferListener listener);

    AttachmentTransferState getState(int attachmentId);

    void removeListener(AttachmentTransferListener listener);

    /**
     * Ten states in declaration order: one success value, then download, thumbnail and upload
     * states.
     */
    public static enum AttachmentTransferState {
        SUCCESS,
        NOT_DOWNLOAD,
        DOWNLOADING,
        WAITING_FOR_DOWNLOAD,
        CREATING_THUMB,
        THUMBNAIL_NOT_CREATED,
        DOWNLOAD_FAILED,
        UPLOADING,
        WAITING_FOR_UPLOAD,
        UPLOAD_FAILED;

        private static final EnumEntries<AttachmentTransferState> entries = EnumEntriesKt.enumEntries(values());
    }
}
