/*
 * Emits the view state's title string for an RxJava map step; apply casts its input to ViewState,
 * so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateToTitle implements Function {
    public static final StateToTitle INSTANCE = new StateToTitle();
    private StateToTitle() {
    }
    public final String getTitle(ItemListViewModel.ViewState viewState) {
        return viewState.getTitle();
    }
    @Override
    public Object apply(Object o) {
        return getTitle((ItemListViewModel.ViewState) o);
    }
}
