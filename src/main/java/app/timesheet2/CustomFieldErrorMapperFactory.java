/*
 * Supplies CustomFieldErrorMapper instances for dependency injection. The static create wraps a
 * TimesheetRepository2 provider in a factory. Each get pulls a repository from that provider and
 * hands it to the static newInstance, so every get builds a new mapper.
 */
package app.timesheet2;

import app.core.TimesheetRepository2;

import javax.inject.Provider;

public final class CustomFieldErrorMapperFactory implements javax.inject.Provider<app.timesheet2.CustomFieldErrorMapper> {
    private final javax.inject.Provider<app.core.TimesheetRepository2> useCaseProvider;
    
    public CustomFieldErrorMapperFactory(javax.inject.Provider<app.core.TimesheetRepository2> useCaseProvider) {
        super();
        this.useCaseProvider = useCaseProvider;
    }
    
    @java.lang.Override()
    public app.timesheet2.CustomFieldErrorMapper get() {
        // The repository is fetched when get runs, not when the factory is built, so the
        // provider's value at that moment is used.
        return newInstance(useCaseProvider.get());
    }
    
    public static app.timesheet2.CustomFieldErrorMapperFactory create(javax.inject.Provider<app.core.TimesheetRepository2> useCaseProvider) {
        return new CustomFieldErrorMapperFactory(useCaseProvider);
    }
    
    public static app.timesheet2.CustomFieldErrorMapper newInstance(app.core.TimesheetRepository2 customFieldUseCase) {
        return new CustomFieldErrorMapper(customFieldUseCase);
    }
}
