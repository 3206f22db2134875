/*
 * Constraint block that pins two receiver anchors to h() with the captured margin, then places j()
 * against nameRef or against h(), depending on whether widgetName is empty. Only the h() branch
 * uses topMargin, and only the nameRef branch uses nameRef.
 */
package widgets;

import J0.D_2;
import J0.e_2;
import J0.f_2;
import J0.s_2;
import J0.v_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class ConstrainTextLambda extends Lambda implements Function1 {
    final float margin;
    final String widgetName;
    final f_2 nameRef;
    final float topMargin;

    ConstrainTextLambda(float margin, String widgetName, f_2 nameRef, float topMargin) {
        super(1);
        this.margin = margin;
        this.widgetName = widgetName;
        this.nameRef = nameRef;
        this.topMargin = topMargin;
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

        // Sit below the widget name when one is shown, otherwise at the top of the parent
        if (this.widgetName.length() > 0) {
            v_2.a(constrainAs.j(), this.nameRef.b(), 0.0f, 0.0f, 6, null);
            // Returning here skips the parent link, so exactly one vertical link is made per call.
            return;
        }

        // Example: widgetName "" reaches this line, and topMargin becomes the offset; flag 4
        // defaults only the trailing float.
        v_2.a(constrainAs.j(), constrainAs.h().e(), this.topMargin, 0.0f, 4, null);
    }
}
