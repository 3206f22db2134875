/*
 * Fills the bar's row in a fixed order: the stored leading content first, then a d0_2.a element
 * given a modifier from the row scope's a(U.g_2.e, 1.0f, true), then the stored trailing content
 * with the row scope as receiver.
 */
package app.ui.autosize;

import u.Y_2;
import u.d0_2;

final class BottomAppBarContentLambda extends y6.o_2 implements x6.q_2 {
    final kotlin.jvm.functions.Function2 leadingContent;
    final int flags;
    final x6.q_2 trailingContent;

    BottomAppBarContentLambda(kotlin.jvm.functions.Function2 leadingContent, int flags, x6.q_2 trailingContent) {
        super(3);
        this.leadingContent = leadingContent;
        this.flags = flags;
        this.trailingContent = trailingContent;
    }

    @Override
    public Object P(Object rowScope, Object composer, Object changed) {
        bottomAppBarContent((Y_2) rowScope, (I.k_2) composer, ((Number) changed).intValue());
        return k6.v_2.a;
    }

    public final void bottomAppBarContent(Y_2 $this$BottomAppBar, I.k_2 composer, int changed) {
        y6.n_2.k($this$BottomAppBar, "$this$BottomAppBar");
        // When the row-scope bits (mask 14) are unset, composer.P decides them: 4 if it returns
        // true, 2 otherwise.
        if ((changed & 14) == 0) {
            changed |= composer.P($this$BottomAppBar) ? 4 : 2;
        }
        // Example: changed 18 gives 18 & 91 = 18, so with u() true it calls B() and returns;
        // changed 20 gives 16 and the body runs.
        if ((changed & 91) == 18 && composer.u()) {
            composer.B();
            return;
        }
        if (I.m_2.M()) {
            I.m_2.X(786315210, changed, -1, "com.oracle.openair.android.ui.composable.reusable.OpenAirBottomBar.<anonymous>.<anonymous> (BottomBar.kt:58)");
        }
        this.leadingContent.invoke(composer, this.flags & 14);
        d0_2.a($this$BottomAppBar.a(U.g_2.e, 1.0f, true), composer, 0);
        // Takes bits from mask 112 of flags and mask 14 of changed: flags 54 with changed 2 gives
        // 48 | 2 = 50.
        this.trailingContent.P($this$BottomAppBar, composer, (this.flags & 112) | (changed & 14));
        if (I.m_2.M()) {
            I.m_2.W();
        }
    }
}
