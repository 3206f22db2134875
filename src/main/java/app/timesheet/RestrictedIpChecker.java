/*
 * Tracks a switch and a permission flag for restricted IP handling and exposes them through the
 * sync controller callbacks. startSync turns the switch off and stopSync turns it on, each logging
 * the new state. isComplete reports true only while the switch is on and the security IP check
 * flag is editable. Both collaborators are public fields that must be set before any callback,
 * because their getters throw otherwise.
 */
package app.timesheet;

import android.util.Log;

import app.core.SyncController;
import app.core.TimesheetStatus;
import app.di.ComponentRegistry;
import app.forms.SwitchState;
import app.model2.PermissionFlag;

import kotlin.jvm.internal.Intrinsics;

public final class RestrictedIpChecker implements SyncController {
    public SwitchState restrictedIpRepository;
    public TimesheetStatus readFlagsUseCase;

    public RestrictedIpChecker() {
        final ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.registerRestrictedIpChecker(this);
        }
    }

    @Override
    public boolean isComplete() {
        // Short-circuits: the flag use case is not consulted while the switch is off.
        return this.getRestrictedIpRepository().isEnabled() && this.getReadFlagsUseCase().isEditable(PermissionFlag.security_enable_ip_check);
    }

    @Override
    public void startSync() {
        this.getRestrictedIpRepository().setEnabled(false);
        Log.d("OpenAirApplication", "restrictedIPErrorOccurred changed to false");
    }

    @Override
    public void stopSync() {
        this.getRestrictedIpRepository().setEnabled(true);
        Log.d("OpenAirApplication", "restrictedIPErrorOccurred changed to true");
    }

    /**
     * Returns the injected flag use case or throws UninitializedPropertyAccessException; the null
     * return is unreachable.
     */
    public final TimesheetStatus getReadFlagsUseCase() {
        final TimesheetStatus readFlagsUseCase = this.readFlagsUseCase;
        if (readFlagsUseCase != null) {
            return readFlagsUseCase;
        }
        Intrinsics.throwUninitializedPropertyAccessException("readFlagsUseCase");
        return null;
    }
    public final SwitchState getRestrictedIpRepository() {
        final SwitchState restrictedIpRepository = this.restrictedIpRepository;

        if (restrictedIpRepository != null) {
            return restrictedIpRepository;
        }

        Intrinsics.throwUninitializedPropertyAccessException("restrictedIpRepository");

        return null;
    }
}
