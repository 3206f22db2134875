/*
 * Maps a ViewState to its SelectionMode; since buildState always sets None, only the base class's
 * actions can change it.
 */
package app.envelope2;

import app.list.ItemListViewModel;
import app.model2.SelectionMode;

final class StateSelectionMode implements S5.j_2<ItemListViewModel.ViewState, SelectionMode> {
    public static final StateSelectionMode INSTANCE = new StateSelectionMode();

    public final SelectionMode getSelectionMode(ItemListViewModel.ViewState viewState) {
        y6.n_2.k(viewState, "it");
        return viewState.getSelectionMode();
    }

    @Override
    public SelectionMode apply(ItemListViewModel.ViewState viewState) {
        return getSelectionMode(viewState);
    }
}
