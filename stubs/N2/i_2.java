// Stands in for com.google.common.collect.ImmutableMap (Guava) under its minified name N2.i_2: a thin
// wrapper around a real map (b = builder()); a_2 stands for ImmutableMap.Builder (e = put,
// b = buildOrThrow).
package N2;

import com.google.common.collect.ImmutableMap;

/**
 * Unlike Guava's ImmutableMap, not itself a Map; reads go through real.
 */
public final class i_2 {
    /** The real map this stands for. */
    public final ImmutableMap<Object, Object> real;

    public i_2(ImmutableMap<Object, Object> real) {
        this.real = real;
    }

    public static a_2 b() {
        return new a_2();
    }

    public static final class a_2 {
        private final ImmutableMap.Builder<Object, Object> real = ImmutableMap.builder();

        public a_2 e(Object key, Object value) {
            real.put(key, value);
            return this;
        }

        public i_2 b() {
            return new i_2(real.buildOrThrow());
        }
    }
}
