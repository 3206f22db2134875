/*
 * Returns a NavigateToEditEffect's Integer value unchanged; ReceiptViewModel exposes it as
 * editValue, and apply forwards to getEditValue.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class EditItemValue implements S5.j_2<ItemListViewModel.Effect.NavigateToEditEffect, Integer> {
    public static final EditItemValue INSTANCE = new EditItemValue();

    public final Integer getEditValue(ItemListViewModel.Effect.NavigateToEditEffect effect) {
        y6.n_2.k(effect, "it");
        return effect.getValue();
    }


    @Override
    public Integer apply(ItemListViewModel.Effect.NavigateToEditEffect effect) {
        return getEditValue(effect);
    }
}
