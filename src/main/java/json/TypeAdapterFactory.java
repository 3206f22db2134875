/*
 * Contract for producing a TypeAdapter for a given type token and Gson instance.
 */
package json;

import app.reflect.TypeToken;

public interface TypeAdapterFactory {
    TypeAdapter create(Gson gson, TypeToken typeToken);
}
