/*
 * Maps a ViewState to its getItems list, unsorted and unfiltered, for ReceiptViewModel's
 * itemsObservable; the sorted ticket view is built from getAllItems instead.
 */
package app.envelope2;

import app.list.BaseListItemViewModel;
import app.list.ItemListViewModel;

import java.util.List;

final class StateItems implements S5.j_2<ItemListViewModel.ViewState, List<BaseListItemViewModel>> {
    public static final StateItems INSTANCE = new StateItems();

    public final List<BaseListItemViewModel> getItems(ItemListViewModel.ViewState viewState) {
        y6.n_2.k(viewState, "it");
        return viewState.getItems();
    }

    @Override
    public List<BaseListItemViewModel> apply(ItemListViewModel.ViewState viewState) {
        return getItems(viewState);
    }
}
