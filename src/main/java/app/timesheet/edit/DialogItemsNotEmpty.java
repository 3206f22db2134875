/*
 * Predicate that drops empty list emissions and keeps any list with one or more elements; test
 * casts its argument to List, so a wrong type throws ClassCastException.
 */
package app.timesheet.edit;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;

public final class DialogItemsNotEmpty implements Predicate {
    public static final DialogItemsNotEmpty INSTANCE = new DialogItemsNotEmpty();
    private DialogItemsNotEmpty() {
    }
    public final boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }
    @Override
    public boolean test(Object item) {
        return isNotEmpty((List) item);
    }
}
