/*
 * Maps a ViewState to its notification messages list, passed through as stored, for
 * ReceiptViewModel's notificationMessages output; apply forwards to getNotificationMessages.
 */
package app.envelope2;

import app.list.ItemListViewModel;

import java.util.List;

final class StateNotificationMessages implements S5.j_2<ItemListViewModel.ViewState, List<? extends ItemListViewModel.NotificationMessage>> {
    public static final StateNotificationMessages INSTANCE = new StateNotificationMessages();

    public final List<ItemListViewModel.NotificationMessage> getNotificationMessages(ItemListViewModel.ViewState state) {
        y6.n_2.k(state, "it");
        return state.getNotificationMessages();
    }

    @Override
    public List<ItemListViewModel.NotificationMessage> apply(ItemListViewModel.ViewState state) {
        return getNotificationMessages(state);
    }
}
