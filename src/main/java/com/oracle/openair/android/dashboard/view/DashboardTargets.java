/*
 * Builds the NavDirections objects that the dashboard hands to a Navigation NavController. Each
 * static factory does one of three things: it returns an ActionOnlyNavDirections with a fixed id,
 * it passes through an ActionDirections factory result, or it creates one of the nested direction
 * classes. Every nested class keeps its arguments in a private HashMap, filled by its private
 * constructor (which rejects null for required object arguments) or by chainable setters.
 * getArguments copies that map into a Bundle and writes defaults for optional keys left unset. The
 * getters read the same map, and equals, hashCode and toString compare, hash and print those
 * entries together with the fixed action id.
 */
package com.oracle.openair.android.dashboard.view;

import android.os.Bundle;
import android.os.Parcelable;

import com.oracle.openair.android.ActionDirections;
import com.oracle.openair.android.model.EntitySource;
import com.oracle.openair.android.model.ItemSelectionDialogType;
import com.oracle.openair.android.model.TimeCardPickerPayload;
import com.oracle.openair.mobile.FormName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

/**
 * Declared abstract and holding only static members, so callers use its factories and nested types
 * rather than an instance of it.
 */
public abstract class DashboardTargets {
    /**
     * ActionOnlyNavDirections carries only this fixed action id and an empty argument Bundle.
     * Navigating with it needs that id to be an action reachable from the current destination in
     * the nav graph.
     */
    public static NavDirections openFeedbackAction() {
        return new ActionOnlyNavDirections(2131363016);
    }

    /**
     * Passes the ActionDirections result through unchanged, so the target and its arguments are
     * whatever createReceiptEntryDraftGlobal encodes, not anything decided here.
     */
    public static ActionDirections.CreateReceiptEntryDraftGlobal openInboxAction() {
        return ActionDirections.createReceiptEntryDraftGlobal();
    }

    /**
     * Typed only as NavDirections, so callers cannot reach any argument setters the underlying
     * object might have.
     */
    public static NavDirections openHomeAction() {
        return ActionDirections.newPlainActionOne();
    }

    /**
     * Like the neighbouring pass-throughs, this keeps the concrete ActionDirections type so
     * callers can still use that type's own members before navigating.
     */
    public static ActionDirections.CreateNewEnvelopeGlobal openTimesheetsAction() {
        return ActionDirections.createNewEnvelope();
    }

    public static ActionDirections.CreateNewTimesheetGlobal openEnvelopesAction() {
        return ActionDirections.createNewTimesheet();
    }

    /**
     * CreateTicketDraft has no setters, so the instance returned here keeps an empty argument map
     * for its whole life.
     */
    public static CreateTicketDraft createTicketDraft() {
        return new CreateTicketDraft();
    }

    /**
     * Same shape as openFeedbackAction: a fixed id with no arguments, so nothing needs to be set
     * before navigating.
     */
    public static NavDirections openSettingsAction() {
        return new ActionOnlyNavDirections(2131362119);
    }

    /**
     * The EnvelopePickerList constructor throws IllegalArgumentException for any of the four
     * object arguments that is null. fieldId and pickerType are stored boxed and can be any int.
     */
    public static EnvelopePickerList envelopePickerList(EntitySource entitySource,
                                                        String[] uris, String title, int fieldId,
                                                        int pickerType, String[] limitValues) {
        return new EnvelopePickerList(entitySource, uris, title, fieldId, pickerType, limitValues);
    }

    /**
     * dialogType must be non-null, or the constructor throws IllegalArgumentException before any
     * direction exists.
     */
    public static OpenCreateSelectEntityTypeBottomSheet openCreateSelectEntityTypeBottomSheet(
            ItemSelectionDialogType dialogType) {
        return new OpenCreateSelectEntityTypeBottomSheet(dialogType);
    }

    public static NavDirections openExpensesAction() {
        return ActionDirections.newPlainActionTwo();
    }

    public static NavDirections openApprovalsAction() {
        return ActionDirections.newPlainActionThree();
    }

    /**
     * The returned instance starts empty. Chain setEnvelopeID and setNavigateToListOnBackPress
     * before navigating, otherwise getArguments writes envelopeID 0 and navigateToListOnBackPress
     * true.
     */
    public static OpenEnvelopeDetail openEnvelopeDetail() {
        return new OpenEnvelopeDetail();
    }

    public static ActionDirections.OpenEnvelopeDetailGlobal openCalendarAction() {
        return ActionDirections.openEnvelopeDetail();
    }

    /**
     * Without a setStatus call on the result, the Bundle carries status 0.
     */
    public static OpenEnvelopeList openEnvelopeList() {
        return new OpenEnvelopeList();
    }

