/*
 * Forwards the view state's isSelectAllVisible flag as a Boolean for an RxJava map step; apply
 * casts its input to ViewState, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateSelectAllVisible implements Function {
    public static final StateSelectAllVisible INSTANCE = new StateSelectAllVisible();
    private StateSelectAllVisible() {
    }
    public final Boolean isSelectAllVisible(ItemListViewModel.ViewState viewState) {
        return viewState.isSelectAllVisible();
    }
    @Override
    public Object apply(Object o) {
        return isSelectAllVisible((ItemListViewModel.ViewState) o);
    }
}
