/*
 * Builds a CurrentCompanyUseCase on each get call. It takes the sync coordinator from the first
 * provider for the constructor, then injects the company repository from the second provider. Both
 * providers are read again on every get, and each call returns a new instance.
 */
package app.timesheet;

import app.core.SyncCoordinator;
import app.forms.SummaryProvider;
import javax.inject.Provider;

public final class CurrentCompanyUseCaseFactory implements Provider {
    private final Provider syncNotificationUseCaseProvider;
    private final Provider companyRepositoryProvider;

    public CurrentCompanyUseCaseFactory(Provider syncNotificationUseCaseProvider, Provider companyRepositoryProvider) {
        this.syncNotificationUseCaseProvider = syncNotificationUseCaseProvider;
        this.companyRepositoryProvider = companyRepositoryProvider;
    }

    public static CurrentCompanyUseCaseFactory create(Provider syncNotificationUseCaseProvider, Provider companyRepositoryProvider) {
        return new CurrentCompanyUseCaseFactory(syncNotificationUseCaseProvider, companyRepositoryProvider);
    }

    /**
     * The instance built here has no repository yet; it must be injected before getRecord is used.
     */
    public static CurrentCompanyUseCase newInstance(SyncCoordinator syncNotificationUseCase) {
        return new CurrentCompanyUseCase(syncNotificationUseCase);
    }

    @Override
    public CurrentCompanyUseCase get() {
        Object syncNotificationUseCase = syncNotificationUseCaseProvider.get();

        CurrentCompanyUseCase instance = newInstance((SyncCoordinator) syncNotificationUseCase);
        // Injection follows construction because the constructor takes only the coordinator.
        CurrentCompanyMembersInjector.injectCompanyRepository(instance, (SummaryProvider) companyRepositoryProvider.get());
        return instance;
    }
}
