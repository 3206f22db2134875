/*
 * Provider that creates a new TimeCardSyncer on each get() and passes it, together with the
 * CardStatusProvider from its stored Provider, to ProviderFieldInjector.injectField.
 */
package app.timesheet;

import app.core.CardStatusProvider;
import javax.inject.Provider;

public final class TimeCardSyncerFactory implements Provider {
    private final Provider<CardStatusProvider> readTimeCardUseCaseProvider;

    public TimeCardSyncerFactory(Provider<CardStatusProvider> provider) {
        this.readTimeCardUseCaseProvider = provider;
    }

    public static TimeCardSyncerFactory create(Provider<CardStatusProvider> provider) {
        return new TimeCardSyncerFactory(provider);
    }

    public static TimeCardSyncer newInstance() {
        return new TimeCardSyncer();
    }

    @Override
    public TimeCardSyncer get() {
        TimeCardSyncer newInstance = newInstance();
        // Any ComponentRegistry injection done in the TimeCardSyncer constructor has already run
        // by the time this call is made.
        ProviderFieldInjector.injectField(newInstance, this.readTimeCardUseCaseProvider.get());
        return newInstance;
    }
}
