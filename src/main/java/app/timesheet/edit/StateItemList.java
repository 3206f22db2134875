/*
 * Passes the list returned by viewState.getItems() on to the next RxJava step; apply casts its
 * input to ViewState, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

final class StateItemList implements Function {
    public static final StateItemList INSTANCE = new StateItemList();
    private StateItemList() {
    }
    public final List getItems(ItemListViewModel.ViewState viewState) {
        return viewState.getItems();
    }
    @Override
    public Object apply(Object o) {
        return getItems((ItemListViewModel.ViewState) o);
    }
}
