/*
 * Looks up a string by key in the KeyValueStorage singleton through the Transformer interface.
 * Each new instance registers itself with ComponentRegistry when a registry instance exists.
 */
package app.core2;

import app.forms.Transformer;
import app.di.ComponentRegistry;
import app.storage.KeyValueStorage;
import kotlin.jvm.internal.Intrinsics;

public final class KeyValueStore implements Transformer {
    public KeyValueStore() {
        ComponentRegistry it = ComponentRegistry.companion.getInstance();
        // With no registry yet, the object still works but stays unregistered.
        if (it != null) {
            it.register(this);
        }
    }

    @Override
    public String transform(String key) {
        Intrinsics.checkNotNullParameter(key, "key");
        String value = null;
        try {
            value = KeyValueStorage.getInstance().getValue(key);
        } catch (Exception e) {
            // a failed lookup yields null
        }
        return value;
    }
}
