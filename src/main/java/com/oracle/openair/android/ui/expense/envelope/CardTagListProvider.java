/*
 * Zero-argument function that returns the tagList view from the header binding of the
 * EnvelopeDetailHeader it was built with.
 */
package com.oracle.openair.android.ui.expense.envelope;

import com.oracle.openair.android.ui.reusable.TagList;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class CardTagListProvider extends Lambda<TagList> implements Function0<TagList> {
    final /* synthetic */ EnvelopeDetailHeader this$0;

    CardTagListProvider(EnvelopeDetailHeader envelopeDetailHeader) {
        super(0);
        this.this$0 = envelopeDetailHeader;
    }

    @Override // kotlin.jvm.functions.Function0
    public final TagList invoke() {
        TagList tagList = this.this$0.getEnvelopeDetailsHeaderBinding().tagList;
        Intrinsics.checkNotNullExpressionValue(tagList, "cardTagList");
        return tagList;
    }
}
