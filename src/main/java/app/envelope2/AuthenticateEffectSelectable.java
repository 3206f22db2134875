/*
 * Turns an AuthenticateEffect into its isSelectable flag, boxed as a Boolean, which
 * ReceiptViewModel exposes as authenticateSelectable; apply forwards to isSelectable.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class AuthenticateEffectSelectable implements S5.j_2<ItemListViewModel.Effect.AuthenticateEffect, Boolean> {
    public static final AuthenticateEffectSelectable INSTANCE = new AuthenticateEffectSelectable();

    public final Boolean isSelectable(ItemListViewModel.Effect.AuthenticateEffect effect) {
        y6.n_2.k(effect, "it");
        return Boolean.valueOf(effect.isSelectable());
    }

    @Override
    public Boolean apply(ItemListViewModel.Effect.AuthenticateEffect effect) {
        return isSelectable(effect);
    }
}
