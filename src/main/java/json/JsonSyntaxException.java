/*
 * Unchecked JSON syntax error whose three constructors forward a message, a cause or both to
 * JsonParseException.
 */
package json;

public final class JsonSyntaxException extends JsonParseException {
    public JsonSyntaxException(String str) {
        super(str);
    }

    public JsonSyntaxException(String str, Throwable th) {
        super(str, th);
    }

    public JsonSyntaxException(Throwable th) {
        super(th);
    }
}
