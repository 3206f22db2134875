// Stands in for androidx.compose.runtime.Updater under the minified package I (real simple name, minified
// members): hands on to I.N0_2 (the updater is the Composer itself).
package I;

public final class Updater {
    private Updater() {
    }

    /** constructor-impl */
    public static Composer a(k_2 composer) {
        return Composer.of(N0_2.a(composer));
    }

    /** set-impl */
    public static void c(k_2 composer, Object value, kotlin.jvm.functions.Function2 block) {
        N0_2.c(composer, value, block);
    }

    /** constructor-impl, for a caller that holds the real Composer */
    public static androidx.compose.runtime.Composer a(androidx.compose.runtime.Composer composer) {
        return composer;
    }

    /** set-impl, for a caller that holds the real Composer */
    public static void c(androidx.compose.runtime.Composer composer, Object value, kotlin.jvm.functions.Function2 block) {
        N0_2.c(new k_2(composer), value, block);
    }
}
