/*
 * Supplies TimeEntryBuilder instances for dependency injection. get creates a builder with the
 * no-argument constructor and fills six of its fields through TimeCardFormInjector, one value from
 * each stored provider. The providers are held raw, so each fetched value is cast before
 * injection. Every get returns a new builder with freshly fetched dependencies.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.ItemListProvider;
import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.forms.ProjectDao;

import javax.inject.Provider;

public final class TimeCardFormFactory implements Provider<TimeEntryBuilder> {
    private final Provider userRepositoryProvider;
    private final Provider settingsProvider;
    private final Provider validatorProvider;
    private final Provider timesheetProvider;
    private final Provider readFlagsUseCaseProvider;
    private final Provider restrictedIpProvider;

    public TimeCardFormFactory(final Provider<ProjectDao> userRepositoryProvider,
                               final Provider<EntityLocalizer> settingsProvider,
                               final Provider<TimesheetRepository2> validatorProvider,
                               final Provider<ItemListProvider> timesheetProvider,
                               final Provider<TimesheetStatus> readFlagsUseCaseProvider,
                               final Provider<TimesheetService> restrictedIpProvider) {
        this.userRepositoryProvider = userRepositoryProvider;
        this.settingsProvider = settingsProvider;
        this.validatorProvider = validatorProvider;
        this.timesheetProvider = timesheetProvider;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
        this.restrictedIpProvider = restrictedIpProvider;
    }

    /**
     * Static factory equivalent to calling the constructor.
     */
    public static TimeCardFormFactory create(
            final Provider<ProjectDao> userRepositoryProvider,
            final Provider<EntityLocalizer> settingsProvider,
            final Provider<TimesheetRepository2> validatorProvider,
            final Provider<ItemListProvider> timesheetProvider,
            final Provider<TimesheetStatus> readFlagsUseCaseProvider,
            final Provider<TimesheetService> restrictedIpProvider) {
        return new TimeCardFormFactory(userRepositoryProvider, settingsProvider, validatorProvider, timesheetProvider, readFlagsUseCaseProvider, restrictedIpProvider);
    }

    /**
     * Bare constructor call; none of the builder's injected fields are set until get runs the
     * injector calls.
     */
    public static TimeEntryBuilder newInstance() {
        return new TimeEntryBuilder();
    }

    @Override
    public TimeEntryBuilder get() {
        TimeEntryBuilder instance = newInstance();
        // Through TimeCardFormInjector the values land as follows: ProjectDao in userRepository,
        // EntityLocalizer in readResourceStringUseCase, TimesheetRepository2 in
        // customFieldsUseCase, ItemListProvider in timeCardGroupingFieldUseCase, TimesheetStatus
        // in readFlagsUseCase and TimesheetService in staticDataUseCase.
        TimeCardFormInjector.injectUserRepository(instance, (ProjectDao) this.userRepositoryProvider.get());
        TimeCardFormInjector.injectSubmitter(instance, (EntityLocalizer) this.settingsProvider.get());
        TimeCardFormInjector.injectValidator(instance, (TimesheetRepository2) this.validatorProvider.get());
        TimeCardFormInjector.injectClockUseCase(instance, (ItemListProvider) this.timesheetProvider.get());
        TimeCardFormInjector.injectReadFlagsUseCase(instance, (TimesheetStatus) this.readFlagsUseCaseProvider.get());
        TimeCardFormInjector.injectSettingsUseCase(instance, (TimesheetService) this.restrictedIpProvider.get());
        return instance;
    }
}
