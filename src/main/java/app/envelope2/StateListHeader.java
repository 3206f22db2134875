/*
 * Maps a ViewState to its list header string, which ReceiptViewModel exposes as listHeaderText;
 * apply forwards.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateListHeader implements S5.j_2<ItemListViewModel.ViewState, String> {
    public static final StateListHeader INSTANCE = new StateListHeader();

    public final String getListHeader(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return state.getListHeader();
    }

    @Override
    public String apply(ItemListViewModel.ViewState state) {
        return getListHeader(state);
    }
}
