/*
 * Provider that builds EnvelopeSummaryViewModel, creating a new instance on each get call. The
 * SyncCoordinator from the first provider goes to the constructor. The summary repository from the
 * second provider is then assigned through SummaryViewModelMembersInjector2.
 */
package app.timesheet;

import app.core.SyncCoordinator;
import app.forms.SourceProvider;
import javax.inject.Provider;

public final class EnvelopeSummaryViewModelFactory implements Provider {
    private final Provider syncCoordinatorProvider;

    private final Provider summaryViewRepositoryProvider;

    public EnvelopeSummaryViewModelFactory(Provider syncCoordinatorProvider, Provider summaryViewRepositoryProvider) {
        this.syncCoordinatorProvider = syncCoordinatorProvider;
        this.summaryViewRepositoryProvider = summaryViewRepositoryProvider;
    }

    public static EnvelopeSummaryViewModelFactory create(Provider syncCoordinatorProvider, Provider summaryViewRepositoryProvider) {
        return new EnvelopeSummaryViewModelFactory(syncCoordinatorProvider, summaryViewRepositoryProvider);
    }

    public static EnvelopeSummaryViewModel newInstance(SyncCoordinator syncNotificationUseCase) {
        return new EnvelopeSummaryViewModel(syncNotificationUseCase);
    }

    @Override
    public EnvelopeSummaryViewModel get() {
        // The constructor runs first, subscribing to change streams and possibly injecting through
        // the registry. The repository assignment comes after it, so it replaces any value the
        // registry put there.
        var envelopeSummaryViewModel = newInstance((SyncCoordinator) syncCoordinatorProvider.get());
        SummaryViewModelMembersInjector2.injectSummaryViewRepository(envelopeSummaryViewModel, (SourceProvider) summaryViewRepositoryProvider.get());
        return envelopeSummaryViewModel;
    }
}
