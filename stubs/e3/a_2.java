// Stands in for com.google.gson.stream.JsonReader under its minified name e3.a_2: a thin wrapper
// around a real reader (y = peek, u = nextNull, w = nextString, j = getPreviousPath). I/O faults
// travel as UncheckedIOException; W2.v_2 turns them back into IOException.
package e3;

import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;

import java.io.IOException;
import java.io.UncheckedIOException;

public final class a_2 {
    /** The real reader this stands for. */
    public final JsonReader real;

    public a_2(JsonReader real) {
        this.real = real;
    }

    /**
     * Unlike the real JsonReader, whose peek, nextNull and nextString throw a checked IOException,
     * these rethrow it wrapped in UncheckedIOException.
     */
    public JsonToken y() {
        try {
            return real.peek();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public void u() {
        try {
            real.nextNull();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String w() {
        try {
            return real.nextString();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public String j() {
        return real.getPreviousPath();
    }
}
