/*
 * Builds an EntityPolicyProvider from three providers. Each get() pulls the current dependencies
 * and passes them to newInstance, and create offers a static way to build the factory itself.
 */
package app.timesheet;

import app.core.SelectionProvider;
import app.core.SyncCoordinator;
import app.forms.SyncState;
import javax.inject.Provider;

public final class EntityPolicyProviderFactory implements Provider {
    /**
     * The Provider type is raw, so get() casts each result, and a provider yielding the wrong type
     * fails with ClassCastException when get() runs.
     */
    private final Provider flagsRepositoryProvider;
    private final Provider readUserUseCaseProvider;
    private final Provider syncNotificationUseCaseProvider;

    public EntityPolicyProviderFactory(Provider flagsRepositoryProvider, Provider readUserUseCaseProvider, Provider syncNotificationUseCaseProvider) {
        this.flagsRepositoryProvider = flagsRepositoryProvider;
        this.readUserUseCaseProvider = readUserUseCaseProvider;
        this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider;
    }

    public static EntityPolicyProviderFactory create(Provider flagsRepositoryProvider, Provider readUserUseCaseProvider, Provider syncNotificationUseCaseProvider) {
        return new EntityPolicyProviderFactory(flagsRepositoryProvider, readUserUseCaseProvider, syncNotificationUseCaseProvider);
    }

    public static EntityPolicyProvider newInstance(SyncState flagsRepository, SelectionProvider readUserUseCase, SyncCoordinator syncNotificationUseCase) {
        return new EntityPolicyProvider(flagsRepository, readUserUseCase, syncNotificationUseCase);
    }

    @Override
    public EntityPolicyProvider get() {
        // Nothing is cached here, so each call constructs a new EntityPolicyProvider.
        return newInstance((SyncState) this.flagsRepositoryProvider.get(), (SelectionProvider) this.readUserUseCaseProvider.get(), (SyncCoordinator) this.syncNotificationUseCaseProvider.get());
    }
}
