/*
 * Renders the envelope header's expense info icons as a two-argument Kotlin function object.
 * invoke unboxes the composer and the changed flags and passes them to renderContent, which calls
 * ExpenseInfoIcons with the header's attachment total, ticket total and notes flag.
 */
package com.oracle.openair.android.ui.expense.envelope;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import app.ui.autosize.ExpenseInfoIconsKt;

final class EnvelopeDetailHeaderContent extends Lambda implements Function2 {
    final EnvelopeDetailHeader header;

    EnvelopeDetailHeaderContent(EnvelopeDetailHeader header) {
        super(2);
        this.header = header;
    }

    public final void renderContent(I.k_2 composer, int changed) {
        // changed & 11 keeps bits 0, 1 and 3. Rendering is bypassed only when that equals 2 and
        // composer.u() is true, in which case composer.B() is called. For example, changed 6 gives
        // 6 & 11 = 2, while changed 3 gives 3 and always renders.
        if (((changed & 11) != 2 || !composer.u())) {
            if (I.m_2.M()) {
                I.m_2.X(657815814, changed, -1, "com.oracle.openair.android.ui.expense.envelope.EnvelopeDetailHeader.<anonymous> (EnvelopeDetailHeader.kt:63)");
            }

            ExpenseInfoIconsKt.ExpenseInfoIcons(null, EnvelopeDetailHeader.access$getAttachmentsTotal(this.header), EnvelopeDetailHeader.access$getTicketsTotal(this.header), EnvelopeDetailHeader.access$getHasNotes(this.header), false, false, (I.Composer) composer, 0, 49);
            if (I.m_2.M()) {
                I.m_2.W();
            }
            return;
        }
        composer.B();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // The second argument must be a Number or the cast throws ClassCastException.
        // Unit.INSTANCE is returned because Function2 requires an Object result.
        renderContent((I.k_2) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
