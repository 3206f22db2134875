/*
 * Decides how the save control is shown from form and user flags. The companion's resolveState
 * holds all the logic and reads no instance state.
 */
package app.form3;

import app.form2.RestrictionLevel;
import app.history2.ControlState;
import com.oracle.openair.mobile.FormName;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public abstract class SaveButtonState {

    public static final Companion Companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {
        }

        public final ControlState resolveState(boolean isEnvelope,
                                                     boolean isReadOnly,
                                                     RestrictionLevel saveButtonRestriction,
                                                     boolean isSaveKit,
                                                     boolean isSaveAllowedForUser,
                                                     boolean isBusy,
                                                     boolean isWaitingForUpdate,
                                                     FormName formName) {
            Intrinsics.checkNotNullParameter(saveButtonRestriction, "saveButtonRestriction");
            Intrinsics.checkNotNullParameter(formName, "formName");
            // Checked first, so a true value returns HIDDEN whatever the other flags say.
            if (isSaveAllowedForUser) {
                return ControlState.HIDDEN;
            }
            // Save kits and a HIDE restriction both give HIDDEN_BY_FORM_PERMISSIONS. Otherwise
            // ENABLED needs four things: not read-only, not waiting for an update, busy or a form
            // that isn't save-restricted, and an envelope or a form that allows save. Example: an
            // editable envelope on an unrestricted form, not busy and not waiting, gives ENABLED;
            // making it read-only gives DISABLED.
            if (!isSaveKit && saveButtonRestriction != RestrictionLevel.HIDE) {
                return (!isReadOnly && (isBusy || !formName.isSaveRestricted()) && !isWaitingForUpdate
                        && (isEnvelope || formName.isSaveAllowed())) ? ControlState.ENABLED : ControlState.DISABLED;
            }
            return ControlState.HIDDEN_BY_FORM_PERMISSIONS;
        }
    }
}
