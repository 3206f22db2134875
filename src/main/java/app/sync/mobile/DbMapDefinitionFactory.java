/*
 * Provider that builds an EntitySyncHelper with its no-argument constructor and then fills four of
 * its fields through DbMapDefinitionInjector, each from its own provider. The pairing is
 * filterProvider to customFieldsRepository, mapToDbNameProvider to flagsRepository, quotesProvider
 * to synchronizationRepository and defaultsProvider to syncNotificationUseCase. Every get call
 * asks each provider again, so whether instances are shared depends on those providers.
 */
package app.sync.mobile;

import app.core.SyncCoordinator;
import app.forms.EntityDataSource;
import app.forms.EntityRepository2;
import app.forms.SyncState;

import javax.inject.Provider;

public final class DbMapDefinitionFactory
    implements Provider
{

    private final Provider defaultsProvider;
    private final Provider filterProvider;
    private final Provider mapToDbNameProvider;
    private final Provider quotesProvider;

    /**
     * Argument order is filter, mapToDbName, quotes, defaults, and create forwards the same order.
     */
    public DbMapDefinitionFactory(Provider provider,
                                  Provider provider1, Provider provider2, Provider provider3)
    {
        filterProvider = provider;
        mapToDbNameProvider = provider1;
        quotesProvider = provider2;
        defaultsProvider = provider3;
    }

    public static DbMapDefinitionFactory create(Provider provider, Provider provider1, Provider provider2, Provider provider3)
    {
        return new DbMapDefinitionFactory(provider, provider1, provider2, provider3);
    }

    public static EntitySyncHelper newInstance()
    {
        return new EntitySyncHelper();
    }

    @Override
	public EntitySyncHelper get()
    {
        EntitySyncHelper dbmapdefinition = newInstance();
        // Each provider result is cast to the injector's parameter type, so a provider supplying
        // another type fails here with ClassCastException.
        DbMapDefinitionInjector.injectFilter(dbmapdefinition, (EntityRepository2)filterProvider.get());
        DbMapDefinitionInjector.injectMapToDbName(dbmapdefinition, (SyncState)mapToDbNameProvider.get());
        DbMapDefinitionInjector.injectQuotes(dbmapdefinition, (EntityDataSource)quotesProvider.get());
        DbMapDefinitionInjector.injectDefaults(dbmapdefinition, (SyncCoordinator)defaultsProvider.get());
        return dbmapdefinition;
    }
}
