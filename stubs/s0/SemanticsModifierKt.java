// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt under the minified package s0 (real simple name,
// minified members): hands on to s0.l_2.
package s0;

public final class SemanticsModifierKt {
    private SemanticsModifierKt() {
    }

    /** semantics$default(modifier, mergeDescendants, properties) */
    public static U.g_2 c(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties, int mask,
            Object marker) {
        return l_2.c(modifier, mergeDescendants, properties, mask, marker);
    }
}
