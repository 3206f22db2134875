/*
 * Builds UserRepository instances. The constructor runs first, then the database helper, the API
 * factory provider and the sync coordinator are assigned.
 */
package app.core2;

import app.core.SyncCoordinator;
import app.forms.DatabaseMembersInjector;
import app.forms.RecordSource;

import javax.inject.Provider;

public final class UserRepositoryFactory implements Provider {
    private final Provider recordSourceProvider;
    private final Provider apiFactoryProvider;
    private final Provider syncCoordinatorProvider;

    public UserRepositoryFactory(Provider recordSourceProvider, Provider apiFactoryProvider, Provider syncCoordinatorProvider) {
        this.recordSourceProvider = recordSourceProvider;
        this.apiFactoryProvider = apiFactoryProvider;
        this.syncCoordinatorProvider = syncCoordinatorProvider;
    }

    public static UserRepositoryFactory create(Provider recordSourceProvider, Provider apiFactoryProvider, Provider syncCoordinatorProvider) {
        return new UserRepositoryFactory(recordSourceProvider, apiFactoryProvider, syncCoordinatorProvider);
    }

    public static UserRepository newInstance() {
        return new UserRepository();
    }

    @Override
    public UserRepository get() {
        UserRepository instance = newInstance();
        DatabaseMembersInjector.injectDbHelper(instance, (RecordSource) recordSourceProvider.get());
        // The API factory provider is passed on whole, while recordSourceProvider and
        // syncCoordinatorProvider are asked for a fresh value each time get runs.
        DatabaseMembersInjector.injectApiFactory(instance, apiFactoryProvider);
        // This coordinator is set after the constructor has already subscribed through the one the
        // application component supplied, so it only affects later calls to
        // getSyncNotificationUseCase.
        SyncUseCaseInjector.injectSyncNotificationUseCase(instance, (SyncCoordinator) syncCoordinatorProvider.get());
        return instance;
    }
}
