/*
 * Reduces a list of NavigateToMoveEffect to one effect by passing it to l6.s_2.Y and casting the
 * result. In ReceiptViewModel the list reaches this class through HasMoveEffects, whose test is
 * false for an empty list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class FirstMoveEffect implements S5.j_2<List<? extends ItemListViewModel.Effect.NavigateToMoveEffect>, ItemListViewModel.Effect.NavigateToMoveEffect> {
    public static final FirstMoveEffect INSTANCE = new FirstMoveEffect();

    public final ItemListViewModel.Effect.NavigateToMoveEffect firstEffect(List<? extends ItemListViewModel.Effect.NavigateToMoveEffect> list) {
        y6.n_2.k(list, "it");
        return (ItemListViewModel.Effect.NavigateToMoveEffect) l6.s_2.Y((List) list);
    }


    @Override
    public ItemListViewModel.Effect.NavigateToMoveEffect apply(List<? extends ItemListViewModel.Effect.NavigateToMoveEffect> it) {
        return firstEffect(it);
    }
}
