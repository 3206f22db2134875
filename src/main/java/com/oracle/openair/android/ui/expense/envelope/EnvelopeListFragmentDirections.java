/*
 * Builds navigation actions from the envelope list screen. Each action is a NavDirections that
 * keeps its arguments in a HashMap keyed by the same names later used as Bundle keys. Callers
 * outside this class create them through the static factories, since every constructor is private.
 * Required arguments are passed to the constructor and checked for null; optional ones start
 * unset. getArguments copies the map into a Bundle and fills a default for an optional argument
 * that was never put, while the getters, equals, hashCode and toString read the same map.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.oracle.openair.mobile.EntityType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public abstract class EnvelopeListFragmentDirections {

    /**
     * Action with no required arguments. This class has no method that puts autoConfirmation or
     * uris, so the Bundle carries only their defaults.
     */
    public static class ToCreateEnvelopeFormAction implements NavDirections {
        /**
         * Holds boxed values under their argument names; the getters cast them back on read.
         */
        private final HashMap arguments = new HashMap();

        private ToCreateEnvelopeFormAction() {
        }

        @Override // NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("autoConfirmation")) {
                bundle.putBoolean("autoConfirmation", ((Boolean) this.arguments.get("autoConfirmation")).booleanValue());
            } else {
                bundle.putBoolean("autoConfirmation", false);
            }
            if (this.arguments.containsKey("uris")) {
                bundle.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                bundle.putStringArray("uris", null);
            }
            return bundle;
        }

        @Override // NavDirections
        public int getActionId() {
            return 2131361899;
        }

        public boolean getAutoConfirmation() {
            // No setter for this flag is shown, so an unset flag reads as false, matching
            // getArguments.
            if (!this.arguments.containsKey("autoConfirmation")) {
                return false;
            }
            return ((Boolean) this.arguments.get("autoConfirmation")).booleanValue();
        }

        public String[] getUris() {
            // HashMap.get returns null for a key never put, so this is null unless uris was
            // stored.
            return (String[]) this.arguments.get("uris");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToCreateEnvelopeFormAction toCreateEnvelopeFormAction = (ToCreateEnvelopeFormAction) obj;
                // Arguments match only when each key is present on both sides or on neither and
                // the values agree; the checks stop at the first difference.
                if (this.arguments.containsKey("autoConfirmation") != toCreateEnvelopeFormAction.arguments.containsKey("autoConfirmation") || getAutoConfirmation() != toCreateEnvelopeFormAction.getAutoConfirmation() || this.arguments.containsKey("uris") != toCreateEnvelopeFormAction.arguments.containsKey("uris")) {
                    return false;
                }
                return (getUris() == null ? toCreateEnvelopeFormAction.getUris() == null : getUris().equals(toCreateEnvelopeFormAction.getUris())) && getActionId() == toCreateEnvelopeFormAction.getActionId() ;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Arrays.hashCode gives 0 for a null array. Example: a fresh action hashes to
            // ((31+0)*31+0)*31 + actionId = 29791 + actionId.
            return ((((31 + (getAutoConfirmation() ? 1 : 0)) * 31) + Arrays.hashCode(getUris())) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionEnvelopeListFragmentToCreateEnvelopeForm(actionId=" + getActionId() + "){autoConfirmation=" + getAutoConfirmation() + ", uris=" + getUris() + "}";
        }
    }

    /**
     * Edit action with envelopeID, formName and formResultUniqueKey required by the constructor.
     * uris is optional, and this class has no method that puts it.
     */
    public static class ToEditEnvelopeFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * The two ints are autoboxed into the map. A null formName throws
         * IllegalArgumentException, and because the exception escapes the constructor, no partly
         * filled action reaches the caller.
         */
        private ToEditEnvelopeFormAction(int i, String str, int i2) {
            this.arguments.put("envelopeID", i);
            if (str == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("formName", str);
            this.arguments.put("formResultUniqueKey", i2);
        }

        @Override // NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("envelopeID")) {
                bundle.putInt("envelopeID", ((Integer) this.arguments.get("envelopeID")).intValue());
            }
            if (this.arguments.containsKey("formName")) {
                bundle.putString("formName", (String) this.arguments.get("formName"));
            }
            if (this.arguments.containsKey("formResultUniqueKey")) {
                bundle.putInt("formResultUniqueKey", ((Integer) this.arguments.get("formResultUniqueKey")).intValue());
            }
            if (this.arguments.containsKey("uris")) {
                bundle.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                bundle.putStringArray("uris", null);
            }
            return bundle;
        }

        @Override // NavDirections
        public int getActionId() {
            return 2131361900;
        }

        /**
         * Unboxes the Integer the constructor stored; the key is always present, so the unboxing
         * never meets a null.
         */
        public int getEnvelopeID() {
            return ((Integer) this.arguments.get("envelopeID")).intValue();
        }

        public String getFormName() {
            return (String) this.arguments.get("formName");
        }

        public int getFormResultUniqueKey() {
            return ((Integer) this.arguments.get("formResultUniqueKey")).intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToEditEnvelopeFormAction toEditEnvelopeFormAction = (ToEditEnvelopeFormAction) obj;
                if (this.arguments.containsKey("envelopeID") != toEditEnvelopeFormAction.arguments.containsKey("envelopeID") || getEnvelopeID() != toEditEnvelopeFormAction.getEnvelopeID() || this.arguments.containsKey("formName") != toEditEnvelopeFormAction.arguments.containsKey("formName")) {
                    return false;
                }
                // After the envelopeID and formName checks, formResultUniqueKey, uris and the
                // action id must also match in presence and value.
                return (getFormName() == null ? toEditEnvelopeFormAction.getFormName() == null : getFormName().equals(toEditEnvelopeFormAction.getFormName())) && this.arguments.containsKey("formResultUniqueKey") == toEditEnvelopeFormAction.arguments.containsKey("formResultUniqueKey") && getFormResultUniqueKey() == toEditEnvelopeFormAction.getFormResultUniqueKey() && this.arguments.containsKey("uris") == toEditEnvelopeFormAction.arguments.containsKey("uris") && (getUris() == null ? toEditEnvelopeFormAction.getUris() == null : getUris().equals(toEditEnvelopeFormAction.getUris())) && getActionId() == toEditEnvelopeFormAction.getActionId();
            }
            return false;
        }

        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        @Override
        public int hashCode() {
            // Folds envelopeID, formName's hash, formResultUniqueKey, the uris hash and the action
            // id in that order, multiplying by 31 before each addition. Arrays.hashCode(null) adds
            // 0 while uris is unset.
            return ((((((((31 + getEnvelopeID()) * 31) + (getFormName() != null ? getFormName().hashCode() : 0)) * 31) + getFormResultUniqueKey()) * 31) + Arrays.hashCode(getUris())) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionEnvelopeListFragmentToEditEnvelopeFormFragment(actionId=" + getActionId() + "){envelopeID=" + getEnvelopeID() + ", formName=" + getFormName() + ", formResultUniqueKey=" + getFormResultUniqueKey() + ", uris=" + getUris() + "}";
        }
    }

    /**
     * Clone action keyed by "envelopeId" with a lowercase d, unlike the "envelopeID" key of the
     * edit and detail actions. Bundle keys are case-sensitive, so the receiver must read this
     * exact spelling.
     */
    public static class ToCloneEnvelopeFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToCloneEnvelopeFormAction(int i) {
            // envelopeId is the only constructor argument. autoConfirmation stays unset, because
            // this class has no method that puts it.
            this.arguments.put("envelopeId", i);
        }

        @Override // NavDirections
        public Bundle getArguments() {
            // envelopeId is always present from the constructor, and autoConfirmation defaults to
            // false. Example: toCloneEnvelopeForm(5) yields envelopeId=5, autoConfirmation=false.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("envelopeId")) {
                bundle.putInt("envelopeId", ((Integer) this.arguments.get("envelopeId")).intValue());
            }
            if (this.arguments.containsKey("autoConfirmation")) {
                bundle.putBoolean("autoConfirmation", ((Boolean) this.arguments.get("autoConfirmation")).booleanValue());
            } else {
                bundle.putBoolean("autoConfirmation", false);
            }
            return bundle;
        }

        @Override // NavDirections
        public int getActionId() {
            return 2131361898;
        }

        public boolean getAutoConfirmation() {
            // No setter for this flag is shown, so an unset flag reads as false, matching
            // getArguments.
            if (!this.arguments.containsKey("autoConfirmation")) {
                return false;
            }
            return ((Boolean) this.arguments.get("autoConfirmation")).booleanValue();
        }

        public int getEnvelopeId() {
            return ((Integer) this.arguments.get("envelopeId")).intValue();
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToCloneEnvelopeFormAction toCloneEnvelopeFormAction = (ToCloneEnvelopeFormAction) obj;
                // Compares the presence and value of envelopeId, then of autoConfirmation, then
                // the action id; all must match.
                return this.arguments.containsKey("envelopeId") == toCloneEnvelopeFormAction.arguments.containsKey("envelopeId") && getEnvelopeId() == toCloneEnvelopeFormAction.getEnvelopeId() && this.arguments.containsKey("autoConfirmation") == toCloneEnvelopeFormAction.arguments.containsKey("autoConfirmation") && getAutoConfirmation() == toCloneEnvelopeFormAction.getAutoConfirmation() && getActionId() == toCloneEnvelopeFormAction.getActionId() ;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: envelopeId 5 with autoConfirmation false gives ((31+5)*31+0)*31 + actionId
            // = 1116*31 + actionId = 34596 + actionId.
            return ((((31 + getEnvelopeId()) * 31) + (getAutoConfirmation() ? 1 : 0)) * 31) + getActionId();
        }

        @Override
        public String toString() {
            return "ActionEnvelopeListFragmentToCloneEnvelopeFormFragment(actionId=" + getActionId() + "){envelopeId=" + getEnvelopeId() + ", autoConfirmation=" + getAutoConfirmation() + "}";
        }
    }

    /**
     * Detail action with only optional arguments. withEnvelopeID sets envelopeID, and this class
     * has no method that puts uris or navigateToListOnBackPress.
     */
    public static class ToEnvelopeDetailAction implements NavDirections {
        private final HashMap arguments;

        private ToEnvelopeDetailAction() {
            this.arguments = new HashMap();
        }

        @Override // NavDirections
        public Bundle getArguments() {
            // Each key is written every time: envelopeID falls back to 0, uris to a null array and
            // navigateToListOnBackPress to true. An action never given withEnvelopeID therefore
            // still yields a full Bundle.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("envelopeID")) {
                bundle.putInt("envelopeID", ((Integer) this.arguments.get("envelopeID")).intValue());
            } else {
                bundle.putInt("envelopeID", 0);
            }
            if (this.arguments.containsKey("uris")) {
                bundle.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                bundle.putStringArray("uris", null);
            }
            if (this.arguments.containsKey("navigateToListOnBackPress")) {
                bundle.putBoolean("navigateToListOnBackPress", ((Boolean) this.arguments.get("navigateToListOnBackPress")).booleanValue());
            } else {
                bundle.putBoolean("navigateToListOnBackPress", true);
            }
            return bundle;
        }

        @Override // NavDirections
        public int getActionId() {
            return 2131361901;
        }

        public int getEnvelopeID() {
            // Needs withEnvelopeID first. With no value in the map, the unboxing throws
            // NullPointerException, and equals and toString call this, so they share that
            // precondition; getArguments writes 0 instead.
            return ((Integer) this.arguments.get("envelopeID")).intValue();
        }

        public boolean getNavigateToListOnBackPress() {
            // No setter for this flag is shown, so an unset flag reads as true, matching
            // getArguments.
            if (!this.arguments.containsKey("navigateToListOnBackPress")) {
                return true;
            }
            return ((Boolean) this.arguments.get("navigateToListOnBackPress")).booleanValue();
        }

        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToEnvelopeDetailAction toEnvelopeDetailAction = (ToEnvelopeDetailAction) obj;
                // Equal only if envelopeID, uris, navigateToListOnBackPress and the action id all
                // match in presence and value.
                return this.arguments.containsKey("envelopeID") == toEnvelopeDetailAction.arguments.containsKey("envelopeID") && getEnvelopeID() == toEnvelopeDetailAction.getEnvelopeID() && this.arguments.containsKey("uris") == toEnvelopeDetailAction.arguments.containsKey("uris") && (getUris() == null ? toEnvelopeDetailAction.getUris() == null : getUris().equals(toEnvelopeDetailAction.getUris())) && this.arguments.containsKey("navigateToListOnBackPress") == toEnvelopeDetailAction.arguments.containsKey("navigateToListOnBackPress") && getNavigateToListOnBackPress() == toEnvelopeDetailAction.getNavigateToListOnBackPress() && getActionId() == toEnvelopeDetailAction.getActionId() ;
            }
            return false;
        }

        public ToEnvelopeDetailAction withEnvelopeID(int i) {
            // Mutates this action and returns it so calls chain, as in
            // toEnvelopeDetail().withEnvelopeID(42). A second call overwrites the earlier id.
            this.arguments.put("envelopeID", i);
            return this;
        }

        @Override
        public int hashCode() {
            // hashCode reads getEnvelopeID, so it throws while envelopeID is unset.
            return (((((((31 + getEnvelopeID()) * 31) + Arrays.hashCode(getUris())) * 31) + (getNavigateToListOnBackPress() ? 1 : 0)) * 31) + getActionId());
        }

        @Override
        public String toString() {
            return "ActionEnvelopeListFragmentToEnvelopeDetailFragment(actionId=" + getActionId() + "){envelopeID=" + getEnvelopeID() + ", uris=" + getUris() + ", navigateToListOnBackPress=" + getNavigateToListOnBackPress() + "}";
        }

    }

    /**
     * Picker action whose three arguments, title, fieldId and pickerType, are all required by the
     * constructor and have no defaults.
     */
    public static class ToPickerEnvelopeCloneAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToPickerEnvelopeCloneAction(String str, int i, int i2) {
            // A null title throws IllegalArgumentException before anything is stored; the two ints
            // are autoboxed afterwards.
            if (str == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", str);
            this.arguments.put("fieldId", i);
            this.arguments.put("pickerType", i2);
        }

        @Override // NavDirections
        public Bundle getArguments() {
            // The constructor put every key, so each branch puts, and the Bundle holds exactly
            // these three values.
            Bundle bundle = new Bundle();
            if (this.arguments.containsKey("title")) {
                bundle.putString("title", (String) this.arguments.get("title"));
            }
            if (this.arguments.containsKey("fieldId")) {
                bundle.putInt("fieldId", ((Integer) this.arguments.get("fieldId")).intValue());
            }
            if (this.arguments.containsKey("pickerType")) {
                bundle.putInt("pickerType", ((Integer) this.arguments.get("pickerType")).intValue());
            }
            return bundle;
        }

        @Override // NavDirections
        public int getActionId() {
            return 2131361866;
        }

        public int getFieldId() {
            return ((Integer) this.arguments.get("fieldId")).intValue();
        }

        public int getPickerType() {
            return ((Integer) this.arguments.get("pickerType")).intValue();
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToPickerEnvelopeCloneAction toPickerEnvelopeCloneAction = (ToPickerEnvelopeCloneAction) obj;
                if (this.arguments.containsKey("title") != toPickerEnvelopeCloneAction.arguments.containsKey("title")) {
                    return false;
                }
                // After title, the fieldId, pickerType and action id must also match in presence
                // and value.
                return (getTitle() == null ? toPickerEnvelopeCloneAction.getTitle() == null : getTitle().equals(toPickerEnvelopeCloneAction.getTitle())) && this.arguments.containsKey("fieldId") == toPickerEnvelopeCloneAction.arguments.containsKey("fieldId") && getFieldId() == toPickerEnvelopeCloneAction.getFieldId() && this.arguments.containsKey("pickerType") == toPickerEnvelopeCloneAction.arguments.containsKey("pickerType") && getPickerType() == toPickerEnvelopeCloneAction.getPickerType() && getActionId() == toPickerEnvelopeCloneAction.getActionId() ;
            }
            return false;
        }

        @Override
        public int hashCode() {
            // Example: a title with hash h, fieldId 1 and pickerType 2 gives
            // (((31+h)*31+1)*31+2)*31 + actionId.
            return (((((((31 + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + getFieldId()) * 31) + getPickerType()) * 31) + getActionId());
        }

        @Override
        public String toString() {
            return "ActionEnvelopeListFragmentToPickerEnvelopeCloneFragment(actionId=" + getActionId() + "){title=" + getTitle() + ", fieldId=" + getFieldId() + ", pickerType=" + getPickerType() + "}";
        }
    }

    /**
     * Submit action with entityIds, formName, entityType and formResultUniqueKey required.
     * autoConfirmation is optional, and this class has no method that puts it.
     */
    public static class ToSubmitEnvelopeNavSubgraphAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        private ToSubmitEnvelopeNavSubgraphAction(int[] iArr, String str, EntityType entityType, int i) {
            // Checks run in argument order, so the first null among entityIds, formName and
            // entityType decides which IllegalArgumentException is thrown. The array is stored as
            // given, not copied.
            if (iArr == null) {
                throw new IllegalArgumentException("Argument \"entityIds\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityIds", iArr);
            if (str == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("formName", str);
            if (entityType == null) {
                throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityType", entityType);
            this.arguments.put("formResultUniqueKey", i);
        }

        @Override // NavDirections
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // autoConfirmation defaults to false. The required keys are always present, and
            // entityIds goes in as an int array.
            if (this.arguments.containsKey("autoConfirmation")) {
                bundle.putBoolean("autoConfirmation", ((Boolean) this.arguments.get("autoConfirmation")).booleanValue());
            } else {
                bundle.putBoolean("autoConfirmation", false);
            }
            if (this.arguments.containsKey("entityIds")) {
                bundle.putIntArray("entityIds", (int[]) this.arguments.get("entityIds"));
            }
            if (this.arguments.containsKey("formName")) {
                bundle.putString("formName", (String) this.arguments.get("formName"));
            }
            if (this.arguments.containsKey("entityType")) {
                EntityType entityType = (EntityType) this.arguments.get("entityType");
                // The choice depends on the EntityType class, not the value. If the class
                // implements Parcelable, the value is stored with putParcelable; if it implements
                // Serializable, with putSerializable; otherwise UnsupportedOperationException is
                // thrown. The constructor rejects null, so every call takes the same branch.
                if (Parcelable.class.isAssignableFrom(EntityType.class) || entityType == null) {
                    bundle.putParcelable("entityType", (Parcelable) Parcelable.class.cast(entityType));
                } else if (Serializable.class.isAssignableFrom(EntityType.class)) {
                    bundle.putSerializable("entityType", (Serializable) Serializable.class.cast(entityType));
                } else {
                    throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (this.arguments.containsKey("formResultUniqueKey")) {
                bundle.putInt("formResultUniqueKey", ((Integer) this.arguments.get("formResultUniqueKey")).intValue());
            }
            return bundle;
        }

        @Override // NavDirections
        public int getActionId() {
            return 2131361902;
        }

        public boolean getAutoConfirmation() {
            // No setter for this flag is shown, so an unset flag reads as false, matching
            // getArguments.
            if (!this.arguments.containsKey("autoConfirmation")) {
                return false;
            }
            return ((Boolean) this.arguments.get("autoConfirmation")).booleanValue();
        }

        public int[] getEntityIds() {
            // Returns the array the constructor stored, so changes made through it alter this
            // action's arguments.
            return (int[]) this.arguments.get("entityIds");
        }

        public EntityType getEntityType() {
            return (EntityType) this.arguments.get("entityType");
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (obj != null && getClass() == obj.getClass()) {
                ToSubmitEnvelopeNavSubgraphAction toSubmitEnvelopeNavSubgraphAction = (ToSubmitEnvelopeNavSubgraphAction) obj;
                // Comparison proceeds field by field in declaration order (autoConfirmation,
                // entityIds, formName, entityType, formResultUniqueKey) and returns false at the
                // first mismatch in presence or value.
                if (this.arguments.containsKey("autoConfirmation") != toSubmitEnvelopeNavSubgraphAction.arguments.containsKey("autoConfirmation") || getAutoConfirmation() != toSubmitEnvelopeNavSubgraphAction.getAutoConfirmation() || this.arguments.containsKey("entityIds") != toSubmitEnvelopeNavSubgraphAction.arguments.containsKey("entityIds")) {
                    return false;
                }
                if (getEntityIds() != null) {
                    if (!getEntityIds().equals(toSubmitEnvelopeNavSubgraphAction.getEntityIds())) {
                        return false;
                    }
                } else if (toSubmitEnvelopeNavSubgraphAction.getEntityIds() != null) {
                    return false;
                }
                if (this.arguments.containsKey("formName") != toSubmitEnvelopeNavSubgraphAction.arguments.containsKey("formName")) {
                    return false;
                }
                if (getFormName() != null) {
                    if (!getFormName().equals(toSubmitEnvelopeNavSubgraphAction.getFormName())) {
                        return false;
                    }
                } else if (toSubmitEnvelopeNavSubgraphAction.getFormName() != null) {
                    return false;
                }
                if (this.arguments.containsKey("entityType") != toSubmitEnvelopeNavSubgraphAction.arguments.containsKey("entityType")) {
                    return false;
                }
                if (getEntityType() != null) {
                    if (!getEntityType().equals(toSubmitEnvelopeNavSubgraphAction.getEntityType())) {
                        return false;
                    }
                } else if (toSubmitEnvelopeNavSubgraphAction.getEntityType() != null) {
                    return false;
                }
                // The last checks cover formResultUniqueKey and the action id.
                return this.arguments.containsKey("formResultUniqueKey") == toSubmitEnvelopeNavSubgraphAction.arguments.containsKey("formResultUniqueKey") && getFormResultUniqueKey() == toSubmitEnvelopeNavSubgraphAction.getFormResultUniqueKey() && getActionId() == toSubmitEnvelopeNavSubgraphAction.getActionId() ;
            }
            return false;
        }

        public String getFormName() {
            return (String) this.arguments.get("formName");
        }

        public int getFormResultUniqueKey() {
            return ((Integer) this.arguments.get("formResultUniqueKey")).intValue();
        }

        @Override
        public int hashCode() {
            // Folds autoConfirmation as 1 or 0, entityIds through Arrays.hashCode, formName's
            // hash, entityType's hash and formResultUniqueKey in that order, multiplying by 31
            // before each addition, then adds the action id.
            return (((((((((((31 + (getAutoConfirmation() ? 1 : 0)) * 31) + Arrays.hashCode(getEntityIds())) * 31) + (getFormName() != null ? getFormName().hashCode() : 0)) * 31) + (getEntityType() != null ? getEntityType().hashCode() : 0)) * 31) + getFormResultUniqueKey()) * 31) + getActionId());
        }

        @Override
        public String toString() {
            return "ActionEnvelopeListFragmentToSubmitEnvelopeNavSubgraph(actionId=" + getActionId() + "){autoConfirmation=" + getAutoConfirmation() + ", entityIds=" + getEntityIds() + ", formName=" + getFormName() + ", entityType=" + getEntityType() + ", formResultUniqueKey=" + getFormResultUniqueKey() + "}";
        }
    }

    public static ToCloneEnvelopeFormAction toCloneEnvelopeForm(int i) {
        return new ToCloneEnvelopeFormAction(i);
    }

    public static ToCreateEnvelopeFormAction toCreateEnvelopeForm() {
        return new ToCreateEnvelopeFormAction();
    }

    /**
     * Throws IllegalArgumentException if formName is null.
     */
    public static ToEditEnvelopeFormAction toEditEnvelopeForm(int i, String str, int i2) {
        return new ToEditEnvelopeFormAction(i, str, i2);
    }

    /**
     * Throws IllegalArgumentException if title is null.
     */
    public static ToPickerEnvelopeCloneAction toPickerEnvelopeClone(String str, int i, int i2) {
        return new ToPickerEnvelopeCloneAction(str, i, i2);
    }

    /**
     * Returns an action with envelopeID unset; chain withEnvelopeID before anything that calls
     * getEnvelopeID.
     */
    public static ToEnvelopeDetailAction toEnvelopeDetail() {
        return new ToEnvelopeDetailAction();
    }

    /**
     * Throws IllegalArgumentException for a null entityIds, formName or entityType.
     */
    public static ToSubmitEnvelopeNavSubgraphAction toSubmitEnvelopeNavSubgraph(int[] iArr, String str, EntityType entityType, int i) {
        return new ToSubmitEnvelopeNavSubgraphAction(iArr, str, entityType, i);
    }
}
