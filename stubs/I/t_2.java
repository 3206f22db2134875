// Stands in for androidx.compose.runtime.CompositionLocalKt under its minified name I.t_2.
package I;

import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import composeshim.Shim;

public final class t_2 {
    private t_2() {
    }

    /** CompositionLocalProvider(values, content) */
    public static void a(h0_2[] values, Object content, Object composer, int changed) {
        // Unlike the library, it takes h0_2 wrappers and unwraps each to its ProvidedValue first.
        ProvidedValue<?>[] real = new ProvidedValue<?>[values.length];
        for (int i = 0; i < values.length; i++) real[i] = (ProvidedValue<?>) values[i].real();
        CompositionLocalKt.CompositionLocalProvider(real, Shim.fn(content), Shim.c(composer), changed);
    }

    /** staticCompositionLocalOf(defaultFactory) */
    public static g0_2 d(kotlin.jvm.functions.Function0<?> defaultFactory) {
        return new g0_2(CompositionLocalKt.staticCompositionLocalOf(Shim.fn(defaultFactory)));
    }
}
