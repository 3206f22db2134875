// Stands in for com.google.gson.stream.JsonWriter under its minified name e3.c_2: a thin wrapper
// around a real writer (n = nullValue, A = value(String)). I/O faults travel as
// UncheckedIOException; W2.v_2 turns them back into IOException.
package e3;

import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class c_2 {
    /** The real writer this stands for. */
    public final JsonWriter real;

    public c_2(JsonWriter real) {
        this.real = real;
    }

    /**
     * The real nullValue and value throw checked IOException; these wrap it in
     * UncheckedIOException.
     */
    public c_2 n() {
        try {
            real.nullValue();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }

    public c_2 A(String value) {
        try {
            real.value(value);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        return this;
    }
}
