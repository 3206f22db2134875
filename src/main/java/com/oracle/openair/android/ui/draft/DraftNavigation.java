/*
 * Builds argument-carrying navigation actions for the draft screens. Each static factory returns
 * an object that implements s_2 through two methods: a() packs the stored arguments into a new
 * android Bundle, and b() returns one fixed int per action class. Every nested action keeps its
 * arguments in a private HashMap, keyed by the same strings that a() writes into the Bundle, so a
 * setter must be called before a() for its value to be carried. Constructors reject null required
 * arguments with IllegalArgumentException. Optional keys fall back to the same defaults in a() and
 * in the getters.
 */
package com.oracle.openair.android.ui.draft;

import android.os.Bundle;
import android.os.Parcelable;

import com.oracle.openair.android.model.EntitySource;
import com.oracle.openair.mobile.DraftType;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import p1.a_2;
import p1.s_2;

/**
 * Holds only static factories and nested action classes; nothing here creates or uses an instance
 * of the outer class itself.
 */
public abstract class DraftNavigation {

    /**
     * Unlike the other factories, this one uses no nested class: it hands a fixed int to a_2 and
     * passes no arguments.
     */
    public static s_2 toDraftList() {
        return new a_2(2131361862);
    }

    /**
     * A null type fails here, inside the private constructor, so the caller gets
     * IllegalArgumentException before any action object exists.
     */
    public static DraftNavigation.EditDraftAction toEditDraft(int id, DraftType type) {
        return new DraftNavigation.EditDraftAction(id, type);
    }

    /**
     * Same contract as toEditDraft, but the result also writes a "uris" entry when a() builds its
     * Bundle.
     */
    public static DraftNavigation.EditTicketDraftAction toEditTicketDraft(int id, DraftType type) {
        return new DraftNavigation.EditTicketDraftAction(id, type);
    }

    /**
     * Takes no arguments; the returned action has only the optional "uris" key, which is never
     * required.
     */
    public static DraftNavigation.AddTicketDraftAction toAddTicketDraft() {
        return new DraftNavigation.AddTicketDraftAction();
    }

    /**
     * The returned action starts empty, and every value it puts in its Bundle has a default. Chain
     * setTimesheetId and setDraftId on it to override the ids.
     */
    public static DraftNavigation.TimesheetDetailAction toTimesheetDetail() {
        return new DraftNavigation.TimesheetDetailAction();
    }

    /**
     * entitySource, uris, title and limitValues must be non-null and are checked in that order, so
     * only the first null is reported. For example, with both uris and title null, the exception
     * message names "uris". fieldId and pickerType are primitives and are stored as given.
     */
    public static DraftNavigation.PickerFragmentAction toPickerFragment(EntitySource entitySource, String[] uris, String title, int fieldId, int pickerType, String[] limitValues) {
        return new DraftNavigation.PickerFragmentAction(entitySource, uris, title, fieldId, pickerType, limitValues);
    }

    /**
     * The parameter order differs from toPickerFragment: pickerType comes last here, after
     * limitValues, so positional calls must not be copied between the two factories.
     */
    public static DraftNavigation.PickerListAction toPickerList(String title, int fieldId, String[] limitValues, int pickerType) {
        return new DraftNavigation.PickerListAction(title, fieldId, limitValues, pickerType);
    }

    /**
     * Carries a required int id and a required DraftType. Both are set once in the constructor,
     * and no setter exists.
     */
    public static class EditDraftAction implements s_2 {
        /**
         * A raw map from key string to boxed value. Key presence matters, because a(), equals and
         * the getters all test containsKey before reading, and every read casts the value back to
         * its type.
         */
        private final HashMap arguments;

