/*
 * Keeps a list emission only when it is non-empty, by negating isEmpty; the shared INSTANCE holds
 * no state, and test casts its argument to List before checking.
 */
package app.timesheet.edit;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;

public final class EditItemsNotEmpty implements Predicate {
    public static final EditItemsNotEmpty INSTANCE = new EditItemsNotEmpty();
    private EditItemsNotEmpty() {
    }
    public final boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }
    @Override
    public boolean test(Object item) {
        return isNotEmpty((List) item);
    }
}
