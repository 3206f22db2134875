/*
 * Picks the AuthenticateEffect entries out of a mixed effect list for the authenticate pipeline in
 * ReceiptViewModel; apply only forwards to filterEffects.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.ArrayList;
import java.util.List;

public final class AuthenticateEffectFilter implements S5.j_2<List<? extends ItemListViewModel.Effect>, List<? extends ItemListViewModel.Effect.AuthenticateEffect>> {
    public static final AuthenticateEffectFilter INSTANCE = new AuthenticateEffectFilter();

    public final List<ItemListViewModel.Effect.AuthenticateEffect> filterEffects(List<? extends ItemListViewModel.Effect> list) {
        y6.n_2.k(list, "allItems");
        // Matches keep their order and every other effect type is dropped, so an input with no
        // AuthenticateEffect yields a new empty list, for which HasAuthenticateEffects returns
        // false.
        List arrayList = new ArrayList();
        for (Object obj : list) {
            if (obj instanceof ItemListViewModel.Effect.AuthenticateEffect) {
                arrayList.add(obj);
            }
        }
        return arrayList;
    }


    @Override
    public List<ItemListViewModel.Effect.AuthenticateEffect> apply(List<? extends ItemListViewModel.Effect> it) {
        return filterEffects(it);
    }
}