        private EditDraftAction(int id, DraftType type) {
            this.arguments = new HashMap();
            // The int is autoboxed to Integer here, and getId relies on this key always being
            // present once construction succeeds.
            this.arguments.put("id", id);
            // The id is stored before this check, but a throw discards the half-built object, so
            // no instance ever lacks "type".
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("type", type);
            }
        }

        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("id")) {
                __result.putInt("id", (Integer) this.arguments.get("id"));
            }

            if (this.arguments.containsKey("type")) {
                DraftType type = (DraftType) this.arguments.get("type");
                // Chooses how to store the type. If DraftType implements Parcelable, or the value
                // is null (casting null always succeeds), it goes through putParcelable. Otherwise
                // it falls to the Serializable path; if DraftType is an enum, it implements
                // Serializable and lands there.
                if (Parcelable.class.isAssignableFrom(DraftType.class) || type == null) {
                    __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
                } else {
                    // This class check runs at each call rather than at construction, so a
                    // DraftType that is neither Parcelable nor Serializable fails only when the
                    // Bundle is built.
                    if (!Serializable.class.isAssignableFrom(DraftType.class)) {
                        throw new UnsupportedOperationException(DraftType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                }
            }

            return __result;
        }

        @Override
        public int b() {
            return 2131361891;
        }

        public int getId() {
            // Unboxing would throw on a missing key, but the constructor always stores "id", so
            // the cast is reached only with a value present.
            return (Integer) this.arguments.get("id");
        }

        public DraftType getType() {
            return (DraftType) this.arguments.get("type");
        }

        /**
         * Requires the exact same runtime class, so a subclass instance never equals a base
         * instance. For each key, it compares presence first and then the value, stopping at the
         * first difference.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                DraftNavigation.EditDraftAction that = (DraftNavigation.EditDraftAction) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != that.getId()) {
                    return false;
                } else if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                    return false;
                } else if (this.getType() != null ? !this.getType().equals(that.getType()) : that.getType() != null) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        /**
         * Combines fields with the usual 31-multiplier scheme. Example with id 5 and a type hash
         * of 0: 31*1+5=36, then 36*31+0=1116, then 1116*31=34596, plus b().
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getId();
            result = 31 * result + (this.getType() != null ? this.getType().hashCode() : 0);
            result = 31 * result + this.b();
            return result;
        }

        /**
         * Prints the key values and the b() constant with a fixed label, which is useful in logs
         * to tell this action from the ticket variant.
         */
        public String toString() {
            return "ActionDraftListFragmentToEditDraftFragment(actionId=" + this.b() + "){id=" + this.getId() + ", type=" + this.getType() + "}";
        }
    }

    /**
     * Mirrors EditDraftAction with the same id and type handling, and adds an optional string
     * array under "uris".
     */
    public static class EditTicketDraftAction implements s_2 {
        private final HashMap arguments;

        private EditTicketDraftAction(int id, DraftType type) {
            this.arguments = new HashMap();
            this.arguments.put("id", id);
            if (type == null) {
                throw new IllegalArgumentException("Argument \"type\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("type", type);
            }
        }

        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("id")) {
                __result.putInt("id", (Integer) this.arguments.get("id"));
            }

            // Uses the same Parcelable-or-Serializable selection as EditDraftAction, with the same
            // runtime check and exception.
            if (this.arguments.containsKey("type")) {
                DraftType type = (DraftType) this.arguments.get("type");
                if (Parcelable.class.isAssignableFrom(DraftType.class) || type == null) {
                    __result.putParcelable("type", (Parcelable) Parcelable.class.cast(type));
                } else {
                    if (!Serializable.class.isAssignableFrom(DraftType.class)) {
                        throw new UnsupportedOperationException(DraftType.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("type", (Serializable) Serializable.class.cast(type));
                }
            }

            // Unlike id and type, "uris" is written even when absent, as a null array. A receiver
            // therefore finds the key present with a null value, rather than missing.
            if (this.arguments.containsKey("uris")) {
                __result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                __result.putStringArray("uris", (String[]) null);
            }

            return __result;
        }

        @Override
        public int b() {
            return 2131361892;
        }

        public int getId() {
            return (Integer) this.arguments.get("id");
        }

        public DraftType getType() {
            return (DraftType) this.arguments.get("type");
        }

        public String[] getUris() {
            // Returns null when no "uris" entry exists, because HashMap.get gives null for an
            // absent key.
            return (String[]) this.arguments.get("uris");
        }

        /**
         * Follows the same presence-then-value order as EditDraftAction, with "uris" compared
         * after type and before b().
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                DraftNavigation.EditTicketDraftAction that = (DraftNavigation.EditTicketDraftAction) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != that.getId()) {
                    return false;
                } else if (this.arguments.containsKey("type") != that.arguments.containsKey("type")) {
                    return false;
                } else if (this.getType() != null ? !this.getType().equals(that.getType()) : that.getType() != null) {
                    return false;
                } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else if (this.getUris() != null ? !this.getUris().equals(that.getUris()) : that.getUris() != null) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getId();
            result = 31 * result + (this.getType() != null ? this.getType().hashCode() : 0);
            // Arrays.hashCode returns 0 for a null array and otherwise hashes the elements, so no
            // separate null check is needed here.
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + this.b();
            return result;
        }

        public String toString() {
            return "ActionDraftListFragmentToEditTicketDraftFragment(actionId=" + this.b() + "){id=" + this.getId() + ", type=" + this.getType() + ", uris=" + this.getUris() + "}";
        }
    }

    /**
     * Carries a single optional "uris" array. Its constructor stores nothing, so a new instance's
     * map is empty.
     */
    public static class AddTicketDraftAction implements s_2 {
        private final HashMap arguments;

        private AddTicketDraftAction() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            // When the key is absent, a null array is still written under "uris", keeping the
            // Bundle shape the same whether or not a value exists.
            if (this.arguments.containsKey("uris")) {
                __result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                __result.putStringArray("uris", (String[]) null);
            }

            return __result;
        }

        @Override
        public int b() {
            return 2131361861;
        }

        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        /**
         * With only one key, two fresh instances compare equal: neither has "uris", both getters
         * return null, and b() matches.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                DraftNavigation.AddTicketDraftAction that = (DraftNavigation.AddTicketDraftAction) object;
                if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else if (this.getUris() != null ? !this.getUris().equals(that.getUris()) : that.getUris() != null) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        /**
         * With no "uris", Arrays.hashCode gives 0, so result is 31*(31*1+0)+b(), that is 961 plus
         * b().
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + this.b();
            return result;
        }

        public String toString() {
            return "ActionDraftListFragmentToAddTicketDraft(actionId=" + this.b() + "){uris=" + this.getUris() + "}";
        }
    }

    /**
     * All five of its arguments are optional. Only timesheetId and draftId have setters; the other
     * keys are read with defaults.
     */
    public static class TimesheetDetailAction implements s_2 {
        private final HashMap arguments;

        private TimesheetDetailAction() {
            this.arguments = new HashMap();
        }

        /**
         * Returns this so calls can be chained. A second call overwrites the earlier value in the
         * map.
         */
        public DraftNavigation.TimesheetDetailAction setTimesheetId(int timesheetId) {
            this.arguments.put("timesheetId", timesheetId);
            return this;
        }

        public DraftNavigation.TimesheetDetailAction setDraftId(int draftId) {
            this.arguments.put("draftId", draftId);
            return this;
        }

        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("timesheetId")) {
                __result.putInt("timesheetId", (Integer) this.arguments.get("timesheetId"));
            } else {
                __result.putInt("timesheetId", 0);
            }

            if (this.arguments.containsKey("draftId")) {
                __result.putInt("draftId", (Integer) this.arguments.get("draftId"));
            } else {
                __result.putInt("draftId", 0);
            }

            if (this.arguments.containsKey("timeCardPosition")) {
                __result.putInt("timeCardPosition", (Integer) this.arguments.get("timeCardPosition"));
            } else {
                // The position keys default to -1, unlike the two ids, which default to 0.
                __result.putInt("timeCardPosition", -1);
            }

            if (this.arguments.containsKey("timeEntryPosition")) {
                __result.putInt("timeEntryPosition", (Integer) this.arguments.get("timeEntryPosition"));
            } else {
                __result.putInt("timeEntryPosition", -1);
            }

            if (this.arguments.containsKey("navigateToListOnBackPress")) {
                __result.putBoolean("navigateToListOnBackPress", (Boolean) this.arguments.get("navigateToListOnBackPress"));
            } else {
                // The back-press flag defaults to true, so a receiver reading this Bundle sees
                // true unless the map holds another value.
                __result.putBoolean("navigateToListOnBackPress", true);
            }

            return __result;
        }

        @Override
        public int b() {
            return 2131361890;
        }

        /**
         * The getters return what was set, or the same default that a() writes when a key is
         * absent.
         */
        public int getTimesheetId() {
            return this.arguments.containsKey("timesheetId") ? (Integer) this.arguments.get("timesheetId") : 0;
        }

        public int getDraftId() {
            return this.arguments.containsKey("draftId") ? (Integer) this.arguments.get("draftId") : 0;
        }

        public int getTimeCardPosition() {
            return this.arguments.containsKey("timeCardPosition") ? (Integer) this.arguments.get("timeCardPosition") : -1;
        }

        public int getTimeEntryPosition() {
            return this.arguments.containsKey("timeEntryPosition") ? (Integer) this.arguments.get("timeEntryPosition") : -1;
        }

        public boolean getNavigateToListOnBackPress() {
            return this.arguments.containsKey("navigateToListOnBackPress") ? (Boolean) this.arguments.get("navigateToListOnBackPress") : true;
        }

        /**
         * Compares key presence as well as values. For example, an action after setTimesheetId(0)
         * is not equal to a fresh one, even though both getters return 0 and both Bundles hold 0.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                DraftNavigation.TimesheetDetailAction that = (DraftNavigation.TimesheetDetailAction) object;
                if (this.arguments.containsKey("timesheetId") != that.arguments.containsKey("timesheetId")) {
                    return false;
                } else if (this.getTimesheetId() != that.getTimesheetId()) {
                    return false;
                } else if (this.arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                    return false;
                } else if (this.getDraftId() != that.getDraftId()) {
                    return false;
                } else if (this.arguments.containsKey("timeCardPosition") != that.arguments.containsKey("timeCardPosition")) {
                    return false;
                } else if (this.getTimeCardPosition() != that.getTimeCardPosition()) {
                    return false;
                } else if (this.arguments.containsKey("timeEntryPosition") != that.arguments.containsKey("timeEntryPosition")) {
                    return false;
                } else if (this.getTimeEntryPosition() != that.getTimeEntryPosition()) {
                    return false;
                } else if (this.arguments.containsKey("navigateToListOnBackPress") != that.arguments.containsKey("navigateToListOnBackPress")) {
                    return false;
                } else if (this.getNavigateToListOnBackPress() != that.getNavigateToListOnBackPress()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        /**
         * Hashes the getter results, which include defaults, so the two actions in the
         * setTimesheetId(0) example hash alike while being unequal. That is still consistent,
         * since equal actions always share a hash.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + this.getTimesheetId();
            result = 31 * result + this.getDraftId();
            result = 31 * result + this.getTimeCardPosition();
            result = 31 * result + this.getTimeEntryPosition();
            // The boolean adds 1 for true and 0 for false, so a default action contributes 1 at
            // this step.
            result = 31 * result + (this.getNavigateToListOnBackPress() ? 1 : 0);
            result = 31 * result + this.b();
            return result;
        }

        public String toString() {
            // Prints the getter values, so defaults appear even for keys that were never set.
            return "ActionDraftListFragmentToTimesheetDetail(actionId=" + this.b() + "){timesheetId=" + this.getTimesheetId() + ", draftId=" + this.getDraftId() + ", timeCardPosition=" + this.getTimeCardPosition() + ", timeEntryPosition=" + this.getTimeEntryPosition() + ", navigateToListOnBackPress=" + this.getNavigateToListOnBackPress() + "}";
        }
    }

    /**
     * Requires four object arguments and two ints at construction. It also supports an optional
     * draftId via setter, and an optional parentEntityId that reads as 0 when absent.
     */
    public static class PickerFragmentAction implements s_2 {
        private final HashMap arguments;

        /**
         * Each required object is validated just before it is stored, so a failure leaves the
         * earlier keys in a map that is then discarded with the object.
         */
        private PickerFragmentAction(EntitySource entitySource, String[] uris, String title, int fieldId, int pickerType, String[] limitValues) {
            this.arguments = new HashMap();
            if (entitySource == null) {
                throw new IllegalArgumentException("Argument \"entitySource\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("entitySource", entitySource);
                if (uris == null) {
                    throw new IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("uris", uris);
                    if (title == null) {
                        throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
                    } else {
                        this.arguments.put("title", title);
                        this.arguments.put("fieldId", fieldId);
                        this.arguments.put("pickerType", pickerType);
                        if (limitValues == null) {
                            throw new IllegalArgumentException("Argument \"limitValues\" is marked as non-null but was passed a null value.");
                        } else {
                            this.arguments.put("limitValues", limitValues);
                        }
                    }
                }
            }
        }

        /**
         * Chainable, and repeat calls overwrite. Without this call, a() and getDraftId both use 0.
         */
        public DraftNavigation.PickerFragmentAction setDraftId(int draftId) {
            this.arguments.put("draftId", draftId);
            return this;
        }

        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("entitySource")) {
                EntitySource entitySource = (EntitySource) this.arguments.get("entitySource");
                // Uses the same Parcelable-or-Serializable selection as the draft actions, applied
                // to EntitySource, with the same runtime exception when neither applies.
                if (Parcelable.class.isAssignableFrom(EntitySource.class) || entitySource == null) {
                    __result.putParcelable("entitySource", (Parcelable) Parcelable.class.cast(entitySource));
                } else {
                    if (!Serializable.class.isAssignableFrom(EntitySource.class)) {
                        throw new UnsupportedOperationException(EntitySource.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    __result.putSerializable("entitySource", (Serializable) Serializable.class.cast(entitySource));
                }
            }

            if (this.arguments.containsKey("uris")) {
                __result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            }

            if (this.arguments.containsKey("title")) {
                __result.putString("title", (String) this.arguments.get("title"));
            }

            if (this.arguments.containsKey("fieldId")) {
                __result.putInt("fieldId", (Integer) this.arguments.get("fieldId"));
            }

            if (this.arguments.containsKey("pickerType")) {
                __result.putInt("pickerType", (Integer) this.arguments.get("pickerType"));
            }

            // No value here reads as 0 both in the Bundle and in getParentEntityId, so the two
            // stay in step.
            if (this.arguments.containsKey("parentEntityId")) {
                __result.putInt("parentEntityId", (Integer) this.arguments.get("parentEntityId"));
            } else {
                __result.putInt("parentEntityId", 0);
            }

            if (this.arguments.containsKey("limitValues")) {
                __result.putStringArray("limitValues", (String[]) this.arguments.get("limitValues"));
            }

            if (this.arguments.containsKey("draftId")) {
                __result.putInt("draftId", (Integer) this.arguments.get("draftId"));
            } else {
                __result.putInt("draftId", 0);
            }

            return __result;
        }

        @Override
        public int b() {
            return 2131361863;
        }

        public EntitySource getEntitySource() {
            return (EntitySource) this.arguments.get("entitySource");
        }

        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public int getFieldId() {
            // Safe to unbox, because the constructor always stores "fieldId"; the same holds for
            // getPickerType.
            return (Integer) this.arguments.get("fieldId");
        }

        public int getPickerType() {
            return (Integer) this.arguments.get("pickerType");
        }

        public int getParentEntityId() {
            return this.arguments.containsKey("parentEntityId") ? (Integer) this.arguments.get("parentEntityId") : 0;
        }

        public String[] getLimitValues() {
            return (String[]) this.arguments.get("limitValues");
        }

        public int getDraftId() {
            return this.arguments.containsKey("draftId") ? (Integer) this.arguments.get("draftId") : 0;
        }

        /**
         * Checks the eight keys in constructor order, then the two optional ints, and finally b().
         * The first mismatch in presence or value returns false.
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                DraftNavigation.PickerFragmentAction that = (DraftNavigation.PickerFragmentAction) object;
                if (this.arguments.containsKey("entitySource") != that.arguments.containsKey("entitySource")) {
                    return false;
                } else if (this.getEntitySource() != null ? !this.getEntitySource().equals(that.getEntitySource()) : that.getEntitySource() != null) {
                    return false;
                } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else if (this.getUris() != null ? !this.getUris().equals(that.getUris()) : that.getUris() != null) {
                    return false;
                } else if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                } else if (this.arguments.containsKey("fieldId") != that.arguments.containsKey("fieldId")) {
                    return false;
                } else if (this.getFieldId() != that.getFieldId()) {
                    return false;
                } else if (this.arguments.containsKey("pickerType") != that.arguments.containsKey("pickerType")) {
                    return false;
                } else if (this.getPickerType() != that.getPickerType()) {
                    return false;
                } else if (this.arguments.containsKey("parentEntityId") != that.arguments.containsKey("parentEntityId")) {
                    return false;
                } else if (this.getParentEntityId() != that.getParentEntityId()) {
                    return false;
                } else if (this.arguments.containsKey("limitValues") != that.arguments.containsKey("limitValues")) {
                    return false;
                } else if (this.getLimitValues() != null ? !this.getLimitValues().equals(that.getLimitValues()) : that.getLimitValues() != null) {
                    return false;
                } else if (this.arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                    return false;
                } else if (this.getDraftId() != that.getDraftId()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        /**
         * Arrays.hashCode is used for the uris and limitValues arrays, and the null-safe hash for
         * entitySource and title; the ints are added directly before each multiplication by 31.
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getEntitySource() != null ? this.getEntitySource().hashCode() : 0);
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getFieldId();
            result = 31 * result + this.getPickerType();
            result = 31 * result + this.getParentEntityId();
            result = 31 * result + Arrays.hashCode(this.getLimitValues());
            result = 31 * result + this.getDraftId();
            result = 31 * result + this.b();
            return result;
        }

        public String toString() {
            // The output lists every field, including the defaulted parentEntityId and draftId.
            return "ActionDraftListFragmentToPickerFragment(actionId=" + this.b() + "){entitySource=" + this.getEntitySource() + ", uris=" + this.getUris() + ", title=" + this.getTitle() + ", fieldId=" + this.getFieldId() + ", pickerType=" + this.getPickerType() + ", parentEntityId=" + this.getParentEntityId() + ", limitValues=" + this.getLimitValues() + ", draftId=" + this.getDraftId() + "}";
        }
    }

    /**
     * Requires title, fieldId, limitValues and pickerType, and accepts an optional draftId.
     */
    public static class PickerListAction implements s_2 {
        private final HashMap arguments;

        /**
         * title is checked before anything is stored, and limitValues after title and fieldId are
         * in the map. pickerType is stored last, only after limitValues passes.
         */
        private PickerListAction(String title, int fieldId, String[] limitValues, int pickerType) {
            this.arguments = new HashMap();
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("title", title);
                this.arguments.put("fieldId", fieldId);
                if (limitValues == null) {
                    throw new IllegalArgumentException("Argument \"limitValues\" is marked as non-null but was passed a null value.");
                } else {
                    this.arguments.put("limitValues", limitValues);
                    this.arguments.put("pickerType", pickerType);
                }
            }
        }

        /**
         * Chainable; without this call, both the Bundle and getDraftId report 0.
         */
        public DraftNavigation.PickerListAction setDraftId(int draftId) {
            this.arguments.put("draftId", draftId);
            return this;
        }

        @Override
        public Bundle a() {
            Bundle __result = new Bundle();
            if (this.arguments.containsKey("title")) {
                __result.putString("title", (String) this.arguments.get("title"));
            }

            if (this.arguments.containsKey("fieldId")) {
                __result.putInt("fieldId", (Integer) this.arguments.get("fieldId"));
            }

            if (this.arguments.containsKey("limitValues")) {
                __result.putStringArray("limitValues", (String[]) this.arguments.get("limitValues"));
            }

            if (this.arguments.containsKey("pickerType")) {
                __result.putInt("pickerType", (Integer) this.arguments.get("pickerType"));
            }

            if (this.arguments.containsKey("draftId")) {
                __result.putInt("draftId", (Integer) this.arguments.get("draftId"));
            } else {
                __result.putInt("draftId", 0);
            }

            return __result;
        }

        @Override
        public int b() {
            return 2131362942;
        }

        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        public int getFieldId() {
            return (Integer) this.arguments.get("fieldId");
        }

        public String[] getLimitValues() {
            return (String[]) this.arguments.get("limitValues");
        }

        public int getPickerType() {
            return (Integer) this.arguments.get("pickerType");
        }

        public int getDraftId() {
            return this.arguments.containsKey("draftId") ? (Integer) this.arguments.get("draftId") : 0;
        }

        /**
         * Compares in constructor order: title, fieldId, limitValues, pickerType, then draftId and
         * b().
         */
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                DraftNavigation.PickerListAction that = (DraftNavigation.PickerListAction) object;
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else if (this.getTitle() != null ? !this.getTitle().equals(that.getTitle()) : that.getTitle() != null) {
                    return false;
                } else if (this.arguments.containsKey("fieldId") != that.arguments.containsKey("fieldId")) {
                    return false;
                } else if (this.getFieldId() != that.getFieldId()) {
                    return false;
                } else if (this.arguments.containsKey("limitValues") != that.arguments.containsKey("limitValues")) {
                    return false;
                } else if (this.getLimitValues() != null ? !this.getLimitValues().equals(that.getLimitValues()) : that.getLimitValues() != null) {
                    return false;
                } else if (this.arguments.containsKey("pickerType") != that.arguments.containsKey("pickerType")) {
                    return false;
                } else if (this.getPickerType() != that.getPickerType()) {
                    return false;
                } else if (this.arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                    return false;
                } else if (this.getDraftId() != that.getDraftId()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        /**
         * Example with a title hash of 0, fieldId 2, a null limitValues, pickerType 1 and no
         * draftId: 31, then 961+2=963, then 29853, then 925443+1=925444, then 28688764, then times
         * 31 plus b().
         */
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getFieldId();
            result = 31 * result + Arrays.hashCode(this.getLimitValues());
            result = 31 * result + this.getPickerType();
            result = 31 * result + this.getDraftId();
            result = 31 * result + this.b();
            return result;
        }

        public String toString() {
            // The printed label differs from the class name, and it is the text that appears when
            // this action is logged.
            return "TimesheetPickerList(actionId=" + this.b() + "){title=" + this.getTitle() + ", fieldId=" + this.getFieldId() + ", limitValues=" + this.getLimitValues() + ", pickerType=" + this.getPickerType() + ", draftId=" + this.getDraftId() + "}";
        }
    }
}
