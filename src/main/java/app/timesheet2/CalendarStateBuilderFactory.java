/*
 * A javax.inject Provider that creates a CalendarStateBuilder and then sets its repository from
 * the supplied provider. The builder's constructor may already have injected it through
 * AppComponent2; the value set here is assigned afterwards and replaces it.
 */
package app.timesheet2;

import app.core.TimesheetRepository;

import javax.inject.Provider;

public final class CalendarStateBuilderFactory implements Provider {
    private final Provider<TimesheetRepository> useCaseProvider;

    public CalendarStateBuilderFactory(Provider<TimesheetRepository> provider) {
        this.useCaseProvider = provider;
    }

    public static CalendarStateBuilderFactory create(Provider<TimesheetRepository> provider) {
        return new CalendarStateBuilderFactory(provider);
    }

    public static CalendarStateBuilder newInstance() {
        return new CalendarStateBuilder();
    }

    @Override
    public CalendarStateBuilder get() {
        CalendarStateBuilder instance = newInstance();
        CalendarStateBuilderMembersInjector.injectReadTimesheetUseCase(instance, (TimesheetRepository) this.useCaseProvider.get());
        return instance;
    }
}
