/*
 * Extracts the Integer id carried by a navigate-to-clone effect for an RxJava map step; apply
 * casts its input to NavigateToCloneEffect, so any other effect type throws ClassCastException.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;

final class DetailItemToId implements Function {
    public static final DetailItemToId INSTANCE = new DetailItemToId();
    private DetailItemToId() {
    }
    public final Integer getDetailId(ItemListViewModel.Effect.NavigateToCloneEffect navigateToCloneEffect) {
        return navigateToCloneEffect.getId();
    }
    @Override
    public Object apply(Object o) {
        return getDetailId((ItemListViewModel.Effect.NavigateToCloneEffect) o);
    }
}
