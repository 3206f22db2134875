/*
 * Returns the first element of a list. CollectionsKt.first throws NoSuchElementException on an
 * empty list, so TimesheetDay filters with EnvelopeNonEmptyCheck before this map.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class EnvelopeFirstItem implements Function {
    public static final EnvelopeFirstItem INSTANCE = new EnvelopeFirstItem();

    @Override
    public Object apply(Object obj) {
        return firstItem((List) obj);
    }

    public final Object firstItem(List it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return CollectionsKt.first(it);
    }
}
