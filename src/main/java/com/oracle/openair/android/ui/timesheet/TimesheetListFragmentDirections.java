/*
 * Builds the navigation requests that lead away from the timesheet list. Each static factory wraps
 * its values in a nested NavDirections object that keeps them in a private map keyed by argument
 * name. A navigation controller calls getActionId to pick the destination and getArguments to get
 * a Bundle, in which every optional key missing from the map is filled with its default, so the
 * receiving screen always finds a value. Private constructors store the required arguments and
 * throw IllegalArgumentException for null values marked non-null. Equality covers which keys were
 * stored as well as their values, so two requests that show the same values can still be unequal.
 */
package com.oracle.openair.android.ui.timesheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.oracle.openair.android.model.timesheet.Timesheet;
import com.oracle.openair.mobile.EntityType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Abstract with only static members, so it is never instantiated and acts as a namespace. The
 * nested constructors are private, so these factories are how callers obtain each request.
 */
public abstract class TimesheetListFragmentDirections {
    /**
     * All four values are required: the constructor checks entityIds, formName and entityType for
     * null in that order and throws IllegalArgumentException on the first null, so no request is
     * returned.
     */
    public static ActionSubmitTimesheet actionSubmitTimesheet(int[] entityIds,
            String formName, EntityType entityType, int formResultUniqueKey) {
        return new ActionSubmitTimesheet(entityIds, formName, entityType, formResultUniqueKey);
    }

    /**
     * formEntity is not null-checked here or in the constructor; a null Timesheet is stored and
     * later written to the Bundle as a null parcelable.
     */
    public static ActionToAddTimesheetForm actionToAddTimesheetForm(Timesheet formEntity) {
        return new ActionToAddTimesheetForm(formEntity);
    }

    /**
     * The int is boxed to Integer in the map and unboxed again by getTimesheetId and getArguments.
     */
    public static ActionToCloneTimesheetForm actionToCloneTimesheetForm(int timesheetId) {
        return new ActionToCloneTimesheetForm(timesheetId);
    }

    /**
     * The value is stored under the key "timesheetID" with a capital ID, unlike the "timesheetId"
     * key of the other requests, so the destination has to read that exact spelling.
     */
    public static ActionToEditTimesheetForm actionToEditTimesheetForm(int timesheetID,
            String formName, int formResultUniqueKey) {
        return new ActionToEditTimesheetForm(timesheetID, formName, formResultUniqueKey);
    }

    /**
     * title must be non-null or the constructor throws IllegalArgumentException; fieldId is stored
     * as given.
     */
    public static ActionToPickerTimesheetClone actionToPickerTimesheetClone(String title,
            int fieldId) {
        return new ActionToPickerTimesheetClone(title, fieldId);
    }

    /**
     * Takes no arguments: timesheetId can be added afterwards through setTimesheetId, and every
     * other value falls back to its default in getArguments.
     */
    public static ActionToTimeCards actionToTimeCards() {
        return new ActionToTimeCards();
    }

    /**
     * Request to submit timesheets. It carries the ids, form name, entity type and result key,
     * plus two optional values, autoConfirmation and timesheetId, that default to false and 0.
     */
    public static class ActionSubmitTimesheet implements NavDirections {
        /**
         * Raw map from argument name to boxed value. Whether a key is present matters as well as
         * its value: getArguments, the getters and equals all branch on containsKey.
         */
        private final HashMap arguments = new HashMap();

