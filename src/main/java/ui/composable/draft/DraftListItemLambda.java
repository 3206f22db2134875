/*
 * Draws row index: reads the item, builds its menu lambda and a stored click handler, then calls
 * DraftCard with ViewType.Draft.
 */
package ui.composable.draft;

import app.draft.DraftItem;
import app.model2.ViewType;

import I.k_2;
import I.m_2;

import java.util.List;

import k6.v_2;

import app.functions.l_2;
import app.functions.r_2;

import y6.n_2;
import y6.o_2;

public final class DraftListItemLambda extends o_2 implements r_2 {
    final List items;
    final l_2 onEventHandler;
    final int listChanged;
    final List itemFlags;

    public DraftListItemLambda(List items, l_2 onEventHandler, int listChanged, List itemFlags) {
        super(4);
        this.items = items;
        this.onEventHandler = onEventHandler;
        this.listChanged = listChanged;
        this.itemFlags = itemFlags;
    }

    @Override
    public Object X(Object o, Object o1, Object o2, Object o3) {
        draw((v.g_2) o, ((Number) o1).intValue(), (k_2) o2, ((Number) o3).intValue());
        return v_2.a;
    }

    public final void draw(v.g_2 itemScope, int index, k_2 composer, int changed) {
        n_2.k(itemScope, "$this$items");
        int dirty;
        // With changed 0, a false composer.P(itemScope) adds 2 and a false composer.j(index) adds
        // 16, giving dirty 0x12; since 146 is 0x92, the skip below also needs bit 0x80 from the
        // caller.
        if ((changed & 0xe) == 0) {
            dirty = changed | (composer.P(itemScope) ? 4 : 2);
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= composer.j(index) ? 32 : 16;
        }
        if ((dirty & 0x2db) == 146 && composer.u()) {
            composer.B();
        } else {
            if (m_2.M()) {
                m_2.X(-1091073711, dirty, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:179)");
            }
            DraftItem item = (DraftItem) items.get(index);
            // Only the itemScope and index bits of dirty go to the menu lambda, which shifts them
            // into DropDownMenu's slots.
            P.a_2 menu = P.c_2.b(composer, -553326259, true, new DraftItemMenuLambda(index, item, itemFlags, onEventHandler, dirty & 0xe | dirty & 0x70, listChanged));
            Integer boxedIndex = index;
            composer.e(511388516);
            boolean handlerChanged = composer.P(onEventHandler);
            boolean inputsChanged = composer.P(boxedIndex) | handlerChanged;
            Object onClick = composer.g();
            // A new DraftItemClickLambda is stored only when the index or handler differs or
            // nothing is stored yet.
            if (inputsChanged || onClick == k_2.a.a()) {
                onClick = new DraftItemClickLambda(onEventHandler, index);
                composer.H(onClick);
            }
            composer.L();
            // null for onLongClick with defaults 8 makes DraftCard use its no-op handler; 24632 is
            // the changed value DraftCard receives.
            DraftCard.DraftCard(item, menu, (x6.a_2) onClick, null, ViewType.Draft, composer, 24632, 8);
            if (m_2.M()) {
                m_2.W();
            }
        }
    }
}
