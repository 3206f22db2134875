/*
 * Maps a ViewState to its isEditable flag as a Boolean for ReceiptViewModel's editableObservable;
 * apply forwards to isEditable.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateEditable implements S5.j_2<ItemListViewModel.ViewState, Boolean> {
    public static final StateEditable INSTANCE = new StateEditable();

    public final Boolean isEditable(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return Boolean.valueOf(state.isEditable());
    }

    @Override
    public Boolean apply(ItemListViewModel.ViewState state) {
        return isEditable(state);
    }
}
