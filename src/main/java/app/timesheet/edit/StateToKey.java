/*
 * Emits the view state's key string for an RxJava map step; apply casts its input to ViewState, so
 * other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateToKey implements Function {
    public static final StateToKey INSTANCE = new StateToKey();
    private StateToKey() {
    }
    public final String getKey(ItemListViewModel.ViewState state3) {
        return state3.getKey();
    }
    @Override
    public Object apply(Object o) {
        return getKey((ItemListViewModel.ViewState) o);
    }
}
