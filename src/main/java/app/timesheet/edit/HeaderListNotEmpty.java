/*
 * Predicate that keeps a list emission only when it is non-empty; test casts its argument to List,
 * so a non-list value throws ClassCastException.
 */
package app.timesheet.edit;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;

public final class HeaderListNotEmpty implements Predicate {
    public static final HeaderListNotEmpty INSTANCE = new HeaderListNotEmpty();
    private HeaderListNotEmpty() {
    }
    public final boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }
    @Override
    public boolean test(Object item) {
        return isNotEmpty((List) item);
    }
}
