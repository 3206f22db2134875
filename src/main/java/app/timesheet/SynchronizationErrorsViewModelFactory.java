/*
 * Provider that builds a new SynchronizationErrorsViewModel on each get call. The SyncCoordinator
 * goes to the constructor, and the EntityQueries repository is assigned afterwards through
 * SynchronizationErrorsViewModelMembersInjector.
 */
package app.timesheet;

import app.core.SyncCoordinator;
import app.forms.EntityQueries;
import javax.inject.Provider;

public final class SynchronizationErrorsViewModelFactory implements Provider {

    private final Provider syncCoordinatorProvider;
    private final Provider entityQueriesProvider;

    public SynchronizationErrorsViewModelFactory(Provider syncCoordinatorProvider,
                                                 Provider entityQueriesProvider) {
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.entityQueriesProvider = entityQueriesProvider;
    }

    public static SynchronizationErrorsViewModelFactory create(Provider syncCoordinatorProvider,
                                                               Provider entityQueriesProvider) {
        return new SynchronizationErrorsViewModelFactory(syncCoordinatorProvider, entityQueriesProvider);
    }

    public static SynchronizationErrorsViewModel newInstance(SyncCoordinator syncNotificationUseCase) {
        return new SynchronizationErrorsViewModel(syncNotificationUseCase);
    }

    @Override
    public SynchronizationErrorsViewModel get() {
        // The constructor subscribes to change streams before the repository exists. That works
        // because the subscriber only clears the cache, and the repository is set here before the
        // instance is returned.
        SynchronizationErrorsViewModel instance = newInstance((SyncCoordinator) syncCoordinatorProvider.get());
        SynchronizationErrorsViewModelMembersInjector.injectSynchronizationErrorRepository(instance, (EntityQueries) entityQueriesProvider.get());
        return instance;
    }
}
