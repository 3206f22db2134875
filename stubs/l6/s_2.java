// Stands in for kotlin.collections.CollectionsKt under its minified name l6.s_2; each member hands on to the real
// CollectionsKt function named beside it (h0 is joinToString with Kotlin's default-argument mask).
package l6;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Each member makes one direct call to the real CollectionsKt function, so empty, null or
 * out-of-range input meets the library's own behaviour. Only h0 differs in form: it fills in the
 * defaults for the bits set in the mask itself, then calls the full joinToString rather than the
 * library's joinToString$default.
 */
public final class s_2 {
    private s_2() {
    }

    /** listOf(element) */
    public static <T> List<T> e(T element) {
        return CollectionsKt.listOf(element);
    }

    /** listOf(vararg) */
    @SafeVarargs
    public static <T> List<T> p(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** emptyList */
    public static <T> List<T> m() {
        return CollectionsKt.emptyList();
    }

    /** mutableListOf(vararg) */
    @SafeVarargs
    public static <T> List<T> r(T... elements) {
        return CollectionsKt.mutableListOf(elements);
    }

    /** throwIndexOverflow */
    public static void v() {
        CollectionsKt.throwIndexOverflow();
    }

    /** collectionSizeOrDefault */
    public static <T> int w(Iterable<? extends T> iterable, int defaultSize) {
        return CollectionsKt.collectionSizeOrDefault(iterable, defaultSize);
    }

    /** flatten */
    public static <T> List<T> y(Iterable<? extends Iterable<? extends T>> iterable) {
        return CollectionsKt.flatten(iterable);
    }

    /** addAll(MutableCollection, Iterable) */
    public static <T> boolean C(Collection<? super T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.addAll(collection, elements);
    }

    /** chunked */
    public static <T> List<List<T>> R(Iterable<? extends T> iterable, int size) {
        return CollectionsKt.chunked(iterable, size);
    }

    /** distinct */
    public static <T> List<T> T(Iterable<? extends T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    /** filterNotNull */
    public static <T> List<T> V(Iterable<? extends T> iterable) {
        return CollectionsKt.filterNotNull(iterable);
    }

    /** first */
    public static <T> T Y(Iterable<? extends T> iterable) {
        return CollectionsKt.first(iterable);
    }

    /** firstOrNull */
    public static <T> T a0(Iterable<? extends T> iterable) {
        return CollectionsKt.firstOrNull(iterable);
    }

    /** intersect */
    public static <T> Set<T> d0(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.intersect(iterable, other);
    }

    /** joinToString, with the default-argument mask of joinToString$default */
    public static <T> String h0(Iterable<? extends T> iterable, CharSequence separator, CharSequence prefix,
            CharSequence postfix, int limit, CharSequence truncated, Function1<? super T, ? extends CharSequence> transform,
            int mask, Object marker) {
        if ((mask & 1) != 0) {
            separator = ", ";
        }
        if ((mask & 2) != 0) {
            prefix = "";
        }
        if ((mask & 4) != 0) {
            postfix = "";
        }
        if ((mask & 8) != 0) {
            limit = -1;
        }
        if ((mask & 16) != 0) {
            truncated = "...";
        }
        if ((mask & 32) != 0) {
            transform = null;
        }
        return CollectionsKt.joinToString(iterable, separator, prefix, postfix, limit, truncated, transform);
    }

    /** maxOrNull */
    public static <T extends Comparable<? super T>> T l0(Iterable<? extends T> iterable) {
        return CollectionsKt.maxOrNull(iterable);
    }

    /** plus(Collection, Iterable) */
    public static <T> List<T> p0(Collection<? extends T> collection, Iterable<? extends T> elements) {
        return CollectionsKt.plus(collection, elements);
    }

    /** plus(Collection, element) */
    public static <T> List<T> q0(Collection<? extends T> collection, T element) {
        return CollectionsKt.plus(collection, element);
    }

    /** reversed */
    public static <T> List<T> r0(Iterable<? extends T> iterable) {
        return CollectionsKt.reversed(iterable);
    }

    /** sortedWith */
    public static <T> List<T> w0(Iterable<? extends T> iterable, Comparator<? super T> comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    /** take */
    public static <T> List<T> z0(Iterable<? extends T> iterable, int n) {
        return CollectionsKt.take(iterable, n);
    }

    /** toCollection */
    public static <T, C extends Collection<? super T>> C B0(Iterable<? extends T> iterable, C destination) {
        return CollectionsKt.toCollection(iterable, destination);
    }

    /** toList */
    public static <T> List<T> F0(Iterable<? extends T> iterable) {
        return CollectionsKt.toList(iterable);
    }

    /** toMutableList */
    public static <T> List<T> H0(Iterable<? extends T> iterable) {
        return CollectionsKt.toMutableList(iterable);
    }

    /** toSet */
    public static <T> Set<T> J0(Iterable<? extends T> iterable) {
        return CollectionsKt.toSet(iterable);
    }

    /** union */
    public static <T> Set<T> K0(Iterable<? extends T> iterable, Iterable<? extends T> other) {
        return CollectionsKt.union(iterable, other);
    }

    /** toIntArray */
    public static int[] E0(Collection<Integer> collection) {
        return CollectionsKt.toIntArray(collection);
    }
}
