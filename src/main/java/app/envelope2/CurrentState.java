/*
 * Reads the ViewState out of a TransformResult and drops its one-time effects; every
 * ViewState-derived stream in ReceiptViewModel starts from the stream built with this mapper.
 */
package app.envelope2;

import app.list.ItemListViewModel;

final class CurrentState implements S5.j_2<ItemListViewModel.TransformResult, ItemListViewModel.ViewState> {
    public static final CurrentState INSTANCE = new CurrentState();

    public final ItemListViewModel.ViewState currentState(ItemListViewModel.TransformResult event) {
        y6.n_2.k(event, "it");
        return event.getState();
    }

    @Override
    public ItemListViewModel.ViewState apply(ItemListViewModel.TransformResult event) {
        return currentState(event);
    }
}
