// Stands in for com.google.gson.TypeAdapter under its minified name W2.v_2: a real TypeAdapter whose
// write/read hand on to d (write) and b (read), which take the e3 stand-ins for JsonWriter/JsonReader.
package W2;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.io.UncheckedIOException;

public abstract class v_2 extends TypeAdapter<Object> {
    /** write(out, value) */
    public abstract void d(e3.c_2 out, Object value);

    /** read(in) */
    public abstract Object b(e3.a_2 in);

    @Override
    public final void write(JsonWriter out, Object value) throws IOException {
        // Unlike Gson's TypeAdapter, d and b declare no IOException, so an I/O failure arrives
        // wrapped in UncheckedIOException and its cause is rethrown.
        try {
            d(new e3.c_2(out), value);
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        try {
            return b(new e3.a_2(in));
        } catch (UncheckedIOException e) {
            throw e.getCause();
        }
    }

    /** Views a real adapter as this type. */
    @SuppressWarnings("unchecked")
    public static v_2 of(TypeAdapter<?> adapter) {
        if (adapter == null || adapter instanceof v_2) {
            return (v_2) adapter;
        }
        final TypeAdapter<Object> real = (TypeAdapter<Object>) adapter;
        return new v_2() {
            @Override
            public void d(e3.c_2 out, Object value) {
                try {
                    real.write(out.real, value);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }

            @Override
            public Object b(e3.a_2 in) {
                try {
                    return real.read(in.real);
                } catch (IOException e) {
                    throw new UncheckedIOException(e);
                }
            }
        };
    }
}
