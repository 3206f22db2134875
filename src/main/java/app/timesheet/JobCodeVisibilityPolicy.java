/*
 * Derives two permissions from the same checks: entry creation must be allowed and the static
 * "Jobcode" list must be non-empty. They differ only in showProjectJobCodeOnGrid: canSubmit needs
 * it false and canApprove needs it true, so the two never both return true for one flag state.
 * Dependencies come from the registry in the constructor, or from JobCodeVisibilityPolicyFactory
 * afterwards.
 */
package app.timesheet;

import app.core.SubmitPolicy;
import app.core.TimesheetService;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import y6.Intrinsics;

public final class JobCodeVisibilityPolicy implements SubmitPolicy {

    public TimesheetService staticDataUseCase;

    public TimesheetStatus readFlagsUseCase;

    public JobCodeVisibilityPolicy() {
        var instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.inject(this);
        }
    }

    @Override
    public boolean canSubmit() {
        // && short-circuits, so listForName("Jobcode") is only queried once both flag checks have
        // passed.
        return getReadFlagsUseCase().canCreateEntry()
                && !getReadFlagsUseCase().showProjectJobCodeOnGrid()
                && !getStaticDataUseCase().listForName("Jobcode").isEmpty();
    }

    @Override
    public boolean canApprove() {
        return getReadFlagsUseCase().canCreateEntry()
                && getReadFlagsUseCase().showProjectJobCodeOnGrid()
                && !getStaticDataUseCase().listForName("Jobcode").isEmpty();
    }

    /**
     * Returns the injected field, or passes its name to
     * Intrinsics.throwUninitializedPropertyAccessException when it is still null.
     */
    public final TimesheetStatus getReadFlagsUseCase() {
        var timesheetStatus = this.readFlagsUseCase;
        if (timesheetStatus != null) return timesheetStatus;
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }

    public final TimesheetService getStaticDataUseCase() {
        var timesheetService = this.staticDataUseCase;
        if (timesheetService != null) return timesheetService;
        Intrinsics.throwUninitializedPropertyAccessException("staticDataUseCase");
        return null;
    }
}
