/*
 * Reads the SelectionMode from a view state for an RxJava map step; apply casts its input to
 * ViewState, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import app.model2.SelectionMode;
import io.reactivex.rxjava3.functions.Function;

final class StateToMode implements Function {
    public static final StateToMode INSTANCE = new StateToMode();
    private StateToMode() {
    }
    public final SelectionMode getMode(ItemListViewModel.ViewState viewState) {
        return viewState.getMode();
    }
    @Override
    public Object apply(Object o) {
        return getMode((ItemListViewModel.ViewState) o);
    }
}
