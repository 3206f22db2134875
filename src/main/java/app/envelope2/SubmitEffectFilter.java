/*
 * Picks the NavigateToSubmitEffect entries out of a mixed effect list for the submit pipeline in
 * ReceiptViewModel; apply only forwards to filterEffects.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.ArrayList;
import java.util.List;

public final class SubmitEffectFilter implements S5.j_2<List<? extends ItemListViewModel.Effect>, List<? extends ItemListViewModel.Effect.NavigateToSubmitEffect>> {
    public static final SubmitEffectFilter INSTANCE = new SubmitEffectFilter();

    public final List<ItemListViewModel.Effect.NavigateToSubmitEffect> filterEffects(List<? extends ItemListViewModel.Effect> list) {
        y6.n_2.k(list, "allItems");
        // Matches keep their order and other effect types are dropped, so an input with no
        // NavigateToSubmitEffect yields a new empty list, for which HasSubmitEffects returns
        // false.
        List arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ItemListViewModel.Effect.NavigateToSubmitEffect) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }


    @Override
    public List<ItemListViewModel.Effect.NavigateToSubmitEffect> apply(List<? extends ItemListViewModel.Effect> it) {
        return filterEffects(it);
    }
}
