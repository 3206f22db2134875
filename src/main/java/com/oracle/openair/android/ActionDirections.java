/*
 * Builds objects that each pair a fixed R.id action id, returned by b(), with a Bundle of
 * arguments that a() builds from what has been stored so far. Argument-free actions are new a_2
 * instances given only an R.id value; every other action is a nested class that keeps its
 * arguments in a private HashMap keyed by the same strings the Bundle uses. Required arguments go
 * through the static factory into a private constructor that rejects null objects, while optional
 * ones are added by chained setters that return this, and a() writes a default for any optional
 * key left unset. Because a() reads the map when it is called, setters must run before it. Each
 * class's equals compares key presence and value argument by argument and then the action id, and
 * hashCode folds the same values with the factor 31.
 */
package com.oracle.openair.android;

import android.os.Bundle;
import android.os.Parcelable;

import com.oracle.openair.android.model.field.PickerParams;
import com.oracle.openair.mobile.FormName;

import java.io.Serializable;
import java.util.Arrays;
import java.util.HashMap;

import p1.a_2;
import p1.s_2;

/**
 * Holds only static factories; being abstract it cannot be instantiated with new, so callers reach
 * every action through these methods.
 */
public abstract class ActionDirections {
    /**
     * Argument-free action: the result carries nothing but R.id.action_one, and its static type is
     * the s_2 interface that the nested classes also implement.
     */
    public static s_2 newPlainActionOne() {
        return new a_2(R.id.action_one);
    }

    /**
     * Each factory call returns a new instance with an empty map, so setters on one returned
     * object never affect another.
     */
    public static OpenEditTicketDraftFormFragment openEditTicketDraftFormFragment() {
        return new OpenEditTicketDraftFormFragment();
    }

    /**
     * Starts with no stored arguments; a() then yields autoConfirmation false and a null uris
     * array until setUris is called.
     */
    public static CreateNewEnvelopeGlobal createNewEnvelope() {
        return new CreateNewEnvelopeGlobal();
    }

    /**
     * New instance with an empty map; its a() yields autoConfirmation false.
     */
    public static CreateNewTimesheetGlobal createNewTimesheet() {
        return new CreateNewTimesheetGlobal();
    }

    /**
     * Argument-free action for R.id.action_two, built the same way as newPlainActionOne.
     */
    public static s_2 newPlainActionTwo() {
        return new a_2(R.id.action_two);
    }

    /**
     * Argument-free action for R.id.action_three.
     */
    public static s_2 newPlainActionThree() {
        return new a_2(R.id.action_three);
    }

    /**
     * Argument-free action for R.id.action_four.
     */
    public static s_2 newPlainActionFour() {
        return new a_2(R.id.action_four);
    }

    /**
     * Starts empty, so a() yields envelopeID 0, uris null and navigateToListOnBackPress true until
     * the setters change them.
     */
    public static OpenEnvelopeDetailGlobal openEnvelopeDetail() {
        return new OpenEnvelopeDetailGlobal();
    }

    /**
     * Starts empty; a() yields status 0 unless setStatus is called on the result.
     */
    public static OpenEnvelopeListGlobal openEnvelopeList() {
        return new OpenEnvelopeListGlobal();
    }

    /**
     * Returns an instance whose a() yields autoConfirmation false.
     */
    public static OpenLoginFormGlobal openLoginForm() {
        return new OpenLoginFormGlobal();
    }

    /**
     * Forwards all five values to the constructor, which throws IllegalArgumentException when
     * title or pickerParams is null; selectedValue may be null and is stored as null.
     */
    public static OpenPickerGlobal openPicker(String title, int resultKey, int fieldId, String selectedValue, PickerParams pickerParams) {
        return new OpenPickerGlobal(title, resultKey, fieldId, selectedValue, pickerParams);
    }

    /**
     * The constructor throws IllegalArgumentException for a null uris array; navigateBack is a
     * primitive and is stored as given.
     */
    public static OpenSelectTargetEntityGlobal openSelectTargetEntity(String[] uris, boolean navigateBack) {
        return new OpenSelectTargetEntityGlobal(uris, navigateBack);
    }

    /**
     * Argument-free action for R.id.action_five.
     */
    public static s_2 newPlainActionFive() {
        return new a_2(R.id.action_five);
    }

    /**
     * Starts empty; a() yields id 0 and a null uris array until setId is called.
     */
    public static OpenTicketDraftGlobal openTicketDraft() {
        return new OpenTicketDraftGlobal();
    }

    /**
     * Four required values: the ints are boxed into the map, and a null formName makes the
     * constructor throw IllegalArgumentException.
     */
    public static OpenTicketNavSubgraphGlobal openTicketNavSubgraph(int envelopeId, int ticketId, FormName formName, int formResultUniqueKey) {
        return new OpenTicketNavSubgraphGlobal(envelopeId, ticketId, formName, formResultUniqueKey);
    }

    /**
     * Starts empty; a() yields id 0 until setId is called.
     */
    public static OpenTimeEntryDraftGlobal openTimeEntryDraft() {
        return new OpenTimeEntryDraftGlobal();
    }

    /**
     * Starts empty; a() yields ids 0, positions -1 and navigateToListOnBackPress true until the
     * setters change them.
     */
    public static OpenTimesheetDetailGlobal openTimesheetDetail() {
        return new OpenTimesheetDetailGlobal();
    }

    /**
     * Starts empty; a() yields status 0 unless setStatus is called.
     */
    public static OpenTimesheetListGlobal openTimesheetList() {
        return new OpenTimesheetListGlobal();
    }

    /**
     * Returns an instance whose a() yields showAccept 1.
     */
    public static ShowEulaGlobal showEula() {
        return new ShowEulaGlobal();
    }

    /**
     * Argument-free action for R.id.action_six.
     */
    public static s_2 newPlainActionSix() {
        return new a_2(R.id.action_six);
    }

    /**
     * Returns an instance whose only argument, uris, is read from the map and written to the
     * bundle as null when absent.
     */
    public static CreateReceiptEntryDraftGlobal createReceiptEntryDraftGlobal() {
        return new CreateReceiptEntryDraftGlobal();
    }

    /**
     * One optional argument, uris; the class has no setter, so every value it reports comes from
     * the fallbacks in a() and getUris().
     */
    public static class CreateReceiptEntryDraftGlobal implements s_2 {
        /**
         * Raw map from bundle key to boxed value; whether a key is present, not only its value, is
         * what equals compares.
         */
        private final HashMap arguments = new HashMap();

        private CreateReceiptEntryDraftGlobal() {
        }

