// Stands in for androidx.compose.runtime.ProvidedValue under its minified name I.h0_2: wraps the real provided
// value that I.g0_2.c (provides) makes, for I.t_2.a (CompositionLocalProvider).
package I;

import androidx.compose.runtime.ProvidedValue;

public final class h0_2 extends composeshim.Wrapper {
    public h0_2(ProvidedValue<?> real) {
        super(real);
    }
}
