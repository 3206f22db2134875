/*
 * Maps a ViewState to the empty-list label stored in it, which buildState takes from
 * getEmptyLabel; apply forwards.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateEmptyLabel implements S5.j_2<ItemListViewModel.ViewState, String> {
    public static final StateEmptyLabel INSTANCE = new StateEmptyLabel();

    public final String getEmptyLabel(ItemListViewModel.ViewState viewState) {
        y6.n_2.k(viewState, "it");
        return viewState.getEmptyLabel();
    }

    @Override
    public String apply(ItemListViewModel.ViewState viewState) {
        return getEmptyLabel(viewState);
    }
}
