/*
 * Pulls the one-time command list out of a transform result for the next RxJava step; its input
 * must be a TransformResult, not a ViewState, or the cast throws.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

final class StateToItems implements Function {
    public static final StateToItems INSTANCE = new StateToItems();
    private StateToItems() {
    }
    public final List toItems(ItemListViewModel.TransformResult transformResult) {
        return transformResult.getOneTimeCommands();
    }
    @Override
    public Object apply(Object o) {
        return toItems((ItemListViewModel.TransformResult) o);
    }
}
