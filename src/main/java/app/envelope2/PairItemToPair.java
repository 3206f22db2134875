/*
 * Packs a DisplayDialogEffect's getFirst and getSecond into a kotlin.Pair of SelectionMode then
 * StatusFlag, which ReceiptViewModel exposes as dialogSelection; SubmitEffectPair does the same
 * for submit effects.
 */
package app.envelope2;

import app.list.ItemListViewModel;
import app.model2.SelectionMode;
import app.model2.StatusFlag;

final class PairItemToPair implements S5.j_2<ItemListViewModel.Effect.DisplayDialogEffect, kotlin.Pair<SelectionMode, StatusFlag>> {
    public static final PairItemToPair INSTANCE = new PairItemToPair();

    public final kotlin.Pair<SelectionMode, StatusFlag> objectToPair(ItemListViewModel.Effect.DisplayDialogEffect effect) {
        y6.n_2.k(effect, "it");
        return new kotlin.Pair<>(effect.getFirst(), effect.getSecond());
    }

    @Override
    public kotlin.Pair<SelectionMode, StatusFlag> apply(ItemListViewModel.Effect.DisplayDialogEffect effect) {
        return objectToPair(effect);
    }
}
