/*
 * Turns JSON text into a JsonElement tree. parseString wraps the text in a StringReader, and
 * parseReader wraps any Reader in a JsonReader. The method a runs the parse in lenient mode and
 * then restores the caller's setting. parseReader then rejects trailing input after a non-null
 * result and maps each low-level failure onto the json package's own unchecked exceptions.
 */
package json;

import stream.JsonReader;
import stream.JsonToken;
import stream.MalformedJsonException;

import java.io.IOException;
import java.io.Reader;
import java.io.StringReader;

public abstract class JsonParser {

    /**
     * Forces lenient mode while parsing, and rethrows stack or memory exhaustion as
     * JsonParseException with the reader's text form in the message.
     */
    public static JsonElement a(JsonReader reader) {
        boolean originalLenient = reader.isLenient();
        reader.setLenient(true);
        try {
            return Y2.m_2.a(reader);
        } catch (StackOverflowError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } catch (OutOfMemoryError e) {
            throw new JsonParseException("Failed parsing JSON source: " + reader + " to Json", e);
        } finally {
            // Runs on success and on failure alike, so the reader leaves with the leniency it came
            // in with.
            reader.setLenient(originalLenient);
        }
    }

    public static JsonElement parseReader(Reader reader) {
        try {
            // lets the checked exception handlers below compile
            if (false) {
                throw (MalformedJsonException) null;
            }
            JsonReader tokenReader = new JsonReader(reader);
            JsonElement element = a(tokenReader);
            // Any token other than END_DOCUMENT left after a non-null result rejects the whole
            // input; a JSON null result is returned without this check.
            if (!element.isJsonNull() && tokenReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
            return element;
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
    }

    public static JsonElement parseString(String str) {
        return parseReader(new StringReader(str));
    }
}
