/*
 * Reduces a list of NavigateToChildEffect to one effect by passing it to l6.s_2.Y and casting the
 * result. In ReceiptViewModel the list reaches this class through HasChildEffects, whose test is
 * false for an empty list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class FirstChildEffect implements S5.j_2<List<? extends ItemListViewModel.Effect.NavigateToChildEffect>, ItemListViewModel.Effect.NavigateToChildEffect> {
    public static final FirstChildEffect INSTANCE = new FirstChildEffect();

    public final ItemListViewModel.Effect.NavigateToChildEffect firstEffect(List<? extends ItemListViewModel.Effect.NavigateToChildEffect> list) {
        y6.n_2.k(list, "it");
        return (ItemListViewModel.Effect.NavigateToChildEffect) l6.s_2.Y((List) list);
    }


    @Override
    public ItemListViewModel.Effect.NavigateToChildEffect apply(List<? extends ItemListViewModel.Effect.NavigateToChildEffect> it) {
        return firstEffect(it);
    }
}
