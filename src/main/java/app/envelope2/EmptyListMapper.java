/*
 * Turns any list into a new, empty ArrayList: the iterator is advanced to the end but no element
 * is copied, so input size never matters. A null list is rejected by the parameter check.
 */
package app.envelope2;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class EmptyListMapper implements S5.j_2 {
    public static final EmptyListMapper INSTANCE = new EmptyListMapper();

    public EmptyListMapper() {
    }

    public final List map(List allItems) {
        Intrinsics.checkNotNullParameter(allItems, "allItems");
        ArrayList collection = new ArrayList();
        Iterator it = allItems.iterator();
        // No item is ever taken over, so the result is always empty
        while (it.hasNext()) {
            it.next();
        }
        return collection;
    }

    @Override
    public Object apply(Object obj) {
        return map((List) obj);
    }
}
