/*
 * Builds the navigation actions the timesheet screens use. Static factory methods each return a
 * NavDirections object whose arguments sit in a private HashMap keyed by argument name. A caller
 * creates an action through a factory and may adjust it; only SubmitTimesheetAction has a setter.
 * The caller then hands it to navigation, which reads getActionId and getArguments. getArguments
 * copies the map into a fresh Bundle on each call and writes false for the autoConfirmation flag,
 * which no constructor or setter stores. equals, hashCode and toString go through the getters, so
 * each action is compared by its arguments plus its fixed action id.
 */
package com.oracle.openair.android.ui.timesheet;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.ActionDirections.OpenTimesheetDetailGlobal;
import com.oracle.openair.android.model.ItemSelectionDialogType;
import com.oracle.openair.android.model.timesheet.timeCard.TimeCard;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.HistoryNoteType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Holds only static factories and nested action types; it has no instance fields, so it is used
 * through its static methods alone.
 */
public abstract class TimesheetDirections {
    /**
     * Delegates to ActionDirections and passes no arguments of its own.
     */
    @NonNull
    public static NavDirections mainNavAction() {
        return ActionDirections.newPlainActionFour();
    }

    /**
     * Delegates to ActionDirections.openTimesheetDetail without setting anything on the returned
     * object.
     */
    @NonNull
    public static OpenTimesheetDetailGlobal mainNavGraph() {
        return ActionDirections.openTimesheetDetail();
    }

    /**
     * The three object arguments must be non-null or the private constructor throws
     * IllegalArgumentException; timesheetId is left unset here and can be added afterwards with
     * setTimesheetId.
     */
    @NonNull
    public static SubmitTimesheetAction submitTimesheet(@NonNull int[] entityIds, @NonNull String formName, @NonNull EntityType entityType, int formResultUniqueKey) {
        return new SubmitTimesheetAction(entityIds, formName, entityType, formResultUniqueKey);
    }

    /**
     * Takes the same TimeCard and key as editTimecardForm but yields a different class with its
     * own action id, and this action has no autoConfirmation entry in its Bundle.
     */
    @NonNull
    public static CloneTimecardFormAction cloneTimecardForm(@NonNull TimeCard formEntity, int formResultUniqueKey) {
        return new CloneTimecardFormAction(formEntity, formResultUniqueKey);
    }

    /**
     * Takes only ints, so unlike the other factories it cannot fail on null input.
     */
    @NonNull
    public static CreateTimecardFormAction createTimecardForm(int parentId, int formResultUniqueKey) {
        return new CreateTimecardFormAction(parentId, formResultUniqueKey);
    }

    @NonNull
    public static EditTimecardFormAction editTimecardForm(@NonNull TimeCard formEntity, int formResultUniqueKey) {
        return new EditTimecardFormAction(formEntity, formResultUniqueKey);
    }

    /**
     * The id is stored under the key timesheetID, spelled differently from the timesheetId key
     * that SubmitTimesheetAction writes, so a destination has to read the matching key.
     */
    @NonNull
    public static EditTimesheetFormAction editTimesheetForm(@NonNull String formName, int timesheetID, int formResultUniqueKey) {
        return new EditTimesheetFormAction(formName, timesheetID, formResultUniqueKey);
    }

    /**
     * recordId is stored before type is checked, but a null type still throws before any action is
     * returned.
     */
    @NonNull
    public static OpenHistoryAction openHistory(int recordId, @NonNull HistoryNoteType type) {
        return new OpenHistoryAction(recordId, type);
    }

    /**
     * dialogType is this action's only argument and is required.
     */
    @NonNull
    public static RejectionTypeBottomSheetAction rejectionTypeBottomSheet(@NonNull ItemSelectionDialogType dialogType) {
        return new RejectionTypeBottomSheetAction(dialogType);
    }

    /**
     * Carries entity ids, a form name, an entity type and a result key to the submit destination,
     * plus an optional timesheetId; it is the only action here that can be changed after
     * construction.
     */
    public static class SubmitTimesheetAction implements NavDirections {
        /**
         * Raw map from argument name to boxed value; whether a key is present, not just its value,
         * matters to getArguments and equals.
         */
        private final HashMap arguments = new HashMap();

