/*
 * Returns the tagContainer layout from the header's envelope details binding each time this
 * zero-argument function object is invoked.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.widget.LinearLayout;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DetailsLayoutProvider extends Lambda implements Function0 {
    final EnvelopeDetailHeader header;

    DetailsLayoutProvider(EnvelopeDetailHeader header) {
        super(0);
        this.header = header;
    }

    @Override
    public final LinearLayout invoke() {
        // The layout goes straight back to the caller, with no extra call on it before returning.
        final LinearLayout layoutDetails = this.header.getEnvelopeDetailsHeaderBinding().tagContainer;
        return layoutDetails;
    }
}
