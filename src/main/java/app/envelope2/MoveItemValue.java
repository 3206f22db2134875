/*
 * Returns a NavigateToMoveEffect's Integer value unchanged; ReceiptViewModel exposes it as
 * moveValue, and apply forwards to getMoveValue.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class MoveItemValue implements S5.j_2<ItemListViewModel.Effect.NavigateToMoveEffect, Integer> {
    public static final MoveItemValue INSTANCE = new MoveItemValue();

    public final Integer getMoveValue(ItemListViewModel.Effect.NavigateToMoveEffect effect) {
        y6.n_2.k(effect, "it");
        return effect.getValue();
    }


    @Override
    public Integer apply(ItemListViewModel.Effect.NavigateToMoveEffect effect) {
        return getMoveValue(effect);
    }
}
