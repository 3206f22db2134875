/*
 * Static setter that puts an AttachmentDownloader into the worker's downloadAttachment field,
 * replacing any earlier value; it makes no null check.
 */
package app.worker.injection;

import app.attachment.AttachmentDownloader;

import com.oracle.openair.android.core.worker.DownloadAttachmentWorker;

import dagger.MembersInjector;

public abstract class DownloadAttachmentWorkerInjector implements MembersInjector {

    public static void injectRequest(DownloadAttachmentWorker downloadAttachmentWorker,
                                     AttachmentDownloader attachmentDownloader) {
        downloadAttachmentWorker.downloadAttachment = attachmentDownloader;
    }
}
