/*
 * Constraint block that links two anchors of the receiver to two anchors taken from h(), both
 * offset by the same captured margin. invoke casts its generic argument to e_2, delegates to
 * constrain and returns Unit.
 */
package widgets;

import J0.D_2;
import J0.e_2;
import J0.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainBottomLambda extends Lambda implements Function1 {
    final float margin;

    ConstrainBottomLambda(float margin) {
        super(1);
        this.margin = margin;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");

        float f = this.margin;
        // With flag 4 the float after the margin is left to its default, so margin is the only
        // offset on both links.
        v_2.a(constrainAs.e(), constrainAs.h().b(), f, 0.0f, 4, null);

        D_2.a(constrainAs.g(), constrainAs.h().c(), f, 0.0f, 4, null);
    }
}
