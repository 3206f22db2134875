/*
 * Maps a ViewState to isRefreshing as a Boolean; ReceiptViewModel puts it in the touchedObservable
 * slot of its Output.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateRefreshing implements S5.j_2<ItemListViewModel.ViewState, Boolean> {
    public static final StateRefreshing INSTANCE = new StateRefreshing();

    public final Boolean isTouched(ItemListViewModel.ViewState viewState) {
        y6.n_2.k(viewState, "it");
        return Boolean.valueOf(viewState.isRefreshing());
    }

    @Override
    public Boolean apply(ItemListViewModel.ViewState viewState) {
        return isTouched(viewState);
    }
}
