/*
 * Empty three-argument content that BottomBarSingletons.getSlotContent() returns and BottomBarKt
 * uses as the default trailing content.
 */
package app.ui.autosize;

import u.Y_2;

final class BottomBarPreviewLambda2 extends y6.o_2 implements x6.q_2 {
    public static final BottomBarPreviewLambda2 instance = new BottomBarPreviewLambda2();

    BottomBarPreviewLambda2() {
        super(3);
    }

    @Override
    public Object P(Object rowScope, Object composer, Object changed) {
        renderContent((Y_2) rowScope, (I.k_2) composer, ((Number) changed).intValue());
        return k6.v_2.a;
    }

    public final void renderContent(Y_2 Item, I.k_2 composer, int changed) {
        y6.n_2.k(Item, "$this$null");
        // Mask 81 keeps bits 1, 16 and 64: changed 48 gives 16, allowing the skip with u() true;
        // changed 17 gives 17 and runs the body.
        if ((changed & 81) == 16 && composer.u()) {
            composer.B();
            return;
        }
        if (I.m_2.M()) {
            I.m_2.X(-1927465578, changed, -1, "com.oracle.openair.android.ui.composable.reusable.ComposableSingletons$BottomBarKt.lambda-2.<anonymous> (BottomBar.kt:24)");
        }
        if (I.m_2.M()) {
            I.m_2.W();
        }
    }
}
