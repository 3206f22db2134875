/*
 * Provider that builds a new CustomFieldNameResolver on each get call and hands it the flags and
 * custom-field use cases taken from the two wrapped providers.
 */
package app.timesheet;

import app.core.TimesheetRepository2;
import app.core.TimesheetStatus;

import javax.inject.Provider;

public final class CustomFieldNameResolverFactory implements Provider {

    private final Provider readFlagsUseCaseProvider;

    private final Provider customFieldsUseCaseProvider;

    public CustomFieldNameResolverFactory(Provider readFlagsUseCaseProvider, Provider customFieldsUseCaseProvider) {
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
        this.customFieldsUseCaseProvider = customFieldsUseCaseProvider;
    }

    /**
     * create keeps the argument order: the first provider supplies the flags use case and the
     * second the custom-fields use case.
     */
    public static CustomFieldNameResolverFactory create(Provider provider, Provider provider1) {
        return new CustomFieldNameResolverFactory(provider, provider1);
    }

    public static CustomFieldNameResolver newInstance() {
        return new CustomFieldNameResolver();
    }

    @Override
    public CustomFieldNameResolver get() {
        CustomFieldNameResolver resolverNewInstance = newInstance();
        CustomFieldsInjector.setFlagsUseCase(resolverNewInstance, (TimesheetStatus) readFlagsUseCaseProvider.get());
        CustomFieldsInjector.setCustomFieldsUseCase(resolverNewInstance, (TimesheetRepository2) customFieldsUseCaseProvider.get());
        return resolverNewInstance;
    }
}
