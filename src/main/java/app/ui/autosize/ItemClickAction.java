/*
 * Click handler for one expanded-menu item, built and cached per item by
 * MultiFloatingActionButton. B() runs onClick, which acts only for an enabled item: it first
 * replaces the shared panel state with its toggle() result, then reports SelectItem with the
 * item's id, so a disabled item's click changes nothing.
 */
package app.ui.autosize;

import I.W_2;

final class ItemClickAction extends y6.o_2 implements x6.a_2 {
    final W_2 $state;
    final FabItem $item;
    final x6.l_2 $onStateChange;

    ItemClickAction(FabItem item, W_2 state, x6.l_2 onStateChange) {
        super(0);
        this.$item = item;
        this.$state = state;
        this.$onStateChange = onStateChange;
    }

    @Override
    public Object B() {
        onClick();
        return k6.v_2.a;
    }

    public final void onClick() {
        if (this.$item.isEnabled()) {
            W_2 mutableState = this.$state;
            mutableState.setValue(((PanelState) mutableState.getValue()).toggle());
            this.$onStateChange.S(new BottomBarAction.SelectItem(this.$item.getId()));
        }
    }
}
