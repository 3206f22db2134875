/*
 * Runs the scaffold's main content inside its MainContent subcomposition. The content receives a
 * u.P_2 value built by N_2.e, whose first three values are 0 and whose fourth is bottomBarHeight
 * converted with measureScope.a0.
 */
package app.ui.autosize;

import m0.c0_2;

import u.N_2;
import u.P_2;

final class ScaffoldMainContentLambda extends y6.o_2 implements kotlin.jvm.functions.Function2 {
    final c0_2 measureScope;
    final int bottomBarHeight;
    final x6.q_2 content;
    final int changed;

    ScaffoldMainContentLambda(c0_2 measureScope, int bottomBarHeight, x6.q_2 content, int changed) {
        super(2);
        this.measureScope = measureScope;
        this.bottomBarHeight = bottomBarHeight;
        this.content = content;
        this.changed = changed;
    }

    public final void renderMainContent(I.k_2 composer, int i) {
        // Mask 11 keeps the lowest and highest bit of the first slot plus bit 0. When the result
        // is 2 and composer.u() is true, the content is not run.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            if (I.m_2.M()) {
                I.m_2.X(
                        -1662163440,
                        i,
                        -1,
                        "com.oracle.openair.android.ui.composable.reusable.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OAScaffold.kt:173)");
            }
            P_2 p_ = N_2.e(0.0f, 0.0f, 0.0f,
                    measureScope.a0(bottomBarHeight), 7, null);
            x6.q_2 q_2 = content;
            // changed << 3 & 112 moves ScaffoldLayout's content slot (0xe) to 0x70, because the
            // P_2 value occupies the first parameter slot.
            q_2.P(p_, composer, ((changed << 3) & 112));
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        renderMainContent((I.k_2) object, ((Number) object2).intValue());
        return k6.v_2.a;
    }
}
