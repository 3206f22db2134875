/*
 * Names every form and answers fixed questions about it. Each constant carries a raw value, which
 * always equals the constant's own name, and a title key, and the switch methods sort the
 * constants into entity types and form kinds. Lookup goes through fromValue for exact text or
 * through Companion.parse for trimmed text in any case, and both fall back to none.
 */
package com.oracle.openair.mobile;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

/**
 * The forms of the app. The raw value is the name the server uses for a form in its permission
 * fields, rules ("fm_rules_" plus the name) and form preferences; it is also what navigation
 * arguments carry.
 */
public enum FormName {
    login("login", "login"),
    newTimesheet("newTimesheet", "new_timesheet_form"),
    editTimesheet("editTimesheet", "timesheet_header"),
    viewTimesheet("viewTimesheet", "view_timesheet"),
    CloneTimesheet("CloneTimesheet", "clone_timesheet_form"),
    submit_timesheet("submit_timesheet", "submit"),
    /**
     * These are the form names the new, edit and copy time card fragments return.
     */
    newTimeCard("newTimeCard", "new_timecard_form"),
    editTimeCard("editTimeCard", "edit_timecard_form"),
    cloneTimeCard("cloneTimeCard", "clone_timecard_form"),
    timeCardTags("timeCardTags", "openair_time_card"),
    timeEntry("timeEntry", "Timeentry"),
    newEnvelope("newEnvelope", "new_envelope"),
    editEnvelope("editEnvelope", "envelope_edit_header"),
    viewEnvelope("viewEnvelope", "view_envelope"),
    CloneEnvelope("CloneEnvelope", "clone_envelope_form"),
    submit_envelope("submit_envelope", "submit"),
    /**
     * The five ticket forms share one title key, as do submit_timesheet and submit_envelope and
     * also reject and line_reject, so a title key does not identify a form.
     */
    newTicket("newTicket", "openair_ticket_term"),
    editTicket("editTicket", "openair_ticket_term"),
    viewTicket("viewTicket", "openair_ticket_term"),
    CloneTicket("CloneTicket", "openair_ticket_term"),
    MoveTicket("MoveTicket", "openair_ticket_term"),
    approval("approval", "approval_submit"),
    reject("reject", "reject_submit"),
    line_reject("line_reject", "reject_submit"),
    /**
     * Draft forms count as new or edit forms like the rest, and they are the only forms besides
     * login marked as offline-capable.
     */
    newTimeEntryDraft("newTimeEntryDraft", "new_te_draft"),
    editTimeEntryDraft("editTimeEntryDraft", "edit_te_draft"),
    newTicketDraft("newTicketDraft", "new_ticket_draft"),
    editTicketDraft("editTicketDraft", "edit_ticket_draft"),
    /**
     * Fallback for every failed lookup, and the only constant that is neither editable nor
     * save-restricted.
     */
    none("none", "");

    /**
     * Built once from values(), so lookups loop over a shared list instead of a fresh array on
     * each call.
     */
    private static final EnumEntries<FormName> ENTRIES = EnumEntriesKt.enumEntries(values());
    public static final Companion Companion = new Companion(null);
    /**
     * The raw value; getValue, getRawValue, getName, formCode and getPreferenceName all return it.
     */
    private final String value;
    private final String titleKey;

    FormName(String value, String titleKey) {
        this.value = value;
        this.titleKey = titleKey;
    }

    public static EnumEntries<FormName> getEntries() {
        return ENTRIES;
    }

    public final String getValue() {
        return value;
    }

    public final String getRawValue() {
        return value;
    }

    /**
     * Unlike the enum's name(), this returns the raw value, though the two match for every
     * constant.
     */
    public final String getName() {
        return value;
    }

    /** Resource key of the form's title. */
    public final String getTitleKey() {
        return titleKey;
    }

    /** The name the form's preferences are requested and stored under. */
    public final String formCode() {
        return value;
    }

    /**
     * Goes through formCode, so the two can never differ.
     */
    public final String getPreferenceName() {
        return formCode();
    }

    /** Only these forms have preferences fetched from the server by the sync. */
    public final boolean hasPreferences() {
        // All other forms return false, including every view, clone and draft form and
        // newTimeCard.
        switch (this) {
            case editEnvelope:
            case editTicket:
            case newTimesheet:
            case editTimesheet:
            case submit_timesheet:
            case submit_envelope:
                return true;
            default:
                return false;
        }
    }

    /** The entity type the form's fields are defined for. */
    public final EntityType getEntityType() {
        // Every constant except none has a case here, so only none reaches general; a new constant
        // without a case would land there too.
        switch (this) {
            case newTimesheet:
            case editTimesheet:
            case viewTimesheet:
                return EntityType.timeSheet;
            // Clone and submit forms get entity types of their own here, unlike in getEntityKey.
            case CloneTimesheet:
                return EntityType.cloneTimesheet;
            case submit_timesheet:
                return EntityType.submit_timesheet;
            case newTimeCard:
            case editTimeCard:
            case cloneTimeCard:
            case timeCardTags:
                return EntityType.timeCard;
            case timeEntry:
                return EntityType.timeEntry;
            case newEnvelope:
            case editEnvelope:
            case viewEnvelope:
                return EntityType.envelope;
            case CloneEnvelope:
                return EntityType.cloneEnvelope;
            case submit_envelope:
                return EntityType.submit_envelope;
            // All ticket forms map to receipt, moves included.
            case newTicket:
            case editTicket:
            case viewTicket:
            case CloneTicket:
            case MoveTicket:
                return EntityType.receipt;
            case approval:
                return EntityType.approval;
            case reject:
            case line_reject:
                return EntityType.reject;
            case login:
                return EntityType.login;
            case newTimeEntryDraft:
            case editTimeEntryDraft:
                return EntityType.timeEntryDraft;
            case newTicketDraft:
            case editTicketDraft:
                return EntityType.ticketDraft;
            default:
                return EntityType.general;
        }
    }

