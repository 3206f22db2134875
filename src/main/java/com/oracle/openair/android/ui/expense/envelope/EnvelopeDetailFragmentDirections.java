/*
 * Builds the navigation actions that leave the envelope detail screen: static factories create
 * NavDirections objects, and each keeps its arguments in a private HashMap keyed by argument name.
 * Navigation reads getActionId for the target and getArguments for a Bundle. When building that
 * Bundle, optional keys missing from the map get fixed defaults, and object-typed arguments go in
 * as Parcelable or Serializable depending on their class. Required arguments are null-checked in
 * private constructors, optional ones come from chainable setters, and equals, hashCode and
 * toString all work through the same getters.
 */
package com.oracle.openair.android.ui.expense.envelope;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.R;
import com.oracle.openair.android.model.EntitySource;
import com.oracle.openair.mobile.EntityType;
import com.oracle.openair.mobile.FormName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

/**
 * Declared abstract and holds only static factories and nested action classes, so callers use it
 * without an instance.
 */
public abstract class EnvelopeDetailFragmentDirections {
    /**
     * Forwards all six values to the private constructor, which throws IllegalArgumentException if
     * entitySource, uris, title or limitValues is null; fieldId and pickerType are primitives and
     * are stored as given. parentEntityId is not a parameter and must be added afterwards with
     * setParentEntityId on the returned action.
     */
    public static EntityToPickerFragmentAction entityPickerAction(EntitySource entitySource,
            String[] uris, String title, int fieldId, int pickerType,
            String[] limitValues) {
        return new EntityToPickerFragmentAction(entitySource, uris, title, fieldId, pickerType, limitValues);
    }

    /**
     * Delegates to ActionDirections.openEnvelopeDetail, so the result is that global action rather
     * than one of the nested classes below.
     */
    public static ActionDirections.OpenEnvelopeDetailGlobal defaultAction() {
        return ActionDirections.openEnvelopeDetail();
    }

    /**
     * Takes no arguments; parentId, status and attachmentId are added later through the setters,
     * and any left unset are filled with defaults only when getArguments builds the Bundle.
     */
    public static EnvelopeDetailToAttachmentDetailNavSubgraphAction attachmentDetailAction() {
        return new EnvelopeDetailToAttachmentDetailNavSubgraphAction();
    }

    /**
     * Only formName can fail the constructor's null check. envelopeID and formResultUniqueKey are
     * ints, and nothing in the returned action lets a caller add uris.
     */
    public static EnvelopeDetailToEditEnvelopeFormAction editEnvelopeFormAction(int envelopeID,
            String formName, int formResultUniqueKey) {
        return new EnvelopeDetailToEditEnvelopeFormAction(envelopeID, formName, formResultUniqueKey);
    }

    /**
     * entityIds, formName and entityType are each null-checked in the constructor; the returned
     * action has no setters, so its stored arguments are fixed once it is built.
     */
    public static EnvelopeDetailToSubmitEnvelopeNavSubgraphAction submitEnvelopeAction(
            int[] entityIds, String formName, EntityType entityType,
            int formResultUniqueKey) {
        return new EnvelopeDetailToSubmitEnvelopeNavSubgraphAction(entityIds, formName, entityType, formResultUniqueKey);
    }

    /**
     * Only formName is null-checked; envelopeId, ticketId and formResultUniqueKey are stored as
     * boxed Integer values.
     */
    public static EnvelopeDetailToTicketNavSubgraphAction ticketNavSubgraphAction(int envelopeId,
            int ticketId, FormName formName, int formResultUniqueKey) {
        return new EnvelopeDetailToTicketNavSubgraphAction(envelopeId, ticketId, formName, formResultUniqueKey);
    }

