/*
 * Defines the callbacks a transfer controller can send to listeners: queue changes, removal of an
 * item, cancellation, completion of everything, and the start and finish of each upload or
 * download. Start and finish calls pass the attachment's previous integer id together with its new
 * Attachment object, so a receiver can match the old entry to its replacement.
 */
package app.model2;

import app.envelope.Attachment;

public interface AttachmentTransferListener {
    void onAllCompleted();

    void onCancelled();

    void onDownloadFinished(int oldAttachmentId, Attachment newAttachment);

    void onDownloadStarted(int oldAttachmentId, Attachment newAttachment);

    void onItemRemoved(int attachmentId);

    void onQueueChanged();

    void onUploadFinished(int oldAttachmentId, Attachment newAttachment);

    void onUploadStarted(int oldAttachmentId, Attachment newAttachment);

    /**
     * Seven static helpers mirror every callback except onCancelled; each body is empty, so a call
     * does not reach the listener passed in.
     */
    public static abstract class AttachmentTransferListenerAdapter {
        public static void notifyAllCompleted(AttachmentTransferListener attachmentTransferListener) {
        }

        public static void notifyDownloadFinished(AttachmentTransferListener attachmentTransferListener, int oldAttachmentId, Attachment newAttachment) {
        }

        public static void notifyDownloadStarted(AttachmentTransferListener attachmentTransferListener, int oldAttachmentId, Attachment newAttachment) {
        }

        public static void notifyItemRemoved(AttachmentTransferListener attachmentTransferListener, int attachmentId) {
        }

        public static void notifyQueueChanged(AttachmentTransferListener attachmentTransferListener) {
        }

        public static void notifyUploadFinished(AttachmentTransferListener attachmentTransferListener, int oldAttachmentId, Attachment newAttachment) {
        }

        public static void notifyUploadStarted(AttachmentTransferListener attachmentTransferListener, int oldAttachmentId, Attachment newAttachment) {
        }
    }
}
