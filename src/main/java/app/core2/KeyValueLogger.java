package app.core2;

import app.forms.ResultListener;
import app.di.ComponentRegistry;
import u3.a_2;
import y6.n_2;

/**
 * Passes key-value pairs on to a shared key-value store.
 */
public final class KeyValueLogger implements ResultListener {

    /**
     * Injection happens only when the registry instance exists.
     */
    public KeyValueLogger() {
        ComponentRegistry componentApp = ComponentRegistry.Companion.getInstance();
        if (componentApp != null) {
            componentApp.injectKeyValueLogger(this);
        }
    }

    /**
     * Stores the provided key-value pair.
     */
    @Override
    public void onResult(final String key, final String value) {
        n_2.k(key, "key");
        n_2.k(value, "value");
        // Both key and value must be non-null; the null checks above throw otherwise.
        a_2.f().i(key, value);
    }
}