        /**
         * If a later null check throws, the earlier values are already in the map, but the
         * exception stops construction, so no half-filled request reaches a caller.
         */
        private ActionSubmitTimesheet(int[] entityIds, String formName,
                EntityType entityType, int formResultUniqueKey) {
            if (entityIds == null) {
                throw new IllegalArgumentException("Argument \"entityIds\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("entityIds", entityIds);
                if (formName == null) {
                    throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
                } else {
                    arguments.put("formName", formName);
                    if (entityType == null) {
                        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
                    } else {
                        arguments.put("entityType", entityType);
                        // Stored boxed as Integer; getFormResultUniqueKey unboxes it, which works
                        // because this constructor always stores the key.
                        arguments.put("formResultUniqueKey", formResultUniqueKey);
                    }
                }
            }
        }

        @Override
        public Bundle getArguments() {
            // A fresh Bundle on each call, so changes a receiver makes to it do not reach this
            // request's map.
            Bundle __outResult = new Bundle();
            // Optional value: the stored Boolean is copied when present, otherwise false is
            // written, the same default isAutoConfirmation returns.
            if (arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) arguments.get("autoConfirmation");
                __outResult.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __outResult.putBoolean("autoConfirmation", false);
            }

            // Required keys have no else branch because the constructor always stores them; the
            // containsKey test only keeps the shape shared with the optional keys.
            if (arguments.containsKey("entityIds")) {
                int[] entityIds = (int[]) arguments.get("entityIds");
                __outResult.putIntArray("entityIds", entityIds);
            }

            // Optional value: the default 0 is written when the map has no timesheetId, matching
            // getTimesheetId.
            if (arguments.containsKey("timesheetId")) {
                int timesheetId = (Integer) arguments.get("timesheetId");
                __outResult.putInt("timesheetId", timesheetId);
            } else {
                __outResult.putInt("timesheetId", 0);
            }

            if (arguments.containsKey("formName")) {
                String formName = (String) arguments.get("formName");
                __outResult.putString("formName", formName);
            }

            if (arguments.containsKey("entityType")) {
                EntityType entityType = (EntityType) arguments.get("entityType");
                // Picks the Bundle write by the declared type. A Parcelable type, or a null value
                // whatever the type, goes through putParcelable, and casting null through
                // Parcelable.class.cast stays null.
                if (Parcelable.class.isAssignableFrom(EntityType.class)
                        || entityType == null) {
                    __outResult.putParcelable("entityType", (Parcelable) Parcelable.class.cast(entityType));
                } else {
                    // Otherwise the type must be Serializable, or an UnsupportedOperationException
                    // is thrown at navigation time. Any Java enum passes this test because Enum
                    // implements Serializable.
                    if (!Serializable.class.isAssignableFrom(EntityType.class)) {
                        throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outResult.putSerializable("entityType", (Serializable) Serializable.class.cast(entityType));
                }
            }

            if (arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (Integer) arguments.get("formResultUniqueKey");
                __outResult.putInt("formResultUniqueKey", formResultUniqueKey);
            }

            return __outResult;
        }

        /**
         * Fixed id of this navigation action; the navigation controller uses it together with the
         * Bundle above to find the destination.
         */
        @Override
        public int getActionId() {
            return 2131361874;
        }

        /**
         * Returns false when the key was never stored, the same default getArguments writes, so
         * caller and receiver see the same value.
         */
        public boolean isAutoConfirmation() {
            return arguments.containsKey("autoConfirmation") ? (Boolean) arguments.get("autoConfirmation") : false;
        }

        public int[] getEntityIds() {
            return (int[]) arguments.get("entityIds");
        }

        /**
         * Unboxing would throw on a missing key, but the constructor always stores this one.
         */
        public int getFormResultUniqueKey() {
            return (Integer) arguments.get("formResultUniqueKey");
        }

        /**
         * Defaults to 0 when absent, matching the value getArguments puts in the Bundle.
         */
        public int getTimesheetId() {
            return arguments.containsKey("timesheetId") ? (Integer) arguments.get("timesheetId") : 0;
        }

        public String getFormName() {
            return (String) arguments.get("formName");
        }

        public EntityType getEntityType() {
            return (EntityType) arguments.get("entityType");
        }

        /**
         * Equal only for the same class, the same set of stored keys, equal values for each key
         * and the same action id. Each key is checked for presence before its value, so a stored
         * default differs from an absent one.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                TimesheetListFragmentDirections.ActionSubmitTimesheet that = (TimesheetListFragmentDirections.ActionSubmitTimesheet) object;
                if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.isAutoConfirmation() != that.isAutoConfirmation()) {
                    return false;
                } else if (arguments.containsKey("entityIds") != that.arguments.containsKey("entityIds")) {
                    return false;
                } else if (this.getEntityIds() != null) {
                    if (!this.getEntityIds().equals(that.getEntityIds())) {
                        return false;
                    }
                } else if (that.getEntityIds() != null) {
                    return false;
                }

                if (arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
                    return false;
                } else if (this.getTimesheetId() != that.getTimesheetId()) {
                    return false;
                } else if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                    return false;
                } else if (this.getFormName() != null) {
                    if (!this.getFormName().equals(that.getFormName())) {
                        return false;
                    }
                } else if (that.getFormName() != null) {
                    return false;
                }

                if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
                    return false;
                } else if (this.getEntityType() != null) {
                    if (!this.getEntityType().equals(that.getEntityType())) {
                        return false;
                    }
                } else if (that.getEntityType() != null) {
                    return false;
                }

                if (arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                    return false;
                } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Combines each value with the usual multiply-by-31 scheme, in the same order as equals.
         * Key presence is not mixed in, so requests that are unequal only by presence hash alike,
         * which the hashCode contract allows.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.isAutoConfirmation() ? 1 : 0);
            // Arrays.hashCode hashes the array contents and gives 0 for a null array.
            result = 31 * result + Arrays.hashCode(this.getEntityIds());
            result = 31 * result + this.getTimesheetId();
            result = 31 * result + (this.getFormName() != null ? this.getFormName().hashCode() : 0);
            result = 31 * result + (this.getEntityType() != null ? this.getEntityType().hashCode() : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Builds the text from the getters, so optional values absent from the map show their
         * defaults.
         */
        @Override
        public String toString() {
            return "ActionSubmitTimesheet(actionId=" + this.getActionId() + "){autoConfirmation=" + this.isAutoConfirmation() + ", entityIds=" + this.getEntityIds() + ", timesheetId=" + this.getTimesheetId() + ", formName=" + this.getFormName() + ", entityType=" + this.getEntityType() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }

    /**
     * Request to open the form for adding a timesheet, carrying the Timesheet to prefill and an
     * optional autoConfirmation that defaults to false.
     */
    public static class ActionToAddTimesheetForm implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToAddTimesheetForm(Timesheet formEntity) {
            // Stored even when null, so containsKey("formEntity") is always true for requests
            // built by the factory.
            arguments.put("formEntity", formEntity);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) arguments.get("autoConfirmation");
                __outResult.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __outResult.putBoolean("autoConfirmation", false);
            }

