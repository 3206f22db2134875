// Stands in for androidx.compose.ui.layout.LayoutKt under its minified name m0.u_2.
package m0;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutKt;
import composeshim.Shim;

public final class u_2 {
    private u_2() {
    }

    /** MultiMeasureLayout(modifier, content, measurePolicy) */
    public static void a(Modifier modifier, kotlin.jvm.functions.Function2 content, Object measurePolicy, Object composer,
            int changed, int defaults) {
        LayoutKt.MultiMeasureLayout((Modifier) Shim.out(modifier), Shim.fn(content), C_2.real(measurePolicy),
                Shim.c(composer), changed, defaults);
    }

    /** materializerOf(modifier): the real materializer under its minified function type */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public static x6.q_2 b(Modifier modifier) {
        kotlin.jvm.functions.Function3 f = LayoutKt.materializerOf((Modifier) Shim.out(modifier));
        return (a, b, c) -> f.invoke(Shim.out(a), Shim.out(b), c);
    }
}
