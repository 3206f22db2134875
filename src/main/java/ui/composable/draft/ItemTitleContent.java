/*
 * Draws the first menu entry's label, paired with the MoveItem handler; the text is
 * getActions().getTitle() resolved through ResourcesKt.terminologyResource and passed to p0_2.b.
 */
package ui.composable.draft;

import I.k_2;
import I.m_2;

import androidx.compose.material3.p0_2;

import app.draft.DraftItem;
import app.ui.autosize.ResourcesKt;

import k6.v_2;

import kotlin.jvm.functions.Function2;

import y6.o_2;

final class ItemTitleContent extends o_2 implements Function2 {
    final DraftItem $item;

    ItemTitleContent(DraftItem draftItem) {
        super(2);
        $item = draftItem;
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        invoke((k_2) p1, ((Number) p2).intValue());
        return v_2.a;
    }

    public final void invoke(k_2 $composer, int $changed) {
        // The value 11 keeps bits 0, 1 and 3, so changed = 10 masks to 10 and draws, while 2 or 6
        // mask to 2 and end the call through B() when u() is true.
        if (($changed & 11) == 2 && $composer.u()) {
            $composer.B();
            return;
        }
        if (m_2.M()) {
            m_2.X(-490921589, $changed, -1, "com.example.worktrack.android.ui.composable.draft.DropDownMenu.<anonymous>.<anonymous> (DropDownMenu.kt:43)");
        }
        p0_2.b(ResourcesKt.terminologyResource($item.getActions().getTitle(), $composer.c, 0), null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131070);
        if (m_2.M()) {
            m_2.W();
        }
    }
}
