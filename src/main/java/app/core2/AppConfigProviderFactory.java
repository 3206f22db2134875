/*
 * Supplies AppConfig objects through the javax.inject Provider interface: create hands back one
 * shared factory, and get builds a fresh AppConfig on every call.
 */
package app.core2;

import javax.inject.Provider;

public final class AppConfigProviderFactory implements Provider {

    public static AppConfigProviderFactory create() {
        return SingletonHolder.getInstance();
    }

    public static AppConfig newInstance() {
        return new AppConfig();
    }

    @Override
    public AppConfig get() {
        return newInstance();
    }

    /**
     * Holder class, so the shared factory is created when create first touches this class.
     */
    private static abstract class SingletonHolder {

        private static final AppConfigProviderFactory instance = new AppConfigProviderFactory();

        static AppConfigProviderFactory getInstance() {
            return instance;
        }
    }

}
