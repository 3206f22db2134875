/*
 * Click handler for the third menu entry: it closes the item's menu flag, then sends UnpinItem
 * when the item reports it is on the dashboard and PinItem otherwise, each carrying index.
 */
package ui.composable.draft;

import app.draft.DraftItem;
import app.draft.DraftListViewModel;

import java.util.List;

import k6.v_2;

import app.functions.a_2;
import app.functions.l_2;

import y6.o_2;

final class ItemDescriptionClickHandler extends o_2 implements a_2 {
    final List<Boolean> $menuItemsExpanded;
    final int $index;
    final l_2 $onEventHandler;
    final DraftItem $item;

    ItemDescriptionClickHandler(List<Boolean> menuItemsExpanded, int index, l_2 onEventHandler, DraftItem draftItem) {
        super(0);
        $menuItemsExpanded = menuItemsExpanded;
        $index = index;
        $onEventHandler = onEventHandler;
        $item = draftItem;
    }

    @Override
    public Object B() {
        onClick();
        return v_2.a;
    }

    /**
     * isOnDashboard() is evaluated at the moment of each click, and the flag is cleared first as
     * in the other handlers.
     */
    public final void onClick() {
        $menuItemsExpanded.set($index, false);
        $onEventHandler.S($item.isOnDashboard() ? new DraftListViewModel.DraftListEvent.UnpinItem($index) : new DraftListViewModel.DraftListEvent.PinItem($index));
    }
}