            // A null formEntity still goes through the putParcelable branch below and yields a
            // null entry rather than an exception.
            if (arguments.containsKey("formEntity")) {
                Timesheet formEntity = (Timesheet) arguments.get("formEntity");
                if (Parcelable.class.isAssignableFrom(Timesheet.class)
                        || formEntity == null) {
                    __outResult.putParcelable("formEntity", (Parcelable) Parcelable.class.cast(formEntity));
                } else {
                    // Reached only for a non-null value whose type is not Parcelable; it then has
                    // to be Serializable or navigation throws UnsupportedOperationException.
                    if (!Serializable.class.isAssignableFrom(Timesheet.class)) {
                        throw new UnsupportedOperationException(Timesheet.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __outResult.putSerializable("formEntity", (Serializable) Serializable.class.cast(formEntity));
                }
            }

            return __outResult;
        }

        /**
         * Fixed id the navigation controller reads to choose the add-form destination.
         */
        @Override
        public int getActionId() {
            return 2131361875;
        }

        public boolean isAutoConfirmation() {
            return arguments.containsKey("autoConfirmation") ? (Boolean) arguments.get("autoConfirmation") : false;
        }

        /**
         * Returns the stored reference, which may be null because the constructor does not check
         * it.
         */
        public Timesheet getFormEntity() {
            return (Timesheet) arguments.get("formEntity");
        }

        /**
         * Compares presence and value of autoConfirmation, then the Timesheet with its own equals
         * (two nulls match), then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                TimesheetListFragmentDirections.ActionToAddTimesheetForm that = (TimesheetListFragmentDirections.ActionToAddTimesheetForm) object;
                if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.isAutoConfirmation() != that.isAutoConfirmation()) {
                    return false;
                } else if (arguments.containsKey("formEntity") != that.arguments.containsKey("formEntity")) {
                    return false;
                } else if (this.getFormEntity() != null) {
                    if (!this.getFormEntity().equals(that.getFormEntity())) {
                        return false;
                    }
                } else if (that.getFormEntity() != null) {
                    return false;
                }

                return this.getActionId() == that.getActionId();
            } else {
                return false;
            }
        }

        /**
         * Example with autoConfirmation false and a null formEntity: 31*1+0 = 31, 31*31+0 = 961,
         * so the result is 29791 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.isAutoConfirmation() ? 1 : 0);
            result = 31 * result + (this.getFormEntity() != null ? this.getFormEntity().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimesheetListFragmentToAddTimesheetForm(actionId=" + this.getActionId() + "){autoConfirmation=" + this.isAutoConfirmation() + ", formEntity=" + this.getFormEntity() + "}";
        }
    }

    /**
     * Request to open the form that clones the timesheet with the given id; autoConfirmation is
     * optional and defaults to false.
     */
    public static class ActionToCloneTimesheetForm implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ActionToCloneTimesheetForm(int timesheetId) {
            // The id is always stored, so the timesheetId branch of getArguments always runs and
            // getTimesheetId never unboxes a missing value.
            arguments.put("timesheetId", timesheetId);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            // Optional flag, written as false when no value was stored.
            if (arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) arguments.get("autoConfirmation");
                __outResult.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __outResult.putBoolean("autoConfirmation", false);
            }

            if (arguments.containsKey("timesheetId")) {
                int timesheetId = (Integer) arguments.get("timesheetId");
                __outResult.putInt("timesheetId", timesheetId);
            }

            return __outResult;
        }

