/*
 * Maps a ViewState to the negation of isOnline, so for any state it is the opposite of
 * StateOnline.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateOffline implements S5.j_2<ItemListViewModel.ViewState, Boolean> {
    public static final StateOffline INSTANCE = new StateOffline();

    public final Boolean isNotRead(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return Boolean.valueOf(!state.isOnline());
    }

    @Override
    public Boolean apply(ItemListViewModel.ViewState state) {
        return isNotRead(state);
    }
}
