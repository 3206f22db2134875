/*
 * Emits the view state's secondary text string for an RxJava map step; apply casts its input to
 * ViewState, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateToSecondaryText implements Function {
    public static final StateToSecondaryText INSTANCE = new StateToSecondaryText();
    private StateToSecondaryText() {
    }
    public final String getSecondaryText(ItemListViewModel.ViewState viewState) {
        return viewState.getSecondaryText();
    }
    @Override
    public Object apply(Object o) {
        return getSecondaryText((ItemListViewModel.ViewState) o);
    }
}
