/*
 * Maps a ViewState to true when getItems is non-empty, judged on getItems rather than getAllItems.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateHasItems implements S5.j_2<ItemListViewModel.ViewState, Boolean> {
    public static final StateHasItems INSTANCE = new StateHasItems();

    public final Boolean hasItems(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return Boolean.valueOf(!state.getItems().isEmpty());
    }

    @Override
    public Boolean apply(ItemListViewModel.ViewState state) {
        return hasItems(state);
    }
}
