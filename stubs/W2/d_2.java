// Stands in for com.google.gson.Gson under its minified name W2.d_2: a thin wrapper around a real
// Gson (l = getAdapter(Class)).
package W2;

import com.google.gson.Gson;

public final class d_2 {
    /** The real Gson this stands for. */
    public final Gson real;

    public d_2(Gson real) {
        this.real = real;
    }

    public v_2 l(Class<?> type) {
        return v_2.of(real.getAdapter(type));
    }
}
