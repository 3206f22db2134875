// Stands in for androidx.compose.runtime.EffectsKt under the minified package I (real simple name, minified
// members): hands on to I.D_2.
package I;

public final class EffectsKt {
    private EffectsKt() {
    }

    /** SideEffect */
    public static void g(kotlin.jvm.functions.Function0 effect, Object composer, int changed) {
        D_2.g(effect, composer, changed);
    }
}
