/*
 * Maps a ViewState to its title string for ReceiptViewModel's titleObservable; apply forwards to
 * getTitle.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateTitle implements S5.j_2<ItemListViewModel.ViewState, String> {
    public static final StateTitle INSTANCE = new StateTitle();

    public final String getTitle(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return state.getTitle();
    }

    @Override
    public String apply(ItemListViewModel.ViewState state) {
        return getTitle(state);
    }
}
