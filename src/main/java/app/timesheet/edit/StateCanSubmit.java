/*
 * Derives a submit-allowed flag from the list view state for an RxJava map step; apply casts its
 * input to ViewState.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import app.model2.StatusFlag;
import io.reactivex.rxjava3.functions.Function;

final class StateCanSubmit implements Function {
    public static final StateCanSubmit INSTANCE = new StateCanSubmit();
    private StateCanSubmit() {
    }
    public final Boolean canSubmit(ItemListViewModel.ViewState viewState) {
        // False whenever submitting is true; otherwise true if editable, or if the filter is in
        // the collection l6.s_2.p builds from Open, Rejected and Await.
        return !viewState.isSubmitting() && (viewState.isEditable()
                || l6.s_2.p(new StatusFlag[]{StatusFlag.Open, StatusFlag.Rejected, StatusFlag.Await}).contains(viewState.getFilter()));
    }
    @Override
    public Object apply(Object o) {
        return canSubmit((ItemListViewModel.ViewState) o);
    }
}
