/*
 * Reduces a list of NavigateToSubmitEffect to one effect by passing it to l6.s_2.Y and casting the
 * result. In ReceiptViewModel the list reaches this class through HasSubmitEffects, whose test is
 * false for an empty list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class FirstSubmitEffect implements S5.j_2<List<? extends ItemListViewModel.Effect.NavigateToSubmitEffect>, ItemListViewModel.Effect.NavigateToSubmitEffect> {
    public static final FirstSubmitEffect INSTANCE = new FirstSubmitEffect();

    public final ItemListViewModel.Effect.NavigateToSubmitEffect firstEffect(List<? extends ItemListViewModel.Effect.NavigateToSubmitEffect> list) {
        y6.n_2.k(list, "it");
        return (ItemListViewModel.Effect.NavigateToSubmitEffect) l6.s_2.Y((List) list);
    }


    @Override
    public ItemListViewModel.Effect.NavigateToSubmitEffect apply(List<? extends ItemListViewModel.Effect.NavigateToSubmitEffect> it) {
        return firstEffect(it);
    }
}
