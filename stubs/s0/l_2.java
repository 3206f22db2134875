// Stands in for androidx.compose.ui.semantics.SemanticsModifierKt under its minified name s0.l_2.
package s0;

import androidx.compose.ui.semantics.SemanticsModifierKt;
import composeshim.Shim;

public final class l_2 {
    private l_2() {
    }

    /** semantics$default(modifier, mergeDescendants, properties) */
    public static U.g_2 c(androidx.compose.ui.Modifier modifier, boolean mergeDescendants, Object properties, int mask,
            Object marker) {
        kotlin.jvm.functions.Function1<? super androidx.compose.ui.semantics.SemanticsPropertyReceiver, kotlin.Unit> fn = Shim.fn(properties);
        return U.g_2.of((androidx.compose.ui.Modifier) Shim.call("androidx.compose.ui.semantics.SemanticsModifierKt", "semantics$default", Shim.out(modifier),
                mergeDescendants, fn, mask, marker));
    }
}
