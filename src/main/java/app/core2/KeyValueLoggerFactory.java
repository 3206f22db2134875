package app.core2;

import javax.inject.Provider;

/**
 * A factory class for creating instances of [KeyValueLogger].
 */
public final class KeyValueLoggerFactory implements Provider {

    /**
     * Creates and returns the singleton instance of [KeyValueLoggerFactory].
     */
    public static KeyValueLoggerFactory create() {
        // Returns the same shared factory on every call.
        return InstanceHolder.getInstance();
    }

    /**
     * Creates and returns a new instance of [KeyValueLogger].
     */
    public static KeyValueLogger newInstance() {
        return new KeyValueLogger();
    }

    /**
     * Gets a new instance of [KeyValueLogger].
     *
     * @return The created [KeyValueLogger] instance.
     */
    @Override
    public KeyValueLogger get() {
        // Each call builds a new logger, which injects itself in its constructor.
        return newInstance();
    }

    /**
     * The holder class defers creating the singleton until first use.
     */
    private static abstract class InstanceHolder {

        private static final KeyValueLoggerFactory INSTANCE = new KeyValueLoggerFactory();

        static KeyValueLoggerFactory getInstance() {
            return INSTANCE;
        }
    }
}
