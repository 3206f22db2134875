/*
 * Reduces a list of AuthenticateEffect to one effect by passing it to l6.s_2.Y and casting the
 * result. In ReceiptViewModel the list reaches this class through HasAuthenticateEffects, whose
 * test is false for an empty list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class FirstAuthenticateEffect implements S5.j_2<List<? extends ItemListViewModel.Effect.AuthenticateEffect>, ItemListViewModel.Effect.AuthenticateEffect> {
    public static final FirstAuthenticateEffect INSTANCE = new FirstAuthenticateEffect();

    public final ItemListViewModel.Effect.AuthenticateEffect firstEffect(List<? extends ItemListViewModel.Effect.AuthenticateEffect> list) {
        y6.n_2.k(list, "it");
        return (ItemListViewModel.Effect.AuthenticateEffect) l6.s_2.Y((List) list);
    }


    @Override
    public ItemListViewModel.Effect.AuthenticateEffect apply(List<? extends ItemListViewModel.Effect.AuthenticateEffect> it) {
        return firstEffect(it);
    }
}
