package app.core2;

import javax.inject.Provider;

/**
 * A factory class for creating instances of [DatabaseCleaner].
 */
public final class TimeEntryMapperFactory implements Provider {

    /**
     * Creates and returns the singleton instance of [TimeEntryMapperFactory].
     */
    public static TimeEntryMapperFactory create() {
        // Returns the same shared factory on every call.
        return InstanceHolder.getInstance();
    }

    /**
     * Creates and returns a new instance of [DatabaseCleaner].
     */
    public static DatabaseCleaner newInstance() {
        return new DatabaseCleaner();
    }

    /**
     * Gets a new instance of [DatabaseCleaner].
     *
     * @return The created [DatabaseCleaner] instance.
     */
    @Override
    public DatabaseCleaner get() {
        // Each call returns a new DatabaseCleaner; none is cached.
        return newInstance();
    }

    /**
     * The holder class defers creating the singleton until the first create call.
     */
    private static abstract class InstanceHolder {

        private static final TimeEntryMapperFactory INSTANCE = new TimeEntryMapperFactory();

        /**
         * Gets the singleton instance of [TimeEntryMapperFactory].
         */
        static TimeEntryMapperFactory getInstance() {
            return INSTANCE;
        }
    }
}
