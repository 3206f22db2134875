// Stands in for com.google.gson.JsonSyntaxException under its minified name W2.q_2. The real class
// is final in the served Gson, so this extends its parent, JsonParseException, which is what Gson's
// callers catch.
package W2;

import com.google.gson.JsonParseException;

public class q_2 extends JsonParseException {
    public q_2(String message, Throwable cause) {
        super(message, cause);
    }
}