    /**
     * Action to the submit-envelope subgraph whose arguments are all set in the constructor; the
     * class offers getters but no setters.
     */
    public static class EnvelopeDetailToSubmitEnvelopeNavSubgraphAction implements NavDirections {
        /**
         * Raw map from argument name to boxed value. Whether a key is present matters as much as
         * its value, because getArguments, equals and some getters branch on containsKey.
         */
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private EnvelopeDetailToSubmitEnvelopeNavSubgraphAction(int[] entityIds,
                String formName, EntityType entityType, int formResultUniqueKey) {
            // Each check runs before its put, so a null argument throws IllegalArgumentException
            // and the partly filled object is never returned to the caller.
            if (entityIds == null) {
                throw new IllegalArgumentException("Argument \"entityIds\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityIds", entityIds);
            if (formName == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("formName", formName);
            if (entityType == null) {
                throw new IllegalArgumentException("Argument \"entityType\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entityType", entityType);
            // The int is autoboxed to Integer here and unboxed again by the (int) cast in
            // getFormResultUniqueKey.
            this.arguments.put("formResultUniqueKey", formResultUniqueKey);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // Optional arguments are always written to the Bundle, using a default when the key is
            // absent; required arguments below are copied only when present.
            if (arguments.containsKey("autoConfirmation")) {
                boolean autoConfirmation = (boolean) arguments.get("autoConfirmation");
                __result.putBoolean("autoConfirmation", autoConfirmation);
            } else {
                __result.putBoolean("autoConfirmation", false);
            }
            // The constructor puts entityIds, formName, entityType and formResultUniqueKey in
            // every instance, so each of these containsKey tests passes.
            if (arguments.containsKey("entityIds")) {
                int[] entityIds = (int[]) arguments.get("entityIds");
                __result.putIntArray("entityIds", entityIds);
            }
            if (arguments.containsKey("formName")) {
                String formName = (String) arguments.get("formName");
                __result.putString("formName", formName);
            }
            if (arguments.containsKey("entityType")) {
                EntityType entityType = (EntityType) arguments.get("entityType");
                // The branch is chosen by the declared class, not the runtime value. If EntityType
                // implements Parcelable, the value is stored with putParcelable; a null value also
                // takes this branch, since Parcelable.class.cast(null) returns null. Otherwise a
                // Serializable type, which every Java enum is, goes in with putSerializable. Any
                // other type throws UnsupportedOperationException here, when the Bundle is built,
                // not when the action is constructed.
                if (Parcelable.class.isAssignableFrom(EntityType.class) || entityType == null) {
                    __result.putParcelable("entityType", Parcelable.class.cast(entityType));
                } else if (Serializable.class.isAssignableFrom(EntityType.class)) {
                    __result.putSerializable("entityType", Serializable.class.cast(entityType));
                } else {
                    throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (int) arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }
            // Handled the same way as autoConfirmation: an absent key becomes false in the Bundle.
            if (arguments.containsKey("fromTicketDetail")) {
                boolean fromTicketDetail = (boolean) arguments.get("fromTicketDetail");
                __result.putBoolean("fromTicketDetail", fromTicketDetail);
            } else {
                __result.putBoolean("fromTicketDetail", false);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            // Constant for this class; equals also compares it, and hashCode mixes it in as the
            // final term.
            return R.id.action_envelope_detail_fragment_to_submit_envelope_nav_subgraph;
        }

        /**
         * autoConfirmation is never stored by this class, so this returns false, the same value
         * the Bundle gets; the same holds for getFromTicketDetail. Both are also called from
         * equals, hashCode and toString.
         */
        public boolean getAutoConfirmation() {
            return arguments.containsKey("autoConfirmation") ? (boolean) arguments.get("autoConfirmation") : false;
        }

        /**
         * Returns the same array reference the constructor stored in the map, so changes a caller
         * makes to it show up in later getArguments, equals and hashCode results.
         */
        public int[] getEntityIds() {
            return (int[]) arguments.get("entityIds");
        }

        @SuppressWarnings("unchecked")
        public String getFormName() {
            return (String) arguments.get("formName");
        }

        @SuppressWarnings("unchecked")
        public EntityType getEntityType() {
            return (EntityType) arguments.get("entityType");
        }

        /**
         * The (int) cast unboxes the stored Integer; the constructor always puts this key, so it
         * is never missing here.
         */
        public int getFormResultUniqueKey() {
            return (int) arguments.get("formResultUniqueKey");
        }

        public boolean getFromTicketDetail() {
            return arguments.containsKey("fromTicketDetail") ? (boolean) arguments.get("fromTicketDetail") : false;
        }

        /**
         * For each argument it checks key presence first and then the value through the getter,
         * ending with the action id. Any mismatch returns false at once.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EnvelopeDetailToSubmitEnvelopeNavSubgraphAction that = (EnvelopeDetailToSubmitEnvelopeNavSubgraphAction) object;
            if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                return false;
            }
            if (getAutoConfirmation() != that.getAutoConfirmation()) {
                return false;
            }
            if (arguments.containsKey("entityIds") != that.arguments.containsKey("entityIds")) {
                return false;
            }
            // int[] inherits Object.equals, so only the very same array instance matches; two
            // actions built from separate arrays holding the same ids are unequal, even though
            // hashCode, using Arrays.hashCode on contents, gives them the same hash.
            if (getEntityIds() != null ? !getEntityIds().equals(that.getEntityIds()) : that.getEntityIds() != null) {
                return false;
            }
            if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                return false;
            }
            if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
                return false;
            }
            if (arguments.containsKey("entityType") != that.arguments.containsKey("entityType")) {
                return false;
            }
            if (getEntityType() != null ? !getEntityType().equals(that.getEntityType()) : that.getEntityType() != null) {
                return false;
            }
            if (arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                return false;
            }
            if (getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                return false;
            }
            if (arguments.containsKey("fromTicketDetail") != that.arguments.containsKey("fromTicketDetail")) {
                return false;
            }
            if (getFromTicketDetail() != that.getFromTicketDetail()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Starts from 1 and folds in each field as 31 * result + fieldHash, wrapping on int
            // overflow. Example: autoConfirmation false gives 31 * 1 + 0 = 31; entityIds {5} has
            // Arrays.hashCode 31 * 1 + 5 = 36, giving 31 * 31 + 36 = 997 before formName is added.
            result = 31 * result + (getAutoConfirmation() ? 1 : 0);
            result = 31 * result + Arrays.hashCode(getEntityIds());
            result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
            result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
            result = 31 * result + getFormResultUniqueKey();
            result = 31 * result + (getFromTicketDetail() ? 1 : 0);
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // String concatenation calls Object.toString on int[], so entityIds prints as a
            // type-and-hash string, not as the list of ids.
            return "ActionEnvelopeDetailFragmentToSubmitEnvelopeNavSubgraph(actionId=" + getActionId() + "){"
                    + "autoConfirmation=" + getAutoConfirmation()
                    + ", entityIds=" + getEntityIds()
                    + ", formName=" + getFormName()
                    + ", entityType=" + getEntityType()
                    + ", formResultUniqueKey=" + getFormResultUniqueKey()
                    + ", fromTicketDetail=" + getFromTicketDetail()
                    + "}";
        }
    }

    /**
     * Action to the edit-envelope form; envelopeID, formName and formResultUniqueKey are set in
     * the constructor, and uris is only read.
     */
    public static class EnvelopeDetailToEditEnvelopeFormAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private EnvelopeDetailToEditEnvelopeFormAction(int envelopeID, String formName,
                int formResultUniqueKey) {
            // Stored under the key "envelopeID" with capital ID, the spelling getArguments writes
            // and getEnvelopeId reads; the ticket action uses "envelopeId" instead.
            this.arguments.put("envelopeID", envelopeID);
            if (formName == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("formName", formName);
            this.arguments.put("formResultUniqueKey", formResultUniqueKey);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("envelopeID")) {
                int envelopeID = (int) arguments.get("envelopeID");
                __result.putInt("envelopeID", envelopeID);
            }
            if (arguments.containsKey("formName")) {
                String formName = (String) arguments.get("formName");
                __result.putString("formName", formName);
            }
            if (arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (int) arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }
            // Nothing in this class puts uris into the map, so the else branch runs and the Bundle
            // gets an explicit null string array under the "uris" key.
            if (arguments.containsKey("uris")) {
                String[] uris = (String[]) arguments.get("uris");
                __result.putStringArray("uris", uris);
            } else {
                __result.putStringArray("uris", null);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_envelope_detail_fragment_to_edit_envelope_form_fragment;
        }

        public int getEnvelopeId() {
            return (int) arguments.get("envelopeID");
        }

        @SuppressWarnings("unchecked")
        public String getFormName() {
            return (String) arguments.get("formName");
        }

        public int getFormResultUniqueKey() {
            return (int) arguments.get("formResultUniqueKey");
        }

        /**
         * Reads the map directly, so it returns null when uris was not stored; equals and toString
         * then see null for this field.
         */
        @SuppressWarnings("unchecked")
        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EnvelopeDetailToEditEnvelopeFormAction that = (EnvelopeDetailToEditEnvelopeFormAction) object;
            if (arguments.containsKey("envelopeID") != that.arguments.containsKey("envelopeID")) {
                return false;
            }
            if (getEnvelopeId() != that.getEnvelopeId()) {
                return false;
            }
            if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                return false;
            }
            if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
                return false;
            }
            if (arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                return false;
            }
            if (getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                return false;
            }
            if (arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                return false;
            }
            if (getUris() != null ? !getUris().equals(that.getUris()) : that.getUris() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getEnvelopeId();
            result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
            result = 31 * result + getFormResultUniqueKey();
            // Arrays.hashCode(null) is 0, so a null uris adds nothing beyond the multiply by 31.
            result = 31 * result + Arrays.hashCode(getUris());
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEnvelopeDetailFragmentToEditEnvelopeFormFragment(actionId=" + getActionId() + "){"
                    + "envelopeID=" + getEnvelopeId()
                    + ", formName=" + getFormName()
                    + ", formResultUniqueKey=" + getFormResultUniqueKey()
                    + ", uris=" + getUris()
                    + "}";
        }
    }

    /**
     * Action to the attachment detail subgraph with no required arguments: each one is optional,
     * set by a chainable setter, and defaulted in getArguments.
     */
    public static class EnvelopeDetailToAttachmentDetailNavSubgraphAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        /**
         * Private and empty; instances are created by attachmentDetailAction and start with an
         * empty map.
         */
        private EnvelopeDetailToAttachmentDetailNavSubgraphAction() {
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            // parentId is written even when unset, using an empty string in that case, so the
            // Bundle always carries the key.
            if (arguments.containsKey("parentId")) {
                String parentId = (String) arguments.get("parentId");
                __result.putString("parentId", parentId);
            } else {
                __result.putString("parentId", "");
            }
            if (arguments.containsKey("status")) {
                String status = (String) arguments.get("status");
                __result.putString("status", status);
            } else {
                // When setStatus was never called, the literal "O" is written as the status.
                __result.putString("status", "O");
            }
            if (arguments.containsKey("attachmentId")) {
                int attachmentId = (int) arguments.get("attachmentId");
                __result.putInt("attachmentId", attachmentId);
            } else {
                // An unset attachmentId becomes 0 in the Bundle, the same value getAttachmentId
                // returns for a missing key.
                __result.putInt("attachmentId", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_envelope_detail_fragment_to_attachment_detail_nav_subgraph;
        }

        /**
         * These getters read the map directly, so they return null, or 0 for attachmentId, if
         * nothing was set; getArguments is what fills in the defaults.
         */
        @SuppressWarnings("unchecked")
        public String getParentId() {
            return (String) arguments.get("parentId");
        }

        @SuppressWarnings("unchecked")
        public String getStatus() {
            return (String) arguments.get("status");
        }

        public int getAttachmentId() {
            return arguments.containsKey("attachmentId") ? (int) arguments.get("attachmentId") : 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EnvelopeDetailToAttachmentDetailNavSubgraphAction that = (EnvelopeDetailToAttachmentDetailNavSubgraphAction) object;
            // Presence is compared before value. As a result, setAttachmentId(0) on one action and
            // nothing on another gives equal Bundles and equal getAttachmentId results of 0, yet
            // equals returns false at the containsKey check on attachmentId, while hashCode
            // matches.
            if (arguments.containsKey("parentId") != that.arguments.containsKey("parentId")) {
                return false;
            }
            if (getParentId() != null ? !getParentId().equals(that.getParentId()) : that.getParentId() != null) {
                return false;
            }
            if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
                return false;
            }
            if (getStatus() != null ? !getStatus().equals(that.getStatus()) : that.getStatus() != null) {
                return false;
            }
            if (arguments.containsKey("attachmentId") != that.arguments.containsKey("attachmentId")) {
                return false;
            }
            if (getAttachmentId() != that.getAttachmentId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Unset String fields add 0. With nothing set, result goes 1, then 31, then 961, then
            // 29791, and finally 31 * 29791 + actionId, which is 923521 plus the id.
            result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
            result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
            result = 31 * result + getAttachmentId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEnvelopeDetailFragmentToAttachmentDetailNavSubgraph(actionId=" + getActionId() + "){"
                    + "parentId=" + getParentId()
                    + ", status=" + getStatus()
                    + ", attachmentId=" + getAttachmentId()
                    + "}";
        }

        /**
         * Rejects null with IllegalArgumentException before touching the map, and returns this so
         * calls can be chained, as in attachmentDetailAction().setParentId(id).setAttachmentId(3).
         * A second call replaces the earlier value.
         */
        public EnvelopeDetailToAttachmentDetailNavSubgraphAction setParentId(String parentId) {
            if (parentId == null) {
                throw new IllegalArgumentException("Argument \"parentId\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("parentId", parentId);
            return this;
        }

        /**
         * Same contract as setParentId: null throws, and any other string, including an empty one,
         * is stored.
         */
        public EnvelopeDetailToAttachmentDetailNavSubgraphAction setStatus(String status) {
            if (status == null) {
                throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("status", status);
            return this;
        }

        /**
         * No validation: any int, including 0 or a negative, is stored, and presence of the key
         * then affects equals.
         */
        public EnvelopeDetailToAttachmentDetailNavSubgraphAction setAttachmentId(int attachmentId) {
            this.arguments.put("attachmentId", attachmentId);
            return this;
        }
    }

    /**
     * Action to the ticket subgraph; all four arguments are required and set in the constructor,
     * with no setters and no defaults in getArguments.
     */
    public static class EnvelopeDetailToTicketNavSubgraphAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private EnvelopeDetailToTicketNavSubgraphAction(int envelopeId, int ticketId,
                FormName formName, int formResultUniqueKey) {
            // Uses the key "envelopeId" with lowercase d, unlike the edit form action's
            // "envelopeID".
            this.arguments.put("envelopeId", envelopeId);
            this.arguments.put("ticketId", ticketId);
            if (formName == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("formName", formName);
            this.arguments.put("formResultUniqueKey", formResultUniqueKey);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("envelopeId")) {
                int envelopeId = (int) arguments.get("envelopeId");
                __result.putInt("envelopeId", envelopeId);
            }
            if (arguments.containsKey("ticketId")) {
                int ticketId = (int) arguments.get("ticketId");
                __result.putInt("ticketId", ticketId);
            }
            if (arguments.containsKey("formName")) {
                FormName formName = (FormName) arguments.get("formName");
                // Uses the same class-based choice between putParcelable, putSerializable and
                // UnsupportedOperationException as the submit action's entityType. Here formName
                // is a FormName object, whereas the submit and edit actions write formName as a
                // String.
                if (Parcelable.class.isAssignableFrom(FormName.class) || formName == null) {
                    __result.putParcelable("formName", Parcelable.class.cast(formName));
                } else if (Serializable.class.isAssignableFrom(FormName.class)) {
                    __result.putSerializable("formName", Serializable.class.cast(formName));
                } else {
                    throw new UnsupportedOperationException(FormName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("formResultUniqueKey")) {
                int formResultUniqueKey = (int) arguments.get("formResultUniqueKey");
                __result.putInt("formResultUniqueKey", formResultUniqueKey);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_envelope_detail_fragment_to_ticket_nav_subgraph;
        }

        public int getEnvelopeId() {
            // Each int getter unboxes with an (int) cast; the constructor always stores these
            // keys, so none of them is missing.
            return (int) arguments.get("envelopeId");
        }

        public int getTicketId() {
            return (int) arguments.get("ticketId");
        }

        @SuppressWarnings("unchecked")
        public FormName getFormName() {
            return (FormName) arguments.get("formName");
        }

        public int getFormResultUniqueKey() {
            return (int) arguments.get("formResultUniqueKey");
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EnvelopeDetailToTicketNavSubgraphAction that = (EnvelopeDetailToTicketNavSubgraphAction) object;
            if (arguments.containsKey("envelopeId") != that.arguments.containsKey("envelopeId")) {
                return false;
            }
            if (getEnvelopeId() != that.getEnvelopeId()) {
                return false;
            }
            if (arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
                return false;
            }
            if (getTicketId() != that.getTicketId()) {
                return false;
            }
            if (arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                return false;
            }
            if (getFormName() != null ? !getFormName().equals(that.getFormName()) : that.getFormName() != null) {
                return false;
            }
            if (arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                return false;
            }
            if (getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + getEnvelopeId();
            result = 31 * result + getTicketId();
            result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
            result = 31 * result + getFormResultUniqueKey();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "ActionEnvelopeDetailFragmentToTicketNavSubgraph(actionId=" + getActionId() + "){"
                    + "envelopeId=" + getEnvelopeId()
                    + ", ticketId=" + getTicketId()
                    + ", formName=" + getFormName()
                    + ", formResultUniqueKey=" + getFormResultUniqueKey()
                    + "}";
        }
    }

    /**
     * Action to the picker screen. entitySource, uris, title, fieldId, pickerType and limitValues
     * are set in the constructor, and parentEntityId can be added later.
     */
    public static class EntityToPickerFragmentAction implements NavDirections {
        private final HashMap arguments = new HashMap();

        @SuppressWarnings("unchecked")
        private EntityToPickerFragmentAction(EntitySource entitySource,
                String[] uris, String title, int fieldId, int pickerType,
                String[] limitValues) {
            // The checks run in parameter order, so when several values are null the message names
            // the first one, checked in the order entitySource, uris, title, limitValues.
            if (entitySource == null) {
                throw new IllegalArgumentException("Argument \"entitySource\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("entitySource", entitySource);
            if (uris == null) {
                throw new IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("uris", uris);
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("title", title);
            // fieldId and pickerType are stored without checks; any int value, including 0, passes
            // through to the Bundle unchanged.
            this.arguments.put("fieldId", fieldId);
            this.arguments.put("pickerType", pickerType);
            if (limitValues == null) {
                throw new IllegalArgumentException("Argument \"limitValues\" is marked as non-null but was passed a null value.");
            }
            this.arguments.put("limitValues", limitValues);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __result = new Bundle();
            if (arguments.containsKey("entitySource")) {
                EntitySource entitySource = (EntitySource) arguments.get("entitySource");
                if (Parcelable.class.isAssignableFrom(EntitySource.class) || entitySource == null) {
                    __result.putParcelable("entitySource", Parcelable.class.cast(entitySource));
                } else if (Serializable.class.isAssignableFrom(EntitySource.class)) {
                    __result.putSerializable("entitySource", Serializable.class.cast(entitySource));
                } else {
                    throw new UnsupportedOperationException(EntitySource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("uris")) {
                String[] uris = (String[]) arguments.get("uris");
                __result.putStringArray("uris", uris);
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __result.putString("title", title);
            }
            if (arguments.containsKey("fieldId")) {
                int fieldId = (int) arguments.get("fieldId");
                __result.putInt("fieldId", fieldId);
            }
            if (arguments.containsKey("pickerType")) {
                int pickerType = (int) arguments.get("pickerType");
                __result.putInt("pickerType", pickerType);
            }
            // A missing parentEntityId becomes 0, matching what getParentEntityId returns for an
            // unset key.
            if (arguments.containsKey("parentEntityId")) {
                int parentEntityId = (int) arguments.get("parentEntityId");
                __result.putInt("parentEntityId", parentEntityId);
            } else {
                __result.putInt("parentEntityId", 0);
            }
            if (arguments.containsKey("limitValues")) {
                String[] limitValues = (String[]) arguments.get("limitValues");
                __result.putStringArray("limitValues", limitValues);
            }
            // Like parentEntityId, this is written even when absent, so the receiving side finds a
            // draftId key in every Bundle.
            if (arguments.containsKey("draftId")) {
                int draftId = (int) arguments.get("draftId");
                __result.putInt("draftId", draftId);
            } else {
                __result.putInt("draftId", 0);
            }
            return __result;
        }

        @Override
        public int getActionId() {
            return R.id.action_entity_fragment_to_picker_fragment;
        }

        @SuppressWarnings("unchecked")
        public EntitySource getEntitySource() {
            return (EntitySource) arguments.get("entitySource");
        }

        @SuppressWarnings("unchecked")
        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        public int getFieldId() {
            return (int) arguments.get("fieldId");
        }

        public int getPickerType() {
            return (int) arguments.get("pickerType");
        }

        /**
         * Returns 0 when setParentEntityId was never called; getDraftId always returns 0, since
         * draftId is never stored. Both are called from equals, hashCode and
         * toString.
         */
        public int getParentEntityId() {
            return arguments.containsKey("parentEntityId") ? (int) arguments.get("parentEntityId") : 0;
        }

        @SuppressWarnings("unchecked")
        public String[] getLimitValues() {
            return (String[]) arguments.get("limitValues");
        }

        public int getDraftId() {
            return arguments.containsKey("draftId") ? (int) arguments.get("draftId") : 0;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }
            EntityToPickerFragmentAction that = (EntityToPickerFragmentAction) object;
            if (arguments.containsKey("entitySource") != that.arguments.containsKey("entitySource")) {
                return false;
            }
            if (getEntitySource() != null ? !getEntitySource().equals(that.getEntitySource()) : that.getEntitySource() != null) {
                return false;
            }
            if (arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                return false;
            }
            // String arrays use identity equality here, so two actions built with separate uris
            // arrays {"a"} are unequal. hashCode, which is content-based, still gives both 31 * 1
            // + "a".hashCode() = 31 + 97 = 128 for this field; limitValues below behaves the same
            // way.
            if (getUris() != null ? !getUris().equals(that.getUris()) : that.getUris() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null ? !getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("fieldId") != that.arguments.containsKey("fieldId")) {
                return false;
            }
            if (getFieldId() != that.getFieldId()) {
                return false;
            }
            if (arguments.containsKey("pickerType") != that.arguments.containsKey("pickerType")) {
                return false;
            }
            if (getPickerType() != that.getPickerType()) {
                return false;
            }
            if (arguments.containsKey("parentEntityId") != that.arguments.containsKey("parentEntityId")) {
                return false;
            }
            if (getParentEntityId() != that.getParentEntityId()) {
                return false;
            }
            if (arguments.containsKey("limitValues") != that.arguments.containsKey("limitValues")) {
                return false;
            }
            if (getLimitValues() != null ? !getLimitValues().equals(that.getLimitValues()) : that.getLimitValues() != null) {
                return false;
            }
            if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                return false;
            }
            if (getDraftId() != that.getDraftId()) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (getEntitySource() != null ? getEntitySource().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(getUris());
            result = 31 * result + (getTitle() != null ? getTitle().hashCode() : 0);
            result = 31 * result + getFieldId();
            result = 31 * result + getPickerType();
            // An unset parentEntityId and one set to 0 contribute the same 0 here, even though
            // equals tells them apart by key presence.
            result = 31 * result + getParentEntityId();
            result = 31 * result + Arrays.hashCode(getLimitValues());
            result = 31 * result + getDraftId();
            result = 31 * result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            // uris and limitValues are String arrays, so they print as type-and-hash strings
            // rather than their elements.
            return "ActionEntityFragmentToPickerFragment(actionId=" + getActionId() + "){"
                    + "entitySource=" + getEntitySource()
                    + ", uris=" + getUris()
                    + ", title=" + getTitle()
                    + ", fieldId=" + getFieldId()
                    + ", pickerType=" + getPickerType()
                    + ", parentEntityId=" + getParentEntityId()
                    + ", limitValues=" + getLimitValues()
                    + ", draftId=" + getDraftId()
                    + "}";
        }

        /**
         * Chainable and unchecked: any int is stored, and a later call replaces it. Once set, even
         * to 0, the key's presence makes this action unequal to an otherwise identical one that
         * never had it set.
         */
        public EntityToPickerFragmentAction setParentEntityId(int parentEntityId) {
            this.arguments.put("parentEntityId", parentEntityId);
            return this;
        }
    }
}