    public static ActionDirections.OpenEnvelopeListGlobal openFormAction() {
        return ActionDirections.openEnvelopeList();
    }

    public static ActionDirections.OpenLoginFormGlobal openScheduleAction() {
        return ActionDirections.openLoginForm();
    }

    public static ActionDirections.OpenTicketDraftGlobal openDetailsAction() {
        return ActionDirections.openTicketDraft();
    }

    /**
     * The only top-level factory that forwards caller values into ActionDirections. formId,
     * envelopeId and folder are all int, so passing them in the wrong order compiles but hands the
     * destination different arguments.
     */
    public static ActionDirections.OpenTicketNavSubgraphGlobal openFormDetail(
            int formId,
            int envelopeId,
            FormName formName,
            int folder
    ) {
        return ActionDirections.openTicketNavSubgraph(
                formId,
                envelopeId,
                formName,
                folder
        );
    }

    public static ActionDirections.OpenTimeEntryDraftGlobal openListAction() {
        return ActionDirections.openTimeEntryDraft();
    }

    /**
     * The returned instance starts empty. Without setTimesheetId, the Bundle carries timesheetId 0
     * and navigateToListOnBackPress true.
     */
    public static OpenTimesheetDetail openTimesheetDetail() {
        return new OpenTimesheetDetail();
    }

    public static ActionDirections.OpenTimesheetDetailGlobal openApprovalsListAction() {
        return ActionDirections.openTimesheetDetail();
    }

    /**
     * As with openEnvelopeList, status defaults to 0 in the Bundle unless setStatus is chained on
     * the result.
     */
    public static OpenTimesheetList openTimesheetList() {
        return new OpenTimesheetList();
    }

    public static ActionDirections.OpenTimesheetListGlobal openExpenseListAction() {
        return ActionDirections.openTimesheetList();
    }

    public static ActionDirections.ShowEulaGlobal openSettingsListAction() {
        return ActionDirections.showEula();
    }

    public static NavDirections openTimeCardAction() {
        return ActionDirections.newPlainActionSix();
    }

    /**
     * resultKey is stored as given; a null timeCardPickerPayload makes the constructor throw
     * IllegalArgumentException.
     */
    public static TimeCardPickerList timeCardPickerList(int resultKey, TimeCardPickerPayload timeCardPickerPayload) {
        return new TimeCardPickerList(resultKey, timeCardPickerPayload);
    }

    /**
     * Parameter order differs from envelopePickerList: here limitValues comes before pickerType.
     * Two int parameters sit between the strings, so swapped int arguments still compile. title
     * and limitValues must be non-null.
     */
    public static TimesheetPickerList timesheetPickerList(String title, int fieldId,
                                                          String[] limitValues, int pickerType) {
        return new TimesheetPickerList(title, fieldId, limitValues, pickerType);
    }

    /**
     * Direction whose only argument key is "uris". No member of this class stores that key, so its
     * Bundle always holds a null string array under "uris".
     */
    public static class CreateTicketDraft implements NavDirections {
        /**
         * Raw map from argument name to boxed value. It is read by getArguments, the getters,
         * equals and hashCode, so those stay consistent only while every key is spelled the same
         * in each.
         */
        private final HashMap arguments = new HashMap();
        @Override
        public int getActionId() {
            // Constant for every instance; equals compares it and hashCode folds it in last.
            return 2131362117;
        }

        private CreateTicketDraft() {
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The key is written even when absent, as null, so a receiver reading "uris" finds the
            // key present with a null value rather than a missing entry.
            if (arguments.containsKey("uris")) {
                __outBundle.putStringArray("uris", (String[]) arguments.get("uris"));
            } else {
                __outBundle.putStringArray("uris", null);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final CreateTicketDraft that = (CreateTicketDraft) object;

            // Key presence is compared before values, so an entry stored as null and an entry
            // never stored count as different.
            if (arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                return false;
            }
            // Null-aware comparison: both null passes, exactly one null fails, and otherwise
            // equals on the first value decides.
            if (getUris() != null
                    ? !getUris().equals(that.getUris())
                    : that.getUris() != null) {
                return false;
            }
            if (getActionId() != that.getActionId()) {
                return false;
            }

            return true;
        }

        @Override
        public int hashCode() {
            // Starts at 1 and folds each field as 31 * result + value. Arrays.hashCode gives 0 for
            // a null array, so with no uris the first step yields 31 * 1 + 0 = 31, and the result
            // is 31 * 31 + actionId.
            int result = 1;
            result = 31 *
                    result + Arrays.hashCode(getUris());
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "CreateTicketDraft(actionId=" + getActionId() + "){" +
                    "uris=" + getUris() +
                    "}";
        }
    }

