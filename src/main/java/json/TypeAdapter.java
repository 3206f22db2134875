/*
 * Base for converters between objects and JSON streams. Subclasses implement read and write,
 * nullSafe wraps an adapter so that JSON null maps to Java null, and toJsonTree reuses write to
 * build an in-memory element.
 */
package json;

import bind.JsonTreeWriter;
import stream.JsonReader;
import stream.JsonToken;
import stream.JsonWriter;

import java.io.IOException;

public abstract class TypeAdapter {
    public abstract Object read(JsonReader reader);

    public abstract void write(JsonWriter writer, Object obj);

    /**
     * The wrapper consumes a NULL token itself and never passes that token, or a null object, to
     * the wrapped adapter.
     */
    public final TypeAdapter nullSafe() {
        return new TypeAdapter() {
            @Override
            public void write(JsonWriter writer, Object obj) {
                if (obj == null) {
                    writer.nullValue();
                } else {
                    TypeAdapter.this.write(writer, obj);
                }
            }

            @Override
            public Object read(JsonReader reader) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.nextNull();
                    return null;
                }
                return TypeAdapter.this.read(reader);
            }
        };
    }

    public final JsonElement toJsonTree(Object obj) {
        try {
            // lets the IOException handler below compile
            if (false) {
                throw (IOException) null;
            }
            JsonTreeWriter treeWriter = new JsonTreeWriter();
            write(treeWriter, obj);
            // Returns the element that the writer assembled from the write calls above.
            return treeWriter.get();
        } catch (IOException e) {
            throw new JsonIOException(e);
        }
    }
}
