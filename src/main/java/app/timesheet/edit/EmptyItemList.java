/*
 * Maps any list to a new ArrayList with no elements. The loop visits each input element but adds
 * nothing, so the result has size zero, and a null list throws NullPointerException.
 */
package app.timesheet.edit;

import io.reactivex.rxjava3.functions.Function;
import java.util.ArrayList;
import java.util.List;

public final class EmptyItemList implements Function {
    public static final EmptyItemList INSTANCE = new EmptyItemList();
    private EmptyItemList() {
    }
    public final List emptyList(List list) {
        ArrayList result = new ArrayList();
        for (Object next : list) {  }
        return result;
    }
    @Override
    public Object apply(Object o) {
        return emptyList((List) o);
    }
}
