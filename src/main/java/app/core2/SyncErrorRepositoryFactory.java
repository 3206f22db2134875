/*
 * Builds SyncErrorRepository objects for the dagger Provider contract. get() makes a new
 * repository, whose constructor may already inject it through the application component. It then
 * sets the database helper, the API factory provider and the sync error mapper, so the mapper from
 * this factory replaces any set earlier.
 */
package app.core2;

import javax.inject.Provider;

import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;
import app.sync.mapper.SyncErrorDbMapper;

public final class SyncErrorRepositoryFactory implements Provider {
    private final Provider baseDependencyProvider;
    private final Provider secondaryDependencyProvider;
    private final Provider syncErrorMapperProvider;

    public SyncErrorRepositoryFactory(Provider baseDependencyProvider, Provider secondaryDependencyProvider, Provider syncErrorMapperProvider) {
        this.baseDependencyProvider = baseDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
        this.syncErrorMapperProvider = syncErrorMapperProvider;
    }

    public static SyncErrorRepositoryFactory create(Provider baseDependencyProvider, Provider secondaryDependencyProvider, Provider syncErrorMapperProvider) {
        return new SyncErrorRepositoryFactory(baseDependencyProvider, secondaryDependencyProvider, syncErrorMapperProvider);
    }

    public static SyncErrorRepository newInstance() {
        return new SyncErrorRepository();
    }

    @Override
    public SyncErrorRepository get() {
        SyncErrorRepository instance = newInstance();
        // Only the first provider is resolved here; the second is handed over as a provider.
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) baseDependencyProvider.get());
        DatabaseMembersInjector.injectApiFactory(instance, secondaryDependencyProvider);
        SyncErrorRepositoryMembersInjector.setSyncErrorMapper(instance, (SyncErrorDbMapper) syncErrorMapperProvider.get());
        return instance;
    }
}
