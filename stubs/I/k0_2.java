// Stands in for androidx.compose.runtime.RecomposeScopeImplKt under its minified name I.k0_2.
package I;

public final class k0_2 {
    private k0_2() {
    }

    /** updateChangedFlags */
    public static int a(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
