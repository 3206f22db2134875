/*
 * Extracts the Integer id carried by a navigate-to-child effect for an RxJava map step; apply
 * casts its input to NavigateToChildEffect, so any other effect type throws ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class ChildItemToId implements Function {
    public static final ChildItemToId INSTANCE = new ChildItemToId();
    private ChildItemToId() {
    }
    public final Integer getChildId(ItemListViewModel.Effect.NavigateToChildEffect navigateToChildEffect) {
        return navigateToChildEffect.getId();
    }
    @Override
    public Object apply(Object o) {
        return getChildId((ItemListViewModel.Effect.NavigateToChildEffect) o);
    }
}
