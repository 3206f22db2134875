/*
 * Semantics lambda on the card's layout modifier: invoke casts its argument to
 * SemanticsPropertyReceiver and hands it, together with the stored Measurer, to C_2.a.
 */
package unnamed;

import J0.C_2;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SemanticsBlock extends Lambda implements Function1 {
    /**
     * The same Measurer instance that the card's measure policy and placement use.
     */
    final Measurer measurer;

    public SemanticsBlock(Measurer constraintMeasurer) {
        super(1);
        this.measurer = constraintMeasurer;
    }

    @Override
    public Object invoke(Object p1) {
        applySemantics((SemanticsPropertyReceiver) p1);
        return Unit.INSTANCE;
    }

    public final void applySemantics(SemanticsPropertyReceiver $this$semantics) {
        Intrinsics.k($this$semantics, "$this$semantics");
        C_2.a($this$semantics, measurer);
    }
}
