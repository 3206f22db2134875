// Stands in for kotlin.collections.MapsKt under its minified name l6.N_2; each member hands on to the real MapsKt
// function named beside it.
package l6;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class N_2 {
    private N_2() {
    }

    /** emptyMap */
    public static <K, V> Map<K, V> g() {
        return MapsKt.emptyMap();
    }

    /** mapCapacity */
    public static int d(int expectedSize) {
        return MapsKt.mapCapacity(expectedSize);
    }

    /** toMutableMap */
    public static <K, V> Map<K, V> t(Map<? extends K, ? extends V> map) {
        return MapsKt.toMutableMap(map);
    }

    /** mapOf(pair) */
    public static <K, V> Map<K, V> e(Pair<? extends K, ? extends V> pair) {
        return MapsKt.mapOf(pair);
    }

    /** mapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> i(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mapOf(pairs);
    }

    /** mutableMapOf(vararg pairs) */
    @SafeVarargs
    public static <K, V> Map<K, V> j(Pair<? extends K, ? extends V>... pairs) {
        return MapsKt.mutableMapOf(pairs);
    }
}
