/*
 * Click handler for the first menu entry of DropDownMenu: it closes that item's menu flag and asks
 * onEventHandler to move the item at index, using fields captured when the menu content is built.
 */
package ui.composable.draft;

import app.draft.DraftListViewModel;

import java.util.List;

import k6.v_2;

import app.functions.a_2;
import app.functions.l_2;

import y6.o_2;

final class ItemClickHandler extends o_2 implements a_2 {
    final List<Boolean> $menuItemsExpanded;
    final int $index;
    final l_2 $onEventHandler;

    ItemClickHandler(List<Boolean> menuItemsExpanded, int index, l_2 onEventHandler) {
        super(0);
        $menuItemsExpanded = menuItemsExpanded;
        $index = index;
        $onEventHandler = onEventHandler;
    }

    @Override
    public Object B() {
        onClick();
        return v_2.a;
    }

    /**
     * The flag is set to false before the event is sent, so code run by S already sees this menu
     * as closed.
     */
    public final void onClick() {
        $menuItemsExpanded.set($index, false);
        $onEventHandler.S(new DraftListViewModel.DraftListEvent.MoveItem($index));
    }
}
