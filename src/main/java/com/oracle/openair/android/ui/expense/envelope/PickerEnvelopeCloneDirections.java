/*
 * Builds the navigation action from the envelope clone picker to the clone form. It has a required
 * envelopeId, passed through toCloneEnvelopeForm, and an optional autoConfirmation that
 * getArguments fills with false when unset. The arguments live in a HashMap that getArguments, the
 * getters, equals, hashCode and toString all read.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import java.util.HashMap;

public abstract class PickerEnvelopeCloneDirections {

    /**
     * The constructor is private, so code outside builds this through toCloneEnvelopeForm; this
     * class has no method that puts autoConfirmation.
     */
    public static class PickerToCloneEnvelopeFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private PickerToCloneEnvelopeFormAction(int i) {
            this.arguments.put("envelopeId", i);
        }

        @Override // NavDirections
        public Bundle getArguments() {
            // Writes autoConfirmation first, as false when unset, then envelopeId, which the
            // constructor always put. Example: toCloneEnvelopeForm(5) gives
            // autoConfirmation=false, envelopeId=5.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("autoConfirmation")) {
                bundle.putBoolean("autoConfirmation", ((Boolean) this.arguments.get("autoConfirmation")).booleanValue());
            } else {
                bundle.putBoolean("autoConfirmation", false);
            }
            if (this.arguments.containsKey("envelopeId")) {
                bundle.putInt("envelopeId", ((Integer) this.arguments.get("envelopeId")).intValue());
            }
            return bundle;
        }

        @Override // NavDirections
        public int getActionId() {
            return 2131361871;
        }

        public boolean getAutoConfirmation() {
            // False if autoConfirmation was never put, the default getArguments supplies; equals,
            // hashCode and toString call this too.
            return this.arguments.containsKey("autoConfirmation") && ((Boolean) this.arguments.get("autoConfirmation")).booleanValue();
        }

        public int getEnvelopeId() {
            // Unboxes the Integer the constructor stored; the key is always present here.
            return ((Integer) this.arguments.get("envelopeId")).intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                PickerToCloneEnvelopeFormAction pickerToCloneEnvelopeFormAction = (PickerToCloneEnvelopeFormAction) obj;
                // The presence and value of both arguments and the action id must match; the chain
                // stops at the first mismatch.
                return this.arguments.containsKey("autoConfirmation") == pickerToCloneEnvelopeFormAction.arguments.containsKey("autoConfirmation") && getAutoConfirmation() == pickerToCloneEnvelopeFormAction.getAutoConfirmation() && this.arguments.containsKey("envelopeId") == pickerToCloneEnvelopeFormAction.arguments.containsKey("envelopeId") && getEnvelopeId() == pickerToCloneEnvelopeFormAction.getEnvelopeId() && getActionId() == pickerToCloneEnvelopeFormAction.getActionId();
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: autoConfirmation false, envelopeId 5 gives ((31+0)*31+5)*31 + actionId =
            // 961*31 + 155 + actionId = 29946 + actionId.
            return ((((31 + (getAutoConfirmation() ? 1 : 0)) * 31) + getEnvelopeId()) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionPickerEnvelopeCloneFragmentToCloneEnvelopeFormFragment(actionId=" + getActionId() + "){autoConfirmation=" + getAutoConfirmation() + ", envelopeId=" + getEnvelopeId() + "}";
        }
    }

    /**
     * Wraps the given id with no check, since an int cannot be null.
     */
    public static PickerToCloneEnvelopeFormAction toCloneEnvelopeForm(int i) {
        return new PickerToCloneEnvelopeFormAction(i);
    }
}
