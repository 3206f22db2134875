// Stands in for com.google.gson.reflect.TypeToken under its minified name d3.a_2: a thin wrapper
// around a real TypeToken (c = getRawType).
package d3;

import com.google.gson.reflect.TypeToken;

public final class a_2 {
    /** The real type token this stands for. */
    public final TypeToken<?> real;

    public a_2(TypeToken<?> real) {
        this.real = real;
    }

    public Class<?> c() {
        return real.getRawType();
    }
}
