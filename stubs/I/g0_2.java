// Stands in for androidx.compose.runtime.ProvidableCompositionLocal under its minified name I.g0_2: wraps the real
// composition local (c = provides).
package I;

import androidx.compose.runtime.ProvidableCompositionLocal;

public final class g0_2 extends composeshim.Wrapper {
    public g0_2(ProvidableCompositionLocal<?> real) {
        super(real);
    }

    /** provides(value) */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public h0_2 c(Object value) {
        return new h0_2(((ProvidableCompositionLocal) real).provides(composeshim.Shim.out(value)));
    }
}
