/*
 * Emits the view state's text string for an RxJava map step; apply casts its input to ViewState,
 * so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateToText implements Function {
    public static final StateToText INSTANCE = new StateToText();
    private StateToText() {
    }
    public final String getText(ItemListViewModel.ViewState state) {
        return state.getText();
    }
    @Override
    public Object apply(Object o) {
        return getText((ItemListViewModel.ViewState) o);
    }
}