    /**
     * Picker direction with two required objects (title, limitValues) and two ints fixed at
     * construction. draftId is optional and defaults to 0.
     */
    public static class TimesheetPickerList implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return 2131362942;
        }

        private TimesheetPickerList(
                String title,
                int fieldId,
                String[] limitValues,
                int pickerType
        ) {
            // Checked before storing. If it or the limitValues check throws, the constructor never
            // completes and the partly filled map is dropped with the object.
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }
            arguments.put("title", title);
            arguments.put("fieldId", fieldId);
            if (limitValues == null) {
                throw new IllegalArgumentException("Argument \"limitValues\" is marked as non-null but was passed a null value.");
            }
            arguments.put("limitValues", limitValues);
            arguments.put("pickerType", pickerType);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The constructor rejects a null title, so for any built instance this branch always
            // runs and putString receives a non-null value.
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("fieldId")) {
                __outBundle.putInt("fieldId", (Integer) arguments.get("fieldId"));
            }
            if (arguments.containsKey("limitValues")) {
                __outBundle.putStringArray("limitValues", (String[]) arguments.get("limitValues"));
            }
            if (arguments.containsKey("pickerType")) {
                __outBundle.putInt("pickerType", (Integer) arguments.get("pickerType"));
            }
            // The constructor never stores draftId and the class has no setter for it, so
            // instances made by timesheetPickerList bundle draftId as 0.
            if (arguments.containsKey("draftId")) {
                __outBundle.putInt("draftId", (Integer) arguments.get("draftId"));
            } else {
                __outBundle.putInt("draftId", 0);
            }
            return __outBundle;
        }

        /**
         * Reads the map. When the map has no "draftId" entry, this returns the same 0 default that
         * getArguments writes to the Bundle.
         */
        @SuppressWarnings("unchecked")
        public int getDraftId() {
            return arguments.containsKey("draftId") ? (int) arguments.get("draftId") : 0;
        }

        @SuppressWarnings("unchecked")
        public int getFieldId() {
            // Unboxes the stored Integer. The constructor always stores fieldId, so the entry is
            // present for every built instance.
            return (int) arguments.get("fieldId");
        }

        @SuppressWarnings("unchecked")
        public String[] getLimitValues() {
            return (String[]) arguments.get("limitValues");
        }

        @SuppressWarnings("unchecked")
        public int getPickerType() {
            // Like getFieldId, this relies on the constructor having stored pickerType.
            return (int) arguments.get("pickerType");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final TimesheetPickerList that = (TimesheetPickerList) object;

            // Fields are checked in the order getArguments writes them, each as key presence first
            // and then value, ending with the action id.
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null
                    ? !getTitle().equals(that.getTitle())
                    : that.getTitle() != null) {
                return false;
            }
            if (arguments.containsKey("fieldId") != that.arguments.containsKey("fieldId")) {
                return false;
            }
            // Compares the primitive ints unboxed by the getters, so two equal boxed values
            // compare by value rather than by Integer identity.
            if (getFieldId() != that.getFieldId()) {
                return false;
            }
            if (arguments.containsKey("limitValues") != that.arguments.containsKey("limitValues")) {
                return false;
            }
            if (getLimitValues() != null
                    ? !getLimitValues().equals(that.getLimitValues())
                    : that.getLimitValues() != null) {
                return false;
            }
            if (arguments.containsKey("pickerType") != that.arguments.containsKey("pickerType")) {
                return false;
            }
            if (getPickerType() != that.getPickerType()) {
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
            // Fields fold in bundle order. For title "A" (hash 65), fieldId 2, an empty
            // limitValues (Arrays.hashCode gives 1), pickerType 0 and draftId 0, the running
            // result goes 96, 2978, 92319, 2861889, 88718559. Then 31 * 88718559 + actionId wraps
            // past int range, which Java int arithmetic allows.
            result = 31 *
                    result + (getTitle() != null
                    ? getTitle().hashCode()
                    : 0);
            result = 31 *
                    result + getFieldId();
            result = 31 *
                    result + Arrays.hashCode(getLimitValues());
            result = 31 *
                    result + getPickerType();
            result = 31 *
                    result + getDraftId();
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "TimesheetPickerList(actionId=" + getActionId() + "){" +
                    "title=" + getTitle() +
                    ", " + "fieldId=" + getFieldId() +
                    ", " + "limitValues=" + getLimitValues() +
                    ", " + "pickerType=" + getPickerType() +
                    ", " + "draftId=" + getDraftId() +
                    "}";
        }
    }

    /**
     * Picker direction with four required objects or ints from the constructor. parentEntityId and
     * draftId are optional, have no setter, and default to 0 in both the Bundle and their getters.
     */
    public static class EnvelopePickerList implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return 2131362242;
        }

        private EnvelopePickerList(
                EntitySource entitySource,
                String[] uris,
                String title,
                int fieldId,
                int pickerType,
                String[] limitValues
        ) {
            // Required arguments are checked and stored in parameter order, so the first null one
            // names itself in the exception message.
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
            Bundle __outBundle = new Bundle();
            // The branch depends on EntitySource's declared class, not on the stored value. A
            // Parcelable class goes to putParcelable, and a Serializable one (which includes any
            // Java enum) goes to putSerializable. Otherwise UnsupportedOperationException is
            // thrown when getArguments runs, not when the direction is built.
            if (arguments.containsKey("entitySource")) {
                EntitySource entitySource = (EntitySource) arguments.get("entitySource");
                // The null test also sends a null value to putParcelable, but the constructor
                // never stores a null entitySource.
                if (Parcelable.class.isAssignableFrom(EntitySource.class) || entitySource == null) {
                    __outBundle.putParcelable("entitySource", (Parcelable) Parcelable.class.cast(entitySource));
                } else if (Serializable.class.isAssignableFrom(EntitySource.class)) {
                    __outBundle.putSerializable("entitySource", (Serializable) Serializable.class.cast(entitySource));
                } else {
                    throw new UnsupportedOperationException(EntitySource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            if (arguments.containsKey("uris")) {
                __outBundle.putStringArray("uris", (String[]) arguments.get("uris"));
            }
            if (arguments.containsKey("title")) {
                String title = (String) arguments.get("title");
                __outBundle.putString("title", title);
            }
            if (arguments.containsKey("fieldId")) {
                __outBundle.putInt("fieldId", (Integer) arguments.get("fieldId"));
            }
            if (arguments.containsKey("pickerType")) {
                __outBundle.putInt("pickerType", (Integer) arguments.get("pickerType"));
            }
            // parentEntityId falls back to 0 here, and getParentEntityId returns the same 0, so
            // the Bundle and the getter agree on unset instances.
            if (arguments.containsKey("parentEntityId")) {
                __outBundle.putInt("parentEntityId", (Integer) arguments.get("parentEntityId"));
            } else {
                __outBundle.putInt("parentEntityId", 0);
            }
            if (arguments.containsKey("limitValues")) {
                __outBundle.putStringArray("limitValues", (String[]) arguments.get("limitValues"));
            }
            // draftId follows the same rule as parentEntityId: 0 when the map has no entry.
            if (arguments.containsKey("draftId")) {
                __outBundle.putInt("draftId", (Integer) arguments.get("draftId"));
            } else {
                __outBundle.putInt("draftId", 0);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public int getDraftId() {
            return arguments.containsKey("draftId") ? (int) arguments.get("draftId") : 0;
        }

        @SuppressWarnings("unchecked")
        public EntitySource getEntitySource() {
            return (EntitySource) arguments.get("entitySource");
        }

        @SuppressWarnings("unchecked")
        public int getFieldId() {
            return (int) arguments.get("fieldId");
        }

        @SuppressWarnings("unchecked")
        public String[] getLimitValues() {
            return (String[]) arguments.get("limitValues");
        }

        @SuppressWarnings("unchecked")
        public int getParentEntityId() {
            // Reads the map with a containsKey guard, so an unset parentEntityId yields 0 instead
            // of unboxing a missing value.
            return arguments.containsKey("parentEntityId") ? (int) arguments.get("parentEntityId") : 0;
        }

        @SuppressWarnings("unchecked")
        public int getPickerType() {
            return (int) arguments.get("pickerType");
        }

        @SuppressWarnings("unchecked")
        public String getTitle() {
            return (String) arguments.get("title");
        }

        @SuppressWarnings("unchecked")
        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final EnvelopePickerList that = (EnvelopePickerList) object;

            // Eight argument keys are compared in getArguments order, each as presence then value,
            // followed by the action id.
            if (arguments.containsKey("entitySource") != that.arguments.containsKey("entitySource")) {
                return false;
            }
            if (getEntitySource() != null
                    ? !getEntitySource().equals(that.getEntitySource())
                    : that.getEntitySource() != null) {
                return false;
            }
            if (arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                return false;
            }
            if (getUris() != null
                    ? !getUris().equals(that.getUris())
                    : that.getUris() != null) {
                return false;
            }
            if (arguments.containsKey("title") != that.arguments.containsKey("title")) {
                return false;
            }
            if (getTitle() != null
                    ? !getTitle().equals(that.getTitle())
                    : that.getTitle() != null) {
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
            // Both sides go through the defaulting getter, so two instances without parentEntityId
            // compare 0 with 0 and pass this step.
            if (getParentEntityId() != that.getParentEntityId()) {
                return false;
            }
            if (arguments.containsKey("limitValues") != that.arguments.containsKey("limitValues")) {
                return false;
            }
            if (getLimitValues() != null
                    ? !getLimitValues().equals(that.getLimitValues())
                    : that.getLimitValues() != null) {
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
            // Folds the same eight values in bundle order plus the action id. A reordering here
            // would not break equality but would change every stored hash.
            result = 31 *
                    result + (getEntitySource() != null
                    ? getEntitySource().hashCode()
                    : 0);
            result = 31 *
                    result + Arrays.hashCode(getUris());
            result = 31 *
                    result + (getTitle() != null
                    ? getTitle().hashCode()
                    : 0);
            result = 31 *
                    result + getFieldId();
            result = 31 *
                    result + getPickerType();
            result = 31 *
                    result + getParentEntityId();
            result = 31 *
                    result + Arrays.hashCode(getLimitValues());
            result = 31 *
                    result + getDraftId();
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "EnvelopePickerList(actionId=" + getActionId() + "){" +
                    "entitySource=" + getEntitySource() +
                    ", " + "uris=" + getUris() +
                    ", " + "title=" + getTitle() +
                    ", " + "fieldId=" + getFieldId() +
                    ", " + "pickerType=" + getPickerType() +
                    ", " + "parentEntityId=" + getParentEntityId() +
                    ", " + "limitValues=" + getLimitValues() +
                    ", " + "draftId=" + getDraftId() +
                    "}";
        }
    }

    /**
     * Direction with one int and one required payload. Both are stored by the constructor and
     * there are no optional keys, so every built instance bundles both.
     */
    public static class TimeCardPickerList implements NavDirections {
        private final HashMap arguments = new HashMap();
        @Override
        public int getActionId() {
            return 2131362915;
        }

        private TimeCardPickerList(
                int resultKey,
                TimeCardPickerPayload timeCardPickerPayload
        ) {
            // resultKey is stored before the payload check. If that check throws, the constructor
            // fails and the map goes with the unfinished object.
            arguments.put("resultKey", resultKey);
            if (timeCardPickerPayload == null) {
                throw new IllegalArgumentException("Argument \"timeCardPickerPayload\" is marked as non-null but was passed a null value.");
            }
            arguments.put("timeCardPickerPayload", timeCardPickerPayload);
        }

        @Override
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("resultKey")) {
                __outBundle.putInt("resultKey", (Integer) arguments.get("resultKey"));
            }
            if (arguments.containsKey("timeCardPickerPayload")) {
                TimeCardPickerPayload timeCardPickerPayload = (TimeCardPickerPayload) arguments.get("timeCardPickerPayload");
                // The same declared-class choice as in EnvelopePickerList: Parcelable first, then
                // Serializable, else UnsupportedOperationException at bundling time.
                if (Parcelable.class.isAssignableFrom(TimeCardPickerPayload.class) || timeCardPickerPayload == null) {
                    __outBundle.putParcelable("timeCardPickerPayload", (Parcelable) Parcelable.class.cast(timeCardPickerPayload));
                } else if (Serializable.class.isAssignableFrom(TimeCardPickerPayload.class)) {
                    __outBundle.putSerializable("timeCardPickerPayload", (Serializable) Serializable.class.cast(timeCardPickerPayload));
                } else {
                    throw new UnsupportedOperationException(TimeCardPickerPayload.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public int getResultKey() {
            // The constructor always stores resultKey, so the unboxing here finds a value.
            return (int) arguments.get("resultKey");
        }

        @SuppressWarnings("unchecked")
        public TimeCardPickerPayload getTimeCardPickerPayload() {
            return (TimeCardPickerPayload) arguments.get("timeCardPickerPayload");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final TimeCardPickerList that = (TimeCardPickerList) object;

            if (arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
                return false;
            }
            if (getResultKey() != that.getResultKey()) {
                return false;
            }
            if (arguments.containsKey("timeCardPickerPayload") != that.arguments.containsKey("timeCardPickerPayload")) {
                return false;
            }
            if (getTimeCardPickerPayload() != null
                    ? !getTimeCardPickerPayload().equals(that.getTimeCardPickerPayload())
                    : that.getTimeCardPickerPayload() != null) {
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
            // With resultKey 3 and a null payload, the result goes 31 * 1 + 3 = 34, then 31 * 34 +
            // 0 = 1054, then 31 * 1054 + actionId.
            result = 31 *
                    result + getResultKey();
            result = 31 *
                    result + (getTimeCardPickerPayload() != null
                    ? getTimeCardPickerPayload().hashCode()
                    : 0);
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "TimeCardPickerList(actionId=" + getActionId() + "){" +
                    "resultKey=" + getResultKey() +
                    ", " + "timeCardPickerPayload=" + getTimeCardPickerPayload() +
                    "}";
        }
    }

    /**
     * Direction with a single optional int, status, set through a chainable setter and bundled as
     * 0 when unset.
     */
    public static class OpenTimesheetList implements NavDirections {
        private final HashMap arguments = new HashMap();
        @Override
        public int getActionId() {
            return 2131362662;
        }

        private OpenTimesheetList() {
        }

        /**
         * HashMap.put replaces any earlier value, so with repeated calls the last status wins.
         * Returning this allows openTimesheetList().setStatus(2) in one expression.
         */
        public OpenTimesheetList setStatus(int status) {
            arguments.put("status", status);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // The default written here is 0; the key is always present in the resulting Bundle.
            if (arguments.containsKey("status")) {
                __outBundle.putInt("status", (Integer) arguments.get("status"));
            } else {
                __outBundle.putInt("status", 0);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public int getStatus() {
            return (int) arguments.get("status");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final OpenTimesheetList that = (OpenTimesheetList) object;

            // One instance given setStatus(0) and one never given a status are unequal at this
            // step, although both bundle status 0.
            if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
                return false;
            }
            if (getStatus() != that.getStatus()) {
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
            // For status 2 the result is 31 * 1 + 2 = 33, then 33 * 31 + actionId = 1023 +
            // actionId.
            result = 31 *
                    result + getStatus();
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenTimesheetList(actionId=" + getActionId() + "){" +
                    "status=" + getStatus() +
                    "}";
        }
    }

    /**
     * Same shape and defaults as OpenTimesheetList but with its own action id. An instance of one
     * is never equal to an instance of the other, since equals checks getClass first.
     */
    public static class OpenEnvelopeList implements NavDirections {
        private final HashMap arguments = new HashMap();
        @Override
        public int getActionId() {
            return 2131362645;
        }

        private OpenEnvelopeList() {
        }

        /**
         * Overwrites any earlier status and returns this for chaining.
         */
        public OpenEnvelopeList setStatus(int status) {
            arguments.put("status", status);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("status")) {
                __outBundle.putInt("status", (Integer) arguments.get("status"));
            } else {
                __outBundle.putInt("status", 0);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public int getStatus() {
            return (int) arguments.get("status");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final OpenEnvelopeList that = (OpenEnvelopeList) object;

            if (arguments.containsKey("status") != that.arguments.containsKey("status")) {
                return false;
            }
            if (getStatus() != that.getStatus()) {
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
            result = 31 *
                    result + getStatus();
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenEnvelopeList(actionId=" + getActionId() + "){" +
                    "status=" + getStatus() +
                    "}";
        }
    }

    /**
     * Detail direction with two setters, envelopeID and navigateToListOnBackPress, plus a "uris"
     * key that nothing here stores and that is bundled as null.
     */
    public static class OpenEnvelopeDetail implements NavDirections {
        private final HashMap arguments = new HashMap();
        @Override
        public int getActionId() {
            return 2131362643;
        }

        private OpenEnvelopeDetail() {
        }

        /**
         * Both setters return this, so they can be chained in either order; later calls replace
         * earlier values for the same key.
         */
        public OpenEnvelopeDetail setEnvelopeID(int envelopeID) {
            arguments.put("envelopeID", envelopeID);
            return this;
        }

        public OpenEnvelopeDetail setNavigateToListOnBackPress(boolean navigateToListOnBackPress) {
            arguments.put("navigateToListOnBackPress", navigateToListOnBackPress);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            // Unset defaults differ by key: envelopeID becomes 0, uris null and
            // navigateToListOnBackPress true.
            if (arguments.containsKey("envelopeID")) {
                __outBundle.putInt("envelopeID", (Integer) arguments.get("envelopeID"));
            } else {
                __outBundle.putInt("envelopeID", 0);
            }
            if (arguments.containsKey("uris")) {
                __outBundle.putStringArray("uris", (String[]) arguments.get("uris"));
            } else {
                __outBundle.putStringArray("uris", null);
            }
            if (arguments.containsKey("navigateToListOnBackPress")) {
                __outBundle.putBoolean("navigateToListOnBackPress", (Boolean) arguments.get("navigateToListOnBackPress"));
            } else {
                __outBundle.putBoolean("navigateToListOnBackPress", true);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public int getEnvelopeID() {
            return (int) arguments.get("envelopeID");
        }

        @SuppressWarnings("unchecked")
        public boolean getNavigateToListOnBackPress() {
            return (boolean) arguments.get("navigateToListOnBackPress");
        }

        @SuppressWarnings("unchecked")
        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final OpenEnvelopeDetail that = (OpenEnvelopeDetail) object;

            if (arguments.containsKey("envelopeID") != that.arguments.containsKey("envelopeID")) {
                return false;
            }
            if (getEnvelopeID() != that.getEnvelopeID()) {
                return false;
            }
            // Presence of "uris" is compared even though no setter writes it, so for instances
            // built here both sides lack it and this step passes.
            if (arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                return false;
            }
            if (getUris() != null
                    ? !getUris().equals(that.getUris())
                    : that.getUris() != null) {
                return false;
            }
            if (arguments.containsKey("navigateToListOnBackPress") != that.arguments.containsKey("navigateToListOnBackPress")) {
                return false;
            }
            if (getNavigateToListOnBackPress() != that.getNavigateToListOnBackPress()) {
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
            result = 31 *
                    result + getEnvelopeID();
            result = 31 *
                    result + Arrays.hashCode(getUris());
            // The boolean folds in as 1 for true and 0 for false, so instances differing only in
            // this flag get hashes that differ by 31.
            result = 31 *
                    result + (getNavigateToListOnBackPress() ? 1 : 0);
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenEnvelopeDetail(actionId=" + getActionId() + "){" +
                    "envelopeID=" + getEnvelopeID() +
                    ", " + "uris=" + getUris() +
                    ", " + "navigateToListOnBackPress=" + getNavigateToListOnBackPress() +
                    "}";
        }
    }

    /**
     * Detail direction with setters for timesheetId and navigateToListOnBackPress. draftId,
     * timeCardPosition and timeEntryPosition have no setter and fall back to 0, -1 and -1.
     */
    public static class OpenTimesheetDetail implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return 2131362660;
        }

        private OpenTimesheetDetail() {
        }

        /**
         * Replaces any earlier timesheetId and returns this, so it chains with
         * setNavigateToListOnBackPress.
         */
        public OpenTimesheetDetail setTimesheetId(int timesheetId) {
            arguments.put("timesheetId", timesheetId);
            return this;
        }

        public OpenTimesheetDetail setNavigateToListOnBackPress(boolean navigateToListOnBackPress) {
            arguments.put("navigateToListOnBackPress", navigateToListOnBackPress);
            return this;
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("timesheetId")) {
                __outBundle.putInt("timesheetId", (Integer) arguments.get("timesheetId"));
            } else {
                __outBundle.putInt("timesheetId", 0);
            }
            if (arguments.containsKey("draftId")) {
                __outBundle.putInt("draftId", (Integer) arguments.get("draftId"));
            } else {
                __outBundle.putInt("draftId", 0);
            }
            // Positions default to -1 while ids default to 0, so a receiver can tell "no position"
            // apart from position 0.
            if (arguments.containsKey("timeCardPosition")) {
                __outBundle.putInt("timeCardPosition", (Integer) arguments.get("timeCardPosition"));
            } else {
                __outBundle.putInt("timeCardPosition", -1);
            }
            if (arguments.containsKey("timeEntryPosition")) {
                __outBundle.putInt("timeEntryPosition", (Integer) arguments.get("timeEntryPosition"));
            } else {
                __outBundle.putInt("timeEntryPosition", -1);
            }
            if (arguments.containsKey("navigateToListOnBackPress")) {
                __outBundle.putBoolean("navigateToListOnBackPress", (Boolean) arguments.get("navigateToListOnBackPress"));
            } else {
                __outBundle.putBoolean("navigateToListOnBackPress", true);
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public int getDraftId() {
            // Uses the same containsKey guard and 0 default as getArguments, so the getter and the
            // Bundle agree when draftId is unset.
            return arguments.containsKey("draftId") ? (int) arguments.get("draftId") : 0;
        }

        @SuppressWarnings("unchecked")
        public boolean getNavigateToListOnBackPress() {
            return (boolean) arguments.get("navigateToListOnBackPress");
        }

        @SuppressWarnings("unchecked")
        public int getTimeCardPosition() {
            // Returns -1 when no entry exists, matching the value getArguments writes for this
            // key.
            return arguments.containsKey("timeCardPosition") ? (int) arguments.get("timeCardPosition") : -1;
        }

        @SuppressWarnings("unchecked")
        public int getTimeEntryPosition() {
            // Same -1 fallback as getTimeCardPosition, kept equal to the Bundle default.
            return arguments.containsKey("timeEntryPosition") ? (int) arguments.get("timeEntryPosition") : -1;
        }

        @SuppressWarnings("unchecked")
        public int getTimesheetId() {
            return (int) arguments.get("timesheetId");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final OpenTimesheetDetail that = (OpenTimesheetDetail) object;

            if (arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
                return false;
            }
            if (getTimesheetId() != that.getTimesheetId()) {
                return false;
            }
            if (arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                return false;
            }
            if (getDraftId() != that.getDraftId()) {
                return false;
            }
            if (arguments.containsKey("timeCardPosition") != that.arguments.containsKey("timeCardPosition")) {
                return false;
            }
            // Both sides use the defaulting getters, so two instances lacking timeCardPosition
            // compare -1 with -1 and pass this step.
            if (getTimeCardPosition() != that.getTimeCardPosition()) {
                return false;
            }
            if (arguments.containsKey("timeEntryPosition") != that.arguments.containsKey("timeEntryPosition")) {
                return false;
            }
            if (getTimeEntryPosition() != that.getTimeEntryPosition()) {
                return false;
            }
            if (arguments.containsKey("navigateToListOnBackPress") != that.arguments.containsKey("navigateToListOnBackPress")) {
                return false;
            }
            if (getNavigateToListOnBackPress() != that.getNavigateToListOnBackPress()) {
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
            result = 31 *
                    result + getTimesheetId();
            result = 31 *
                    result + getDraftId();
            // The -1 default folds in as -1. For example, a running value of 1000 becomes 31 *
            // 1000 - 1 = 30999.
            result = 31 *
                    result + getTimeCardPosition();
            result = 31 *
                    result + getTimeEntryPosition();
            result = 31 *
                    result + (getNavigateToListOnBackPress() ? 1 : 0);
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenTimesheetDetail(actionId=" + getActionId() + "){" +
                    "timesheetId=" + getTimesheetId() +
                    ", " + "draftId=" + getDraftId() +
                    ", " + "timeCardPosition=" + getTimeCardPosition() +
                    ", " + "timeEntryPosition=" + getTimeEntryPosition() +
                    ", " + "navigateToListOnBackPress=" + getNavigateToListOnBackPress() +
                    "}";
        }
    }

    /**
     * Direction with one required argument, dialogType, stored by the constructor and always
     * bundled for a built instance.
     */
    public static class OpenCreateSelectEntityTypeBottomSheet implements NavDirections {
        private final HashMap arguments = new HashMap();

        @Override
        public int getActionId() {
            return 2131362637;
        }

        private OpenCreateSelectEntityTypeBottomSheet(
                ItemSelectionDialogType dialogType
        ) {
            // A null dialogType throws here, so the null case in getArguments' serialization test
            // is never reached through this constructor.
            if (dialogType == null) {
                throw new IllegalArgumentException("Argument \"dialogType\" is marked as non-null but was passed a null value.");
            }
            arguments.put("dialogType", dialogType);
        }

        @Override
        @SuppressWarnings("unchecked")
        public Bundle getArguments() {
            Bundle __outBundle = new Bundle();
            if (arguments.containsKey("dialogType")) {
                ItemSelectionDialogType dialogType = (ItemSelectionDialogType) arguments.get("dialogType");
                // ItemSelectionDialogType goes to putParcelable if its class implements
                // Parcelable, otherwise to putSerializable if it is Serializable (any Java enum
                // is); any other class throws when bundled.
                if (Parcelable.class.isAssignableFrom(ItemSelectionDialogType.class) || dialogType == null) {
                    __outBundle.putParcelable("dialogType", (Parcelable) Parcelable.class.cast(dialogType));
                } else if (Serializable.class.isAssignableFrom(ItemSelectionDialogType.class)) {
                    __outBundle.putSerializable("dialogType", (Serializable) Serializable.class.cast(dialogType));
                } else {
                    throw new UnsupportedOperationException(ItemSelectionDialogType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                }
            }
            return __outBundle;
        }

        @SuppressWarnings("unchecked")
        public ItemSelectionDialogType getDialogType() {
            return (ItemSelectionDialogType) arguments.get("dialogType");
        }

        @Override
        @SuppressWarnings("RedundantIfStatement")
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            }
            if (object == null || getClass() != object.getClass()) {
                return false;
            }

            final OpenCreateSelectEntityTypeBottomSheet that = (OpenCreateSelectEntityTypeBottomSheet) object;

            if (arguments.containsKey("dialogType") != that.arguments.containsKey("dialogType")) {
                return false;
            }
            // Null-aware equality on the dialog type; because the constructor rejects null, in
            // practice this calls equals on the stored value.
            if (getDialogType() != null
                    ? !getDialogType().equals(that.getDialogType())
                    : that.getDialogType() != null) {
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
            // Folds the dialog type's own hashCode, or 0 if null, and then the action id, giving
            // 31 * (31 + typeHash) + actionId.
            result = 31 *
                    result + (getDialogType() != null
                    ? getDialogType().hashCode()
                    : 0);
            result = 31 *
                    result + getActionId();
            return result;
        }

        @Override
        public String toString() {
            return "OpenCreateSelectEntityTypeBottomSheet(actionId=" + getActionId() + "){" +
                    "dialogType=" + getDialogType() +
                    "}";
        }
    }
}
