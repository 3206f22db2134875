/*
 * Builds navigation actions for the share flow. Static factories return either one of two nested
 * NavDirections classes or a global action from ActionDirections. Each nested class keeps its
 * arguments in a raw HashMap keyed by argument name, and getArguments copies that map into a
 * Bundle under the same keys for the destination to read. parentEntityId, draftId and the ticket
 * action's uris are written with a default of 0 or null when they are absent from the map. equals
 * and hashCode compare each argument by key presence and value, and also fold in the fixed action
 * id.
 */
package com.oracle.openair.android.ui.expense.easyshare;

import android.os.Bundle;
import android.os.Parcelable;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.model.EntitySource;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.NavDirections;

public abstract class EasyShareActions {
    /**
     * This is the only way to build the picker action, because its constructor is private.
     */
    public static SelectTargetEntityToPickerAction actionSelectTargetEntityFragmentToPickerFragment(EntitySource entitySource, String[] uris, String title, int fieldId, int pickerType, String[] limitValues) {
        return new SelectTargetEntityToPickerAction(entitySource, uris, title, fieldId, pickerType, limitValues);
    }

    public static CreateTicketDraftFormAction actionCreateTicketDraftFormFragment() {
        return new CreateTicketDraftFormAction();
    }

    /**
     * Both global-action helpers forward to ActionDirections and add no checks of their own.
     */
    public static ActionDirections.CreateNewEnvelopeGlobal createNewEnvelope() {
        return ActionDirections.createNewEnvelope();
    }

    public static ActionDirections.OpenSelectTargetEntityGlobal openSelectTargetEntity(String[] uris, boolean showAllEntities) {
        return ActionDirections.openSelectTargetEntity(uris, showAllEntities);
    }

    /**
     * Every argument is fixed by the constructor, and the class has no setters.
     */
    public static class SelectTargetEntityToPickerAction implements NavDirections {
        /**
         * Maps argument name to boxed value; ints are autoboxed to Integer here, and the getters
         * and getArguments cast them back.
         */
        private final HashMap arguments = new HashMap();

