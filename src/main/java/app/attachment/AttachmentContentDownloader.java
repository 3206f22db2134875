/*
 * Drains the manager's content queue one AttachmentQueueItem at a time, importing each source Uri
 * into its destination file through MediaStore2 and recording the outcome in the shared
 * AttachmentManager state. For each item it makes the item the manager's current request and
 * clears any earlier failure mark for its id. It then either sends DOWNLOAD_CONTENT_END and, for
 * instant uploads, queues the new attachment for upload, or adds the id to the shared
 * download-failed list. When the queue is empty it resets the progress flag, the downloading id
 * and the current request to their idle values and sends DOWNLOAD_CONTENT_FINISH. The manager has
 * one current-request slot, so two concurrent runs would overwrite each other's request.
 */
package app.attachment;

import android.net.Uri;

import app.data.contracts.MediaStore2;
import app.envelope.Attachment;
import app.model2.AttachmentQueueItem;
import app.model2.AttachmentUploadQueueItem;

import java.io.File;

public final class AttachmentContentDownloader {
    private final MediaStore2 attachmentFileUseCase;
    private final AttachmentManager attachmentManager;

    public AttachmentContentDownloader(MediaStore2 attachmentFileUseCase, AttachmentManager attachmentManager) {
        this.attachmentFileUseCase = attachmentFileUseCase;
        this.attachmentManager = attachmentManager;
    }

    /**
     * Adds the id to the manager's shared failed list and prints the trace; the id is passed in
     * from the current request, which still holds the failing item when the catch runs.
     */
    private void onDownloadError(Exception exception, int attachmentId) {
        attachmentManager.getDownloadFailedIds().add(Integer.valueOf(attachmentId));
        exception.printStackTrace();
    }

    // Returns false if any queued content download failed.
    public final boolean processDownloads() {
        l6.s_2.r0(attachmentManager.getDownloadContentQueue());
        // Stays true only if every item takes the success path, because that branch leaves the
        // loop body through continue and skips the reset at the bottom.
        boolean allSucceeded = true;
        while (!attachmentManager.getDownloadContentQueue().isEmpty()) {
            // Set again on every pass, so a failed item that cleared the flag does not leave it
            // false while later items still run.
            attachmentManager.setDownloadInProgress(true);
            // Mask 6 sets bits 2 and 4, so listeners receive id 0 and a null attachment whatever
            // is passed.
            AttachmentManager.notifyListeners$default(attachmentManager, AttachmentManager.AttachmentNotification.DOWNLOAD_CONTENT_START, 0, null, 6, null);
            // The queue holds raw objects and the cast happens outside the try block, so an
            // element that is not an AttachmentQueueItem throws a ClassCastException out of
            // processDownloads.
            Object next = attachmentManager.getDownloadContentQueue().remove();
            attachmentManager.setCurrentRequest((AttachmentQueueItem) next);
            // A retried id loses its old failure mark before the attempt, so only a new failure
            // marks it again; indexOf finds the first match, so one duplicate entry is removed per
            // pass.
            if (attachmentManager.getDownloadFailedIds().contains(attachmentManager.getCurrentRequest().getAttachmentId())) {
                attachmentManager.getDownloadFailedIds().remove(attachmentManager.getDownloadFailedIds().indexOf(Integer.valueOf(attachmentManager.getCurrentRequest().getAttachmentId())));
            }
            try {
                // A null result is handled as a failure below, while a thrown exception goes to
                // onDownloadError; both end with allSucceeded set to false.
                Attachment attachment = attachmentFileUseCase.importFile(attachmentManager.getCurrentRequest().getSourceUri(), attachmentManager.getCurrentRequest().getDestinationFile(), attachmentManager.getCurrentRequest().getAttachmentId());
                if (attachment != null) {
                    // The source is deleted only after a successful import, keyed by the last path
                    // segment of its Uri.
                    String lastPathSegment = attachmentManager.getCurrentRequest().getSourceUri().getLastPathSegment();
                    attachmentFileUseCase.deleteFile(lastPathSegment);
                    // Listeners get the id from the returned attachment, not the queued id.
                    attachmentManager.notifyListeners(AttachmentManager.AttachmentNotification.DOWNLOAD_CONTENT_END, attachment.getId(), attachment);
                    // The upload worker is started only when no upload is marked in progress, and
                    // the KEEP policy in startUploadService also drops a second request while one
                    // is still enqueued.
                    if (attachmentManager.getCurrentRequest().isInstantUpload()) {
                        attachmentManager.addToUploadQueue(new AttachmentUploadQueueItem(attachment.getId(), attachment.getParentId()));
                        if (!attachmentManager.isUploadInProgress()) {
                            attachmentManager.startUploadService();
                        }
                    }
                    continue;
                }
                // Saved before the current request is replaced by the idle placeholder, whose id
                // is -1; reading it afterwards would record -1.
                int failedId = attachmentManager.getCurrentRequest().getAttachmentId();
                attachmentManager.setDownloadInProgress(false);
                Uri uri = Uri.parse("");
                attachmentManager.setCurrentRequest(new AttachmentQueueItem(uri, new File(""), -1, false));
                attachmentManager.getDownloadFailedIds().add(Integer.valueOf(failedId));
            } catch (Exception exception) {
                onDownloadError(exception, attachmentManager.getCurrentRequest().getAttachmentId());
            }
            allSucceeded = false;
        }
        // These idle values match the manager's constructor: downloadingId -1, and a request with
        // an empty Uri, an empty File, id -1 and no instant upload.
        attachmentManager.setDownloadInProgress(false);
        attachmentManager.setDownloadingId(-1);
        Uri uri = Uri.parse("");
        attachmentManager.setCurrentRequest(new AttachmentQueueItem(uri, new File(""), -1, false));
        AttachmentManager.notifyListeners$default(attachmentManager, AttachmentManager.AttachmentNotification.DOWNLOAD_CONTENT_FINISH, 0, null, 6, null);
        return allSucceeded;
    }
}
