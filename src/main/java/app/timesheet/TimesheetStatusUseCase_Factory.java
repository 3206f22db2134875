/*
 * Creates TimesheetStatusUseCase instances for injection. Each get() builds a new use case and
 * sets its TimesheetDao and ResultSource from the two stored providers through
 * SummaryViewModelMembersInjector.
 */
package app.timesheet;

import app.forms.ResultSource;
import app.forms.TimesheetDao;
import javax.inject.Provider;

public final class TimesheetStatusUseCase_Factory implements Provider {
    private final Provider timesheetRepositoryProvider;

    private final Provider timeentryRepositoryProvider;

    /**
     * The first provider supplies the TimesheetDao and the second the ResultSource; the casts in
     * get() fail if they are swapped.
     */
    public TimesheetStatusUseCase_Factory(Provider provider, Provider provider2) {
        timesheetRepositoryProvider = provider;
        timeentryRepositoryProvider = provider2;
    }

    public static TimesheetStatusUseCase_Factory create(Provider provider, Provider provider2) {
        return new TimesheetStatusUseCase_Factory(provider, provider2);
    }

    public static TimesheetStatusUseCase newInstance() {
        return new TimesheetStatusUseCase();
    }

    @Override
    public TimesheetStatusUseCase get() {
        // Any values the constructor injected through ComponentRegistry are replaced here.
        TimesheetStatusUseCase newInstance = newInstance();
        SummaryViewModelMembersInjector.injectTimesheetRepository(newInstance, (TimesheetDao) timesheetRepositoryProvider.get());
        SummaryViewModelMembersInjector.injectTimeentryRepository(newInstance, (ResultSource) timeentryRepositoryProvider.get());
        return newInstance;
    }
}
