/*
 * TimeEntryLayout uses this for the InfoIcons row at iconsRef, and the field named labelRef
 * receives timeRef there. So e() and j() of the row are paired with the b() and e() of the hours
 * text, and i() is paired with the parent's d() at the given spacing.
 */
package widgets;

import J0.D_2;

import k6.v_2;

final class ConstrainTimeText extends y6.o_2 implements x6.l_2 {
    final float val$spacing;
    final J0.f_2 val$labelRef;

    ConstrainTimeText(float spacing, J0.f_2 labelRef) {
        super(1);
        val$spacing = spacing;
        val$labelRef = labelRef;
    }

    @Override
    public Object S(Object p1) {
        applyConstraints((J0.e_2) p1);
        return v_2.a;
    }

    public final void applyConstraints(J0.e_2 $this$constrainAs) {
        y6.n_2.k($this$constrainAs, "$this$constrainAs");
        D_2.a($this$constrainAs.i(), $this$constrainAs.h().d(), val$spacing, 0.0F, 4, null);
        J0.v_2.a($this$constrainAs.e(), val$labelRef.b(), 0.0F, 0.0F, 6, null);
        J0.v_2.a($this$constrainAs.j(), val$labelRef.e(), 0.0F, 0.0F, 6, null);
    }
}
