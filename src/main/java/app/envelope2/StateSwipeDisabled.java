/*
 * Maps a ViewState to isSwipeDisabledByParentEntity; ReceiptViewModel passes this stream as
 * refreshingObservable.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class StateSwipeDisabled implements S5.j_2<ItemListViewModel.ViewState, Boolean> {
    public static final StateSwipeDisabled INSTANCE = new StateSwipeDisabled();

    public final Boolean isUpdated(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return Boolean.valueOf(state.isSwipeDisabledByParentEntity());
    }

    @Override
    public Boolean apply(ItemListViewModel.ViewState state) {
        return isUpdated(state);
    }
}
