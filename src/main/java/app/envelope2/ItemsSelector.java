/*
 * Pulls the one-time effect list out of a TransformResult; in ReceiptViewModel FirstItemIsLeaf and
 * each of the seven effect-type filters read this one list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

final class ItemsSelector implements S5.j_2<ItemListViewModel.TransformResult, List<ItemListViewModel.Effect>> {
    public static final ItemsSelector INSTANCE = new ItemsSelector();

    public final List<ItemListViewModel.Effect> selectItems(ItemListViewModel.TransformResult transformResult) {
        y6.n_2.k(transformResult, "it");
        return transformResult.getOneTimeCommands();
    }

    @Override
    public List<ItemListViewModel.Effect> apply(ItemListViewModel.TransformResult it) {
        return selectItems(it);
    }
}
