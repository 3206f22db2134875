/*
 * Reads the StatusFlag filter from a view state for an RxJava map step, the same value
 * StateCanSubmit tests; apply casts its input to ViewState first.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import app.model2.StatusFlag;
import io.reactivex.rxjava3.functions.Function;

final class StateToFilter implements Function {
    public static final StateToFilter INSTANCE = new StateToFilter();
    private StateToFilter() {
    }
    public final StatusFlag getFilter(ItemListViewModel.ViewState viewState) {
        return viewState.getFilter();
    }
    @Override
    public Object apply(Object o) {
        return getFilter((ItemListViewModel.ViewState) o);
    }
}
