/*
 * Forwards the view state's isLoading flag as a Boolean for an RxJava map step; apply casts its
 * input to ViewState, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateIsLoading implements Function {
    public static final StateIsLoading INSTANCE = new StateIsLoading();
    private StateIsLoading() {
    }
    public final Boolean isLoading(ItemListViewModel.ViewState viewState) {
        return viewState.isLoading();
    }
    @Override
    public Object apply(Object o) {
        return isLoading((ItemListViewModel.ViewState) o);
    }
}
