// Stands in for androidx.compose.runtime.Updater under its minified name I.N0_2 (statics of the value class:
// the updater is the Composer itself).
package I;

public final class N0_2 {
    private N0_2() {
    }

    /** constructor-impl */
    public static k_2 a(k_2 composer) {
        return composer;
    }

    /** set-impl */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static void c(k_2 composer, Object value, kotlin.jvm.functions.Function2 block) {
        composeshim.Shim.call("androidx.compose.runtime.Updater", "set-impl", composer.c, composeshim.Shim.out(value), block);
    }
}
