/*
 * Supplies CompanyInfoProvider objects through javax.inject Provider: create returns one shared
 * factory, while get and newInstance build a new provider every time.
 */
package app.core2;

import javax.inject.Provider;

public final class CompanyInfoProviderFactory implements Provider {

    public static CompanyInfoProviderFactory create() {
        return CompanyInfoProviderFactory.SingletonHolder.getInstance();
    }

    public static CompanyInfoProvider newInstance() {
        return new CompanyInfoProvider();
    }

    @Override
    public CompanyInfoProvider get() {
        return newInstance();
    }

    /**
     * Holder class, so the shared factory is built when create first touches it.
     */
    private static abstract class SingletonHolder {

        private static final CompanyInfoProviderFactory instance = new CompanyInfoProviderFactory();

        static CompanyInfoProviderFactory getInstance() {
            return instance;
        }
    }
}
