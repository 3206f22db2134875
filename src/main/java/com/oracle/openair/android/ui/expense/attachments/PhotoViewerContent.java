/*
 * Compose content that shows the bitmap held in its given state through PhotoViewer;
 * AttachmentEditFragment creates it inside the app theme.
 */
package com.oracle.openair.android.ui.expense.attachments;

import android.graphics.Bitmap;

import kotlin.jvm.functions.Function2;

import kotlin.jvm.internal.Lambda;

import app.ui.autosize.PhotoViewerKt;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;

final class PhotoViewerContent extends Lambda implements Function2 {
    final State imageState;

    PhotoViewerContent(State imageState) {
        super(2);
        this.imageState = imageState;
    }

    /**
     * Skips when the composer allows it and the change flags show nothing new. Otherwise it reads
     * the state's current value, which ties later redraws to changes in that state, and passes it
     * to PhotoViewer.
     */
    public final void render(Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1491449792, changed, -1, "com.oracle.openair.android.ui.expense.attachments.AttachmentEditFragment.initComposePhotoView.<anonymous>.<anonymous>.<anonymous> (AttachmentEditFragment.kt:200)");
            }
            PhotoViewerKt.PhotoViewer((Bitmap) this.imageState.getValue(), m0.f_2.a.c(), composer, 56);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        render((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
