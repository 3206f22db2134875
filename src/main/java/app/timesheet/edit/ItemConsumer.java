/*
 * Accepts an empty effect and does nothing with it, then returns Unit.INSTANCE so the RxJava
 * Function still emits one value per input.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import kotlin.Unit;

final class ItemConsumer implements Function {
    public static final ItemConsumer INSTANCE = new ItemConsumer();
    private ItemConsumer() {
    }
    public final void consume(ItemListViewModel.Effect.EmptyEffect emptyEffect) {
    }
    @Override
    public Object apply(Object o) {
        consume((ItemListViewModel.Effect.EmptyEffect) o);
        return Unit.INSTANCE;
    }
}