        /**
         * Fixed id the navigation controller reads to choose the clone-form destination.
         */
        @Override
        public int getActionId() {
            return 2131361922;
        }

        public boolean isAutoConfirmation() {
            return arguments.containsKey("autoConfirmation") ? (Boolean) arguments.get("autoConfirmation") : false;
        }

        /**
         * No default here because the constructor always stores the key; on a missing key the
         * unboxing would throw NullPointerException.
         */
        public int getTimesheetId() {
            return (Integer) arguments.get("timesheetId");
        }

        /**
         * Checks autoConfirmation presence and value, then timesheetId presence and value, then
         * the action id, returning false at the first difference.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                TimesheetListFragmentDirections.ActionToCloneTimesheetForm that = (TimesheetListFragmentDirections.ActionToCloneTimesheetForm) object;
                if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.isAutoConfirmation() != that.isAutoConfirmation()) {
                    return false;
                } else if (arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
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

        /**
         * Example with autoConfirmation false and timesheetId 5: 31*1+0 = 31, 31*31+5 = 966, so
         * the result is 31*966 = 29946 plus the action id; int overflow only wraps.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.isAutoConfirmation() ? 1 : 0);
            result = 31 * result + this.getTimesheetId();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimesheetListFragmentToCloneTimesheetFormFragment(actionId=" + this.getActionId() + "){autoConfirmation=" + this.isAutoConfirmation() + ", timesheetId=" + this.getTimesheetId() + "}";
        }
    }

    /**
     * Request to open the form that edits an existing timesheet, carrying its id, the form name
     * and a result key; autoConfirmation is optional and defaults to false.
     */
    public static class ActionToEditTimesheetForm implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * timesheetID goes into the map before the formName check; if formName is null the
         * constructor throws and the request is never returned.
         */
        private ActionToEditTimesheetForm(int timesheetID, String formName,
                int formResultUniqueKey) {
            arguments.put("timesheetID", timesheetID);
            if (formName == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("formName", formName);
                // Boxed to Integer, which getFormResultUniqueKey and getArguments unbox.
                arguments.put("formResultUniqueKey", formResultUniqueKey);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            // Default false is written when no flag was stored, as in the other form requests.
            if (arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) arguments.get("autoConfirmation");
                __outResult.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __outResult.putBoolean("autoConfirmation", false);
            }

            // Written under "timesheetID", so the edit screen must read that key, not
            // "timesheetId".
            if (arguments.containsKey("timesheetID")) {
                int timesheetID = (Integer) arguments.get("timesheetID");
                __outResult.putInt("timesheetID", timesheetID);
            }

            if (arguments.containsKey("formName")) {
                String formName = (String) arguments.get("formName");
                __outResult.putString("formName", formName);
            }

            if (arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (Integer) arguments.get("formResultUniqueKey");
                __outResult.putInt("formResultUniqueKey", formResultUniqueKey);
            }

            return __outResult;
        }

