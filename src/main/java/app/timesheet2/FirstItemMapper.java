/*
 * Returns the first element of a list; CollectionsKt.first throws on an empty list, so the view
 * model puts NonEmptyListFilter ahead of it.
 */
package app.timesheet2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.collections.CollectionsKt;

public final class FirstItemMapper implements Function<List, Object> {
    public static final FirstItemMapper INSTANCE = new FirstItemMapper();

    @Override
    public final Object apply(List it) {
        return CollectionsKt.first(it);
    }
}