        /**
         * Both branches write the "uris" key, so a receiver reading the bundle finds the key even
         * when nothing was stored, with a null array as its value.
         */
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (arguments.containsKey("uris")) {
                result.putStringArray("uris", (String[]) arguments.get("uris"));
            } else {
                result.putStringArray("uris", null);
            }
            return result;
        }

        /**
         * Constant per class; equals compares it last and hashCode adds it last.
         */
        @Override
        public int b() {
            return R.id.action_createReceiptEntryDraftGlobal;
        }

        /**
         * HashMap.get returns null for a missing key, so this returns null when no uris were
         * stored.
         */
        public String[] getUris() {
            return (String[]) arguments.get("uris");
        }

        /**
         * Equality requires the exact same runtime class, then the same uris key presence and
         * value, then the same action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else {
                if (object != null && this.getClass() == object.getClass()) {
                    CreateReceiptEntryDraftGlobal that = (CreateReceiptEntryDraftGlobal) object;
                    // Key presence is compared before the value, so an absent key and a stored
                    // value never count as equal even when a() would write the same bundle for
                    // both.
                    if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                        return false;
                    } else {
                        if (this.getUris() != null) {
                            if (!this.getUris().equals(that.getUris())) {
                                return false;
                            }
                        } else if (that.getUris() != null) {
                            return false;
                        }

                        // b() returns a constant, so once getClass() matched this comparison
                        // holds.
                        return this.b() == that.b();
                    }
                } else {
                    return false;
                }
            }
        }

        @Override
        public int hashCode() {
            // Starts at 1 and multiplies by 31 before each term, in the style of Arrays.hashCode.
            int result = 1;
            // Arrays.hashCode(null) is 0, so with no uris the running value is 31 * 1 + 0 = 31,
            // and the next line makes it 31 * 31 + id = 961 + id.
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            // Uses the label prefix "Action" followed by the class name; the array is concatenated
            // directly with +.
            return "ActionCreateReceiptEntryDraftGlobal(actionId=" + this.b() + "){uris=" + this.getUris() + "}";
        }
    }

    /**
     * One optional boolean argument, autoConfirmation, with false as the default that a() writes.
     */
    public static class OpenLoginFormGlobal implements s_2 {
        private final HashMap arguments;

        private OpenLoginFormGlobal() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // The stored value is unboxed from Boolean by the cast.
            if (this.arguments.containsKey("autoConfirmation")) {
                result.putBoolean("autoConfirmation", (boolean) this.arguments.get("autoConfirmation"));
            } else {
                // False is written explicitly, so the bundle carries the key in both branches.
                result.putBoolean("autoConfirmation", false);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openLoginFormGlobal;
        }

        /**
         * The getter falls back to the same false default as a(). This class has no setter, so the
         * key is never present.
         */
        public boolean getAutoConfirmation() {
            return this.arguments.containsKey("autoConfirmation") ? (boolean) this.arguments.get("autoConfirmation") : false;
        }

        /**
         * Compares autoConfirmation key presence, then the value through the getter, then the
         * action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenLoginFormGlobal that = (OpenLoginFormGlobal) object;
                if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // A boolean adds 1 or 0; with the default false this gives 31 * 1 + 0 = 31, and the
            // next line gives 961 + id.
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            // The getter supplies false when the key is absent, so the printed value matches what
            // a() writes.
            return "OpenLoginFormGlobal(actionId=" + this.b() + "){autoConfirmation=" + this.getAutoConfirmation() + "}";
        }
    }

    /**
     * One optional int argument, showAccept, whose default is 1 rather than 0.
     */
    public static class ShowEulaGlobal implements s_2 {
        private final HashMap arguments;

        private ShowEulaGlobal() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // The stored Integer is unboxed by the cast before it goes into the bundle.
            if (this.arguments.containsKey("showAccept")) {
                result.putInt("showAccept", (int) this.arguments.get("showAccept"));
            } else {
                // With no stored value the bundle gets 1, the same value getShowAccept reports.
                result.putInt("showAccept", 1);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_showEula;
        }

        /**
         * Like a(), this falls back to 1 without a stored showAccept.
         */
        public int getShowAccept() {
            return this.arguments.containsKey("showAccept") ? (int) this.arguments.get("showAccept") : 1;
        }

        /**
         * Checks showAccept key presence, then value, then action id, after requiring the same
         * runtime class.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                ShowEulaGlobal that = (ShowEulaGlobal) object;
                if (this.arguments.containsKey("showAccept") != that.arguments.containsKey("showAccept")) {
                    return false;
                } else if (this.getShowAccept() != that.getShowAccept()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With the default 1 the running value is 31 * 1 + 1 = 32, and the next line makes it
            // 32 * 31 + id = 992 + id.
            result = 31 * result + this.getShowAccept();
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "ShowEulaGlobal(actionId=" + this.b() + "){showAccept=" + this.getShowAccept() + "}";
        }
    }

    /**
     * Same shape and default as OpenLoginFormGlobal but with its own action id; the getClass()
     * check in equals keeps the two apart even when their arguments match.
     */
    public static class CreateNewTimesheetGlobal implements s_2 {
        private final HashMap arguments;

        private CreateNewTimesheetGlobal() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Stored Boolean is unboxed; otherwise false is written, so the key is always present
            // in the bundle.
            if (this.arguments.containsKey("autoConfirmation")) {
                result.putBoolean("autoConfirmation", (boolean) this.arguments.get("autoConfirmation"));
            } else {
                result.putBoolean("autoConfirmation", false);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_createNewTimesheetGlobal;
        }

        /**
         * Falls back to false, the same default a() writes.
         */
        public boolean getAutoConfirmation() {
            return this.arguments.containsKey("autoConfirmation") ? (boolean) this.arguments.get("autoConfirmation") : false;
        }

        /**
         * Key presence for autoConfirmation is compared first, then the value, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CreateNewTimesheetGlobal that = (CreateNewTimesheetGlobal) object;
                if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // False contributes 0, true contributes 1, before the action id is folded in.
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "CreateNewTimesheetGlobal(actionId=" + this.b() + "){autoConfirmation=" + this.getAutoConfirmation() + "}";
        }
    }

    /**
     * One optional int argument, status, defaulting to 0; setStatus is the only way to store it.
     */
    public static class OpenTimesheetListGlobal implements s_2 {
        private final HashMap arguments;

        private OpenTimesheetListGlobal() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // The stored Integer is unboxed; when absent, 0 is written so the key is present
            // either way.
            if (this.arguments.containsKey("status")) {
                result.putInt("status", (int) this.arguments.get("status"));
            } else {
                result.putInt("status", 0);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openTimesheetListGlobal;
        }

