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

    /** constructor-impl, for a caller that holds the real Composer */
    public static androidx.compose.runtime.Composer b(androidx.compose.runtime.Composer composer) {
        return composer;
    }

    /** box-impl, for a caller that holds the real Composer */
    public static androidx.compose.runtime.SkippableUpdater a(androidx.compose.runtime.Composer composer) {
        return s0_2.a(new k_2(composer));
    }
}
