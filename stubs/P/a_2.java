// Stands in for androidx.compose.runtime.internal.ComposableLambda under its minified name P.a_2: wraps the real
// composable lambda made by P.c_2, so that it also serves where the decompiled code takes it as one of the
// minified function types (invoke renamed to P); calls hand on to the real lambda with unwrapped arguments.
package P;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import composeshim.Shim;

public final class a_2 implements kotlin.jvm.functions.Function2<Object, Object, Object>,
        app.functions.Function3<Object, Object, Object, Object>, app.functions.q_2<Object, Object, Object, Object>,
        app.functions.ThreeArgFunction<Object, Object, Object, Object>, Shim.Unwrap {
    private final ComposableLambda real;

    public a_2(ComposableLambda real) {
        this.real = real;
    }

    @Override
    public Object real() {
        return real;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        return real.invoke((Composer) Shim.out(composer), (Integer) changed);
    }

    @Override
    public Object invoke(Object p1, Object composer, Object changed) {
        return real.invoke(Shim.out(p1), (Composer) Shim.out(composer), (Integer) changed);
    }

    @Override
    public Object P(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public Object apply(Object p1, Object composer, Object changed) {
        return invoke(p1, composer, changed);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 ? ((a_2) o).real.equals(real) : real.equals(o);
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