        private SubmitTimesheetAction(@NonNull int[] entityIds, @NonNull String formName, @NonNull EntityType entityType, int formResultUniqueKey) {
            // Checks run in parameter order, so the first null argument is the one named in the
            // exception message; the partly filled map is dropped with the unfinished object.
            if (entityIds == null) {
                throw new IllegalArgumentException("Argument \"entityIds\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("entityIds", entityIds);
                if (formName == null) {
                    throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("formName", formName);
                    if (entityType == null) {
                        throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("entityType", entityType);
                        // The int is boxed to Integer here and unboxed by getFormResultUniqueKey;
                        // the constructor always stores it and nothing removes it, so that
                        // unboxing never meets null.
                        this.arguments.put("formResultUniqueKey", formResultUniqueKey);
                    }
                }
            }
        }

        /**
         * Overwrites any earlier value and returns this for chaining. Because the map is mutable,
         * calling it after the action was put in a hash-based collection changes its hashCode.
         * Calling it with 0 still makes the key present, which equals tells apart from an id that
         * was never set.
         */
        @NonNull
        public com.oracle.openair.android.ui.timesheet.TimesheetDirections.SubmitTimesheetAction setTimesheetId(int timesheetId) {
            this.arguments.put("timesheetId", timesheetId);
            return this;
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            // A new Bundle is built on each call, so later changes to the action do not reach
            // Bundles already returned.
            Bundle __result = new Bundle();
            // Nothing in this class puts autoConfirmation into the map, so this branch always
            // writes false.
            if (this.arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) this.arguments.get("autoConfirmation");
                __result.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __result.putBoolean("autoConfirmation", false);
            }

            // The key is present whenever the constructor returned, because a null array is
            // rejected there.
            if (this.arguments.containsKey("entityIds")) {
                int[] entityIds = (int[]) this.arguments.get("entityIds");
                __result.putIntArray("entityIds", entityIds);
            }

            // Falls back to 0 when setTimesheetId was never called; for example
            // submitTimesheet(ids, name, type, 7) puts timesheetId 0 in the Bundle.
            if (this.arguments.containsKey("timesheetId")) {
                int timesheetId = (Integer) this.arguments.get("timesheetId");
                __result.putInt("timesheetId", timesheetId);
            } else {
                __result.putInt("timesheetId", 0);
            }

            if (this.arguments.containsKey("formName")) {
                String formName = (String) this.arguments.get("formName");
                __result.putString("formName", formName);
            }

            // Class-level checks pick the Bundle method. A Parcelable type goes in with
            // putParcelable; otherwise a Serializable one, including any Java enum, goes in with
            // putSerializable. Anything else throws UnsupportedOperationException when
            // getArguments runs, not when the action is built.
            if (this.arguments.containsKey("entityType")) {
                EntityType entityType = (EntityType) this.arguments.get("entityType");
                // A null value would also take the putParcelable path, since Class.cast accepts
                // null; the constructor's null check keeps that case from arising here.
                if (Parcelable.class.isAssignableFrom(EntityType.class) || entityType == null) {
                    __result.putParcelable("entityType", (Parcelable) Parcelable.class.cast(entityType));
                } else {
                    // Reached only when EntityType is not Parcelable and the value is non-null.
                    if (!Serializable.class.isAssignableFrom(EntityType.class)) {
                        throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("entityType", (Serializable) Serializable.class.cast(entityType));
                }
            }

            if (this.arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (Integer) this.arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }

            return __result;
        }

        /**
         * Fixed id that navigation uses to pick the target of this action; equals and hashCode
         * include it.
         */
        @Override
        public int getActionId() {
            return 2131361874;
        }

        /**
         * autoConfirmation is never put into the map, so this returns false, matching the default
         * that getArguments writes. equals, hashCode and toString call this getter.
         */
        public boolean getAutoConfirmation() {
            return Boolean.TRUE.equals(this.arguments.get("autoConfirmation"));
        }

        /**
         * Read without a presence check; the constructor always stores a non-null array.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public int[] getEntityIds() {
            return (int[]) this.arguments.get("entityIds");
        }

        /**
         * Returns 0 if setTimesheetId was never called, the value getArguments falls back to.
         */
        public int getTimesheetId() {
            return this.arguments.containsKey("timesheetId") ? (Integer) this.arguments.get("timesheetId") : 0;
        }

        /**
         * Never null after construction, since the constructor rejects a null formName.
         */
        @NonNull
        @SuppressWarnings("unchecked")
        public String getFormName() {
            return (String) this.arguments.get("formName");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public EntityType getEntityType() {
            return (EntityType) this.arguments.get("entityType");
        }

        /**
         * Unboxes the Integer that the constructor always stores.
         */
        public int getFormResultUniqueKey() {
            return (Integer) this.arguments.get("formResultUniqueKey");
        }

        /**
         * After the same-class check, each argument must match in both key presence and value, and
         * the action ids are compared last. Presence matters: an action given setTimesheetId(0) is
         * unequal to one never given a timesheet id, though both report getTimesheetId() == 0 and
         * share a hashCode.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                com.oracle.openair.android.ui.timesheet.TimesheetDirections.SubmitTimesheetAction that = (com.oracle.openair.android.ui.timesheet.TimesheetDirections.SubmitTimesheetAction) object;
                if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else if (this.arguments.containsKey("entityIds") != that.arguments.containsKey("entityIds")) {
                    return false;
                } else if (this.getEntityIds() != null ? this.getEntityIds().equals(that.getEntityIds()) : that.getEntityIds() == null) {
                    // A branch succeeds only when every earlier argument matched, so reaching this
                    // point means entityIds already compared equal.
                    if (this.arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
                        return false;
                    } else if (this.getTimesheetId() != that.getTimesheetId()) {
                        return false;
                    } else if (this.arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                        return false;
                    } else if (this.getFormName() != null ? this.getFormName().equals(that.getFormName()) : that.getFormName() == null) {
                        if (this.arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
                            return false;
                        } else if (this.getEntityType() != null ? this.getEntityType().equals(that.getEntityType()) : that.getEntityType() == null) {
                            if (this.arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                                return false;
                            } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                                return false;
                            } else {
                                return this.getActionId() == that.getActionId();
                            }
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // The usual 31-multiplier hash over the same fields that equals compares.
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            // Hashes the array contents; for example {1, 2} gives 31*(31*1+1)+2 = 994.
            result = 31 * result + Arrays.hashCode(this.getEntityIds());
            result = 31 * result + this.getTimesheetId();
            result = 31 * result + (this.getFormName() != null ? this.getFormName().hashCode() : 0);
            result = 31 * result + (this.getEntityType() != null ? this.getEntityType().hashCode() : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // entityIds is concatenated as an int[], so it prints as the array's default
            // type-and-hash string rather than its elements.
            return "ActionSubmitTimesheet(actionId=" + this.getActionId() + "){autoConfirmation=" + this.getAutoConfirmation() + ", entityIds=" + this.getEntityIds() + ", timesheetId=" + this.getTimesheetId() + ", formName=" + this.getFormName() + ", entityType=" + this.getEntityType() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }

    /**
     * Carries the TimeCard to clone and a result key under its own action id, with no
     * autoConfirmation entry.
     */
    public static class CloneTimecardFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private CloneTimecardFormAction(@NonNull TimeCard formEntity, int formResultUniqueKey) {
            // Rejects a null TimeCard; formResultUniqueKey is always stored, so both keys are
            // present on every instance.
            if (formEntity == null) {
                throw new IllegalArgumentException("Argument \"formEntity\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("formEntity", formEntity);
                this.arguments.put("formResultUniqueKey", formResultUniqueKey);
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Applies the same Parcelable, then Serializable, then throw choice as the submit
            // action's entityType; a TimeCard that is neither makes getArguments throw
            // UnsupportedOperationException.
            if (this.arguments.containsKey("formEntity")) {
                TimeCard formEntity = (TimeCard) this.arguments.get("formEntity");
                if (Parcelable.class.isAssignableFrom(TimeCard.class) || formEntity == null) {
                    __result.putParcelable("formEntity", (Parcelable) Parcelable.class.cast(formEntity));
                } else {
                    if (!Serializable.class.isAssignableFrom(TimeCard.class)) {
                        throw new UnsupportedOperationException(TimeCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("formEntity", (Serializable) Serializable.class.cast(formEntity));
                }
            }

            if (this.arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (Integer) this.arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }

            return __result;
        }

        /**
         * Fixed id used by navigation and folded into equals and hashCode.
         */
        @Override
        public int getActionId() {
            return 2131361916;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public TimeCard getFormEntity() {
            return (TimeCard) this.arguments.get("formEntity");
        }

        public int getFormResultUniqueKey() {
            return (Integer) this.arguments.get("formResultUniqueKey");
        }

        /**
         * Both keys are always present, so the presence checks always pass; equality rests on
         * TimeCard.equals, the key and the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                com.oracle.openair.android.ui.timesheet.TimesheetDirections.CloneTimecardFormAction that = (com.oracle.openair.android.ui.timesheet.TimesheetDirections.CloneTimecardFormAction) object;
                if (this.arguments.containsKey("formEntity") != that.arguments.containsKey("formEntity")) {
                    return false;
                } else if (this.getFormEntity() != null ? this.getFormEntity().equals(that.getFormEntity()) : that.getFormEntity() == null) {
                    if (this.arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                        return false;
                    } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        /**
         * formEntity is never null here, so the 0 branch is not reached; result = (31*(31 +
         * formEntity.hashCode()) + key)*31 + actionId, wrapping on int overflow.
         */
        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getFormEntity() != null ? this.getFormEntity().hashCode() : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // formEntity is printed through TimeCard's own toString.
            return "ActionTimeCardsFragmentToCloneTimecardForm(actionId=" + this.getActionId() + "){formEntity=" + this.getFormEntity() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }

    /**
     * Opens a selection sheet whose single, required argument is the dialog type.
     */
    public static class RejectionTypeBottomSheetAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private RejectionTypeBottomSheetAction(@NonNull ItemSelectionDialogType dialogType) {
            if (dialogType == null) {
                throw new IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("dialogType", dialogType);
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Always true after construction; ItemSelectionDialogType goes through the same
            // Parcelable, then Serializable, then throw choice.
            if (this.arguments.containsKey("dialogType")) {
                ItemSelectionDialogType dialogType = (ItemSelectionDialogType) this.arguments.get("dialogType");
                if (Parcelable.class.isAssignableFrom(ItemSelectionDialogType.class) || dialogType == null) {
                    __result.putParcelable("dialogType", (Parcelable) Parcelable.class.cast(dialogType));
                } else {
                    if (!Serializable.class.isAssignableFrom(ItemSelectionDialogType.class)) {
                        throw new UnsupportedOperationException(ItemSelectionDialogType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("dialogType", (Serializable) Serializable.class.cast(dialogType));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return 2131361921;
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public ItemSelectionDialogType getDialogType() {
            return (ItemSelectionDialogType) this.arguments.get("dialogType");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                com.oracle.openair.android.ui.timesheet.TimesheetDirections.RejectionTypeBottomSheetAction that = (com.oracle.openair.android.ui.timesheet.TimesheetDirections.RejectionTypeBottomSheetAction) object;
                // dialogType is present on every instance, so this check always passes and the
                // value and action id decide.
                if (this.arguments.containsKey("dialogType") != that.arguments.containsKey("dialogType")) {
                    return false;
                } else if (this.getDialogType() != null ? this.getDialogType().equals(that.getDialogType()) : that.getDialogType() == null) {
                    return this.getActionId() == that.getActionId();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // result = 31*(31 + dialogType.hashCode()) + actionId; for example a dialogType hash
            // of 0 gives 961 + actionId.
            result = 31 * result + (this.getDialogType() != null ? this.getDialogType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimeCardsFragmentToRejectionTypeBottomSheet(actionId=" + this.getActionId() + "){dialogType=" + this.getDialogType() + "}";
        }
    }

    /**
     * Takes the same TimeCard and key as CloneTimecardFormAction, adds an autoConfirmation entry
     * to its Bundle, and has its own action id.
     */
    public static class EditTimecardFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private EditTimecardFormAction(@NonNull TimeCard formEntity, int formResultUniqueKey) {
            if (formEntity == null) {
                throw new IllegalArgumentException("Argument \"formEntity\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("formEntity", formEntity);
                this.arguments.put("formResultUniqueKey", formResultUniqueKey);
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // The flag has no setter, so every Bundle from this action carries false.
            if (this.arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) this.arguments.get("autoConfirmation");
                __result.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __result.putBoolean("autoConfirmation", false);
            }

            // The TimeCard is put with putParcelable or putSerializable depending on which
            // interface TimeCard implements, as in the clone action.
            if (this.arguments.containsKey("formEntity")) {
                TimeCard formEntity = (TimeCard) this.arguments.get("formEntity");
                if (Parcelable.class.isAssignableFrom(TimeCard.class) || formEntity == null) {
                    __result.putParcelable("formEntity", (Parcelable) Parcelable.class.cast(formEntity));
                } else {
                    if (!Serializable.class.isAssignableFrom(TimeCard.class)) {
                        throw new UnsupportedOperationException(TimeCard.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("formEntity", (Serializable) Serializable.class.cast(formEntity));
                }
            }

            if (this.arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (Integer) this.arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return 2131361918;
        }

        /**
         * autoConfirmation is never stored, so this returns false, the default that getArguments
         * writes. equals, hashCode and toString all reach it.
         */
        public boolean getAutoConfirmation() {
            return Boolean.TRUE.equals(this.arguments.get("autoConfirmation"));
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public TimeCard getFormEntity() {
            return (TimeCard) this.arguments.get("formEntity");
        }

        public int getFormResultUniqueKey() {
            return (Integer) this.arguments.get("formResultUniqueKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                com.oracle.openair.android.ui.timesheet.TimesheetDirections.EditTimecardFormAction that = (com.oracle.openair.android.ui.timesheet.TimesheetDirections.EditTimecardFormAction) object;
                // autoConfirmation is absent on every instance, so its two checks always pass and
                // the TimeCard, the key and the action id decide.
                if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else if (this.arguments.containsKey("formEntity") != that.arguments.containsKey("formEntity")) {
                    return false;
                } else if (this.getFormEntity() != null ? this.getFormEntity().equals(that.getFormEntity()) : that.getFormEntity() == null) {
                    if (this.arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                        return false;
                    } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // getAutoConfirmation is false, adding 0, so result is 31 before the TimeCard hash is
            // mixed in.
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            result = 31 * result + (this.getFormEntity() != null ? this.getFormEntity().hashCode() : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimeCardsFragmentToEditTimecardForm(actionId=" + this.getActionId() + "){autoConfirmation=" + this.getAutoConfirmation() + ", formEntity=" + this.getFormEntity() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }

    /**
     * Carries a form name, a timesheet id and a result key; all three are set in the constructor
     * and none can be changed later.
     */
    public static class EditTimesheetFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private EditTimesheetFormAction(@NonNull String formName, int timesheetID, int formResultUniqueKey) {
            // Only formName is an object and so the only one checked for null; the two ints are
            // boxed into the map.
            if (formName == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("formName", formName);
                this.arguments.put("timesheetID", timesheetID);
                this.arguments.put("formResultUniqueKey", formResultUniqueKey);
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) this.arguments.get("autoConfirmation");
                __result.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __result.putBoolean("autoConfirmation", false);
            }

            if (this.arguments.containsKey("formName")) {
                String formName = (String) this.arguments.get("formName");
                __result.putString("formName", formName);
            }

            // Written under timesheetID; this key is always present, so unlike
            // SubmitTimesheetAction there is no fallback to 0.
            if (this.arguments.containsKey("timesheetID")) {
                int timesheetID = (Integer) this.arguments.get("timesheetID");
                __result.putInt("timesheetID", timesheetID);
            }

            if (this.arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (Integer) this.arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return 2131361919;
        }

        /**
         * autoConfirmation is never stored, so this returns false, the default that getArguments
         * writes.
         */
        public boolean getAutoConfirmation() {
            return Boolean.TRUE.equals(this.arguments.get("autoConfirmation"));
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public String getFormName() {
            return (String) this.arguments.get("formName");
        }

        /**
         * Unboxes without a presence check, which holds because the constructor always stores the
         * key.
         */
        public int getTimesheetID() {
            return (Integer) this.arguments.get("timesheetID");
        }

        public int getFormResultUniqueKey() {
            return (Integer) this.arguments.get("formResultUniqueKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                com.oracle.openair.android.ui.timesheet.TimesheetDirections.EditTimesheetFormAction that = (com.oracle.openair.android.ui.timesheet.TimesheetDirections.EditTimesheetFormAction) object;
                // autoConfirmation is never stored here, so this check and the next always pass.
                if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else if (this.arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                    return false;
                } else if (this.getFormName() != null ? this.getFormName().equals(that.getFormName()) : that.getFormName() == null) {
                    if (this.arguments.containsKey("timesheetID") != that.arguments.containsKey("timesheetID")) {
                        return false;
                    } else if (this.getTimesheetID() != that.getTimesheetID()) {
                        return false;
                    } else if (this.arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                        return false;
                    } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                        return false;
                    } else {
                        return this.getActionId() == that.getActionId();
                    }
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // After the first two steps result is 961 + formName.hashCode(); timesheetID, key and
            // action id are then each added after multiplying by 31.
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            result = 31 * result + (this.getFormName() != null ? this.getFormName().hashCode() : 0);
            result = 31 * result + this.getTimesheetID();
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimeCardsFragmentToEditTimesheetForm(actionId=" + this.getActionId() + "){autoConfirmation=" + this.getAutoConfirmation() + ", formName=" + this.getFormName() + ", timesheetID=" + this.getTimesheetID() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }

    /**
     * Creates a timecard under a parent id; it takes no objects, so construction cannot throw.
     */
    public static class CreateTimecardFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private CreateTimecardFormAction(int parentId, int formResultUniqueKey) {
            this.arguments.put("parentId", parentId);
            this.arguments.put("formResultUniqueKey", formResultUniqueKey);
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // parentId and formResultUniqueKey are always present; only autoConfirmation relies on
            // the false default.
            if (this.arguments.containsKey("parentId")) {
                int parentId = (Integer) this.arguments.get("parentId");
                __result.putInt("parentId", parentId);
            }

            if (this.arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (Boolean) this.arguments.get("autoConfirmation");
                __result.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __result.putBoolean("autoConfirmation", false);
            }

            if (this.arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (Integer) this.arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return 2131361917;
        }

        public int getParentId() {
            return (Integer) this.arguments.get("parentId");
        }

        /**
         * autoConfirmation is never stored, so this returns false, the default that getArguments
         * writes. equals, hashCode and toString call it too.
         */
        public boolean getAutoConfirmation() {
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
                com.oracle.openair.android.ui.timesheet.TimesheetDirections.CreateTimecardFormAction that = (com.oracle.openair.android.ui.timesheet.TimesheetDirections.CreateTimecardFormAction) object;
                // parentId and formResultUniqueKey are stored by the constructor on every
                // instance, so their presence checks always pass and only their values can differ.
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
                    return this.getActionId() == that.getActionId();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Example: parentId 5 and key 7 give 1 → 36 → 1116 → 34603 before the last step,
            // 31*34603 + actionId, which wraps on int overflow.
            result = 31 * result + this.getParentId();
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            // Lists parentId first, matching the order in which getArguments writes the keys.
            return "ActionTimeCardsFragmentToCreateTimecardForm(actionId=" + this.getActionId() + "){parentId=" + this.getParentId() + ", autoConfirmation=" + this.getAutoConfirmation() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + "}";
        }
    }

    /**
     * Opens the history for one record, given its id and a HistoryNoteType.
     */
    public static class OpenHistoryAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private OpenHistoryAction(int recordId, @NonNull HistoryNoteType type) {
            this.arguments.put("recordId", recordId);
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("type", type);
            }
        }

        @Override
        @NonNull
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("recordId")) {
                int recordId = (Integer) this.arguments.get("recordId");
                __result.putInt("recordId", recordId);
            }

            // type goes through the same Parcelable, then Serializable, then throw choice; a
            // HistoryNoteType that is neither fails only when getArguments runs.
            if (this.arguments.containsKey("type")) {
                HistoryNoteType type = (HistoryNoteType) this.arguments.get("type");
                if (Parcelable.class.isAssignableFrom(HistoryNoteType.class) || type == null) {
                    __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
                } else {
                    if (!Serializable.class.isAssignableFrom(HistoryNoteType.class)) {
                        throw new UnsupportedOperationException(HistoryNoteType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                }
            }

            return __result;
        }

        @Override
        public int getActionId() {
            return 2131361920;
        }

        public int getRecordId() {
            return (Integer) this.arguments.get("recordId");
        }

        @NonNull
        @SuppressWarnings("unchecked")
        public HistoryNoteType getType() {
            return (HistoryNoteType) this.arguments.get("type");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                com.oracle.openair.android.ui.timesheet.TimesheetDirections.OpenHistoryAction that = (com.oracle.openair.android.ui.timesheet.TimesheetDirections.OpenHistoryAction) object;
                // recordId and type are always present, so equality comes down to the id,
                // HistoryNoteType.equals and the action id.
                if (this.arguments.containsKey("recordId") != that.arguments.containsKey("recordId")) {
                    return false;
                } else if (this.getRecordId() != that.getRecordId()) {
                    return false;
                } else if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                    return false;
                } else if (this.getType() != null ? this.getType().equals(that.getType()) : that.getType() == null) {
                    return this.getActionId() == that.getActionId();
                } else {
                    return false;
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For example recordId 10 gives 31 + 10 = 41; the type hash then makes it 41*31 +
            // type.hashCode() = 1271 + type.hashCode().
            result = 31 * result + this.getRecordId();
            result = 31 * result + (this.getType() != null ? this.getType().hashCode() : 0);
            result = 31 * result + this.getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionTimeCardsFragmentToHistoryFragment(actionId=" + this.getActionId() + "){recordId=" + this.getRecordId() + ", type=" + this.getType() + "}";
        }
    }
}
