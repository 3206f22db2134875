/*
 * A Provider whose get() and create() each make a new KeyValueStore, so each call registers
 * another instance with ComponentRegistry. getInstance() returns one shared provider.
 */
package app.core2;

import javax.inject.Provider;

public final class KeyValueStoreProvider implements Provider {
    public static KeyValueStoreProvider getInstance() {
        return KeyValueStoreHolder.getInstance();
    }

    public static KeyValueStore create() {
        return new KeyValueStore();
    }

    @Override
    public KeyValueStore get() {
        return create();
    }

    /**
     * Lazy holder: INSTANCE is built on the first getInstance() call.
     */
    private static abstract class KeyValueStoreHolder {
        private static final KeyValueStoreProvider INSTANCE = new KeyValueStoreProvider();

        static KeyValueStoreProvider getInstance() {
            return INSTANCE;
        }
    }
}
