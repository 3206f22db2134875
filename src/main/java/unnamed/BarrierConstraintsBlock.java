/*
 * Constraint lambda for the card's icon, built by ContentBlock around the anchor from
 * scope.f(0.6f). It passes Dimension.a.b() to q, links j() to h().e(), and links e() to that
 * stored anchor.
 */
package unnamed;

import J0.ConstrainScope;
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope;
import J0.Dimension;

import kotlin.Unit;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class BarrierConstraintsBlock extends Lambda implements Function1 {
    final ConstraintLayoutBaseScope.VerticalAnchor inputRef;

    BarrierConstraintsBlock(ConstraintLayoutBaseScope.VerticalAnchor verticalAnchor) {
        super(1);
        this.inputRef = verticalAnchor;
    }

    @Override
    public Object invoke(Object p1) {
        applyConstraints((ConstrainScope) p1);
        return Unit.INSTANCE;
    }

    public final void applyConstraints(ConstrainScope $this$constrainAs) {
        Intrinsics.k($this$constrainAs, "$this$constrainAs");
        $this$constrainAs.q(Dimension.a.b());
        // In both calls the mask 6 marks the two 0.0f arguments as defaulted.
        J0.v_2.a($this$constrainAs.j(),
                $this$constrainAs.h().e(), 0.0f, 0.0f, 6, null);
        J0.v_2.a($this$constrainAs.e(), this.inputRef, 0.0f, 0.0f, 6, null);
    }
}
