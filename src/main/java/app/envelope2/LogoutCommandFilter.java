/*
 * Keeps only the ShowLogoutCommand elements of a command list, in their original order, in a new
 * ArrayList, leaving the input untouched. An empty input, or one with no such command, gives an
 * empty list.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LogoutCommandFilter implements S5.j_2 {
    public static final LogoutCommandFilter INSTANCE = new LogoutCommandFilter();

    public LogoutCommandFilter() {
    }

    public final List filter(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList collection = new ArrayList();
        Iterator it = allItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof LoginFormViewModel.Command.ShowLogoutCommand) {
                collection.add(next);
            }
        }
        return collection;
    }

    @Override
    public Object apply(Object obj) {
        // The cast means a non-list argument throws ClassCastException before any element is
        // examined.
        return filter((List) obj);
    }
}
