/*
 * Constraint lambda for the card's text, built by ContentBlock with the same anchor as the icon's
 * block. It links i() to h().d() and g() to h().c(), each with Dp.g(8). It links j() to that
 * anchor, and e() to h().b() with Dp.g(8).
 */
package unnamed;

import H0.Dp;

import J0.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import J0.D_2;

import kotlin.Unit;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TextConstraintsBlock extends Lambda implements Function1 {
    final ConstraintLayoutBaseScope.VerticalAnchor inputRef;

    TextConstraintsBlock(ConstraintLayoutBaseScope.VerticalAnchor verticalAnchor) {
        super(1);
        this.inputRef = verticalAnchor;
    }

    @Override
    public Object invoke(Object p1) {
        applyTextConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }

    public final void applyTextConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.k($this$constrainAs, "$this$constrainAs");
        D_2 constraintProperties = $this$constrainAs.i();
        ConstraintLayoutBaseScope.HorizontalAnchor rowSpan = $this$constrainAs.h().d();
        // Mask 4 defaults only the last float, so Dp.g(8) is applied. The j() call below uses 6,
        // which defaults both floats.
        D_2.a(constraintProperties, rowSpan,
            Dp.g(8),
                0.0f, 4, null);
        D_2 constraintProperties2 = $this$constrainAs.g();
        ConstraintLayoutBaseScope.HorizontalAnchor rowSpan2 = $this$constrainAs.h().c();
        D_2.a(constraintProperties2, rowSpan2,
            Dp.g(8),
                0.0f, 4, null);
        J0.v_2.a($this$constrainAs.j(), this.inputRef, 0.0f, 0.0f, 6, null);
        J0.v_2.a($this$constrainAs.e(),
                $this$constrainAs.h().b(), Dp.g(8), 0.0f, 4, null);
    }
}
