/*
 * Zero-argument function that returns the detailThree text view from the header binding of the
 * EnvelopeDetailHeader it was built with.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardProjectTaskProvider extends Lambda<TextView> implements Function0<TextView> {
    final /* synthetic */ EnvelopeDetailHeader this$0;

    CardProjectTaskProvider(EnvelopeDetailHeader envelopeDetailHeader) {
        super(0);
        this.this$0 = envelopeDetailHeader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TextView invoke() {
        TextView textView = this.this$0.getEnvelopeDetailsHeaderBinding().detailThree;
        Intrinsics.checkNotNullExpressionValue(textView, "cardProjectTask");
        return textView;
    }
}
