// Stands in for kotlin.collections.SetsKt under its minified name l6.V_2; e is the real hashSetOf(vararg).
package l6;

import java.util.HashSet;

import kotlin.collections.SetsKt;

public final class V_2 {
    private V_2() {
    }

    @SafeVarargs
    public static <T> HashSet<T> e(T... elements) {
        return SetsKt.hashSetOf(elements);
    }
}
