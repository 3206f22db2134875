/*
 * Reports whether the view state's item list has entries by negating isEmpty on getItems, so an
 * empty item list maps to false.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateHasItems implements Function {
    public static final StateHasItems INSTANCE = new StateHasItems();
    private StateHasItems() {
    }
    public final Boolean hasItems(ItemListViewModel.ViewState viewState) {
        return !viewState.getItems().isEmpty();
    }
    @Override
    public Object apply(Object o) {
        return hasItems((ItemListViewModel.ViewState) o);
    }
}
