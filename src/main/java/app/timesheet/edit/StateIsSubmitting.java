/*
 * Forwards the view state's isSubmitting flag as a Boolean for an RxJava map step; apply casts its
 * input to ViewState, so other types throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class StateIsSubmitting implements Function {
    public static final StateIsSubmitting INSTANCE = new StateIsSubmitting();
    private StateIsSubmitting() {
    }
    public final Boolean isSubmitting(ItemListViewModel.ViewState viewState) {
        return viewState.isSubmitting();
    }
    @Override
    public Object apply(Object o) {
        return isSubmitting((ItemListViewModel.ViewState) o);
    }
}
