/*
 * Provider that builds a new TimeCalculator on each get and sets its timesheet repository through
 * TimeCalculatorInjector. The value set here comes after, and replaces, any value injected by the
 * constructor's registry call.
 */
package app.timesheet;

import app.forms.TimesheetDao;
import javax.inject.Provider;

public final class TimeCalculatorFactory implements Provider {
    private final Provider<TimesheetDao> timesheetRepositoryProvider;

    public TimeCalculatorFactory(Provider<TimesheetDao> timesheetRepositoryProvider2) {
        this.timesheetRepositoryProvider = timesheetRepositoryProvider2;
    }

    public static TimeCalculatorFactory create(Provider<TimesheetDao> timesheetRepositoryProvider2) {
        return new TimeCalculatorFactory(timesheetRepositoryProvider2);
    }

    public static TimeCalculator newInstance() {
        return new TimeCalculator();
    }

    @Override
    public TimeCalculator get() {
        TimeCalculator instance = newInstance();
        TimeCalculatorInjector.injectTimesheetRepository(instance, (TimesheetDao) this.timesheetRepositoryProvider.get());
        return instance;
    }
}
