/*
 * Builds a new ArrayList holding only the DisplayDialogEffect entries of an effect list, in their
 * input order; an input with no such entries yields an empty list.
 */
package app.timesheet.edit;

import app.list.ItemListViewModel;
import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class FilterDialogItems implements Function {
    public static final FilterDialogItems INSTANCE = new FilterDialogItems();
    private FilterDialogItems() {
    }
    public final List filterDialogs(List list) {
        ArrayList col = new ArrayList();
        for (Object item : list) {
            // instanceof is false for null, so null entries in the input are skipped rather than
            // copied.
            if (item instanceof ItemListViewModel.Effect.DisplayDialogEffect) {
                col.add(item);
            }
        }
        return col;
    }
    @Override
    public Object apply(Object o) {
        return filterDialogs((List) o);
    }
}
