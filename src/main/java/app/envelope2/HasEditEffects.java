/*
 * Tests a list of NavigateToEditEffect for being non-empty; in ReceiptViewModel it sits between
 * EditEffectFilter and FirstEditEffect, and test only forwards to hasEffects.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class HasEditEffects implements S5.l_2<List<? extends ItemListViewModel.Effect.NavigateToEditEffect>> {
    public static final HasEditEffects INSTANCE = new HasEditEffects();

    public final boolean hasEffects(List<? extends ItemListViewModel.Effect.NavigateToEditEffect> list) {
        y6.n_2.k(list, "it");
        return !list.isEmpty();
    }

    @Override
    public boolean test(List<? extends ItemListViewModel.Effect.NavigateToEditEffect> it) {
        return hasEffects(it);
    }
}
