/*
 * Static setter that stores an AttachmentContentDownloader in the worker's downloadAttachment
 * field. It overwrites any earlier value and has no null check, so a null argument is stored as
 * given.
 */
package app.worker.injection;

import app.attachment.AttachmentContentDownloader;

import com.oracle.openair.android.core.worker.DownloadAttachmentContentWorker;

import dagger.MembersInjector;

public abstract class DownloadAttachmentContentWorkerInjector implements MembersInjector {

    public static void injectRequest(DownloadAttachmentContentWorker downloadAttachmentContentWorker,
                                     AttachmentContentDownloader attachmentContentDownloader) {
        downloadAttachmentContentWorker.downloadAttachment = attachmentContentDownloader;
    }
}
