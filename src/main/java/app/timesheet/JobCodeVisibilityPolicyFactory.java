/*
 * Provider that creates a fresh JobCodeVisibilityPolicy on each get call. It then assigns the
 * policy's staticDataUseCase and readFlagsUseCase from its two providers through
 * JobCodeVisibilityPolicyMembersInjector.
 */
package app.timesheet;

import app.core.TimesheetService;
import app.core.TimesheetStatus;
import javax.inject.Provider;

public final class JobCodeVisibilityPolicyFactory implements Provider {
    private final Provider staticDataUseCaseProvider;

    private final Provider readFlagsUseCaseProvider;

    public JobCodeVisibilityPolicyFactory(Provider staticDataUseCaseProvider, Provider readFlagsUseCaseProvider) {
        this.staticDataUseCaseProvider = staticDataUseCaseProvider;
        this.readFlagsUseCaseProvider = readFlagsUseCaseProvider;
    }

    public static JobCodeVisibilityPolicyFactory create(Provider staticDataUseCaseProvider, Provider readFlagsUseCaseProvider) {
        return new JobCodeVisibilityPolicyFactory(staticDataUseCaseProvider, readFlagsUseCaseProvider);
    }

    public static JobCodeVisibilityPolicy newInstance() {
        return new JobCodeVisibilityPolicy();
    }

    @Override
    public JobCodeVisibilityPolicy get() {
        // The no-argument constructor may already inject through ComponentRegistry; the
        // assignments below run afterwards, so the values from these providers are the ones kept.
        JobCodeVisibilityPolicy instance = newInstance();
        JobCodeVisibilityPolicyMembersInjector.injectStaticDataUseCase(instance, (TimesheetService) staticDataUseCaseProvider.get());
        JobCodeVisibilityPolicyMembersInjector.injectReadFlagsUseCase(instance, (TimesheetStatus) readFlagsUseCaseProvider.get());
        return instance;
    }
}
