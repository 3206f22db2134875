/*
 * Draws the menu icon by passing the e_2.d(2131231032, ...) result, the text "menu" and D_2.b.e()
 * to I_2.a. DropDownMenuSingletons holds the one wrapped instance.
 */
package ui.composable.draft;

import I.k_2;
import I.m_2;

import Z.D_2;

import androidx.compose.material3.I_2;

import k6.v_2;

import r0.e_2;

import kotlin.jvm.functions.Function2;

import y6.o_2;

final class MenuIconLambda extends o_2 implements Function2 {
    public static final MenuIconLambda INSTANCE = new MenuIconLambda();

    MenuIconLambda() {
        super(2);
    }

    public final void draw(k_2 composer, int i) {
        // Example: i 2 gives 2 & 11 = 2, so when composer.u() holds, composer.B() runs and nothing
        // is drawn; i 3 gives 3 and draws.
        if ((i & 11) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (m_2.M()) {
            m_2.X(-20689456, i, -1, "com.oracle.openair.android.ui.composable.draft.ComposableSingletons$DropDownMenuKt.lambda-1.<anonymous> (DropDownMenu.kt:24)");
        }
        I_2.a(e_2.d(2131231032, composer, 6), "menu", null, D_2.b.e(), composer, 3128, 4);
        if (m_2.M()) {
            m_2.W();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        draw((k_2) obj, ((Number) obj2).intValue());
        kotlin.Unit unit = v_2.a;
        return unit;
    }
}
