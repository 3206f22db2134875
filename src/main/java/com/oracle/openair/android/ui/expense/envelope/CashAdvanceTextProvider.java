/*
 * Returns, on each invoke, the detailFour text view from the header's envelope details binding;
 * the zero-argument function object holds only the header it was built with.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class CashAdvanceTextProvider extends Lambda implements Function0 {
    final EnvelopeDetailHeader header;

    CashAdvanceTextProvider(EnvelopeDetailHeader header) {
        super(0);
        this.header = header;
    }

    @Override
    public final TextView invoke() {
        // The view is looked up through the header's getter on every call, not stored in this
        // object.
        final TextView cardCashAdvanceText = this.header.getEnvelopeDetailsHeaderBinding().detailFour;
        y6.n_2.j(cardCashAdvanceText, "cardCashAdvanceText");
        return cardCashAdvanceText;
    }
}
