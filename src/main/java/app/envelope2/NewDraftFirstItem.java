/*
 * Returns the first element of a list. CollectionsKt.first throws NoSuchElementException on an
 * empty list, so TimesheetDay filters with NewDraftNonEmptyCheck before this map.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class NewDraftFirstItem implements Function {
    public static final NewDraftFirstItem INSTANCE = new NewDraftFirstItem();

    @Override
    public Object apply(Object obj) {
        return firstItem((List) obj);
    }

    public final Object firstItem(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.first(it);
    }
}
