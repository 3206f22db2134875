/*
 * Runs queued attachment content downloads as a WorkManager job. The constructor pulls an
 * AttachmentContentDownloader from the application's AppComponent2 into the public field. doWork
 * then maps the boolean from processDownloads to success or failure, and never asks for a retry.
 */
package com.oracle.openair.android.core.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.attachment.AttachmentContentDownloader;
import app.injection3.AppComponent2;

import com.oracle.openair.android.OpenAirApplication;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAttachmentContentWorker extends Worker {

    /**
     * Set by injectDownloadAttachmentContentWorker. It stays null if koinApplication was null at
     * construction, and the getter then throws on first use.
     */
    public AttachmentContentDownloader downloadAttachment;

    public DownloadAttachmentContentWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        AppComponent2 appComponent = OpenAirApplication.koinApplication;
        if (appComponent != null) {
            appComponent.injectDownloadAttachmentContentWorker(this);
        }
    }

    @Override
    public Result doWork() {
        Result result;
        // True from processDownloads gives success and false gives failure, so a failed download
        // is not rerun through a retry result.
        if (getDownloadAttachment().processDownloads()) {
            result = Result.success();
            Intrinsics.checkNotNull(result);
        } else {
            result = Result.failure();
            Intrinsics.checkNotNull(result);
        }
        return result;
    }

    public final AttachmentContentDownloader getDownloadAttachment() {
        AttachmentContentDownloader value = this.downloadAttachment;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("downloadAttachment");
            return null;
        }
    }
}
