// Stands in for androidx.compose.runtime.MutableState under its minified name I.W_2: wraps the real state
// (getValue also as z).
package I;

import androidx.compose.runtime.MutableState;

public final class W_2<T> implements I0_2<T>, MutableState<T>, composeshim.Shim.Unwrap {
    private final MutableState<T> s;

    public W_2(MutableState<T> s) {
        this.s = s;
    }

    @Override
    public Object real() {
        return s;
    }

    @Override
    public T getValue() {
        return s.getValue();
    }

    @Override
    public void setValue(T value) {
        s.setValue(value);
    }

    @Override
    public T component1() {
        return s.component1();
    }

    @Override
    public kotlin.jvm.functions.Function1<T, kotlin.Unit> component2() {
        return s.component2();
    }

    /** component2 (the setter) as the x6.l_2 the decompiled callers take */
    public x6.l_2<T, kotlin.Unit> c() {
        return value -> {
            s.setValue(value);
            return kotlin.Unit.INSTANCE;
        };
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof W_2 ? ((W_2<?>) o).s.equals(s) : s.equals(o);
    }

    @Override
    public int hashCode() {
        return s.hashCode();
    }
}
