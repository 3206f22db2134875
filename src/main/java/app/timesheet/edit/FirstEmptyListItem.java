/*
 * Hands the list to l6.s_2.Y and emits its result through the shared INSTANCE; apply casts its
 * input to List before that call.
 */
package app.timesheet.edit;

import io.reactivex.rxjava3.functions.Function;
import java.util.List;

public final class FirstEmptyListItem implements Function {
    public static final FirstEmptyListItem INSTANCE = new FirstEmptyListItem();
    private FirstEmptyListItem() {
    }
    public final Object first(List list) {
        return l6.s_2.Y(list);
    }
    @Override
    public Object apply(Object o) {
        return first((List) o);
    }
}
