/*
 * TimeEntryLayout applies this to the text column at textRef. It pairs the scope's i() with the
 * captured iconRef and its g() with the scope's h(), both at the item spacing, then uses the label
 * text to choose what j() is tied to.
 */
package widgets;

import J0.D_2;
import J0.s_2;

import k6.v_2;

final class ConstrainNameText extends y6.o_2 implements x6.l_2 {
    final J0.f_2 val$iconRef;
    final float val$spacing;
    final String val$label;
    final J0.f_2 val$labelRef;
    final float val$innerSpacing;

    ConstrainNameText(J0.f_2 iconRef, float spacing, String label, J0.f_2 labelRef, float innerSpacing) {
        super(1);
        val$iconRef = iconRef;
        val$spacing = spacing;
        val$label = label;
        val$labelRef = labelRef;
        val$innerSpacing = innerSpacing;
    }

    @Override
    public Object S(Object p1) {
        applyConstraints((J0.e_2) p1);
        return v_2.a;
    }

    public final void applyConstraints(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        $this$constrainAs.q(s_2.a.a());
        D_2.a($this$constrainAs.i(), val$iconRef.c(), val$spacing, 0.0F, 4, null);
        D_2.a($this$constrainAs.g(), $this$constrainAs.h().c(), val$spacing, 0.0F, 4, null);
        // TimeEntryLayout places a WidgetName at labelRef only for a non-empty name, so an empty
        // label ties j() to h().e() with innerSpacing instead. For example, "" takes the else
        // branch, while "Work" ties j() to labelRef.b().
        if (val$label.length() > 0) {
            J0.v_2.a($this$constrainAs.j(), val$labelRef.b(), 0.0F, 0.0F, 6, null);
        } else {
            J0.v_2.a($this$constrainAs.j(), $this$constrainAs.h().e(), val$innerSpacing, 0.0F, 4, null);
        }
    }
}
