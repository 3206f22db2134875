/*
 * Fills one row's menu slot by calling DropDownMenu with the row index, its item, the shared
 * per-item flag list and the event handler. DraftListItemLambda creates one per row and wraps it
 * with P.c_2.b before DraftCard receives it as menuContent.
 */
package ui.composable.draft;

import app.draft.DraftItem;

import I.k_2;
import I.m_2;

import java.util.List;

import k6.v_2;

import app.functions.l_2;
import kotlin.jvm.functions.Function2;

import y6.o_2;

final class DraftItemMenuLambda extends o_2 implements Function2 {
    final int index;
    final DraftItem item;
    final List itemFlags;
    final l_2 onEventHandler;
    final int itemChanged;
    final int listChanged;

    DraftItemMenuLambda(int index, DraftItem item, List itemFlags, l_2 onEventHandler, int itemChanged, int listChanged) {
        super(2);
        this.index = index;
        this.item = item;
        this.itemFlags = itemFlags;
        this.onEventHandler = onEventHandler;
        this.itemChanged = itemChanged;
        this.listChanged = listChanged;
    }

    public final void draw(k_2 composer, int i) {
        if ((i & 0xb) == 2 && composer.u()) {
            composer.B();
        } else {
            if (m_2.M()) {
                m_2.X(-553326259, i, -1,
                        "com.oracle.openair.android.ui.composable.draft.DraftList.<anonymous>.<anonymous>.<anonymous> (DraftList.kt:42)");
            }
            // The item's change bits are re-packed into DropDownMenu's parameter slots; 0x40
            // marks the item argument as static.
            DropDownMenuKt.DropDownMenu(index, item, itemFlags, onEventHandler, composer, itemChanged >> 3 & 0xe | 0x40 | listChanged << 6 & 0x1c00);
            if (m_2.M()) {
                m_2.W();
            }
        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        draw((k_2) o, ((Number) o1).intValue());
        return v_2.a;
    }
}
