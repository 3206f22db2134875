/*
 * Tells whether the effect that l6.s_2.a0 takes from a one-time effect list is a DismissEffect;
 * ReceiptViewModel builds leafObservable from it.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

final class FirstItemIsLeaf implements S5.j_2<List<? extends ItemListViewModel.Effect>, Boolean> {
    public static final FirstItemIsLeaf INSTANCE = new FirstItemIsLeaf();

    public final Boolean isFirstLeaf(List<? extends ItemListViewModel.Effect> list) {
        y6.n_2.k(list, "it");
        ItemListViewModel.Effect effect = (ItemListViewModel.Effect) l6.s_2.a0((List) list);
        // A null from l6.s_2.a0 gives false rather than reaching the instanceof test.
        return Boolean.valueOf(effect != null ? effect instanceof ItemListViewModel.Effect.DismissEffect : false);
    }

    @Override
    public Boolean apply(List<? extends ItemListViewModel.Effect> it) {
        return isFirstLeaf(it);
    }
}