        /**
         * The getter falls back to the default of 0 that a() uses unless setStatus was called
         * first.
         */
        public int getStatus() {
            return this.arguments.containsKey("status") ? (int) this.arguments.get("status") : 0;
        }

        /**
         * Boxes the int into the map and returns this for chaining; calling it again replaces the
         * earlier value.
         */
        public OpenTimesheetListGlobal setStatus(int status) {
            this.arguments.put("status", status);
            return this;
        }

        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenTimesheetListGlobal that = (OpenTimesheetListGlobal) object;
                // An instance after setStatus(0) and a fresh one differ here although both a()
                // results hold status 0; their hashCodes still match, which equals/hashCode rules
                // allow.
                if (this.arguments.containsKey("status") != that.arguments.containsKey("status")) {
                    return false;
                } else if (this.getStatus() != that.getStatus()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // With status 0 the running value is 31 * 1 + 0 = 31, then 961 + id after the next
            // line.
            result = 31 * result + this.getStatus();
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "OpenTimesheetListGlobal(actionId=" + this.b() + "){status=" + this.getStatus() + "}";
        }
    }

    /**
     * Same shape as OpenTimesheetListGlobal, one optional int status defaulting to 0, under its
     * own action id.
     */
    public static class OpenEnvelopeListGlobal implements s_2 {
        private final HashMap arguments;

