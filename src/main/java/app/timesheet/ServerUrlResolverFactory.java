/*
 * Provider that builds a new ServerUrlResolver on each get, passing both dependencies through the
 * constructor. No field injection happens afterwards.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.SyncCoordinator;
import javax.inject.Provider;

public final class ServerUrlResolverFactory implements Provider {
    private final Provider<EntityLocalizer> readResourceStringUseCaseProvider;
    private final Provider<SyncCoordinator> syncNotificationUseCaseProvider;

    /**
     * Takes the resource-string provider first and the sync provider second. create and
     * newInstance keep that same order.
     */
    public ServerUrlResolverFactory(Provider<EntityLocalizer> readResourceStringUseCaseProvider2, Provider<SyncCoordinator> syncNotificationUseCaseProvider2) {
        this.readResourceStringUseCaseProvider = readResourceStringUseCaseProvider2;
        this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider2;
    }

    public static ServerUrlResolverFactory create(Provider<EntityLocalizer> readResourceStringUseCaseProvider2, Provider<SyncCoordinator> syncNotificationUseCaseProvider2) {
        return new ServerUrlResolverFactory(readResourceStringUseCaseProvider2, syncNotificationUseCaseProvider2);
    }

    public static ServerUrlResolver newInstance(EntityLocalizer readResourceStringUseCase, SyncCoordinator syncNotificationUseCase) {
        return new ServerUrlResolver(readResourceStringUseCase, syncNotificationUseCase);
    }

    @Override
    public ServerUrlResolver get() {
        // Both providers are called on every get, so each resolver gets whatever instances those
        // providers return at that moment.
        return newInstance((EntityLocalizer) this.readResourceStringUseCaseProvider.get(), (SyncCoordinator) this.syncNotificationUseCaseProvider.get());
    }
}
