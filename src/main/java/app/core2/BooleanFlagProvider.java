/*
 * Supplies BooleanFlag objects: get() and create() each build a new, independent flag, while
 * getInstance() returns one shared provider.
 */
package app.core2;

import javax.inject.Provider;

public final class BooleanFlagProvider implements Provider {
    public static BooleanFlagProvider getInstance() {
        return BooleanFlagHolder.getInstance();
    }

    public static BooleanFlag create() {
        return new BooleanFlag();
    }

    @Override
    public BooleanFlag get() {
        return create();
    }

    /**
     * The holder's static field is built only when getInstance() first loads this class.
     */
    private static abstract class BooleanFlagHolder {
        private static final BooleanFlagProvider INSTANCE = new BooleanFlagProvider();

        static BooleanFlagProvider getInstance() {
            return INSTANCE;
        }
    }
}
