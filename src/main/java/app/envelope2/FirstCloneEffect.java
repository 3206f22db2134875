/*
 * Reduces a list of NavigateToCloneEffect to one effect by passing it to l6.s_2.Y and casting the
 * result. In ReceiptViewModel the list reaches this class through HasCloneEffects, whose test is
 * false for an empty list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class FirstCloneEffect implements S5.j_2<List<? extends ItemListViewModel.Effect.NavigateToCloneEffect>, ItemListViewModel.Effect.NavigateToCloneEffect> {
    public static final FirstCloneEffect INSTANCE = new FirstCloneEffect();

    public final ItemListViewModel.Effect.NavigateToCloneEffect firstEffect(List<? extends ItemListViewModel.Effect.NavigateToCloneEffect> list) {
        y6.n_2.k(list, "it");
        return (ItemListViewModel.Effect.NavigateToCloneEffect) l6.s_2.Y((List) list);
    }


    @Override
    public ItemListViewModel.Effect.NavigateToCloneEffect apply(List<? extends ItemListViewModel.Effect.NavigateToCloneEffect> it) {
        return firstEffect(it);
    }
}
