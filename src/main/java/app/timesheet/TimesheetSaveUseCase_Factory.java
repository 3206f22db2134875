/*
 * Creates TimesheetSaveUseCase instances for injection. Each get() builds a new use case and fills
 * its DAO, flag source, timesheet reader and label source from the four stored providers through
 * TimesheetSaveUseCase_MembersInjector.
 */
package app.timesheet;

import app.core.TimesheetRepository;
import app.forms.Labeler;
import app.forms.SyncState;
import app.forms.TimesheetDao;
import javax.inject.Provider;

public final class TimesheetSaveUseCase_Factory implements Provider {
    private final Provider timesheetRepositoryProvider;

    private final Provider flagsRepositoryProvider;

    private final Provider readTimesheetUseCaseProvider;

    private final Provider stringRepositoryProvider;

    /**
     * Provider order is TimesheetDao, SyncState, TimesheetRepository, Labeler; a provider that
     * yields another type fails with ClassCastException in get().
     */
    public TimesheetSaveUseCase_Factory(Provider provider, Provider provider2, Provider provider3, Provider provider4) {
        timesheetRepositoryProvider = provider;
        flagsRepositoryProvider = provider2;
        readTimesheetUseCaseProvider = provider3;
        stringRepositoryProvider = provider4;
    }

    public static TimesheetSaveUseCase_Factory create(Provider provider,
            Provider provider2, Provider provider3, Provider provider4) {
        return new TimesheetSaveUseCase_Factory(provider, provider2, provider3, provider4);
    }

    public static TimesheetSaveUseCase newInstance() {
        return new TimesheetSaveUseCase();
    }

    @Override
    public TimesheetSaveUseCase get() {
        // Overwrites whatever the constructor took from ComponentRegistry, with one call to each
        // provider per get().
        TimesheetSaveUseCase newInstance = newInstance();
        TimesheetSaveUseCase_MembersInjector.injectTimesheetRepository(newInstance, (TimesheetDao) timesheetRepositoryProvider.get());
        TimesheetSaveUseCase_MembersInjector.injectFlagsRepository(newInstance, (SyncState) flagsRepositoryProvider.get());
        TimesheetSaveUseCase_MembersInjector.injectReadTimesheetUseCase(newInstance, (TimesheetRepository) readTimesheetUseCaseProvider.get());
        TimesheetSaveUseCase_MembersInjector.injectStringRepository(newInstance, (Labeler) stringRepositoryProvider.get());
        return newInstance;
    }
}
