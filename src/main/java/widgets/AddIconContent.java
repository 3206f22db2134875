/*
 * A two-argument callback that EmptyRecentWidget wraps with P.c_2.b as the add button's content;
 * it draws AddIcon with the stored description and that parameter's change bits.
 */
package widgets;

import k6.v_2;

import kotlin.jvm.functions.Function2;

final class AddIconContent extends y6.o_2 implements Function2 {
    final String contentDescription;
    final int dirtyFlags;

    AddIconContent(String contentDescription, int dirtyFlags) {
        super(2);
        this.contentDescription = contentDescription;
        this.dirtyFlags = dirtyFlags;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        invoke((I.k_2) obj, ((Number) obj2).intValue());
        return v_2.a;
    }

    public final void invoke(I.k_2 composer, int changed) {
        // Only bits 0xb of changed are tested; a value of exactly 2 with u() true lets B() skip
        // the call.
        if ((changed & 0xb) == 2 && composer.u()) {
            composer.B();
            return;
        }
        if (I.m_2.M()) {
            I.m_2.X(-1821068312, changed, -1, "com.oracle.openair.android.ui.composable.widgets.EmptyRecentWidget.<anonymous>.<anonymous> (EmptyRecentWidget.kt:122)");
        }
        // Shifting right by 6 moves the third parameter's bits 7-9 of the outer flags down to bits
        // 1-3, AddIcon's first slot; e.g. 0x180 gives 6 and 256 gives 4.
        EmptyRecentWidgetKt.AddIcon(this.contentDescription, composer, this.dirtyFlags >> 6 & 0xe);
        if (I.m_2.M()) {
            I.m_2.W();
        }
    }
}