    /** The entity the form edits, as named to the user (clone and submit forms name their entity). */
    public final EntityType getEntityKey() {
        // CloneTimesheet gives timeSheet here but cloneTimesheet from getEntityType. Only the
        // clone and submit forms for timesheets and envelopes differ; all other forms give the
        // same value from both methods.
        switch (this) {
            case CloneTimesheet:
            case submit_timesheet:
                return EntityType.timeSheet;
            case CloneEnvelope:
            case submit_envelope:
                return EntityType.envelope;
            default:
                return getEntityType();
        }
    }

    /** Forms that make a new entity; the defaults from form permissions apply only to these. */
    public final boolean isNew() {
        // The two new draft forms count as new; the clone forms do not.
        switch (this) {
            case newTimesheet:
            case newTimeCard:
            case newEnvelope:
            case newTicket:
            case newTimeEntryDraft:
            case newTicketDraft:
                return true;
            default:
                return false;
        }
    }

    /** Forms whose save creates an entity: the new forms and the clone forms. */
    public final boolean isCreateForm() {
        // Clone forms are added here and every other form falls back to isNew. So cloneTimeCard is
        // a create form but not a new one, and MoveTicket is neither.
        switch (this) {
            case CloneTimesheet:
            case cloneTimeCard:
            case CloneEnvelope:
            case CloneTicket:
                return true;
            default:
                return isNew();
        }
    }

    /** Forms shown inside another screen's subform host (submit, approve and reject forms, tags). */
    public final boolean isSubform() {
        switch (this) {
            case submit_timesheet:
            case submit_envelope:
            case approval:
            case reject:
            case line_reject:
            case timeCardTags:
                return true;
            default:
                return false;
        }
    }

    /** Forms that only show an entity. */
    private boolean isViewForm() {
        switch (this) {
            case viewTimesheet:
            case viewEnvelope:
            case viewTicket:
                return true;
            default:
                return false;
        }
    }

    public final boolean isEditable() {
        // View forms and none are not editable; every other form is.
        return !isViewForm() && this != none;
    }

    public final boolean isSaveAllowed() {
        return isEditable();
    }

    public final boolean isSaveRestricted() {
        // This is not the negation of isSaveAllowed: none is neither allowed nor restricted, view
        // forms are restricted, and all other forms are allowed.
        return isViewForm();
    }

    /**
     * Forms that edit an existing entity show its errors at once, and so does the login form, whose
     * Sign in stays disabled while it has errors; the others after a save attempt.
     */
    public final boolean showsErrorsImmediately() {
        // The new, clone, submit, approval and reject forms, timeCardTags and none are absent, so
        // their errors wait for a save attempt.
        switch (this) {
            case login:
            case editTimesheet:
            case viewTimesheet:
            case editTimeCard:
            case timeEntry:
            case editEnvelope:
            case viewEnvelope:
            case editTicket:
            case viewTicket:
            case MoveTicket:
            case editTimeEntryDraft:
            case editTicketDraft:
                return true;
            default:
                return false;
        }
    }

    /** Forms that work without a signed-in session: the login form and the local drafts. */
    public final boolean isOfflineCapable() {
        switch (this) {
            case login:
            case newTimeEntryDraft:
            case editTimeEntryDraft:
            case newTicketDraft:
            case editTicketDraft:
                return true;
            default:
                return false;
        }
    }

    /** Exact match on the raw value; an unknown value gives none. */
    public static FormName fromValue(String value) {
        // The match is exact and case-sensitive. A null value matches nothing, because equals is
        // called on the stored value, so it gives none.
        for (FormName formName : getEntries()) {
            if (formName.value.equals(value)) {
                return formName;
            }
        }
        return none;
    }

    /** Like Companion.parse: case is ignored and an unknown value gives none. */
    public static FormName fromString(String value) {
        return Companion.parse(value);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        /**
         * Matches the raw value ignoring case ("newticket" finds newTicket), after trimming.
         * A null or unknown value gives none.
         */
        public final FormName parse(String value) {
            if (value == null) {
                return none;
            }
            // Trimming first means " newTicket " still finds newTicket.
            String trimmed = StringsKt.trim((CharSequence) value).toString();
            for (FormName formName : getEntries()) {
                // The third argument turns on the case-insensitive comparison.
                if (StringsKt.equals(formName.value, trimmed, true)) {
                    return formName;
                }
            }
            // Blank input also ends here, since no raw value is empty.
            return none;
        }

        public final FormName fromValue(String value) {
            // Unlike the static fromValue and parse, this throws on null instead of returning
            // none.
            Intrinsics.checkNotNullParameter(value, "value");
            return FormName.fromValue(value);
        }
    }
}
