/*
 * Provider that builds ProjectTaskResolver objects and fills their three use-case fields through
 * ProjectTaskResolverInjector. Every get call makes a new resolver and calls each of the three
 * providers once. The fields are set after the constructor has finished, so these values replace
 * anything the constructor's registry injection put there.
 */
package app.timesheet;

import app.core.TimesheetRepository2;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import javax.inject.Provider;

public final class ProjectTaskResolverFactory implements Provider {
    private final Provider<TimesheetRepository2> customFieldsUseCaseProvider;
    private final Provider<TimesheetStatus> readFlagsUseCaseProvider;
    private final Provider<TimesheetService> staticDataUseCaseProvider;

    /**
     * The argument order here is static data, custom fields, read flags. create must pass them in
     * the same order.
     */
    public ProjectTaskResolverFactory(Provider<TimesheetService> staticDataUseCaseProvider2, Provider<TimesheetRepository2> customFieldsUseCaseProvider2, Provider<TimesheetStatus> readFlagsUseCaseProvider2) {
        this.staticDataUseCaseProvider = staticDataUseCaseProvider2;
        this.customFieldsUseCaseProvider = customFieldsUseCaseProvider2;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider2;
    }

    public static ProjectTaskResolverFactory create(Provider<TimesheetService> staticDataUseCaseProvider2, Provider<TimesheetRepository2> customFieldsUseCaseProvider2, Provider<TimesheetStatus> readFlagsUseCaseProvider2) {
        return new ProjectTaskResolverFactory(staticDataUseCaseProvider2, customFieldsUseCaseProvider2, readFlagsUseCaseProvider2);
    }

    /**
     * Takes no arguments because the resolver's constructor has none. Its dependencies are set
     * later by get.
     */
    public static ProjectTaskResolver newInstance() {
        return new ProjectTaskResolver();
    }

    @Override
    public ProjectTaskResolver get() {
        // Each injector call assigns the field directly, so the order of the three calls does not
        // change the result.
        ProjectTaskResolver instance = newInstance();
        ProjectTaskResolverInjector.injectStaticDataUseCase(instance, (TimesheetService) this.staticDataUseCaseProvider.get());
        ProjectTaskResolverInjector.injectCustomFieldsUseCase(instance, (TimesheetRepository2) this.customFieldsUseCaseProvider.get());
        ProjectTaskResolverInjector.injectReadFlagsUseCase(instance, (TimesheetStatus) this.readFlagsUseCaseProvider.get());
        return instance;
    }
}
