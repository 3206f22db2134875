// Stands in for androidx.compose.runtime.EffectsKt under its minified name I.D_2.
package I;

import androidx.compose.runtime.EffectsKt;
import composeshim.Shim;

public final class D_2 {
    private D_2() {
    }

    /** SideEffect */
    public static void g(kotlin.jvm.functions.Function0 effect, Object composer, int changed) {
        EffectsKt.SideEffect(Shim.fn(effect), Shim.c(composer), changed);
    }
}
