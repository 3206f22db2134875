/*
 * Drains the attachment manager's upload queue one item at a time, creating each attachment
 * through the media store and reporting progress to the manager's listeners. All state lives on
 * AttachmentManager: the queue, the current uploading id, the in-progress flag and the failed-id
 * list, so listeners see it change while uploadPending runs. Each item gets an UPLOAD_START
 * notification, then UPLOAD_END unless creation throws. Its id goes into the failed list when
 * creation throws or yields no attachment with a nonzero web id, and one UPLOAD_FINISHED closes
 * the run.
 */
package app.attachment;

import app.core.ItemListView;
import app.data.contracts.MediaStore2;
import app.envelope.Attachment;
import app.model2.AttachmentIdsKt;
import app.model2.AttachmentUploadQueueItem;

import kotlin.jvm.internal.Intrinsics;

public final class AttachmentUploader {
    private final MediaStore2 fileUseCase;
    private final app.core.ItemListView attachmentUseCase;
    private final AttachmentManager attachmentManager;

    public AttachmentUploader(
            MediaStore2 attachmentFileUseCase,
            app.core.ItemListView attachmentUseCase,
            AttachmentManager attachmentManager) {
        super();
        Intrinsics.checkNotNullParameter(attachmentFileUseCase, "attachmentFileUseCase");
        Intrinsics.checkNotNullParameter(attachmentUseCase, "attachmentUseCase");
        Intrinsics.checkNotNullParameter(attachmentManager, "attachmentManager");

        this.fileUseCase = attachmentFileUseCase;
        this.attachmentUseCase = attachmentUseCase;
        this.attachmentManager = attachmentManager;
    }

    /**
     * Records the id held in uploadingId rather than anything from the exception, so it must run
     * while uploadingId still names the item that failed.
     */
    private void recordFailure(Exception e) {
        attachmentManager.getUploadFailedIds().add(attachmentManager.getUploadingId());
        e.printStackTrace();
    }

    /**
     * Returns true only when every item taken from the queue produced an attachment with a nonzero
     * web id; an empty queue returns true after still sending UPLOAD_FINISHED.
     */
    public boolean uploadPending() {
        boolean allSucceeded = true;

        while (!this.attachmentManager.getUploadQueue().isEmpty()) {
            // Set on every pass because the failure path below clears it before the loop moves on
            // to the next item.
            this.attachmentManager.setUploadInProgress(true);
            AttachmentUploadQueueItem item =
                    (AttachmentUploadQueueItem)
                            this.attachmentManager.getUploadQueue().remove();

            this.attachmentManager.setUploadingId(item.getAttachmentId());
            AttachmentManager manager = this.attachmentManager;
            // Mask 4 in this Kotlin default-argument call leaves the third argument at its
            // default, so only the notification type and the id are passed.
            AttachmentManager.notifyListeners$default(
                    manager,
                    AttachmentManager.AttachmentNotification.UPLOAD_START,
                    manager.getUploadingId(),
                    null,
                    4,
                    null);

            // A retried id is taken out of the failed list before the new attempt, so an item that
            // now succeeds no longer shows as failed; only the first matching entry is removed, by
            // its index.
            if (this.attachmentManager
                    .getUploadFailedIds()
                    .contains(this.attachmentManager.getUploadingId())) {
                this.attachmentManager
                        .getUploadFailedIds()
                        .remove(
                                this.attachmentManager
                                        .getUploadFailedIds()
                                        .indexOf(
                                                this.attachmentManager
                                                        .getUploadingId()));
            }

            try {
                // The parent id is turned into parent info by infoFromId, and the name is looked
                // up for the id being uploaded.
                Attachment item2 =
                        this.fileUseCase.createItem(
                                this.attachmentManager.getUploadingId(),
                                AttachmentIdsKt.infoFromId(item.getParentId()),
                                this.attachmentUseCase.getAttachmentName(
                                        this.attachmentManager
                                                .getUploadingId()));

                // A result counts as uploaded only when it is non-null and has a nonzero web id;
                // its own id, not uploadingId, is reported, and continue skips the allSucceeded
                // update below.
                if (item2 != null && item2.getWebId() != 0) {
                    this.attachmentManager.notifyListeners(
                            AttachmentManager.AttachmentNotification
                                    .UPLOAD_END,
                            item2.getId(),
                            item2);

                    continue;
                }

                this.attachmentManager.setUploadInProgress(false);
                manager.notifyListeners(
                        AttachmentManager.AttachmentNotification
                                .UPLOAD_END,
                        manager.getUploadingId(),
                        item2);

                // The failed list receives the id before it is reset to -1.
                this.attachmentManager.getUploadFailedIds()
                        .add(this.attachmentManager.getUploadingId());
                this.attachmentManager.setUploadingId(-1);
            } catch (Exception e) {
                recordFailure(e);
            }

            // Reached only after a null or zero-web-id result or a thrown exception.
            allSucceeded = false;
        }

        // Reset after the loop so that UPLOAD_FINISHED listeners see no upload running.
        this.attachmentManager.setUploadInProgress(false);
        this.attachmentManager.setUploadingId(-1);

        // Mask 6 leaves both the id and the attachment at their defaults, so the 0 passed here is
        // not used.
        AttachmentManager.notifyListeners$default(
                this.attachmentManager,
                AttachmentManager.AttachmentNotification.UPLOAD_FINISHED,
                0,
                null,
                6,
                null);

        return allSucceeded;
    }
}
