/*
 * ScaffoldLayoutMeasurePolicy subcomposes this lambda into the BottomBar slot. It runs the bottom
 * bar with the measured FabPlacement provided under LocalScaffoldSlot. That value is null when
 * there is no FAB or the FAB measured zero tall.
 */
package app.ui.autosize;

import I.h0_2;

final class ScaffoldBottomBarLambda extends y6.o_2 implements kotlin.jvm.functions.Function2 {
    final FabPlacement fabPlacement;
    final kotlin.jvm.functions.Function2 bottomBar;
    final int changed;

    ScaffoldBottomBarLambda(FabPlacement fabPlacement, kotlin.jvm.functions.Function2 bottomBar, int changed) {
        super(2);
        this.fabPlacement = fabPlacement;
        this.bottomBar = bottomBar;
        this.changed = changed;
    }

    public final void renderBottomBar(I.k_2 composer, int i) {
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
        } else {
            // changed is ScaffoldLayout's finalDirty. Below, >> 6 & 112 moves its bottomBar slot
            // (0x1c00) to 0x70 for I.t_2.a, with 8 added.
            if (I.m_2.M()) {
                I.m_2.X(
                        -1635332417,
                        i,
                        -1,
                        "com.oracle.openair.android.ui.composable.reusable.ScaffoldLayout.<anonymous>.<anonymous>.<anonymous>.<anonymous> (OAScaffold.kt:148)");
            }
            // Provides the FAB placement to the bottom bar content
            I.t_2.a(new h0_2[]{OAScaffoldKt.getLocalScaffoldSlot().c(fabPlacement)}, bottomBar, composer,
                    ((changed >> 6) & 112 | 8));
            if (I.m_2.M()) {
                I.m_2.W();
            }
        }
    }

    @Override
    public Object invoke(Object object, Object object2) {
        renderBottomBar((I.k_2) object, ((Number) object2).intValue());
        return k6.v_2.a;
    }
}
