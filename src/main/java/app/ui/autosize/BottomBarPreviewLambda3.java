/*
 * Empty trailing content that BottomBarSingletons.getFabContent() returns and
 * BottomBarPreviewLambda4 passes to BottomBar as fab.
 */
package app.ui.autosize;

import u.Y_2;

final class BottomBarPreviewLambda3 extends y6.o_2 implements x6.q_2 {
    public static final BottomBarPreviewLambda3 instance = new BottomBarPreviewLambda3();

    BottomBarPreviewLambda3() {
        super(3);
    }

    @Override
    public Object P(Object rowScope, Object composer, Object changed) {
        renderContent((Y_2) rowScope, (I.k_2) composer, ((Number) changed).intValue());
        return k6.v_2.a;
    }

    public final void renderContent(Y_2 $this$OpenAirBottomBar, I.k_2 composer, int changed) {
        y6.n_2.k($this$OpenAirBottomBar, "$this$OpenAirBottomBar");
        // Example: changed 80 gives 80 & 81 = 80, not 16, so the body runs; changed 16 with u()
        // true calls B() and returns.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (I.m_2.M()) {
            I.m_2.X(946487169, changed, -1, "com.oracle.openair.android.ui.composable.reusable.ComposableSingletons$BottomBarKt.lambda-3.<anonymous> (BottomBar.kt:70)");
        }
        if (I.m_2.M()) {
            I.m_2.W();
        }
    }
}
