/*
 * Packages a timesheet id as the argument for one navigation action, along with an
 * autoConfirmation flag that falls back to false. A static factory builds the nested action from
 * the id. getArguments turns the private map into a Bundle, and the getters, equals, hashCode and
 * toString read that same map.
 */
package com.oracle.openair.android.ui.timesheet;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.oracle.openair.android.R;

import java.util.HashMap;

public abstract class TimesheetCloneFragmentDirections {
    /**
     * Only way to create the action, as its constructor is private; the id is boxed into the map
     * as given.
     */
    public static CloneTimesheetFormAction actionCloneTimesheet(int timesheetId) {
        return new CloneTimesheetFormAction(timesheetId);
    }

    public static class CloneTimesheetFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private CloneTimesheetFormAction(int timesheetId) {
            this.arguments.put("timesheetId", timesheetId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // Nothing ever stores "autoConfirmation" in the map, so the else branch always
            // supplies false.
            if (this.arguments.containsKey("autoConfirmation")) {
                __outArguments.putBoolean("autoConfirmation", (Boolean) this.arguments.get("autoConfirmation"));
            } else {
                __outArguments.putBoolean("autoConfirmation", false);
            }

            // The id is written after the flag; Bundle lookups are by key, so this order does not
            // matter.
            if (this.arguments.containsKey("timesheetId")) {
                __outArguments.putInt("timesheetId", (Integer) this.arguments.get("timesheetId"));
            }

            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.actionPickerTimesheetCloneFragmentToCloneTimesheetFormFragment;
        }

        public boolean getAutoConfirmation() {
            // The containsKey check short-circuits before the cast, so a missing entry yields
            // false and avoids unboxing null.
            return this.arguments.containsKey("autoConfirmation") && (Boolean) this.arguments.get("autoConfirmation");
        }

        public int getTimesheetId() {
            // Safe to unbox because the constructor always stores "timesheetId".
            return (Integer) this.arguments.get("timesheetId");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CloneTimesheetFormAction that = (CloneTimesheetFormAction) object;
                // Presence of each key is compared first, then its value, mirroring the field
                // order used in hashCode.
                if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else if (this.arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
                    return false;
                } else if (this.getTimesheetId() != that.getTimesheetId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example with flag false and timesheetId 42: 31*1+0=31, 31*31+42=1003, then
            // 31*1003=31093 plus the action id.
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            result = 31 * result + this.getTimesheetId();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // The label and field order here are fixed text, so any tool parsing this output
            // depends on them staying the same.
            return "ActionPickerTimesheetCloneFragmentToCloneTimesheetFormFragment(actionId=" + this.getActionId() + "){autoConfirmation=" + this.getAutoConfirmation() + ", " +
                    "timesheetId=" + this.getTimesheetId() + "}";
        }
    }
}
