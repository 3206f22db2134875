/*
 * Emits the negation of the view state's isEmpty flag, so a state reporting empty maps to false;
 * it reads that flag rather than the item list.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateIsNotEmpty implements Function {
    public static final StateIsNotEmpty INSTANCE = new StateIsNotEmpty();
    private StateIsNotEmpty() {
    }
    public final Boolean isNotEmpty(ItemListViewModel.ViewState viewState) {
        return !viewState.isEmpty();
    }
    @Override
    public Object apply(Object o) {
        return isNotEmpty((ItemListViewModel.ViewState) o);
    }
}
