/*
 * Picks the NavigateToMoveEffect entries out of a mixed effect list for the move pipeline in
 * ReceiptViewModel; apply only forwards to filterEffects.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.ArrayList;
import java.util.List;

public final class MoveEffectFilter implements S5.j_2<List<? extends ItemListViewModel.Effect>, List<? extends ItemListViewModel.Effect.NavigateToMoveEffect>> {
    public static final MoveEffectFilter INSTANCE = new MoveEffectFilter();

    public final List<ItemListViewModel.Effect.NavigateToMoveEffect> filterEffects(List<? extends ItemListViewModel.Effect> list) {
        y6.n_2.k(list, "allItems");
        // Matches keep their order and other effect types are dropped, so an input with no
        // NavigateToMoveEffect yields a new empty list, for which HasMoveEffects returns false.
        List arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ItemListViewModel.Effect.NavigateToMoveEffect) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }


    @Override
    public List<ItemListViewModel.Effect.NavigateToMoveEffect> apply(List<? extends ItemListViewModel.Effect> it) {
        return filterEffects(it);
    }
}
