/*
 * Provider that builds a DateRangeFormatter on each get call and passes it values from a
 * timesheet-repository provider and an entity-localizer provider.
 */
package app.timesheet;

import app.core.EntityLocalizer;
import app.core.TimesheetRepository;

import javax.inject.Provider;

public final class DateRangeFormatterFactory implements Provider {

    private final Provider readTimesheetUseCaseProvider;

    private final Provider entityLocalizerProvider;

    public DateRangeFormatterFactory(Provider readTimesheetUseCaseProvider, Provider entityLocalizerProvider) {
        this.readTimesheetUseCaseProvider = readTimesheetUseCaseProvider;
        this.entityLocalizerProvider = entityLocalizerProvider;
    }

    /**
     * Arguments keep their order: the first provider supplies the timesheet repository and the
     * second the localizer.
     */
    public static DateRangeFormatterFactory create(Provider provider, Provider provider1) {
        return new DateRangeFormatterFactory(provider, provider1);
    }

    public static DateRangeFormatter newInstance() {
        return new DateRangeFormatter();
    }

    @Override // javax.inject.Provider
    public DateRangeFormatter get() {
        DateRangeFormatter dateRangeFormatterNewInstance = newInstance();
        ReadFieldsInjector.injectReadTimesheetUseCase(dateRangeFormatterNewInstance, (TimesheetRepository) readTimesheetUseCaseProvider.get());
        ReadFieldsInjector.injectDateRangeUseCase(dateRangeFormatterNewInstance, (EntityLocalizer) entityLocalizerProvider.get());
        return dateRangeFormatterNewInstance;
    }
}
