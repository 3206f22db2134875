/*
 * Provider that builds a TimeCardGroupingUseCase. get() passes a SyncCoordinator to the
 * constructor, then sets the SyncState, TimesheetRepository2 and SubmitPolicy fields through
 * TimeCardGroupingInjector. A new use case is created on every call. The use case's constructor
 * may already run ComponentRegistry injection; because these setters run after it, the values they
 * set are the ones left in those three fields.
 */
package app.timesheet;

import app.core.SubmitPolicy;
import app.core.SyncCoordinator;
import app.core.TimesheetRepository2;
import app.forms.SyncState;
import javax.inject.Provider;

public final class TimeCardGroupingFactory implements Provider {
    private final Provider<SyncCoordinator> syncCoordinatorProvider;
    private final Provider<SyncState> flagsRepositoryProvider;
    private final Provider<TimesheetRepository2> customFieldUseCaseProvider;
    private final Provider<SubmitPolicy> appSettingsUseCaseProvider;

    /**
     * provider to provider4 feed, in order, the coordinator, the flags repository, the
     * custom-field use case and the app-settings use case.
     */
    public TimeCardGroupingFactory(Provider<SyncCoordinator> provider, Provider<SyncState> provider2, Provider<TimesheetRepository2> provider3, Provider<SubmitPolicy> provider4) {
        this.syncCoordinatorProvider = provider;
        this.flagsRepositoryProvider = provider2;
        this.customFieldUseCaseProvider = provider3;
        this.appSettingsUseCaseProvider = provider4;
    }

    public static TimeCardGroupingFactory create(Provider<SyncCoordinator> provider, Provider<SyncState> provider2, Provider<TimesheetRepository2> provider3, Provider<SubmitPolicy> provider4) {
        return new TimeCardGroupingFactory(provider, provider2, provider3, provider4);
    }

    /**
     * Builds the use case from its coordinator alone; the three field dependencies stay null
     * unless ComponentRegistry fills them.
     */
    public static TimeCardGroupingUseCase newInstance(SyncCoordinator syncCoordinator) {
        return new TimeCardGroupingUseCase(syncCoordinator);
    }

    @Override
    public TimeCardGroupingUseCase get() {
        TimeCardGroupingUseCase newInstance = newInstance(this.syncCoordinatorProvider.get());
        TimeCardGroupingInjector.setFlagsRepository(newInstance, this.flagsRepositoryProvider.get());
        TimeCardGroupingInjector.setCustomFieldUseCase(newInstance, this.customFieldUseCaseProvider.get());
        TimeCardGroupingInjector.setAppSettingsUseCase(newInstance, this.appSettingsUseCaseProvider.get());
        return newInstance;
    }
}
