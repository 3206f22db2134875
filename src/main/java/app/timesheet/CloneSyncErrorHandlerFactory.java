/*
 * Builds CloneSyncErrorHandler instances for dependency injection. get creates a new handler from
 * the coordinator provider, then passes the ticket loader and the error repository from their
 * providers to PrimaryFieldInjector. The providers are stored raw, so each fetched value is cast
 * where it is used. Because the constructor runs first, the handler's registry registration
 * happens before the two injector calls, and every get yields a fresh handler.
 */
package app.timesheet;

import app.core.SyncCoordinator;
import app.forms.DataLoader;
import app.forms.EntityRepository;

import javax.inject.Provider;

public final class CloneSyncErrorHandlerFactory implements Provider<CloneSyncErrorHandler> {
    private final Provider syncNotificationUseCaseProvider;
    private final Provider ticketRepositoryProvider;
    private final Provider persistentSyncErrorRepositoryProvider;

    public CloneSyncErrorHandlerFactory(final Provider<SyncCoordinator> syncNotificationUseCaseProvider, final Provider<DataLoader> ticketRepositoryProvider, final Provider<EntityRepository> persistentSyncErrorRepositoryProvider) {
        this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider;
        this.ticketRepositoryProvider = ticketRepositoryProvider;
        this.persistentSyncErrorRepositoryProvider = persistentSyncErrorRepositoryProvider;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static CloneSyncErrorHandlerFactory create(final Provider<SyncCoordinator> syncNotificationUseCaseProvider, final Provider<DataLoader> ticketRepositoryProvider, final Provider<EntityRepository> persistentSyncErrorRepositoryProvider) {
        return new CloneSyncErrorHandlerFactory(syncNotificationUseCaseProvider, ticketRepositoryProvider, persistentSyncErrorRepositoryProvider);
    }

    public static CloneSyncErrorHandler newInstance(final SyncCoordinator syncCoordinator) {
        return new CloneSyncErrorHandler(syncCoordinator);
    }

    @Override
    public CloneSyncErrorHandler get() {
        final CloneSyncErrorHandler instance = newInstance((SyncCoordinator) this.syncNotificationUseCaseProvider.get());
        // Dependencies are fetched once per get call, in the order coordinator, ticket loader,
        // error repository.
        PrimaryFieldInjector.setSecondaryInfo(instance, (DataLoader) this.ticketRepositoryProvider.get());
        PrimaryFieldInjector.setPrimaryInfo(instance, (EntityRepository) this.persistentSyncErrorRepositoryProvider.get());
        return instance;
    }
}
