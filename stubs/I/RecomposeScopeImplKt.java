// Stands in for androidx.compose.runtime.RecomposeScopeImplKt under the minified package I (real simple name,
// minified members): hands on to I.k0_2.
package I;

public final class RecomposeScopeImplKt {
    private RecomposeScopeImplKt() {
    }

    /** updateChangedFlags */
    public static int a(int flags) {
        return k0_2.a(flags);
    }
}
