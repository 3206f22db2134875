// Stands in for androidx.compose.ui.layout.LayoutKt under the minified package m0 (real simple name, minified
// members): hands on to m0.u_2.
package m0;

import androidx.compose.ui.Modifier;

public final class LayoutKt {
    private LayoutKt() {
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy) */
    public static void a(Modifier modifier, kotlin.jvm.functions.Function2 content, Object measurePolicy, Object composer,
            int changed, int defaults) {
        u_2.a(modifier, content, measurePolicy, composer, changed, defaults);
    }

    /** materializerOf(modifier) */
    public static x6.q_2 b(Modifier modifier) {
        return u_2.b(modifier);
    }
}
