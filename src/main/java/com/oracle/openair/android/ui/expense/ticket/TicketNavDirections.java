/*
 * Builds the navigation requests that lead away from the ticket detail screen: one to the
 * submit-envelope subgraph, whose required arguments the factory takes, and one to the
 * attachment-detail subgraph, filled in by chained setters. Each request keeps its values in a
 * private map, and getArguments copies them into a Bundle, writing fixed defaults for keys never
 * put. Equality and hashing use those values plus the action id, and equality also demands that
 * the same keys be present.
 */
package com.oracle.openair.android.ui.expense.ticket;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.oracle.openair.android.R;
import com.oracle.openair.mobile.EntityType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

public abstract class TicketNavDirections {
  @NonNull
  public static AttachmentDetailNavArgs attachmentDetailArgs() {
    return new AttachmentDetailNavArgs();
  }

  @NonNull
  public static SubmitEnvelopeNavArgs submitEnvelopeArgs(int[] entityIds, @NonNull String formName,
      @NonNull EntityType entityType, int formResultUniqueKey) {
    return new SubmitEnvelopeNavArgs(entityIds, formName, entityType, formResultUniqueKey);
  }

  @SuppressWarnings("unused")
  public static class SubmitEnvelopeNavArgs implements NavDirections {
    /**
     * Keys are only ever the argument names; whether a key is present is what the bundle defaults
     * and the equality checks look at.
     */
    private final HashMap arguments = new HashMap();

