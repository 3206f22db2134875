/*
 * Reduces a list of NavigateToEditEffect to one effect by passing it to l6.s_2.Y and casting the
 * result. In ReceiptViewModel the list reaches this class through HasEditEffects, whose test is
 * false for an empty list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class FirstEditEffect implements S5.j_2<List<? extends ItemListViewModel.Effect.NavigateToEditEffect>, ItemListViewModel.Effect.NavigateToEditEffect> {
    public static final FirstEditEffect INSTANCE = new FirstEditEffect();

    public final ItemListViewModel.Effect.NavigateToEditEffect firstEffect(List<? extends ItemListViewModel.Effect.NavigateToEditEffect> list) {
        y6.n_2.k(list, "it");
        return (ItemListViewModel.Effect.NavigateToEditEffect) l6.s_2.Y((List) list);
    }


    @Override
    public ItemListViewModel.Effect.NavigateToEditEffect apply(List<? extends ItemListViewModel.Effect.NavigateToEditEffect> it) {
        return firstEffect(it);
    }
}
