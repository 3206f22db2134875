package app.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import kotlin.jvm.internal.Intrinsics;

/**
 * Utilities for resolving values from JSON objects.
 */
public abstract class ValueResolver {

    /**
     * Extension on {@link JsonObject}, returns the value stored for the
     * given key or an empty string if the key is not found or holds a JSON null value.
     *
     * @param key The key to look up in the receiver.
     * @return The non-null string value if the key is found, otherwise an empty string.
     */
    public static final String getConfigString(JsonObject $this$configString, String key) {
        Intrinsics.checkNotNullParameter($this$configString, "<this>");
        Intrinsics.checkNotNullParameter(key, "name");
        JsonElement configEntry = $this$configString.get(key);
        // Missing keys and JSON null both yield "".
        if (configEntry == null || configEntry.isJsonNull()) {
            return "";
        }
        // A number or boolean comes back as its text. An object throws here rather than returning
        // "".
        String string = configEntry.getAsString();
        return string == null ? "" : string;
    }
}
