/*
 * Supplies a new CurrentDateUseCase on each get(). create() returns one shared factory, which the
 * JVM builds once, when InstanceHolder is first used.
 */
package app.timesheet;

import javax.inject.Provider;

public final class ItemStoreFactory implements Provider<CurrentDateUseCase> {
    public ItemStoreFactory() {
    }

    @Override
    public CurrentDateUseCase get() {
        return provideItemStore();
    }

    public static ItemStoreFactory create() {
        return ItemStoreFactory.InstanceHolder.getInstance();
    }

    public static CurrentDateUseCase provideItemStore() {
        return new CurrentDateUseCase();
    }

    private abstract static class InstanceHolder {
        private static final ItemStoreFactory INSTANCE = new ItemStoreFactory();

        static ItemStoreFactory getInstance() {
            return INSTANCE;
        }
    }
}
