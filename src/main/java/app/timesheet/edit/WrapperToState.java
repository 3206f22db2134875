/*
 * Unwraps the ViewState held by a transform result for an RxJava map step; apply casts its input
 * to TransformResult, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class WrapperToState implements Function {
    public static final WrapperToState INSTANCE = new WrapperToState();
    private WrapperToState() {
    }
    public final ItemListViewModel.ViewState unwrapState(ItemListViewModel.TransformResult transformResult) {
        return transformResult.getState();
    }
    @Override
    public Object apply(Object o) {
        return unwrapState((ItemListViewModel.TransformResult) o);
    }
}
