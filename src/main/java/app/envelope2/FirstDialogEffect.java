/*
 * Reduces a list of DisplayDialogEffect to one effect by passing it to l6.s_2.Y and casting the
 * result. In ReceiptViewModel the list reaches this class through HasDialogEffects, whose test is
 * false for an empty list.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

public final class FirstDialogEffect implements S5.j_2<List<? extends ItemListViewModel.Effect.DisplayDialogEffect>, ItemListViewModel.Effect.DisplayDialogEffect> {
    public static final FirstDialogEffect INSTANCE = new FirstDialogEffect();

    public final ItemListViewModel.Effect.DisplayDialogEffect firstEffect(List<? extends ItemListViewModel.Effect.DisplayDialogEffect> list) {
        y6.n_2.k(list, "it");
        return (ItemListViewModel.Effect.DisplayDialogEffect) l6.s_2.Y((List) list);
    }


    @Override
    public ItemListViewModel.Effect.DisplayDialogEffect apply(List<? extends ItemListViewModel.Effect.DisplayDialogEffect> it) {
        return firstEffect(it);
    }
}
