/*
 * Contract for turning the next JSON token from a reader into a Number.
 */
package json;

import com.google.gson.stream.JsonReader;

public interface ToNumberStrategy {
    Number readNumber(JsonReader tokenReader);
}
