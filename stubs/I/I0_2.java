// Stands in for androidx.compose.runtime.State under its minified name I.I0_2: the real interface with getValue
// also under its minified name z; Of wraps a real State.
package I;

public interface I0_2<T> extends androidx.compose.runtime.State<T> {
    /** getValue */
    default T z() {
        return getValue();
    }

    @SuppressWarnings("unchecked")
    static <T> I0_2<T> of(androidx.compose.runtime.State<T> s) {
        if (s instanceof I0_2) return (I0_2<T>) s;
        if (s instanceof androidx.compose.runtime.MutableState) return new W_2<>((androidx.compose.runtime.MutableState<T>) s);
        return new Of<>(s);
    }

    final class Of<T> implements I0_2<T>, composeshim.Shim.Unwrap {
        private final androidx.compose.runtime.State<T> s;

        Of(androidx.compose.runtime.State<T> s) {
            this.s = s;
        }

        @Override
        public T getValue() {
            return s.getValue();
        }

        @Override
        public Object real() {
            return s;
        }
    }
}
