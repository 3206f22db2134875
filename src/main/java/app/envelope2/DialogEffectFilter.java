/*
 * Picks the DisplayDialogEffect entries out of a mixed effect list for the dialog pipeline in
 * ReceiptViewModel; apply only forwards to filterEffects.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.ArrayList;
import java.util.List;

public final class DialogEffectFilter implements S5.j_2<List<? extends ItemListViewModel.Effect>, List<? extends ItemListViewModel.Effect.DisplayDialogEffect>> {
    public static final DialogEffectFilter INSTANCE = new DialogEffectFilter();

    public final List<ItemListViewModel.Effect.DisplayDialogEffect> filterEffects(List<? extends ItemListViewModel.Effect> list) {
        y6.n_2.k(list, "allItems");
        // Matches keep their order and other effect types are dropped, so an input with no
        // DisplayDialogEffect yields a new empty list, for which HasDialogEffects returns false.
        List arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ItemListViewModel.Effect.DisplayDialogEffect) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }


    @Override
    public List<ItemListViewModel.Effect.DisplayDialogEffect> apply(List<? extends ItemListViewModel.Effect> it) {
        return filterEffects(it);
    }
}
