/*
 * Builds SyncStatusRepository objects for the dagger Provider contract. Each get() makes a new
 * repository and sets its database helper and API factory provider, then its synchronization
 * repository, without which isStatusReady throws.
 */
package app.core2;

import javax.inject.Provider;

import app.forms.DatabaseMembersInjector;
import app.forms.EntityDataSource;
import app.forms.RecordSource;

public final class SyncStatusRepositoryFactory implements Provider {
    private final Provider baseDependencyProvider;
    private final Provider secondaryDependencyProvider;
    private final Provider synchronizationRepositoryProvider;

    public SyncStatusRepositoryFactory(Provider baseDependencyProvider, Provider secondaryDependencyProvider, Provider synchronizationRepositoryProvider) {
        this.baseDependencyProvider = baseDependencyProvider;
        this.secondaryDependencyProvider = secondaryDependencyProvider;
        this.synchronizationRepositoryProvider = synchronizationRepositoryProvider;
    }

    public static SyncStatusRepositoryFactory create(Provider baseDependencyProvider, Provider secondaryDependencyProvider, Provider synchronizationRepositoryProvider) {
        return new SyncStatusRepositoryFactory(baseDependencyProvider, secondaryDependencyProvider, synchronizationRepositoryProvider);
    }

    /**
     * Makes a bare instance: getStatusInfo works on it, but isStatusReady needs the setter to run
     * first.
     */
    public static SyncStatusRepository newInstance() {
        return new SyncStatusRepository();
    }

    @Override
    public SyncStatusRepository get() {
        SyncStatusRepository instance = newInstance();
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) baseDependencyProvider.get());
        // The second provider is passed unresolved, unlike the first, which is resolved and cast
        // to RecordSource.
        DatabaseMembersInjector.injectApiFactory(instance, secondaryDependencyProvider);
        SyncStatusRepositoryMembersInjector.setSynchronizationRepository(instance, (EntityDataSource) synchronizationRepositoryProvider.get());
        return instance;
    }
}
