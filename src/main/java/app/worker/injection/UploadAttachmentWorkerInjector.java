/*
 * Static setter that stores an AttachmentUploader in the worker's uploadAttachment field,
 * replacing any earlier value; it makes no null check.
 */
package app.worker.injection;

import app.attachment.AttachmentUploader;

import com.oracle.openair.android.core.worker.UploadAttachmentWorker;

import dagger.MembersInjector;

public abstract class UploadAttachmentWorkerInjector implements MembersInjector {

    public static void injectRequest(UploadAttachmentWorker uploadAttachmentWorker,
                                     AttachmentUploader attachmentUploader) {
        uploadAttachmentWorker.uploadAttachment = attachmentUploader;
    }
}
