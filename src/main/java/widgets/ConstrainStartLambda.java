/*
 * Constraint block that first sets q() to the value from s_2.a.a(), then ties two receiver anchors
 * to h() with the captured spacing and a third anchor to h().e() with none.
 */
package widgets;

import J0.D_2;
import J0.e_2;
import J0.s_2;
import J0.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainStartLambda extends Lambda implements Function1 {
    final float margin;

    /**
     * The argument is stored as margin and used for both side links; in RecentEnvelopeWidget the
     * theme's vertical spacing is passed here.
     */
    ConstrainStartLambda(float verticalSpacing) {
        super(1);
        this.margin = verticalSpacing;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");

        constrainAs.q(s_2.a.a());

        float f = this.margin;
        D_2.a(constrainAs.i(), constrainAs.h().d(), f, 0.0f, 4, null);

        D_2.a(constrainAs.g(), constrainAs.h().c(), f, 0.0f, 4, null);

        // Flag 6 defaults both floats, so this link has no offset.
        v_2.a(constrainAs.j(), constrainAs.h().e(), 0.0f, 0.0f, 6, null);
    }
}
