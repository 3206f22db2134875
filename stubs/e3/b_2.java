// Stands in for com.google.gson.stream.JsonToken under its minified name e3.b_2: the constants the
// code names are the real ones.
package e3;

import com.google.gson.stream.JsonToken;

public final class b_2 {
    public static final JsonToken NULL = JsonToken.NULL;

    private b_2() {
    }
}
