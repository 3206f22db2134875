/*
 * Returns a NavigateToCloneEffect's Integer value unchanged; ReceiptViewModel exposes it as
 * cloneValue, and apply forwards to getLineValue.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class LineItemValue implements S5.j_2<ItemListViewModel.Effect.NavigateToCloneEffect, Integer> {
    public static final LineItemValue INSTANCE = new LineItemValue();

    public final Integer getLineValue(ItemListViewModel.Effect.NavigateToCloneEffect effect) {
        y6.n_2.k(effect, "it");
        return effect.getValue();
    }


    @Override
    public Integer apply(ItemListViewModel.Effect.NavigateToCloneEffect effect) {
        return getLineValue(effect);
    }
}