    private SubmitEnvelopeNavArgs(int[] entityIds, @NonNull String formName,
        @NonNull EntityType entityType, int formResultUniqueKey) {
      // Each required argument is null-checked before it is stored, so a null stops construction
      // with an IllegalArgumentException before any later argument is put.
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
      // Stored boxed as an Integer; getFormResultUniqueKey unboxes it, which cannot fail because
      // the constructor always puts this key.
      this.arguments.put("formResultUniqueKey", formResultUniqueKey);
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (this.arguments.containsKey("entityIds")) {
        int[] entityIds = (int[]) this.arguments.get("entityIds");
        __result.putIntArray("entityIds", entityIds);
      }
      if (this.arguments.containsKey("formName")) {
        String formName = (String) this.arguments.get("formName");
        __result.putString("formName", formName);
      }
      if (this.arguments.containsKey("entityType")) {
        EntityType entityType = (EntityType) this.arguments.get("entityType");
        // EntityType is written as a Parcelable if the class implements Parcelable or the value is
        // null, otherwise as a Serializable; the test is on the class, so every non-null value
        // takes the same branch.
        if (Parcelable.class.isAssignableFrom(EntityType.class) || entityType == null) {
          __result.putParcelable("entityType", (Parcelable) Parcelable.class.cast(entityType));
        } else if (Serializable.class.isAssignableFrom(EntityType.class)) {
          __result.putSerializable("entityType", (Serializable) Serializable.class.cast(entityType));
        } else {
          // Reached only if EntityType implements neither interface; the error then surfaces when
          // the bundle is built, not when the request is created.
          throw new UnsupportedOperationException(EntityType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      if (this.arguments.containsKey("formResultUniqueKey")) {
        int formResultUniqueKey = (Integer) this.arguments.get("formResultUniqueKey");
        __result.putInt("formResultUniqueKey", formResultUniqueKey);
      }
      // autoConfirmation is never put by the code shown, so this takes the else branch and writes
      // false.
      if (this.arguments.containsKey("autoConfirmation")) {
        boolean autoConfirmation = (Boolean) this.arguments.get("autoConfirmation");
        __result.putBoolean("autoConfirmation", autoConfirmation);
      } else {
        __result.putBoolean("autoConfirmation", false);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      // Navigation resource id of the action to the submit-envelope subgraph; it also takes part
      // in equals, hashCode and toString.
      return R.id.actionTicketDetailFragmentToSubmitEnvelopeNavSubgraph;
    }

    @SuppressWarnings("unchecked")
    public int[] getEntityIds() {
      return (int[]) arguments.get("entityIds");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getFormName() {
      return (String) arguments.get("formName");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public EntityType getEntityType() {
      return (EntityType) arguments.get("entityType");
    }

    @SuppressWarnings("unchecked")
    public int getFormResultUniqueKey() {
      return (Integer) arguments.get("formResultUniqueKey");
    }

    /**
     * Returns false when the autoConfirmation key was never put, matching the bundle default;
     * equals, hashCode and toString all call it.
     */
    @SuppressWarnings("unchecked")
    public boolean getAutoConfirmation() {
      return arguments.containsKey("autoConfirmation") && (Boolean) arguments.get("autoConfirmation");
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      SubmitEnvelopeNavArgs that = (SubmitEnvelopeNavArgs) object;
      // Each argument is compared first by presence and then by value, so an unset key never
      // matches a set one even when the getters agree.
      if (arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
        return false;
      }
      if (getAutoConfirmation() != that.getAutoConfirmation()) {
        return false;
      }
      if (arguments.containsKey("entityIds") != that.arguments.containsKey("entityIds")) {
        return false;
      }
      // Arrays inherit identity equals, so two requests match on entityIds only when they hold the
      // same array instance.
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
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // Folds each value in with multiplier 31 in int arithmetic, which wraps on overflow;
      // entityIds hash by content through Arrays.hashCode, and a null part adds 0.
      int result = 1;
      result = 31 * result + (getAutoConfirmation() ? 1 : 0);
      result = 31 * result + Arrays.hashCode(getEntityIds());
      result = 31 * result + (getFormName() != null ? getFormName().hashCode() : 0);
      result = 31 * result + (getEntityType() != null ? getEntityType().hashCode() : 0);
      result = 31 * result + getFormResultUniqueKey();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      // entityIds prints as the array's default Object string, not its elements.
      return "ActionTicketDetailFragmentToSubmitEnvelopeNavSubgraph(actionId=" + getActionId() + "){" +
          "autoConfirmation=" + getAutoConfirmation() +
          ", entityIds=" + getEntityIds() +
          ", formName=" + getFormName() +
          ", entityType=" + getEntityType() +
          ", formResultUniqueKey=" + getFormResultUniqueKey() +
      "}";
    }
  }

  @SuppressWarnings("unused")
  public static class AttachmentDetailNavArgs implements NavDirections {
    private final HashMap arguments = new HashMap();

    private AttachmentDetailNavArgs() {
    }

    @NonNull
    public AttachmentDetailNavArgs setParentId(@NonNull String parentId) {
      // Null is rejected with an IllegalArgumentException; returning this lets calls be chained.
      if (parentId == null) {
        throw new IllegalArgumentException("Argument \"parentId\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("parentId", parentId);
      return this;
    }

    @NonNull
    public AttachmentDetailNavArgs setStatus(@NonNull String status) {
      if (status == null) {
        throw new IllegalArgumentException("Argument \"status\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("status", status);
      return this;
    }

    @NonNull
    public AttachmentDetailNavArgs setAttachmentId(int attachmentId) {
      // Any int put here, including 0, marks the key as present, which changes equality.
      this.arguments.put("attachmentId", attachmentId);
      return this;
    }

    @Override
    @SuppressWarnings("unchecked")
    @NonNull
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      // Unset keys get defaults: parentId "", status "O", attachmentId 0. For example,
      // attachmentDetailArgs().setAttachmentId(7) yields parentId "", status "O" and attachmentId
      // 7.
      if (this.arguments.containsKey("parentId")) {
        String parentId = (String) this.arguments.get("parentId");
        __result.putString("parentId", parentId);
      } else {
        __result.putString("parentId", "");
      }
      if (this.arguments.containsKey("status")) {
        String status = (String) this.arguments.get("status");
        __result.putString("status", status);
      } else {
        __result.putString("status", "O");
      }
      if (this.arguments.containsKey("attachmentId")) {
        int attachmentId = (Integer) this.arguments.get("attachmentId");
        __result.putInt("attachmentId", attachmentId);
      } else {
        __result.putInt("attachmentId", 0);
      }
      return __result;
    }

    @Override
    public int getActionId() {
      return R.id.actionTicketDetailFragmentToAttachmentDetailNavSubgraph;
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getParentId() {
      // Returns null when setParentId was never called, although the bundle gets the empty string
      // then; getStatus likewise returns null where the bundle gets its default.
      return (String) arguments.get("parentId");
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public String getStatus() {
      return (String) arguments.get("status");
    }

    /**
     * Returns 0 if setAttachmentId was never called, matching the bundle default.
     */
    @SuppressWarnings("unchecked")
    public int getAttachmentId() {
      return arguments.containsKey("attachmentId") ? (Integer) arguments.get("attachmentId") : 0;
    }

    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      AttachmentDetailNavArgs that = (AttachmentDetailNavArgs) object;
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
      // Presence is compared before value, so a request that set attachmentId to 0 differs from
      // one that never set it, though both bundles carry 0.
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
      // With nothing set, parentId and status add 0 and attachmentId gives 0, so the running value
      // goes 1, 31, 961, 29791, and the result is 31 * 29791 plus the action id, that is 923521
      // plus the id.
      int result = 1;
      result = 31 * result + (getParentId() != null ? getParentId().hashCode() : 0);
      result = 31 * result + (getStatus() != null ? getStatus().hashCode() : 0);
      result = 31 * result + getAttachmentId();
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionTicketDetailFragmentToAttachmentDetailNavSubgraph(actionId=" + getActionId() + "){" +
          "parentId=" + getParentId() +
          ", status=" + getStatus() +
          ", attachmentId=" + getAttachmentId() +
      "}";
    }
  }
}
