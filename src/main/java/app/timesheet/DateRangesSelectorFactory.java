/*
 * Builds a DateRangesSelector from two providers, the first for timesheet ranges and the second
 * for envelope ranges. Each get call reads both providers and returns a new selector. Passing the
 * providers in the other order would swap which module gets which provider.
 */
package app.timesheet;

import app.core.DateRangeProvider;
import javax.inject.Provider;

public final class DateRangesSelectorFactory implements Provider {
    private final Provider timesheetDateRangesUseCaseProvider;
    private final Provider envelopeDateRangesUseCaseProvider;

    public DateRangesSelectorFactory(Provider timesheetDateRangesUseCaseProvider, Provider envelopeDateRangesUseCaseProvider) {
        this.timesheetDateRangesUseCaseProvider = timesheetDateRangesUseCaseProvider;
        this.envelopeDateRangesUseCaseProvider = envelopeDateRangesUseCaseProvider;
    }

    public static DateRangesSelectorFactory create(Provider timesheetDateRangesUseCaseProvider, Provider envelopeDateRangesUseCaseProvider) {
        return new DateRangesSelectorFactory(timesheetDateRangesUseCaseProvider, envelopeDateRangesUseCaseProvider);
    }

    public static DateRangesSelector newInstance(DateRangeProvider timesheetDateRangesUseCase, DateRangeProvider envelopeDateRangesUseCase) {
        return new DateRangesSelector(timesheetDateRangesUseCase, envelopeDateRangesUseCase);
    }

    @Override
    public DateRangesSelector get() {
        // Both providers are read on every call, before the selector is built.
        Object timesheetDateRangesUseCase = timesheetDateRangesUseCaseProvider.get();

        Object envelopeDateRangesUseCase = envelopeDateRangesUseCaseProvider.get();

        return newInstance((DateRangeProvider) timesheetDateRangesUseCase, (DateRangeProvider) envelopeDateRangesUseCase);
    }
}
