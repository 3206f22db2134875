/*
 * Forwards the view state's own isEmpty flag as a Boolean; it reads that flag directly instead of
 * checking the item list as StateHasItems does.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateIsEmpty implements Function {
    public static final StateIsEmpty INSTANCE = new StateIsEmpty();
    private StateIsEmpty() {
    }
    public final Boolean isEmpty(ItemListViewModel.ViewState viewState) {
        return viewState.isEmpty();
    }
    @Override
    public Object apply(Object o) {
        return isEmpty((ItemListViewModel.ViewState) o);
    }
}
