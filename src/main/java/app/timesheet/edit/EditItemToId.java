/*
 * Extracts the Integer id carried by a navigate-to-edit effect for an RxJava map step; apply casts
 * its input to NavigateToEditEffect, so any other effect type throws ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class EditItemToId implements Function {
    public static final EditItemToId INSTANCE = new EditItemToId();
    private EditItemToId() {
    }
    public final Integer getEditId(ItemListViewModel.Effect.NavigateToEditEffect navigateToEditEffect) {
        return navigateToEditEffect.getId();
    }
    @Override
    public Object apply(Object o) {
        return getEditId((ItemListViewModel.Effect.NavigateToEditEffect) o);
    }
}
