// Stands in for kotlin.collections.ArraysKt under its minified name l6.l_2; V is the real toList(array).
package l6;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class l_2 {
    private l_2() {
    }

    public static <T> List<T> V(T[] array) {
        return ArraysKt.toList(array);
    }
}
