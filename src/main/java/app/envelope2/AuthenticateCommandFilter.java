/*
 * Keeps only the AuthenticateCommand elements of a command list, in their original order, in a new
 * ArrayList. The input list is left untouched. An empty input, or one holding no such command,
 * yields an empty list.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class AuthenticateCommandFilter implements S5.j_2 {
    public static final AuthenticateCommandFilter INSTANCE = new AuthenticateCommandFilter();

    public AuthenticateCommandFilter() {
    }

    public final List filter(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList collection = new ArrayList();
        Iterator it = allItems.iterator();
        while (it.hasNext()) {
            Object next = it.next();
            if (next instanceof LoginFormViewModel.Command.AuthenticateCommand) {
                collection.add(next);
            }
        }
        return collection;
    }

    @Override
    public Object apply(Object obj) {
        // The cast means a non-list argument throws ClassCastException before any filtering
        // happens.
        return filter((List) obj);
    }
}
