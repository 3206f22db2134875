// Stands in for kotlin.jvm.internal.Intrinsics under its minified name y6.n_2; each member hands on to the real one.
package y6;

import kotlin.jvm.internal.Intrinsics;

/**
 * As with y6.Intrinsics, k and l report null parameters under this wrapper's method name, not the
 * caller's.
 */
public final class n_2 {
    private n_2() {
    }

    public static void k(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void j(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean f(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean c(Double first, double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static boolean d(Double first, Double second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void w(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void h(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void l(Object value, String paramName) {
        Intrinsics.checkParameterIsNotNull(value, paramName);
    }
}
