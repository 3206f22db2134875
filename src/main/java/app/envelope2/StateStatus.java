/*
 * Maps a ViewState to its StatusFlag, which buildState parses from the envelope's status code.
 */
package app.envelope2;

import app.list.ItemListViewModel;
import app.model2.StatusFlag;

final class StateStatus implements S5.j_2<ItemListViewModel.ViewState, StatusFlag> {
    public static final StateStatus INSTANCE = new StateStatus();

    public final StatusFlag getStatus(ItemListViewModel.ViewState viewState) {
        y6.n_2.k(viewState, "it");
        return viewState.getStatus();
    }

    @Override
    public StatusFlag apply(ItemListViewModel.ViewState viewState) {
        return getStatus(viewState);
    }
}
