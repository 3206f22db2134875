/*
 * Drains the manager's download queue of attachment ids, fetching each attachment through
 * MediaStore2.getItem while the id is published as the manager's downloadingId, so getState and
 * isPending report it as in transfer. Each item sends DOWNLOAD_START with its id, then
 * DOWNLOAD_END with the fetched attachment; a null result or an exception adds the id to the
 * shared download-failed list. After the queue empties, the progress flag and downloadingId are
 * reset, DOWNLOAD_FINISH is sent, and the result tells whether every item succeeded.
 */
package app.attachment;

import app.data.contracts.MediaStore2;
import app.envelope.Attachment;

public final class AttachmentDownloader {
    private final MediaStore2 attachmentFileUseCase;
    private final AttachmentManager attachmentManager;

    public AttachmentDownloader(MediaStore2 attachmentFileUseCase, AttachmentManager attachmentManager) {
        this.attachmentFileUseCase = attachmentFileUseCase;
        this.attachmentManager = attachmentManager;
    }

    /**
     * Takes the failed id from the manager's downloadingId, which still holds the current id when
     * the catch runs, because only the null path resets it.
     */
    private void onDownloadError(Exception exception) {
        attachmentManager.getDownloadFailedIds().add(Integer.valueOf(attachmentManager.getDownloadingId()));
        exception.printStackTrace();
    }

    // Returns false if any queued download failed.
    public final boolean processDownloads() {
        boolean allSucceeded = true;
        while (!attachmentManager.getDownloadQueue().isEmpty()) {
            attachmentManager.setDownloadInProgress(true);
            Object next = attachmentManager.getDownloadQueue().remove();
            // Queue elements are cast to Number outside the try block, so an element of another
            // type throws out of processDownloads here.
            attachmentManager.setDownloadingId(((Number) next).intValue());
            // Mask 4 nulls only the attachment, so listeners receive the real id.
            AttachmentManager.notifyListeners$default(attachmentManager, AttachmentManager.AttachmentNotification.DOWNLOAD_START, attachmentManager.getDownloadingId(), null, 4, null);
            // Clears a failure mark left by an earlier attempt; only the first occurrence is
            // removed.
            if (attachmentManager.getDownloadFailedIds().contains(attachmentManager.getDownloadingId())) {
                attachmentManager.getDownloadFailedIds().remove(attachmentManager.getDownloadFailedIds().indexOf(Integer.valueOf(attachmentManager.getDownloadingId())));
            }
            try {
                Attachment attachment = attachmentFileUseCase.getItem(attachmentManager.getDownloadingId());
                // Sent before the null check, so listeners also receive DOWNLOAD_END with a null
                // attachment when the fetch fails.
                attachmentManager.notifyListeners(AttachmentManager.AttachmentNotification.DOWNLOAD_END, attachmentManager.getDownloadingId(), attachment);
                if (attachment != null) {
                    continue;
                }
                // Saved before downloadingId is reset to -1; otherwise -1 would be recorded as the
                // failed id.
                int failedId = attachmentManager.getDownloadingId();
                attachmentManager.setDownloadInProgress(false);
                attachmentManager.setDownloadingId(-1);
                attachmentManager.getDownloadFailedIds().add(Integer.valueOf(failedId));
            } catch (Exception exception) {
                onDownloadError(exception);
            }
            // Skipped only by the continue on a non-null result.
            allSucceeded = false;
        }
        attachmentManager.setDownloadInProgress(false);
        attachmentManager.setDownloadingId(-1);
        AttachmentManager.notifyListeners$default(attachmentManager, AttachmentManager.AttachmentNotification.DOWNLOAD_FINISH, 0, null, 6, null);
        return allSucceeded;
    }
}
