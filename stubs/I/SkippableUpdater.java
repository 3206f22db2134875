// Stands in for androidx.compose.runtime.SkippableUpdater under the minified package I (real simple name,
// minified members): hands on to I.s0_2.
package I;

public final class SkippableUpdater {
    private SkippableUpdater() {
    }

    /** constructor-impl */
    public static Composer b(k_2 composer) {
        return Composer.of(s0_2.b(composer));
    }

    /** box-impl */
    public static androidx.compose.runtime.SkippableUpdater a(k_2 composer) {
        return s0_2.a(composer);
    }
}
