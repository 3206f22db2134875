// Stands in for androidx.compose.runtime.SkippableUpdater under its minified name I.s0_2 (statics of the value
// class).
package I;

public final class s0_2 {
    private s0_2() {
    }

    /** constructor-impl */
    public static k_2 b(k_2 composer) {
        return composer;
    }

    /** box-impl */
    public static androidx.compose.runtime.SkippableUpdater a(k_2 composer) {
        return (androidx.compose.runtime.SkippableUpdater) composeshim.Shim.call("androidx.compose.runtime.SkippableUpdater", "box-impl", composer.c);
    }
}