        private SelectTargetEntityToPickerAction(EntitySource entitySource, String[] uris, String title, int fieldId, int pickerType, String[] limitValues) {
            // Each reference argument is null-checked just before it is stored and throws
            // IllegalArgumentException naming it. fieldId and pickerType need no check because
            // they are primitives.
            if (entitySource == null) {
                throw new IllegalArgumentException("Argument \"entitySource\" is marked as non-null but was passed a null value.");
            }
            arguments.put("entitySource", entitySource);
            if (uris == null) {
                throw new IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.");
            }
            arguments.put("uris", uris);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
            arguments.put("fieldId", fieldId);
            arguments.put("pickerType", pickerType);
            if (limitValues == null) {
                throw new IllegalArgumentException("Argument \"limitValues\" is marked as non-null but was passed a null value.");
            }
            arguments.put("limitValues", limitValues);
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            if (arguments.containsKey("entitySource")) {
                EntitySource entitySource = (EntitySource) arguments.get("entitySource");
                // The branch is chosen from the declared type EntitySource, not from the runtime
                // object. If that type implements Parcelable, the value goes in as a Parcelable;
                // otherwise, if it implements Serializable, it goes in as a Serializable;
                // otherwise the call throws. The null test cannot fire here, because the
                // constructor rejects a null entitySource.
                if (Parcelable.class.isAssignableFrom(EntitySource.class) || entitySource == null) {
                    bundle.putParcelable("entitySource", (Parcelable) Parcelable.class.cast(entitySource));
                } else if (Serializable.class.isAssignableFrom(EntitySource.class)) {
                    bundle.putSerializable("entitySource", (Serializable) Serializable.class.cast(entitySource));
                } else {
                    throw new UnsupportedOperationException(EntitySource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("uris")) {
                bundle.putStringArray("uris", (String[]) arguments.get("uris"));
            }
            if (arguments.containsKey("title")) {
                bundle.putString("title", (String) arguments.get("title"));
            }
            if (arguments.containsKey("fieldId")) {
                bundle.putInt("fieldId", (Integer) arguments.get("fieldId"));
            }
            if (arguments.containsKey("pickerType")) {
                bundle.putInt("pickerType", (Integer) arguments.get("pickerType"));
            }
            // The destination therefore always finds parentEntityId and draftId in the Bundle,
            // even though the constructor never takes them.
            if (arguments.containsKey("parentEntityId")) {
                bundle.putInt("parentEntityId", (Integer) arguments.get("parentEntityId"));
            } else {
                bundle.putInt("parentEntityId", 0);
            }
            if (arguments.containsKey("limitValues")) {
                bundle.putStringArray("limitValues", (String[]) arguments.get("limitValues"));
            }
            if (arguments.containsKey("draftId")) {
                bundle.putInt("draftId", (Integer) arguments.get("draftId"));
            } else {
                bundle.putInt("draftId", 0);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            // This is the fixed navigation id of this action. equals and hashCode both include it,
            // so two instances of this class always agree on it.
            return 2131361873;
        }

        /**
         * draftId is never stored, so this returns 0, as getArguments writes.
         */
        public int getDraftId() {
            return arguments.containsKey("draftId") ? ((Integer) arguments.get("draftId")).intValue() : 0;
        }

        /**
         * Returns what the constructor stored, so it is never null for an instance built through
         * the factory.
         */
        public EntitySource getEntitySource() {
            return (EntitySource) arguments.get("entitySource");
        }

        public int getFieldId() {
            // Unboxes directly and relies on the constructor having stored fieldId; a missing key
            // would throw NullPointerException here.
            return ((Integer) arguments.get("fieldId")).intValue();
        }

        /**
         * Mirrors the generated argument comparison; both sides must hold the same keys and equal
         * values.
         */
        public boolean equals(Object obj) {
            boolean equalLimitValues = false;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            SelectTargetEntityToPickerAction selectTargetEntityToPickerAction = (SelectTargetEntityToPickerAction) obj;
            // Each argument is checked first for equal key presence and then for an equal value,
            // and the first mismatch returns false. Only when every argument and the action id
            // match does the innermost return yield true.
            if (arguments.containsKey("entitySource") != selectTargetEntityToPickerAction.arguments.containsKey("entitySource")) {
                return false;
            }
            if (getEntitySource() == null ? selectTargetEntityToPickerAction.getEntitySource() == null : getEntitySource().equals(selectTargetEntityToPickerAction.getEntitySource())) {
                if (arguments.containsKey("uris") == selectTargetEntityToPickerAction.arguments.containsKey("uris")) {
                    // String arrays use their inherited equals, which compares references. Two
                    // actions built from different arrays holding the same strings are therefore
                    // unequal, and limitValues below is compared the same way.
                    if (getUris() == null ? selectTargetEntityToPickerAction.getUris() == null : getUris().equals(selectTargetEntityToPickerAction.getUris())) {
                        if (arguments.containsKey("title") == selectTargetEntityToPickerAction.arguments.containsKey("title")) {
                            if (getTitle() == null ? selectTargetEntityToPickerAction.getTitle() == null : getTitle().equals(selectTargetEntityToPickerAction.getTitle())) {
                                if (arguments.containsKey("fieldId") == selectTargetEntityToPickerAction.arguments.containsKey("fieldId")) {
                                    if (getFieldId() == selectTargetEntityToPickerAction.getFieldId() && arguments.containsKey("pickerType") == selectTargetEntityToPickerAction.arguments.containsKey("pickerType")) {
                                        if (getPickerType() != selectTargetEntityToPickerAction.getPickerType()) {
                                            return false;
                                        }
                                        if (arguments.containsKey("parentEntityId") == selectTargetEntityToPickerAction.arguments.containsKey("parentEntityId")) {
                                            if (getParentEntityId() != selectTargetEntityToPickerAction.getParentEntityId() || arguments.containsKey("limitValues") != selectTargetEntityToPickerAction.arguments.containsKey("limitValues")) {
                                                return false;
                                            }
                                            if (getLimitValues() == null) {
                                                equalLimitValues = selectTargetEntityToPickerAction.getLimitValues() == null;
                                            } else {
                                                equalLimitValues = getLimitValues().equals(selectTargetEntityToPickerAction.getLimitValues());
                                            }
                                            if (!equalLimitValues) {
                                                return false;
                                            }
                                            if (arguments.containsKey("draftId") == selectTargetEntityToPickerAction.arguments.containsKey("draftId")) {
                                                return getDraftId() == selectTargetEntityToPickerAction.getDraftId() && getActionId() == selectTargetEntityToPickerAction.getActionId();
                                            }
                                        }
                                        return false;
                                    }
                                    return false;
                                }
                            }
                        }
                        return false;
                    }
                }
                return false;
            }
            return false;
        }

        public String[] getLimitValues() {
            return (String[]) arguments.get("limitValues");
        }

        /**
         * parentEntityId is never stored, so this returns 0, as getArguments writes.
         */
        public int getParentEntityId() {
            return arguments.containsKey("parentEntityId") ? ((Integer) arguments.get("parentEntityId")).intValue() : 0;
        }

        public int getPickerType() {
            return ((Integer) arguments.get("pickerType")).intValue();
        }

        public int hashCode() {
            // Folds each field with the usual 31 multiplier in the same order as equals; the getters
            // count an absent parentEntityId or draftId as 0, as in getArguments.
            return (((((((((((((((((getEntitySource() != null ? getEntitySource().hashCode() : 0) + 31) * 31) + Arrays.hashCode(getUris())) * 31) + (getTitle() != null ? getTitle().hashCode() : 0)) * 31) + getFieldId()) * 31) + getPickerType()) * 31) + getParentEntityId()) * 31) + Arrays.hashCode(getLimitValues())) * 31) + getDraftId()) * 31) + getActionId();
        }

        public String getTitle() {
            return (String) arguments.get("title");
        }

        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        public String toString() {
            // Arrays are concatenated with their default toString, so uris and limitValues print
            // as a type and hash code, not as their elements.
            return "ActionSelectTargetEntityFragmentToPickerFragment(actionId=" + getActionId() + "){entitySource=" + getEntitySource() + ", uris=" + getUris() + ", title=" + getTitle() + ", fieldId=" + getFieldId() + ", pickerType=" + getPickerType() + ", parentEntityId=" + getParentEntityId() + ", limitValues=" + getLimitValues() + ", draftId=" + getDraftId() + "}";
        }
    }

    /**
     * This action has no required arguments; uris is optional and is set afterwards through the
     * chaining setter.
     */
    public static class CreateTicketDraftFormAction implements NavDirections {
        private final HashMap arguments;

        private CreateTicketDraftFormAction() {
            arguments = new HashMap();
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // If setUris was never called, uris is still written as a null array, so the
            // destination always finds the key.
            if (arguments.containsKey("uris")) {
                bundle.putStringArray("uris", (String[]) arguments.get("uris"));
            } else {
                bundle.putStringArray("uris", null);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return 2131361856;
        }

        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        public CreateTicketDraftFormAction setUris(String[] uris) {
            // Storing null still adds the key. An action given setUris(null) and one never given
            // uris therefore produce the same Bundle, yet they are not equal, because equals
            // compares key presence first.
            arguments.put("uris", uris);
            return this;
        }

        public boolean equals(Object obj) {
            boolean equalUris = false;
            if (this == obj) {
                return true;
            }
            if (obj == null || getClass() != obj.getClass()) {
                return false;
            }
            CreateTicketDraftFormAction createTicketDraftFormAction = (CreateTicketDraftFormAction) obj;
            if (arguments.containsKey("uris") != createTicketDraftFormAction.arguments.containsKey("uris")) {
                return false;
            }
            if (getUris() == null ? createTicketDraftFormAction.getUris() == null : getUris().equals(createTicketDraftFormAction.getUris())) {
                equalUris = true;
            }
            return equalUris && getActionId() == createTicketDraftFormAction.getActionId();
        }

        public int hashCode() {
            // With no uris, Arrays.hashCode returns 0, giving (0 + 31) * 31 + actionId, that is,
            // 961 plus the action id.
            return ((Arrays.hashCode(getUris()) + 31) * 31) + getActionId();
        }

        public String toString() {
            return "ActionCreateTicketDraftFormFragment(actionId=" + getActionId() + "){uris=" + getUris() + "}";
        }
    }
}
