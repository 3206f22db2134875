/*
 * Tests that an RxJava list emission has at least one element through the shared INSTANCE; test
 * casts its input to List, so any other type throws ClassCastException.
 */
package app.timesheet.edit;

import io.reactivex.rxjava3.functions.Predicate;
import java.util.List;

public final class ActionItemsNotEmpty implements Predicate {
    public static final ActionItemsNotEmpty INSTANCE = new ActionItemsNotEmpty();
    private ActionItemsNotEmpty() {
    }
    public final boolean isNotEmpty(List list) {
        return !list.isEmpty();
    }
    @Override
    public boolean test(Object item) {
        return isNotEmpty((List) item);
    }
}
