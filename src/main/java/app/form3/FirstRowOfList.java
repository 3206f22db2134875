/*
 * Takes a list of lists and returns its first inner list.
 */
package app.form3;

import java.util.List;
import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class FirstRowOfList implements Function {
    public static final FirstRowOfList INSTANCE = new FirstRowOfList();

    FirstRowOfList() {
    }

    public final List firstRow(List rows) {
        Intrinsics.checkNotNullParameter(rows, "it");
        // An empty outer list makes get(0) throw, and a first element that is not a List fails the
        // cast.
        return (List)rows.get(0);
    }

    @Override
    public Object apply(Object o) {
        return firstRow((List) o);
    }
}
