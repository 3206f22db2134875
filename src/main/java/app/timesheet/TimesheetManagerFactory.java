/*
 * Provider that creates a TimesheetManager and fills its eight dependencies. The constructor and
 * create only store one Provider per dependency. get() makes a new manager through newInstance,
 * then asks each Provider for a value and passes it to the matching TimesheetManagerInjector
 * setter. The TimesheetManager constructor may already have injected itself through
 * ComponentRegistry, so the values set here replace whatever that step left in these fields.
 */
package app.timesheet;

import app.core.EntryProvider;
import app.core.FieldValueProvider;
import app.core.SelectionProvider;
import app.core.TimeCardFactory;
import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;
import app.forms.ProjectDao;
import app.forms.TimesheetDao;
import javax.inject.Provider;

public final class TimesheetManagerFactory implements Provider {
    /**
     * Each Provider's type matches the setter it feeds, and the field names mirror the manager's
     * field names, e.g. the TimesheetDao Provider feeds timesheetRepository.
     */
    private final Provider<TimesheetDao> timesheetRepositoryProvider;
    private final Provider<FieldValueProvider> readTotalUseCaseProvider;
    private final Provider<EntryProvider> readTimeEntryUseCaseProvider;
    private final Provider<TimesheetRepository2> customFieldsUseCaseProvider;
    private final Provider<TimesheetStatus> flagsUseCaseProvider;
    private final Provider<ProjectDao> userRepositoryProvider;
    private final Provider<SelectionProvider> readUserUseCaseProvider;
    private final Provider<TimeCardFactory> createTimeCardUseCaseProvider;

    /**
     * Only stores the Providers; nothing is resolved until get() runs.
     */
    public TimesheetManagerFactory(
            Provider<TimesheetDao> timesheetRepositoryProvider,
            Provider<FieldValueProvider> readTotalUseCaseProvider,
            Provider<EntryProvider> readTimeEntryUseCaseProvider,
            Provider<TimesheetRepository2> customFieldsUseCaseProvider,
            Provider<TimesheetStatus> flagsUseCaseProvider,
            Provider<ProjectDao> userRepositoryProvider,
            Provider<SelectionProvider> readUserUseCaseProvider,
            Provider<TimeCardFactory> createTimeCardUseCaseProvider) {
        this.timesheetRepositoryProvider = timesheetRepositoryProvider;
        this.readTotalUseCaseProvider = readTotalUseCaseProvider;
        this.readTimeEntryUseCaseProvider = readTimeEntryUseCaseProvider;
        this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
        this.flagsUseCaseProvider = flagsUseCaseProvider;
        this.userRepositoryProvider = userRepositoryProvider;
        this.readUserUseCaseProvider = readUserUseCaseProvider;
        this.createTimeCardUseCaseProvider = createTimeCardUseCaseProvider;
    }

    /**
     * Static counterpart of the constructor with the same parameter order and no extra checks.
     */
    public static TimesheetManagerFactory create(
            Provider<TimesheetDao> timesheetRepositoryProvider,
            Provider<FieldValueProvider> readTotalUseCaseProvider,
            Provider<EntryProvider> readTimeEntryUseCaseProvider,
            Provider<TimesheetRepository2> customFieldsUseCaseProvider,
            Provider<TimesheetStatus> flagsUseCaseProvider,
            Provider<ProjectDao> userRepositoryProvider,
            Provider<SelectionProvider> readUserUseCaseProvider,
            Provider<TimeCardFactory> createTimeCardUseCaseProvider) {
        return new TimesheetManagerFactory(
                timesheetRepositoryProvider, readTotalUseCaseProvider, readTimeEntryUseCaseProvider, customFieldsUseCaseProvider,
                flagsUseCaseProvider, userRepositoryProvider, readUserUseCaseProvider, createTimeCardUseCaseProvider);
    }

    /**
     * Returns a manager that gets no factory-provided dependencies; only ComponentRegistry, when
     * it has an instance, fills its fields.
     */
    public static TimesheetManager newInstance() {
        return new TimesheetManager();
    }

    @Override
    public TimesheetManager get() {
        // Each get() calls every Provider once in the order below, and if a Provider throws, the
        // partly filled manager is never returned.
        TimesheetManager instance = newInstance();
        TimesheetManagerInjector.setTimesheetRepository(instance, (TimesheetDao) timesheetRepositoryProvider.get());
        TimesheetManagerInjector.setReadTotalUseCase(instance, (FieldValueProvider) readTotalUseCaseProvider.get());
        TimesheetManagerInjector.setReadTimeEntryUseCase(instance, (EntryProvider) readTimeEntryUseCaseProvider.get());
        TimesheetManagerInjector.setCustomFieldsUseCase(instance, (TimesheetRepository2) customFieldsUseCaseProvider.get());
        TimesheetManagerInjector.setFlagsUseCase(instance, (TimesheetStatus) flagsUseCaseProvider.get());
        TimesheetManagerInjector.setUserRepository(instance, (ProjectDao) userRepositoryProvider.get());
        TimesheetManagerInjector.setReadUserUseCase(instance, (SelectionProvider) readUserUseCaseProvider.get());
        TimesheetManagerInjector.setCreateTimeCardUseCase(instance, (TimeCardFactory) createTimeCardUseCaseProvider.get());
        // The manager is returned only after all eight setters have run, so every field holds what
        // its Provider returned.
        return instance;
    }
}
