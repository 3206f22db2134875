/*
 * Provider that builds an OpenEnvelopeBuilder with its six dependencies filled. It keeps one
 * Provider per dependency. Each get() call creates a fresh builder through newInstance, asks every
 * Provider for a value and hands each value to the matching TimeCardFieldsInjector setter. The
 * builder is returned only after all six setters have run.
 */
package app.timesheet;

import app.data.contracts.FeedRepository;
import app.core.TimesheetStatus;
import app.forms.ProjectDao;
import app.forms.SyncState;
import javax.inject.Provider;

public final class TimeCardEntryFactory implements Provider {
    /**
     * The field types decide what is injected, e.g. this Provider supplies the ProjectDao that
     * becomes the builder's userRepository.
     */
    private final Provider<ProjectDao> userRepositoryProvider;
    private final Provider<DateRangesSelector> dateRangesUseCaseFactoryProvider;
    private final Provider<SyncState> fieldRepositoryProvider;
    private final Provider<CurrentCompanyUseCase> companyUseCaseProvider;
    private final Provider<TimesheetStatus> readFlagsUseCaseProvider;
    private final Provider<FeedRepository> envelopeUseCaseProvider;

    /**
     * Only stores the Providers; none of them is asked for a value until get() runs.
     */
    public TimeCardEntryFactory(
            Provider<ProjectDao> userRepositoryProvider,
            Provider<DateRangesSelector> dateRangesUseCaseFactoryProvider,
            Provider<SyncState> fieldRepositoryProvider,
            Provider<CurrentCompanyUseCase> companyUseCaseProvider,
            Provider<TimesheetStatus> readFlagsUseCaseProvider,
            Provider<FeedRepository> envelopeUseCaseProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.dateRangesUseCaseFactoryProvider = dateRangesUseCaseFactoryProvider;
        this.fieldRepositoryProvider = fieldRepositoryProvider;
        this.companyUseCaseProvider = companyUseCaseProvider;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
        this.envelopeUseCaseProvider = envelopeUseCaseProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter order and no extra checks.
     */
    public static TimeCardEntryFactory create(
            Provider<ProjectDao> userRepositoryProvider,
            Provider<DateRangesSelector> dateRangesUseCaseFactoryProvider,
            Provider<SyncState> fieldRepositoryProvider,
            Provider<CurrentCompanyUseCase> companyUseCaseProvider,
            Provider<TimesheetStatus> readFlagsUseCaseProvider,
            Provider<FeedRepository> envelopeUseCaseProvider) {
        return new TimeCardEntryFactory(
                userRepositoryProvider, dateRangesUseCaseFactoryProvider, fieldRepositoryProvider, companyUseCaseProvider,
                readFlagsUseCaseProvider, envelopeUseCaseProvider);
    }

    /**
     * Returns a builder with none of its six fields set; a caller that uses it directly must fill
     * them itself.
     */
    public static OpenEnvelopeBuilder newInstance() {
        return new OpenEnvelopeBuilder();
    }

    @Override
    public OpenEnvelopeBuilder get() {
        // Every get() yields a new builder and calls each Provider once, in the order below; if a
        // Provider throws, the partly filled builder is never returned.
        OpenEnvelopeBuilder instance = newInstance();
        TimeCardFieldsInjector.setUserRepository(instance, (ProjectDao) userRepositoryProvider.get());
        TimeCardFieldsInjector.setDateRangesUseCaseFactory(instance, (DateRangesSelector) dateRangesUseCaseFactoryProvider.get());
        TimeCardFieldsInjector.setFlagsRepository(instance, (SyncState) fieldRepositoryProvider.get());
        TimeCardFieldsInjector.setCompanyUseCase(instance, (CurrentCompanyUseCase) companyUseCaseProvider.get());
        TimeCardFieldsInjector.setFlagsUseCase(instance, (TimesheetStatus) readFlagsUseCaseProvider.get());
        TimeCardFieldsInjector.setEnvelopeUseCase(instance, (FeedRepository) envelopeUseCaseProvider.get());
        return instance;
    }
}
