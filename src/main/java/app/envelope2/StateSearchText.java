/*
 * Maps a ViewState to its search text, which buildState carries over from the previous state.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateSearchText implements S5.j_2<ItemListViewModel.ViewState, String> {
    public static final StateSearchText INSTANCE = new StateSearchText();

    public final String getSearchText(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return state.getSearchText();
    }


    @Override
    public String apply(ItemListViewModel.ViewState state) {
        return getSearchText(state);
    }
}
