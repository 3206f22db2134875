/*
 * Zero-argument function that returns the composeContent view from the header binding of the
 * EnvelopeDetailHeader it was built with.
 */
package com.oracle.openair.android.ui.expense.envelope;

import androidx.compose.ui.platform.ComposeView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardIconsProvider extends Lambda<ComposeView> implements Function0<ComposeView> {
    final /* synthetic */ EnvelopeDetailHeader this$0;

    CardIconsProvider(EnvelopeDetailHeader envelopeDetailHeader) {
        super(0);
        this.this$0 = envelopeDetailHeader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final ComposeView invoke() {
        ComposeView composeView = this.this$0.getEnvelopeDetailsHeaderBinding().composeContent;
        Intrinsics.checkNotNullExpressionValue(composeView, "cardIcons");
        return composeView;
    }
}
