/*
 * Keeps only the ShowLoginCommand elements of a command list, in their original order, in a new
 * ArrayList, leaving the input untouched. Since ShowLoginCommand is a singleton, a nonempty result
 * holds that one instance, possibly repeated.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LoginCommandFilter implements S5.j_2 {
    public static final LoginCommandFilter INSTANCE = new LoginCommandFilter();

    public LoginCommandFilter() {
    }

    public final List filter(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList collection = new ArrayList();
        Iterator it = allItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof LoginFormViewModel.Command.ShowLoginCommand) {
                collection.add(next);
            }
        }
        return collection;
    }

    @Override
    public Object apply(Object obj) {
        // The cast means a non-list argument throws ClassCastException instead of yielding an
        // empty list.
        return filter((List) obj);
    }
}
