/*
 * Passes the list returned by viewState.getIds() to the next RxJava step; apply casts its input to
 * ViewState, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

final class StateIdList implements Function {
    public static final StateIdList INSTANCE = new StateIdList();
    private StateIdList() {
    }
    public final List getIds(ItemListViewModel.ViewState viewState) {
        return viewState.getIds();
    }
    @Override
    public Object apply(Object o) {
        return getIds((ItemListViewModel.ViewState) o);
    }
}
