/*
 * Constraint block that ties one receiver anchor to h() with the captured margin, then ties two
 * more receiver anchors to the stored reference textRef. invoke casts its argument and delegates
 * to constrain.
 */
package widgets;

import J0.D_2;
import J0.e_2;
import J0.f_2;
import J0.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainEndLambda extends Lambda implements Function1 {
    final float margin;
    final f_2 textRef;

    ConstrainEndLambda(float margin, f_2 textRef) {
        super(1);
        this.margin = margin;
        this.textRef = textRef;
    }

    @Override
    public Object invoke(Object obj) {
        constrain((e_2) obj);
        return Unit.INSTANCE;
    }

    public final void constrain(e_2 constrainAs) {
        Intrinsics.checkNotNullParameter(constrainAs, "$this$constrainAs");

        D_2.a(constrainAs.i(), constrainAs.h().d(), this.margin, 0.0f, 4, null);

        f_2 ref = this.textRef;
        // Flag 6 leaves both floats at their defaults, so these two links to textRef carry no
        // margin, unlike the link to h() above.
        v_2.a(constrainAs.e(), ref.b(), 0.0f, 0.0f, 6, null);
        v_2.a(constrainAs.j(), ref.e(), 0.0f, 0.0f, 6, null);
    }
}
