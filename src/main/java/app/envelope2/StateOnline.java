/*
 * Maps a ViewState to its isOnline flag for ReceiptViewModel's onlineObservable; StateOffline
 * yields the negation.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateOnline implements S5.j_2<ItemListViewModel.ViewState, Boolean> {
    public static final StateOnline INSTANCE = new StateOnline();

    public final Boolean isRead(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return Boolean.valueOf(state.isOnline());
    }

    @Override
    public Boolean apply(ItemListViewModel.ViewState state) {
        return isRead(state);
    }
}
