/*
 * Builds a new ArrayList holding only the NavigateToEditEffect entries of an effect list, in their
 * input order; an input with no such entries yields an empty list.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class FilterEditItems implements Function {
    public static final FilterEditItems INSTANCE = new FilterEditItems();
    private FilterEditItems() {
    }
    public final List filterEdits(List list) {
        ArrayList col = new ArrayList();
        for (Object item : list) {
            // instanceof is false for null, so null entries are skipped rather than copied.
            if (item instanceof ItemListViewModel.Effect.NavigateToEditEffect) {
                col.add(item);
            }
        }
        return col;
    }
    @Override
    public Object apply(Object o) {
        return filterEdits((List) o);
    }
}