        /**
         * Fixed id the navigation controller reads to choose the edit-form destination.
         */
        @Override
        public int getActionId() {
            return 2131361923;
        }

        /**
         * Unboxes without a default; safe only because the constructor always stores this key.
         */
        public int getTimesheetID() {
            return (Integer) arguments.get("timesheetID");
        }

        public boolean isAutoConfirmation() {
            return arguments.containsKey("autoConfirmation") ? (Boolean) arguments.get("autoConfirmation") : false;
        }

        public int getFormResultUniqueKey() {
            return (Integer) arguments.get("formResultUniqueKey");
        }

        public String getFormName() {
            return (String) arguments.get("formName");
        }

        /**
         * Compares, in order, autoConfirmation, timesheetID, formName (two nulls count as equal)
         * and formResultUniqueKey, each by presence then value, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                TimesheetListFragmentDirections.ActionToEditTimesheetForm that = (TimesheetListFragmentDirections.ActionToEditTimesheetForm) object;
                if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.isAutoConfirmation() != that.isAutoConfirmation()) {
                    return false;
                } else if (arguments.containsKey("timesheetID") != that.arguments.containsKey("timesheetID")) {
                    return false;
                } else if (this.getTimesheetID() != that.getTimesheetID()) {
                    return false;
                } else if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                    return false;
                } else if (this.getFormName() != null) {
                    if (!this.getFormName().equals(that.getFormName())) {
                        return false;
                    }
                } else if (that.getFormName() != null) {
                    return false;
                }

                if (arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                    return false;
                } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Same multiply-by-31 chain as equals, in the same field order; a null formName would
         * count as 0, though the constructor rejects null names.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.isAutoConfirmation() ? 1 : 0);
            result = 31 * result + this.getTimesheetID();
            result = 31 * result + (this.getFormName() != null ? this.getFormName().hashCode() : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimesheetListFragmentToEditTimesheetForm(actionId=" + this.getActionId() + "){autoConfirmation=" + this.isAutoConfirmation() + ", timesheetID=" + this.getTimesheetID() + ", formName=" + this.getFormName() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }

    /**
     * Request to open a picker used while cloning a timesheet, carrying a title and a field id.
     * Unlike the form requests it has no optional values and no autoConfirmation.
     */
    public static class ActionToPickerTimesheetClone implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * title must be non-null; fieldId is an int and therefore always present.
         */
        private ActionToPickerTimesheetClone(String title, int fieldId) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                arguments.put("title", title);
                arguments.put("fieldId", fieldId);
            }
        }

        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            // Both keys are always stored by the constructor, so each branch below always writes
            // its value.
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outResult.putString("title", title);
            }

            if (arguments.containsKey("fieldId")) {
                int fieldId = (Integer) arguments.get("fieldId");
                __outResult.putInt("fieldId", fieldId);
            }

            return __outResult;
        }

        /**
         * Fixed id the navigation controller reads to choose the picker destination.
         */
        @Override
        public int getActionId() {
            return 2131361876;
        }

        public int getFieldId() {
            return (Integer) arguments.get("fieldId");
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        /**
         * Compares title presence and value (null-safe), then fieldId presence and value, then the
         * action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                TimesheetListFragmentDirections.ActionToPickerTimesheetClone that = (TimesheetListFragmentDirections.ActionToPickerTimesheetClone) object;
                if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null) {
                    if (!this.getTitle().equals(that.getTitle())) {
                        return false;
                    }
                } else if (that.getTitle() != null) {
                    return false;
                }

                if (arguments.containsKey("fieldId") != that.arguments.containsKey("fieldId")) {
                    return false;
                } else if (this.getFieldId() != that.getFieldId()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * Example with title "A" (hash 65) and fieldId 2: 31*1+65 = 96, 31*96+2 = 2978, so the
         * result is 31*2978 = 92318 plus the action id.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getFieldId();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimesheetListFragmentToPickerTimesheetCloneFragment(actionId=" + this.getActionId() + "){title=" + this.getTitle() + ", fieldId=" + this.getFieldId() + "}";
        }
    }

    /**
     * Request to show the time cards of a timesheet. All five values are optional; only
     * timesheetId can be set, through setTimesheetId, and the others always take their defaults.
     */
    public static class ActionToTimeCards implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Stores the value and returns this so the call can be chained onto the factory; a second
         * call overwrites the first. Storing 0 still marks the key as present, which equals then
         * notices.
         */
        public ActionToTimeCards setTimesheetId(int timesheetId) {
            arguments.put("timesheetId", timesheetId);
            return this;
        }

        /**
         * Private, so requests come from the factory, and every value starts unset with the
         * defaults applied later.
         */
        private ActionToTimeCards() {
        }

        /**
         * Every one of the five keys is always written, each either from the map or from its
         * default, so the receiver never sees a missing key.
         */
        @Override
        public Bundle getArguments() {
            Bundle __outResult = new Bundle();
            if (arguments.containsKey("timesheetId")) {
                int timesheetId = (Integer) arguments.get("timesheetId");
                __outResult.putInt("timesheetId", timesheetId);
            } else {
                // 0 is the timesheetId default, also returned by getTimesheetId.
                __outResult.putInt("timesheetId", 0);
            }

            if (arguments.containsKey("draftId")) {
                int draftId = (Integer) arguments.get("draftId");
                __outResult.putInt("draftId", draftId);
            } else {
                // draftId defaults to 0; no method here stores it, so this branch supplies the
                // value.
                __outResult.putInt("draftId", 0);
            }

            if (arguments.containsKey("timeCardPosition")) {
                int timeCardPosition = (Integer) arguments.get("timeCardPosition");
                __outResult.putInt("timeCardPosition", timeCardPosition);
            } else {
                // Positions default to -1, the same value the matching getters return when the key
                // is absent.
                __outResult.putInt("timeCardPosition", -1);
            }

            if (arguments.containsKey("timeEntryPosition")) {
                int timeEntryPosition = (Integer) arguments.get("timeEntryPosition");
                __outResult.putInt("timeEntryPosition", timeEntryPosition);
            } else {
                __outResult.putInt("timeEntryPosition", -1);
            }

            if (arguments.containsKey("navigateToListOnBackPress")) {
                boolean navigateToListOnBackPress = (Boolean) arguments.get("navigateToListOnBackPress");
                __outResult.putBoolean("navigateToListOnBackPress", navigateToListOnBackPress);
            } else {
                // The back-press flag defaults to true, unlike the boolean defaults of the other
                // requests, which are false.
                __outResult.putBoolean("navigateToListOnBackPress", true);
            }

            return __outResult;
        }

        /**
         * Fixed id the navigation controller reads to choose the time-cards destination.
         */
        @Override
        public int getActionId() {
            return 2131361924;
        }

        /**
         * These getters repeat the getArguments defaults (0, true, -1, -1, 0) so that equals,
         * hashCode and toString see the same values the Bundle carries.
         */
        public int getDraftId() {
            return arguments.containsKey("draftId") ? (Integer) arguments.get("draftId") : 0;
        }

        public boolean isNavigateToListOnBackPress() {
            return arguments.containsKey("navigateToListOnBackPress") ? (Boolean) arguments.get("navigateToListOnBackPress") : true;
        }

        public int getTimeCardPosition() {
            return arguments.containsKey("timeCardPosition") ? (Integer) arguments.get("timeCardPosition") : -1;
        }

        public int getTimeEntryPosition() {
            return arguments.containsKey("timeEntryPosition") ? (Integer) arguments.get("timeEntryPosition") : -1;
        }

        public int getTimesheetId() {
            return arguments.containsKey("timesheetId") ? (Integer) arguments.get("timesheetId") : 0;
        }

        /**
         * Example: a request after setTimesheetId(0) and one with no call both report timesheetId
         * 0, yet equals returns false because only one map contains the key. Every value is
         * checked for presence before its value.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                TimesheetListFragmentDirections.ActionToTimeCards that = (TimesheetListFragmentDirections.ActionToTimeCards) object;
                if (arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
                    return false;
                } else if (this.getTimesheetId() != that.getTimesheetId()) {
                    return false;
                } else if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                    return false;
                } else if (this.getDraftId() != that.getDraftId()) {
                    return false;
                } else if (arguments.containsKey("timeCardPosition") != that.arguments.containsKey("timeCardPosition")) {
                    return false;
                } else if (this.getTimeCardPosition() != that.getTimeCardPosition()) {
                    return false;
                } else if (arguments.containsKey("timeEntryPosition") != that.arguments.containsKey("timeEntryPosition")) {
                    return false;
                } else if (this.getTimeEntryPosition() != that.getTimeEntryPosition()) {
                    return false;
                } else if (arguments.containsKey("navigateToListOnBackPress") != that.arguments.containsKey("navigateToListOnBackPress")) {
                    return false;
                } else if (this.isNavigateToListOnBackPress() != that.isNavigateToListOnBackPress()) {
                    return false;
                } else {
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        /**
         * For those two requests the hashes are the same, since only values are hashed; unequal
         * objects with equal hashes are allowed. With all defaults and no setter call: 31*1+0 =
         * 31, 31*31+0 = 961, 961*31-1 = 29790, 29790*31-1 = 923489, then 31*923489+1 = 28628160,
         * and 31 times that, with int overflow wrapping, plus the action id gives the result.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getTimesheetId();
            result = 31 * result + this.getDraftId();
            result = 31 * result + this.getTimeCardPosition();
            result = 31 * result + this.getTimeEntryPosition();
            result = 31 * result + (this.isNavigateToListOnBackPress() ? 1 : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        /**
         * Prints the getter values, so unset fields appear with their defaults rather than as
         * missing.
         */
        @Override
        public String toString() {
            return "ActionTimesheetListFragmentToTimeCardsFragment(actionId=" + this.getActionId() + "){timesheetId=" + this.getTimesheetId() + ", draftId=" + this.getDraftId() + ", timeCardPosition=" + this.getTimeCardPosition() + ", timeEntryPosition=" + this.getTimeEntryPosition() + ", navigateToListOnBackPress=" + this.isNavigateToListOnBackPress() + "}";
        }
    }
}
