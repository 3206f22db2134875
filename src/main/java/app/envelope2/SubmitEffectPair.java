/*
 * Packs a NavigateToSubmitEffect's getFirst and getSecond into a kotlin.Pair of SelectionMode then
 * StatusFlag, which ReceiptViewModel exposes as submitSelection; PairItemToPair does the same for
 * dialog effects.
 */
package app.envelope2;

import app.list.ItemListViewModel;
import app.model2.SelectionMode;
import app.model2.StatusFlag;

final class SubmitEffectPair implements S5.j_2<ItemListViewModel.Effect.NavigateToSubmitEffect, kotlin.Pair<SelectionMode, StatusFlag>> {
    public static final SubmitEffectPair INSTANCE = new SubmitEffectPair();

    public final kotlin.Pair<SelectionMode, StatusFlag> objectToPair(ItemListViewModel.Effect.NavigateToSubmitEffect effect) {
        y6.n_2.k(effect, "it");
        return new kotlin.Pair<>(effect.getFirst(), effect.getSecond());
    }


    @Override
    public kotlin.Pair<SelectionMode, StatusFlag> apply(ItemListViewModel.Effect.NavigateToSubmitEffect effect) {
        return objectToPair(effect);
    }
}
