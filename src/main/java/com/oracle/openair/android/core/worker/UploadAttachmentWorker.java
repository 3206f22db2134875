/*
 * Uploads pending attachments as a WorkManager job. The constructor injects an AttachmentUploader
 * from the application's AppComponent2. doWork reports success when uploadPending returns true and
 * failure otherwise, never retry.
 */
package com.oracle.openair.android.core.worker;

import android.content.Context;

import androidx.work.Worker;
import androidx.work.WorkerParameters;

import app.attachment.AttachmentUploader;
import app.injection3.AppComponent2;

import com.oracle.openair.android.OpenAirApplication;

import kotlin.jvm.internal.Intrinsics;

public final class UploadAttachmentWorker extends Worker {

    /**
     * Set by injectUploadAttachmentWorker. It is left null when koinApplication was null at
     * construction, and getUploadAttachment then throws.
     */
    public AttachmentUploader uploadAttachment;

    public UploadAttachmentWorker(
            Context context,
            WorkerParameters workerParams) {
        super(context, workerParams);

        // These null checks run after super, which Java requires to come first, so the base Worker
        // has already received both arguments.
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(workerParams, "workerParams");
        AppComponent2 appComponent = OpenAirApplication.koinApplication;
        if (appComponent != null) {
            appComponent.injectUploadAttachmentWorker(this);
        }
    }

    @Override
    public Result doWork() {
        Result result;
        if (getUploadAttachment().uploadPending()) {
            result = Result.success();
            Intrinsics.checkNotNull(result);
        } else {
            result = Result.failure();
            Intrinsics.checkNotNull(result);
        }
        return result;
    }

    public final AttachmentUploader getUploadAttachment() {
        AttachmentUploader value = this.uploadAttachment;
        if (value != null) {
            return value;
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("uploadAttachment");
            return null;
        }
    }
}
