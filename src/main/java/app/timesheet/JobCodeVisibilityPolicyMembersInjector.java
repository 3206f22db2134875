/*
 * Static setters that write JobCodeVisibilityPolicy's public dependency fields directly, called by
 * its factory right after construction.
 */
package app.timesheet;

import app.core.TimesheetService;
import app.core.TimesheetStatus;
import dagger.MembersInjector;

public abstract class JobCodeVisibilityPolicyMembersInjector implements MembersInjector<JobCodeVisibilityPolicy> {
    public static void injectStaticDataUseCase(JobCodeVisibilityPolicy instance, TimesheetService staticDataUseCase) {
        instance.staticDataUseCase = staticDataUseCase;
    }

    public static void injectReadFlagsUseCase(JobCodeVisibilityPolicy instance, TimesheetStatus readFlagsUseCase) {
        instance.readFlagsUseCase = readFlagsUseCase;
    }
}
