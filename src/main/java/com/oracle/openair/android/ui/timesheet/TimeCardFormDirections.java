/*
 * Packages a parent id and a form-result key as arguments for one navigation action. The static
 * factory builds the nested action, whose private map holds the values. getArguments copies them
 * into a Bundle, adding an autoConfirmation flag that falls back to false. The getters, equals,
 * hashCode and toString all read the same map, so two actions built from the same pair compare
 * equal and hash alike.
 */
package com.oracle.openair.android.ui.timesheet;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.oracle.openair.android.R;

import java.util.HashMap;

public abstract class TimeCardFormDirections {
    /**
     * Only entry point for building the action, since its constructor is private; both ints are
     * stored unchanged, with no range check.
     */
    public static CreateTimeCardFormAction actionCreateTimeCardForm(int parentId, int
            formResultUniqueKey) {
        return new CreateTimeCardFormAction(parentId, formResultUniqueKey);
    }

    public static class CreateTimeCardFormAction implements NavDirections {
        /**
         * Raw map from argument name to boxed value; it gets entries only in the constructor, so
         * every instance holds exactly the two int keys.
         */
        private final HashMap arguments = new HashMap();

        /**
         * Both ids are always stored here, while autoConfirmation is only supplied through its
         * default of false.
         */
        private CreateTimeCardFormAction(int parentId, int formResultUniqueKey) {
            this.arguments.put("parentId", parentId);
            this.arguments.put("formResultUniqueKey", formResultUniqueKey);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outArguments = new Bundle();
            // The containsKey guards let a key be left out of the Bundle rather than put a null,
            // though here both ids are always present.
            if (this.arguments.containsKey("parentId")) {
                __outArguments.putInt("parentId", (Integer) this.arguments.get("parentId"));
            }

            if (this.arguments.containsKey("autoConfirmation")) {
                __outArguments.putBoolean("autoConfirmation", (Boolean) this.arguments.get("autoConfirmation"));
            } else {
                // No "autoConfirmation" entry ever enters the map, so this branch runs each time
                // and the Bundle carries false.
                __outArguments.putBoolean("autoConfirmation", false);
            }

            if (this.arguments.containsKey("formResultUniqueKey")) {
                __outArguments.putInt("formResultUniqueKey", (Integer) this.arguments.get("formResultUniqueKey"));
            }

            return __outArguments;
        }

        @Override
        public int getActionId() {
            return R.id.actionCreateTimeCardForm;
        }

        public int getParentId() {
            // Unboxing the stored Integer would throw if the key were missing; the constructor
            // guarantees it is there.
            return (Integer) this.arguments.get("parentId");
        }

        public boolean getAutoConfirmation() {
            // Boolean.TRUE.equals turns a missing entry into false instead of unboxing a null.
            return Boolean.TRUE.equals(this.arguments.get("autoConfirmation"));
        }

        public int getFormResultUniqueKey() {
            return (Integer) this.arguments.get("formResultUniqueKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CreateTimeCardFormAction that = (CreateTimeCardFormAction) object;
                // Key presence is compared before values, so an absent key and a stored default
                // still count as different.
                if (this.arguments.containsKey("parentId") != that.arguments.containsKey("parentId")) {
                    return false;
                } else if (this.getParentId() != that.getParentId()) {
                    return false;
                } else if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else if (this.arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                    return false;
                } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                    return false;
                } else {
                    // Both sides share a class and so the same constant action id, making this
                    // final check always true here.
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Hashes the same fields equals compares, keeping equal actions on equal hashes; for
            // parentId 5, flag false, key 7: 31+5=36, 31*36+0=1116, 31*1116+7=34603, then 31*34603
            // plus the action id, with int overflow wrapping silently.
            result = 31 * result + this.getParentId();
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionCreateTimeCardForm(actionId=" + this.getActionId() + "){parentId=" + this.getParentId() + ", autoConfirmation="
                    + this.getAutoConfirmation() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }
}
