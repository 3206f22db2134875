/*
 * Gives callers, on each invoke, the avatarImage view from the header's envelope details binding,
 * typed as an ImageView; this zero-argument Kotlin function object keeps only the header.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.widget.ImageView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class AttachmentPreviewProvider extends Lambda implements Function0 {
    final EnvelopeDetailHeader header;

    AttachmentPreviewProvider(EnvelopeDetailHeader header) {
        super(0);
        this.header = header;
    }

    @Override
    public final ImageView invoke() {
        // Nothing is held between calls: each invoke asks the header for its binding again.
        final ImageView attachmentPreview = this.header.getEnvelopeDetailsHeaderBinding().avatarImage;
        y6.n_2.j(attachmentPreview, "attachmentPreview");
        return attachmentPreview;
    }
}