        private OpenEnvelopeListGlobal() {
            this.arguments = new HashMap();
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Stored status is unboxed; otherwise 0 is written, so the key is present either way.
            if (this.arguments.containsKey("status")) {
                result.putInt("status", (int) this.arguments.get("status"));
            } else {
                result.putInt("status", 0);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openEnvelopeListGlobal;
        }

        /**
         * Reports 0 when setStatus was not called, matching a().
         */
        public int getStatus() {
            return this.arguments.containsKey("status") ? (int) this.arguments.get("status") : 0;
        }

        /**
         * Boxes and stores status, replacing any earlier value, and returns this for chaining.
         */
        public OpenEnvelopeListGlobal setStatus(int status) {
            this.arguments.put("status", status);
            return this;
        }

        /**
         * Same rule as the other classes: key presence, value, then action id, within one runtime
         * class.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenEnvelopeListGlobal that = (OpenEnvelopeListGlobal) object;
                if (this.arguments.containsKey("status") != that.arguments.containsKey("status")) {
                    return false;
                } else if (this.getStatus() != that.getStatus()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // status enters directly as an int term before the action id.
            result = 31 * result + this.getStatus();
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "OpenEnvelopeListGlobal(actionId=" + this.b() + "){status=" + this.getStatus() + "}";
        }
    }

    /**
     * All five arguments are given to the constructor and the class has no setters, so every key
     * is stored from construction on.
     */
    public static class OpenPickerGlobal implements s_2 {
        /**
         * Filled once by the constructor; title and pickerParams are non-null there, selectedValue
         * may hold null.
         */
        private final HashMap arguments = new HashMap();

        /**
         * title is checked before anything is stored, pickerParams only after four puts; a throw
         * at either point means the constructor does not complete, so no partly filled instance
         * reaches a caller.
         */
        private OpenPickerGlobal(String title, int resultKey, int fieldId, String selectedValue, PickerParams pickerParams) {
            if (title == null) {
                throw new IllegalArgumentException("Argument \"title\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("title", title);
            this.arguments.put("resultKey", resultKey);
            this.arguments.put("fieldId", fieldId);
            // A null selectedValue is still put, so containsKey("selectedValue") is true and
            // equals treats it as present.
            this.arguments.put("selectedValue", selectedValue);

            if (pickerParams == null) {
                throw new IllegalArgumentException("Argument \"pickerParams\" is marked as non-null but was passed a null value.");
            }

            this.arguments.put("pickerParams", pickerParams);
        }

        /**
         * Every containsKey guard here is true for an instance built by the constructor, so the
         * bundle gets all five keys; there are no default branches.
         */
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("title")) {
                String title = (String) this.arguments.get("title");
                result.putString("title", title);
            }

            if (this.arguments.containsKey("resultKey")) {
                int resultKey = (int) this.arguments.get("resultKey");
                result.putInt("resultKey", resultKey);
            }

            if (this.arguments.containsKey("fieldId")) {
                int fieldId = (int) this.arguments.get("fieldId");
                result.putInt("fieldId", fieldId);
            }

            if (this.arguments.containsKey("selectedValue")) {
                // putString accepts null, so a null selectedValue travels in the bundle as a null
                // string.
                String selectedValue = (String) this.arguments.get("selectedValue");
                result.putString("selectedValue", selectedValue);
            }

            if (this.arguments.containsKey("pickerParams")) {
                PickerParams pickerParams = (PickerParams) this.arguments.get("pickerParams");
                // Stored as Parcelable when the type allows it, otherwise as Serializable
                if (Parcelable.class.isAssignableFrom(PickerParams.class) || pickerParams == null) {
                    // Parcelable.class.cast(null) returns null, so a null value also takes this
                    // branch and is stored as a null Parcelable.
                    result.putParcelable("pickerParams", (Parcelable) Parcelable.class.cast(pickerParams));
                } else {
                    // Reached only when PickerParams is not Parcelable; a type that is neither
                    // makes a() throw UnsupportedOperationException at bundle time, not at
                    // construction.
                    if (!Serializable.class.isAssignableFrom(PickerParams.class)) {
                        throw new UnsupportedOperationException(PickerParams.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("pickerParams", (Serializable) Serializable.class.cast(pickerParams));
                }
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openPickerGlobal;
        }

        /**
         * Unboxes without a fallback; the constructor always stores fieldId, so the map lookup
         * finds a value.
         */
        public int getFieldId() {
            return (int) this.arguments.get("fieldId");
        }

        /**
         * Casts back to the same PickerParams type imported above; the constructor guarantees the
         * value is non-null.
         */
        public PickerParams getPickerParams() {
            return (com.oracle.openair.android.model.field.PickerParams) this.arguments.get("pickerParams");
        }

        /**
         * Unboxes directly, relying on the constructor having stored resultKey.
         */
        public int getResultKey() {
            return (int) this.arguments.get("resultKey");
        }

        /**
         * Compares title, resultKey, fieldId, selectedValue and pickerParams in that order, each
         * as key presence then value, and the action id last; pickerParams uses
         * PickerParams.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenPickerGlobal that = (OpenPickerGlobal) object;
                if (this.arguments.containsKey("title") != that.arguments.containsKey("title")) {
                    return false;
                } else {
                    // Null-aware comparison: two null titles match, one null and one non-null do
                    // not.
                    if (this.getTitle() != null) {
                        if (!this.getTitle().equals(that.getTitle())) {
                            return false;
                        }
                    } else if (that.getTitle() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("resultKey") != that.arguments.containsKey("resultKey")) {
                        return false;
                    } else if (this.getResultKey() != that.getResultKey()) {
                        return false;
                    } else if (this.arguments.containsKey("fieldId") != that.arguments.containsKey("fieldId")) {
                        return false;
                    } else if (this.getFieldId() != that.getFieldId()) {
                        return false;
                    } else if (this.arguments.containsKey("selectedValue") != that.arguments.containsKey("selectedValue")) {
                        return false;
                    } else {
                        // selectedValue may be null on either side, so both the null and non-null
                        // cases are handled.
                        if (this.getSelectedValue() != null) {
                            if (!this.getSelectedValue().equals(that.getSelectedValue())) {
                                return false;
                            }
                        } else if (that.getSelectedValue() != null) {
                            return false;
                        }

                        if (this.arguments.containsKey("pickerParams") != that.arguments.containsKey("pickerParams")) {
                            return false;
                        } else {
                            if (this.getPickerParams() != null) {
                                if (!this.getPickerParams().equals(that.getPickerParams())) {
                                    return false;
                                }
                            } else if (that.getPickerParams() != null) {
                                return false;
                            }

                            return this.b() == that.b();
                        }
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * May return null, either stored by the constructor or from an absent key.
         */
        public String getSelectedValue() {
            return (String) this.arguments.get("selectedValue");
        }

        /**
         * Non-null for any constructed instance, since the constructor rejects a null title.
         */
        public String getTitle() {
            return (String) this.arguments.get("title");
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Null-safe: a null title, selectedValue or pickerParams adds 0 in its position
            // instead of calling hashCode on it.
            result = 31 * result + (this.getTitle() != null ? this.getTitle().hashCode() : 0);
            result = 31 * result + this.getResultKey();
            result = 31 * result + this.getFieldId();
            result = 31 * result + (this.getSelectedValue() != null ? this.getSelectedValue().hashCode() : 0);
            result = 31 * result + (this.getPickerParams() != null ? this.getPickerParams().hashCode() : 0);
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            // Prints all five arguments through their getters after the action id.
            return "OpenPickerGlobal(actionId=" + this.b() + "){title=" + this.getTitle() + ", resultKey=" + this.getResultKey() + ", fieldId=" + this.getFieldId() + ", selectedValue=" + this.getSelectedValue() + ", pickerParams=" + this.getPickerParams() + "}";
        }
    }

    /**
     * Two required arguments, a non-null uris array and a navigateBack flag, both stored by the
     * constructor; there are no setters and no defaults.
     */
    public static class OpenSelectTargetEntityGlobal implements s_2 {
        private final HashMap arguments;

        /**
         * The null check on uris comes before either put, so a rejected call stores nothing.
         */
        private OpenSelectTargetEntityGlobal(String[] uris, boolean navigateBack) {
            this.arguments = new HashMap();
            if (uris == null) {
                throw new IllegalArgumentException("Argument \"uris\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("uris", uris);
                this.arguments.put("navigateBack", navigateBack);
            }
        }

        /**
         * Both keys are stored by the constructor, so both guards pass and the bundle holds uris
         * and navigateBack with no default branch needed.
         */
        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            if (this.arguments.containsKey("uris")) {
                String[] uris = (String[]) this.arguments.get("uris");
                result.putStringArray("uris", uris);
            }

            if (this.arguments.containsKey("navigateBack")) {
                boolean navigateBack = (boolean) this.arguments.get("navigateBack");
                result.putBoolean("navigateBack", navigateBack);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openSelectTargetEntityGlobal;
        }

        /**
         * Unboxes directly; navigateBack is always stored by the constructor, so the lookup finds
         * a Boolean.
         */
        public boolean getNavigateBack() {
            return (boolean) this.arguments.get("navigateBack");
        }

        /**
         * Non-null for any constructed instance because the constructor rejects null uris.
         */
        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        /**
         * Compares uris presence and value, then navigateBack presence and value, then the action
         * id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenSelectTargetEntityGlobal that = (OpenSelectTargetEntityGlobal) object;
                if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else {
                    if (this.getUris() != null) {
                        if (!this.getUris().equals(that.getUris())) {
                            return false;
                        }
                    } else if (that.getUris() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("navigateBack") != that.arguments.containsKey("navigateBack")) {
                        return false;
                    } else if (this.getNavigateBack() != that.getNavigateBack()) {
                        return false;
                    } else {
                        return this.b() == that.b();
                    }
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // Arrays.hashCode combines the elements of the array, so two arrays holding the same
            // strings give the same term.
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + (this.getNavigateBack() ? 1 : 0);
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "OpenSelectTargetEntityGlobal(actionId=" + this.b() + "){uris=" + this.getUris() + ", navigateBack=" + this.getNavigateBack() + "}";
        }
    }

    /**
     * Two optional arguments: autoConfirmation, which has only a getter and defaults to false, and
     * uris, settable through setUris and defaulting to null.
     */
    public static class CreateNewEnvelopeGlobal implements s_2 {
        private final HashMap arguments = new HashMap();

        private CreateNewEnvelopeGlobal() {
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // autoConfirmation is written first, false when absent, so the key is present in the
            // bundle either way.
            if (this.arguments.containsKey("autoConfirmation")) {
                result.putBoolean("autoConfirmation", (boolean) this.arguments.get("autoConfirmation"));
            } else {
                result.putBoolean("autoConfirmation", false);
            }

            // Without setUris the bundle still gets the "uris" key, holding a null array.
            if (this.arguments.containsKey("uris")) {
                result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                result.putStringArray("uris", null);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_createNewEnvelopeGlobal;
        }

        /**
         * Falls back to false, matching the default in a().
         */
        public boolean getAutoConfirmation() {
            return this.arguments.containsKey("autoConfirmation") ? (boolean) this.arguments.get("autoConfirmation") : false;
        }

        /**
         * Null when setUris was never called or was called with null.
         */
        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        /**
         * Accepts null; setUris(null) makes containsKey("uris") true, so such an instance is not
         * equal to a fresh one even though both a() results hold a null array.
         */
        public CreateNewEnvelopeGlobal setUris(String[] uris) {
            this.arguments.put("uris", uris);
            return this;
        }

        /**
         * Checks autoConfirmation presence and value, then uris presence and value, then the
         * action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                CreateNewEnvelopeGlobal that = (CreateNewEnvelopeGlobal) object;
                if (this.arguments.containsKey("autoConfirmation") != that.arguments.containsKey("autoConfirmation")) {
                    return false;
                } else if (this.getAutoConfirmation() != that.getAutoConfirmation()) {
                    return false;
                } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else {
                    if (this.getUris() != null) {
                        if (!this.getUris().equals(that.getUris())) {
                            return false;
                        }
                    } else if (that.getUris() != null) {
                        return false;
                    }

                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            result = 31 * result + (this.getAutoConfirmation() ? 1 : 0);
            // A null uris adds Arrays.hashCode(null) = 0; a fresh instance reaches 31 * (31 * 1 +
            // 0) + 0 = 961 before the action id is multiplied in.
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "CreateNewEnvelopeGlobal(actionId=" + this.b() + "){autoConfirmation=" + this.getAutoConfirmation() + ", uris=" + this.getUris() + "}";
        }
    }

    /**
     * Three optional arguments: envelopeID defaulting to 0, uris defaulting to null, and
     * navigateToListOnBackPress defaulting to true with only a getter.
     */
    public static class OpenEnvelopeDetailGlobal implements s_2 {
        private final HashMap arguments = new HashMap();

        private OpenEnvelopeDetailGlobal() {
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // envelopeID is unboxed when stored, otherwise 0 is written so the key is present
            // either way.
            if (this.arguments.containsKey("envelopeID")) {
                result.putInt("envelopeID", (int) this.arguments.get("envelopeID"));
            } else {
                result.putInt("envelopeID", 0);
            }

            if (this.arguments.containsKey("uris")) {
                result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                result.putStringArray("uris", null);
            }

            if (this.arguments.containsKey("navigateToListOnBackPress")) {
                result.putBoolean("navigateToListOnBackPress", (boolean) this.arguments.get("navigateToListOnBackPress"));
            } else {
                // Defaults to true, unlike the false defaults of the boolean arguments elsewhere
                // in this class family.
                result.putBoolean("navigateToListOnBackPress", true);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openEnvelopeDetailGlobal;
        }

        /**
         * Falls back to 0, the value a() writes without setEnvelopeID.
         */
        public int getEnvelopeID() {
            return this.arguments.containsKey("envelopeID") ? (int) this.arguments.get("envelopeID") : 0;
        }

        /**
         * Falls back to true, matching the default in a().
         */
        public boolean getNavigateToListOnBackPress() {
            return this.arguments.containsKey("navigateToListOnBackPress") ? (boolean) this.arguments.get("navigateToListOnBackPress") : true;
        }

        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        /**
         * Compares envelopeID, uris and navigateToListOnBackPress, each as key presence then
         * value, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenEnvelopeDetailGlobal that = (OpenEnvelopeDetailGlobal) object;
                if (this.arguments.containsKey("envelopeID") != that.arguments.containsKey("envelopeID")) {
                    return false;
                } else if (this.getEnvelopeID() != that.getEnvelopeID()) {
                    return false;
                } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else {
                    if (this.getUris() != null) {
                        if (!this.getUris().equals(that.getUris())) {
                            return false;
                        }
                    } else if (that.getUris() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("navigateToListOnBackPress") != that.arguments.containsKey("navigateToListOnBackPress")) {
                        return false;
                    } else if (this.getNavigateToListOnBackPress() != that.getNavigateToListOnBackPress()) {
                        return false;
                    } else {
                        return this.b() == that.b();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Boxes and stores the id, replacing any earlier value, and returns this for chaining.
         */
        public OpenEnvelopeDetailGlobal setEnvelopeID(int envelopeID) {
            this.arguments.put("envelopeID", envelopeID);
            return this;
        }

        /**
         * Stores the array as given, null included; a stored null still counts as present in
         * equals.
         */
        public OpenEnvelopeDetailGlobal setUris(String[] uris) {
            this.arguments.put("uris", uris);
            return this;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a fresh instance: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, then 961 * 31 + 1 =
            // 29792 for the true flag, and finally 29792 * 31 + id = 923552 + id, with int
            // wraparound if that sum passes Integer.MAX_VALUE.
            result = 31 * result + this.getEnvelopeID();
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + (this.getNavigateToListOnBackPress() ? 1 : 0);
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "OpenEnvelopeDetailGlobal(actionId=" + this.b() + "){envelopeID=" + this.getEnvelopeID() + ", uris=" + this.getUris() + ", navigateToListOnBackPress=" + this.getNavigateToListOnBackPress() + "}";
        }
    }

    /**
     * Five optional arguments, each with a setter: timesheetId and draftId default to 0,
     * timeCardPosition and timeEntryPosition to -1, and navigateToListOnBackPress to true.
     */
    public static class OpenTimesheetDetailGlobal implements s_2 {
        private final HashMap arguments = new HashMap();

        private OpenTimesheetDetailGlobal() {
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Every argument follows the same pattern: unbox the stored value if present,
            // otherwise write the default, so all five keys are present in the bundle.
            if (this.arguments.containsKey("timesheetId")) {
                result.putInt("timesheetId", (int) this.arguments.get("timesheetId"));
            } else {
                result.putInt("timesheetId", 0);
            }

            if (this.arguments.containsKey("draftId")) {
                result.putInt("draftId", (int) this.arguments.get("draftId"));
            } else {
                result.putInt("draftId", 0);
            }

            if (this.arguments.containsKey("timeCardPosition")) {
                result.putInt("timeCardPosition", (int) this.arguments.get("timeCardPosition"));
            } else {
                // The position defaults are -1, not 0, and the getters report the same -1.
                result.putInt("timeCardPosition", -1);
            }

            if (this.arguments.containsKey("timeEntryPosition")) {
                result.putInt("timeEntryPosition", (int) this.arguments.get("timeEntryPosition"));
            } else {
                result.putInt("timeEntryPosition", -1);
            }

            if (this.arguments.containsKey("navigateToListOnBackPress")) {
                result.putBoolean("navigateToListOnBackPress", (boolean) this.arguments.get("navigateToListOnBackPress"));
            } else {
                result.putBoolean("navigateToListOnBackPress", true);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openTimesheetDetailGlobal;
        }

        /**
         * Falls back to 0 unless setDraftId was called.
         */
        public int getDraftId() {
            return this.arguments.containsKey("draftId") ? (int) this.arguments.get("draftId") : 0;
        }

        /**
         * Falls back to true, matching a().
         */
        public boolean getNavigateToListOnBackPress() {
            return this.arguments.containsKey("navigateToListOnBackPress") ? (boolean) this.arguments.get("navigateToListOnBackPress") : true;
        }

        /**
         * Falls back to -1 unless setTimeCardPosition was called.
         */
        public int getTimeCardPosition() {
            return this.arguments.containsKey("timeCardPosition") ? (int) this.arguments.get("timeCardPosition") : -1;
        }

        /**
         * Walks the five arguments in bundle order, failing on the first difference in key
         * presence or value, then compares the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenTimesheetDetailGlobal that = (OpenTimesheetDetailGlobal) object;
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
         * Falls back to -1 unless setTimeEntryPosition was called.
         */
        public int getTimeEntryPosition() {
            return this.arguments.containsKey("timeEntryPosition") ? (int) this.arguments.get("timeEntryPosition") : -1;
        }

        /**
         * Falls back to 0, the bundle's default, unless setTimesheetId was called.
         */
        public int getTimesheetId() {
            return this.arguments.containsKey("timesheetId") ? (int) this.arguments.get("timesheetId") : 0;
        }

        /**
         * Each setter in this class boxes its value into the map, replaces any earlier one and
         * returns this, so calls can be chained in any order before a().
         */
        public OpenTimesheetDetailGlobal setDraftId(int draftId) {
            this.arguments.put("draftId", draftId);
            return this;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a fresh instance the terms are 0, 0, -1, -1 and 1: 31, 961, 29790, 923489,
            // 28628160, then 28628160 * 31 + id = 887472960 + id, which wraps as int arithmetic if
            // it exceeds Integer.MAX_VALUE.
            result = 31 * result + this.getTimesheetId();
            result = 31 * result + this.getDraftId();
            result = 31 * result + this.getTimeCardPosition();
            result = 31 * result + this.getTimeEntryPosition();
            result = 31 * result + (this.getNavigateToListOnBackPress() ? 1 : 0);
            result = 31 * result + this.b();
            return result;
        }

        /**
         * Storing true explicitly yields the same bundle as not calling this, but makes equals
         * treat the key as present.
         */
        public OpenTimesheetDetailGlobal setNavigateToListOnBackPress(boolean navigateToListOnBackPress) {
            this.arguments.put("navigateToListOnBackPress", navigateToListOnBackPress);
            return this;
        }

        /**
         * Stores the position as given, with no range check; -1 is what a() writes when this is
         * never called.
         */
        public OpenTimesheetDetailGlobal setTimeCardPosition(int timeCardPosition) {
            this.arguments.put("timeCardPosition", timeCardPosition);
            return this;
        }

        /**
         * Same as setTimeCardPosition, for the timeEntryPosition key.
         */
        public OpenTimesheetDetailGlobal setTimeEntryPosition(int timeEntryPosition) {
            this.arguments.put("timeEntryPosition", timeEntryPosition);
            return this;
        }

        /**
         * Boxes the id into the map, replacing any earlier value, and returns this.
         */
        public OpenTimesheetDetailGlobal setTimesheetId(int timesheetId) {
            this.arguments.put("timesheetId", timesheetId);
            return this;
        }

        @Override
        public String toString() {
            // Prints each argument through its getter, so defaults appear for unset keys.
            return "OpenTimesheetDetailGlobal(actionId=" + this.b() + "){timesheetId=" + this.getTimesheetId() + ", draftId=" + this.getDraftId() + ", timeCardPosition=" + this.getTimeCardPosition() + ", timeEntryPosition=" + this.getTimeEntryPosition() + ", navigateToListOnBackPress=" + this.getNavigateToListOnBackPress() + "}";
        }
    }

    /**
     * Two optional arguments: id, settable and defaulting to 0, and uris, which has only a getter
     * and defaults to null.
     */
    public static class OpenTicketDraftGlobal implements s_2 {
        private final HashMap arguments = new HashMap();

        private OpenTicketDraftGlobal() {
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // id is unboxed when stored, otherwise 0 is written; uris follows below with a null
            // default.
            if (this.arguments.containsKey("id")) {
                result.putInt("id", (int) this.arguments.get("id"));
            } else {
                result.putInt("id", 0);
            }

            if (this.arguments.containsKey("uris")) {
                result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                result.putStringArray("uris", null);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openTicketDraftGlobal;
        }

        /**
         * Falls back to 0, matching a().
         */
        public int getId() {
            return this.arguments.containsKey("id") ? (int) this.arguments.get("id") : 0;
        }

        /**
         * Returns null when no uris value is in the map.
         */
        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        /**
         * Boxes the id, replacing any earlier value, and returns this for chaining.
         */
        public OpenTicketDraftGlobal setId(int id) {
            this.arguments.put("id", id);
            return this;
        }

        /**
         * Compares id presence and value, then uris presence and value, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenTicketDraftGlobal that = (OpenTicketDraftGlobal) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != that.getId()) {
                    return false;
                } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else {
                    if (this.getUris() != null) {
                        if (!this.getUris().equals(that.getUris())) {
                            return false;
                        }
                    } else if (that.getUris() != null) {
                        return false;
                    }

                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a fresh instance: 31 * 1 + 0 = 31, then 31 * 31 + 0 = 961, before the action id
            // is added at 961 * 31 + id.
            result = 31 * result + this.getId();
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "OpenTicketDraftGlobal(actionId=" + this.b() + "){id=" + this.getId() + ", uris=" + this.getUris() + "}";
        }
    }

    /**
     * One optional int argument, id, defaulting to 0 and set through setId.
     */
    public static class OpenTimeEntryDraftGlobal implements s_2 {
        private final HashMap arguments = new HashMap();

        private OpenTimeEntryDraftGlobal() {
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // The stored id is unboxed; otherwise 0 is written, so the key is present either way.
            if (this.arguments.containsKey("id")) {
                result.putInt("id", (int) this.arguments.get("id"));
            } else {
                result.putInt("id", 0);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openTimeEntryDraftGlobal;
        }

        /**
         * Falls back to 0, matching a().
         */
        public int getId() {
            return this.arguments.containsKey("id") ? (int) this.arguments.get("id") : 0;
        }

        /**
         * Stores the id, replacing any earlier value, and returns this.
         */
        public OpenTimeEntryDraftGlobal setId(int id) {
            this.arguments.put("id", id);
            return this;
        }

        /**
         * Compares id key presence, then value, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenTimeEntryDraftGlobal that = (OpenTimeEntryDraftGlobal) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != that.getId()) {
                    return false;
                } else {
                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a fresh instance the running value is 31 * 1 + 0 = 31, then 961 + id.
            result = 31 * result + this.getId();
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            return "OpenTimeEntryDraftGlobal(actionId=" + this.b() + "){id=" + this.getId() + "}";
        }
    }

    /**
     * Four required arguments from the constructor (envelopeId, ticketId, formName,
     * formResultUniqueKey) plus optional draftId, readOnly, ticketJustCreated, navigateBack and
     * uris, each with a default in a().
     */
    public static class OpenTicketNavSubgraphGlobal implements s_2 {
        private final HashMap arguments = new HashMap();

        /**
         * envelopeId and ticketId are stored before formName is checked; if that check throws, the
         * constructor does not complete and no instance is returned.
         */
        private OpenTicketNavSubgraphGlobal(int envelopeId, int ticketId, FormName formName, int formResultUniqueKey) {
            this.arguments.put("envelopeId", envelopeId);
            this.arguments.put("ticketId", ticketId);
            if (formName == null) {
                throw new IllegalArgumentException("Argument \"formName\" is marked as non-null but was passed a null value.");
            } else {
                this.arguments.put("formName", formName);
                this.arguments.put("formResultUniqueKey", formResultUniqueKey);
            }
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // Required keys have no else branch because the constructor always stores them; only
            // the optional keys below get defaults.
            if (this.arguments.containsKey("envelopeId")) {
                result.putInt("envelopeId", (int) this.arguments.get("envelopeId"));
            }

            if (this.arguments.containsKey("ticketId")) {
                result.putInt("ticketId", (int) this.arguments.get("ticketId"));
            }

            // draftId defaults to 0 when setDraftId was not called.
            if (this.arguments.containsKey("draftId")) {
                result.putInt("draftId", (int) this.arguments.get("draftId"));
            } else {
                result.putInt("draftId", 0);
            }

            if (this.arguments.containsKey("formName")) {
                FormName formName = (FormName) this.arguments.get("formName");
                // Stored as Parcelable when the type allows it, otherwise as Serializable
                if (Parcelable.class.isAssignableFrom(FormName.class) || formName == null) {
                    result.putParcelable("formName", (Parcelable) Parcelable.class.cast(formName));
                } else {
                    // Reached only when FormName is not Parcelable; if it is neither Parcelable
                    // nor Serializable, a() throws UnsupportedOperationException when the bundle
                    // is built.
                    if (!Serializable.class.isAssignableFrom(FormName.class)) {
                        throw new UnsupportedOperationException(FormName.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
                    }

                    result.putSerializable("formName", (Serializable) Serializable.class.cast(formName));
                }
            }

            // Required, so present for any constructed instance.
            if (this.arguments.containsKey("formResultUniqueKey")) {
                result.putInt("formResultUniqueKey", (int) this.arguments.get("formResultUniqueKey"));
            }

            // readOnly, ticketJustCreated and navigateBack each default to false, so all three
            // keys reach the bundle either way.
            if (this.arguments.containsKey("readOnly")) {
                result.putBoolean("readOnly", (boolean) this.arguments.get("readOnly"));
            } else {
                result.putBoolean("readOnly", false);
            }

            if (this.arguments.containsKey("ticketJustCreated")) {
                result.putBoolean("ticketJustCreated", (boolean) this.arguments.get("ticketJustCreated"));
            } else {
                result.putBoolean("ticketJustCreated", false);
            }

            if (this.arguments.containsKey("navigateBack")) {
                result.putBoolean("navigateBack", (boolean) this.arguments.get("navigateBack"));
            } else {
                result.putBoolean("navigateBack", false);
            }

            // Without setUris the bundle still gets the "uris" key with a null array.
            if (this.arguments.containsKey("uris")) {
                result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                result.putStringArray("uris", null);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openTicketNavSubgraphGlobal;
        }

        /**
         * Like a(), this getter falls back to 0 unless setDraftId was called.
         */
        public int getDraftId() {
            return this.arguments.containsKey("draftId") ? (int) this.arguments.get("draftId") : 0;
        }

        /**
         * Unboxes without a fallback; the constructor stores envelopeId, and setEnvelopeId can
         * replace it.
         */
        public int getEnvelopeId() {
            return (int) this.arguments.get("envelopeId");
        }

        /**
         * Non-null for any constructed instance because the constructor rejects null.
         */
        public FormName getFormName() {
            return (FormName) this.arguments.get("formName");
        }

        /**
         * Compares all nine arguments in bundle order, each as key presence then value, and the
         * action id last; formName uses FormName.equals.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenTicketNavSubgraphGlobal that = (OpenTicketNavSubgraphGlobal) object;
                if (this.arguments.containsKey("envelopeId") != that.arguments.containsKey("envelopeId")) {
                    return false;
                } else if (this.getEnvelopeId() != that.getEnvelopeId()) {
                    return false;
                } else if (this.arguments.containsKey("ticketId") != that.arguments.containsKey("ticketId")) {
                    return false;
                } else if (this.getTicketId() != that.getTicketId()) {
                    return false;
                } else if (this.arguments.containsKey("draftId") != that.arguments.containsKey("draftId")) {
                    return false;
                } else if (this.getDraftId() != that.getDraftId()) {
                    return false;
                } else if (this.arguments.containsKey("formName") != that.arguments.containsKey("formName")) {
                    return false;
                } else {
                    if (this.getFormName() != null) {
                        if (!this.getFormName().equals(that.getFormName())) {
                            return false;
                        }
                    } else if (that.getFormName() != null) {
                        return false;
                    }

                    if (this.arguments.containsKey("formResultUniqueKey") != that.arguments.containsKey("formResultUniqueKey")) {
                        return false;
                    } else if (this.getFormResultUniqueKey() != that.getFormResultUniqueKey()) {
                        return false;
                    } else if (this.arguments.containsKey("readOnly") != that.arguments.containsKey("readOnly")) {
                        return false;
                    } else if (this.getReadOnly() != that.getReadOnly()) {
                        return false;
                    } else if (this.arguments.containsKey("ticketJustCreated") != that.arguments.containsKey("ticketJustCreated")) {
                        return false;
                    } else if (this.getTicketJustCreated() != that.getTicketJustCreated()) {
                        return false;
                    } else if (this.arguments.containsKey("navigateBack") != that.arguments.containsKey("navigateBack")) {
                        return false;
                    } else if (this.getNavigateBack() != that.getNavigateBack()) {
                        return false;
                    } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                        return false;
                    } else {
                        if (this.getUris() != null) {
                            if (!this.getUris().equals(that.getUris())) {
                                return false;
                            }
                        } else if (that.getUris() != null) {
                            return false;
                        }

                        return this.b() == that.b();
                    }
                }
            } else {
                return false;
            }
        }

        /**
         * Unboxes directly, relying on the constructor having stored the key.
         */
        public int getFormResultUniqueKey() {
            return (int) this.arguments.get("formResultUniqueKey");
        }

        /**
         * Falls back to false unless setNavigateBack was called.
         */
        public boolean getNavigateBack() {
            return this.arguments.containsKey("navigateBack") ? (boolean) this.arguments.get("navigateBack") : false;
        }

        /**
         * readOnly has no setter in this class, so the key is absent and this returns false, as the
         * bundle gets.
         */
        public boolean getReadOnly() {
            return this.arguments.containsKey("readOnly") ? (boolean) this.arguments.get("readOnly") : false;
        }

        @Override
        public int hashCode() {
            // Nine argument terms and the action id, each multiplied in by 31; booleans add 1 or
            // 0, null formName or uris add 0, and overflow wraps as int arithmetic.
            int result = 1;
            result = 31 * result + this.getEnvelopeId();
            result = 31 * result + this.getTicketId();
            result = 31 * result + this.getDraftId();
            result = 31 * result + (this.getFormName() != null ? this.getFormName().hashCode() : 0);
            result = 31 * result + this.getFormResultUniqueKey();
            result = 31 * result + (this.getReadOnly() ? 1 : 0);
            result = 31 * result + (this.getTicketJustCreated() ? 1 : 0);
            result = 31 * result + (this.getNavigateBack() ? 1 : 0);
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + this.b();
            return result;
        }

        /**
         * Unboxes directly; ticketId is stored by the constructor and has no setter.
         */
        public int getTicketId() {
            return (int) this.arguments.get("ticketId");
        }

        /**
         * Falls back to false unless setTicketJustCreated was called.
         */
        public boolean getTicketJustCreated() {
            return this.arguments.containsKey("ticketJustCreated") ? (boolean) this.arguments.get("ticketJustCreated") : false;
        }

        /**
         * Null when setUris was never called or was given null.
         */
        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        /**
         * Boxes and stores the draft id, replacing any earlier value, and returns this.
         */
        public OpenTicketNavSubgraphGlobal setDraftId(int draftId) {
            this.arguments.put("draftId", draftId);
            return this;
        }

        /**
         * Replaces the envelopeId the constructor stored; the key was already present, so equals
         * sees no change in presence.
         */
        public OpenTicketNavSubgraphGlobal setEnvelopeId(int envelopeId) {
            this.arguments.put("envelopeId", envelopeId);
            return this;
        }

        /**
         * Storing false explicitly gives the same bundle as not calling this, but equals then
         * treats the key as present.
         */
        public OpenTicketNavSubgraphGlobal setNavigateBack(boolean navigateBack) {
            this.arguments.put("navigateBack", navigateBack);
            return this;
        }

        /**
         * Stores the flag and returns this; without it a() writes false.
         */
        public OpenTicketNavSubgraphGlobal setTicketJustCreated(boolean ticketJustCreated) {
            this.arguments.put("ticketJustCreated", ticketJustCreated);
            return this;
        }

        /**
         * Stores the array as given, null included.
         */
        public OpenTicketNavSubgraphGlobal setUris(String[] uris) {
            this.arguments.put("uris", uris);
            return this;
        }

        @Override
        public String toString() {
            // Prints every argument through its getter, so unset optional keys show their
            // defaults.
            return "OpenTicketNavSubgraphGlobal(actionId=" + this.b() + "){envelopeId=" + this.getEnvelopeId() + ", ticketId=" + this.getTicketId() + ", draftId=" + this.getDraftId() + ", formName=" + this.getFormName() + ", formResultUniqueKey=" + this.getFormResultUniqueKey() + ", readOnly=" + this.getReadOnly() + ", ticketJustCreated=" + this.getTicketJustCreated() + ", navigateBack=" + this.getNavigateBack() + ", uris=" + this.getUris() + "}";
        }
    }

    /**
     * Two optional arguments, id defaulting to 0 and uris defaulting to null, both settable.
     */
    public static class OpenEditTicketDraftFormFragment implements s_2 {
        private final HashMap arguments = new HashMap();

        private OpenEditTicketDraftFormFragment() {
        }

        @Override
        public Bundle a() {
            Bundle result = new Bundle();
            // id is unboxed when stored, otherwise 0 is written; uris below follows the same
            // pattern with a null default.
            if (this.arguments.containsKey("id")) {
                result.putInt("id", (int) this.arguments.get("id"));
            } else {
                result.putInt("id", 0);
            }

            if (this.arguments.containsKey("uris")) {
                result.putStringArray("uris", (String[]) this.arguments.get("uris"));
            } else {
                result.putStringArray("uris", null);
            }

            return result;
        }

        @Override
        public int b() {
            return R.id.action_openEditTicketDraftFormFragment;
        }

        /**
         * Falls back to 0, matching a().
         */
        public int getId() {
            return this.arguments.containsKey("id") ? (int) this.arguments.get("id") : 0;
        }

        /**
         * Returns null when no uris value is in the map.
         */
        public String[] getUris() {
            return (String[]) this.arguments.get("uris");
        }

        /**
         * Compares id presence and value, then uris presence and value, then the action id.
         */
        @Override
        public boolean equals(Object object) {
            if (this == object) {
                return true;
            } else if (object != null && this.getClass() == object.getClass()) {
                OpenEditTicketDraftFormFragment that = (OpenEditTicketDraftFormFragment) object;
                if (this.arguments.containsKey("id") != that.arguments.containsKey("id")) {
                    return false;
                } else if (this.getId() != that.getId()) {
                    return false;
                } else if (this.arguments.containsKey("uris") != that.arguments.containsKey("uris")) {
                    return false;
                } else {
                    if (this.getUris() != null) {
                        if (!this.getUris().equals(that.getUris())) {
                            return false;
                        }
                    } else if (that.getUris() != null) {
                        return false;
                    }

                    return this.b() == that.b();
                }
            } else {
                return false;
            }
        }

        /**
         * Boxes and stores the id, replacing any earlier value, and returns this.
         */
        public OpenEditTicketDraftFormFragment setId(int id) {
            this.arguments.put("id", id);
            return this;
        }

        /**
         * Accepts null; a stored null still counts as present in equals.
         */
        public OpenEditTicketDraftFormFragment setUris(String[] uris) {
            this.arguments.put("uris", uris);
            return this;
        }

        @Override
        public int hashCode() {
            int result = 1;
            // For a fresh instance: 31 * 1 + 0 = 31, then 31 * 31 + Arrays.hashCode(null) = 961,
            // then 961 * 31 + id.
            result = 31 * result + this.getId();
            result = 31 * result + Arrays.hashCode(this.getUris());
            result = 31 * result + this.b();
            return result;
        }

        @Override
        public String toString() {
            // Uses the prefix "Action" before the class name, like CreateReceiptEntryDraftGlobal,
            // and prints both arguments through their getters.
            return "ActionOpenEditTicketDraftFormFragment(actionId=" + this.b() + "){id=" + this.getId() + ", uris=" + this.getUris() + "}";
        }
    }
}
