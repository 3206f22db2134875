/*
 * Maps an effect list to a Boolean for an RxJava map step by passing the list to l6.s_2.a0 and
 * casting its result to an effect.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.List;

final class FirstItemTypeCheck implements Function {
    public static final FirstItemTypeCheck INSTANCE = new FirstItemTypeCheck();
    private FirstItemTypeCheck() {
    }
    public final Boolean isFirstItemType(List list) {
        ItemListViewModel.Effect effect = (ItemListViewModel.Effect) l6.s_2.a0(list);
        // A null result gives false; a non-null result gives true only when it is a DismissEffect,
        // and false for any other effect type.
        return effect != null ? effect instanceof ItemListViewModel.Effect.DismissEffect : false;
    }
    @Override
    public Object apply(Object o) {
        return isFirstItemType((List) o);
    }
}
