/*
 * Turns a navigate-to-submit effect into one kotlin Pair, so that a single emission carries both
 * values: the id is first and the status is second. apply casts its input, so other effect types
 * throw ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import kotlin.Pair;
import io.reactivex.rxjava3.functions.Function;

final class HeaderItemToPair implements Function {
    public static final HeaderItemToPair INSTANCE = new HeaderItemToPair();
    private HeaderItemToPair() {
    }
    public final Pair map(ItemListViewModel.Effect.NavigateToSubmitEffect navigateToSubmitEffect) {
        return new Pair(navigateToSubmitEffect.getId(), navigateToSubmitEffect.getStatus());
    }
    @Override
    public Object apply(Object o) {
        return map((ItemListViewModel.Effect.NavigateToSubmitEffect) o);
    }
}
