/*
 * Builds a new ArrayList holding only the AuthenticateEffect entries of an effect list, in their
 * input order; an input with no such entries yields an empty list.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class FilterActionItems implements Function {
    public static final FilterActionItems INSTANCE = new FilterActionItems();
    private FilterActionItems() {
    }
    public final List filterActions(List list) {
        ArrayList col = new ArrayList();
        for (Object item : list) {
            // instanceof is false for null, so null entries in the input are skipped rather than
            // copied.
            if (item instanceof ItemListViewModel.Effect.AuthenticateEffect) {
                col.add(item);
            }
        }
        return col;
    }
    @Override
    public Object apply(Object o) {
        return filterActions((List) o);
    }
}
