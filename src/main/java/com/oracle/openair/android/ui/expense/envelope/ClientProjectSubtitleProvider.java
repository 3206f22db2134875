/*
 * On each invoke, returns the subtitleText view from the header's envelope details binding; the
 * function object takes no arguments and stores only the header.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class ClientProjectSubtitleProvider extends Lambda implements Function0 {
    final EnvelopeDetailHeader header;

    ClientProjectSubtitleProvider(EnvelopeDetailHeader header) {
        super(0);
        this.header = header;
    }

    @Override
    public final TextView invoke() {
        // The binding is fetched fresh from the header on every call, so this object never keeps a
        // view of its own.
        final TextView cardSubtitleClientProject = this.header.getEnvelopeDetailsHeaderBinding().subtitleText;
        y6.n_2.j(cardSubtitleClientProject, "cardSubtitleClientProject");
        return cardSubtitleClientProject;
    }
}
