/*
 * Runs pending attachment downloads as a WorkManager job. The constructor injects an
 * AttachmentDownloader from the application's AppComponent2. doWork turns the boolean from
 * processDownloads into success or failure, never retry.
 */
package com.oracle.openair.android.core.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.attachment.AttachmentDownloader;
import app.injection3.AppComponent2;

import com.oracle.openair.android.OpenAirApplication;

import kotlin.jvm.internal.Intrinsics;

public final class DownloadAttachmentWorker extends Worker {

    /**
     * Filled by injectDownloadAttachmentWorker in the constructor. It is null when koinApplication
     * was null, and in that case getDownloadAttachment throws.
     */
    public AttachmentDownloader downloadAttachment;

    public DownloadAttachmentWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);

        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        AppComponent2 appComponent = OpenAirApplication.koinApplication;
        if (appComponent != null) {
            appComponent.injectDownloadAttachmentWorker(this);
        }
    }

    @Override
    public Result doWork() {
        Result result;
        if (getDownloadAttachment().processDownloads()) {
            result = Result.success();
            Intrinsics.checkNotNull(result);
        } else {
            result = Result.failure();
            Intrinsics.checkNotNull(result);
        }
        return result;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null, so a missed injection
     * fails at the first doWork call; the return null after it is never reached.
     */
    public final AttachmentDownloader getDownloadAttachment() {
        AttachmentDownloader value = this.downloadAttachment;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("downloadAttachment");
            return null;
        }
    }
}
