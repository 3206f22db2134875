/*
 * Returns a NavigateToChildEffect's Integer value unchanged; ReceiptViewModel exposes it as
 * childValue, and apply forwards to getCountValue.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class CountItemValue implements S5.j_2<ItemListViewModel.Effect.NavigateToChildEffect, Integer> {
    public static final CountItemValue INSTANCE = new CountItemValue();

    public final Integer getCountValue(ItemListViewModel.Effect.NavigateToChildEffect effect) {
        y6.n_2.k(effect, "it");
        return effect.getValue();
    }


    @Override
    public Integer apply(ItemListViewModel.Effect.NavigateToChildEffect effect) {
        return getCountValue(effect);
    }
}
