/*
 * Defines the closed set of user actions the dashboard can emit, each as a small type implementing
 * the DashboardAction marker interface. Actions that carry no data are singletons reached through
 * INSTANCE behind a private constructor, so callers can compare or match them without allocating.
 * Actions that target a record carry an int id, several positions or a payload, and they compare
 * by value. Equality, hashing and toString are written out for each type, so two actions built
 * from the same data are interchangeable, for example as map keys or when repeated events are
 * compared.
 */
package app.dashboard;

import com.oracle.openair.android.model.TimeCardPickerPayload;

import y6.Intrinsics;

/**
 * Marker with no methods; code that handles an action tells the kinds apart by concrete type, and
 * each kind defines its own equality.
 */
public interface DashboardAction {

    /**
     * Request to start a new envelope; it holds no data, so one shared instance stands for every
     * such request.
     */
    public static final class CreateEnvelope implements DashboardAction {

        /**
         * The only instance, because the constructor below is private.
         */
        public static final CreateEnvelope INSTANCE = new CreateEnvelope();

        private CreateEnvelope() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A type check rather than identity, so equality rests on the class alone and agrees
            // with the constant hash below.
            return other instanceof CreateEnvelope;
        }

        public int hashCode() {
            // A fixed constant gives every CreateEnvelope the same hash, as equals requires for
            // objects that compare equal.
            return 1510731904;
        }

        public String toString() {
            return "CreateEnvelope";
        }
    }

    /**
     * Data-free request to create a receipt, using the same singleton pattern as CreateEnvelope.
     */
    public static final class CreateReceipt implements DashboardAction {

        public static final CreateReceipt INSTANCE = new CreateReceipt();

        private CreateReceipt() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateReceipt;
        }

        public int hashCode() {
            // Each singleton kind in this interface has its own constant, distinct from the other
            // kinds' constants, while equal instances always agree.
            return -465454200;
        }

        public String toString() {
            return "CreateReceipt";
        }
    }

    /**
     * Data-free request to create a receipt draft.
     */
    public static final class CreateReceiptDraft implements DashboardAction {

        public static final CreateReceiptDraft INSTANCE = new CreateReceiptDraft();

        private CreateReceiptDraft() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateReceiptDraft;
        }

        public int hashCode() {
            return -1566457095;
        }

        public String toString() {
            return "CreateReceiptDraft";
        }
    }

    /**
     * Data-free request to create a time entry draft.
     */
    public static final class CreateTimeEntryDraft implements DashboardAction {

        public static final CreateTimeEntryDraft INSTANCE = new CreateTimeEntryDraft();

        private CreateTimeEntryDraft() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateTimeEntryDraft;
        }

        public int hashCode() {
            return 1423271852;
        }

        public String toString() {
            return "CreateTimeEntryDraft";
        }
    }

    /**
     * Data-free request to create a timecard.
     */
    public static final class CreateTimecard implements DashboardAction {

        public static final CreateTimecard INSTANCE = new CreateTimecard();

        private CreateTimecard() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateTimecard;
        }

        public int hashCode() {
            return 1482588173;
        }

        public String toString() {
            return "CreateTimecard";
        }
    }

    /**
     * Data-free request to create a timesheet.
     */
    public static final class CreateTimesheet implements DashboardAction {

        public static final CreateTimesheet INSTANCE = new CreateTimesheet();

        private CreateTimesheet() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof CreateTimesheet;
        }

        public int hashCode() {
            return -1269434366;
        }

        public String toString() {
            return "CreateTimesheet";
        }
    }

    /**
     * Opens one existing envelope identified by id; two Envelope actions are equal exactly when
     * their ids match.
     */
    public static final class Envelope implements DashboardAction {

        private final int id;

        public Envelope(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // Rejects other action kinds even when they carry the same id, so Envelope(5) never
            // equals Receipt(5).
            if (!(other instanceof Envelope)) {
                return false;
            }
            Envelope envelope = (Envelope) other;
            return this.id == envelope.id;
        }

        public int hashCode() {
            // Hashes only the id, matching equals; for example, two separate Envelope(42) objects
            // both hash to 42.
            return Integer.hashCode(this.id);
        }

        public String toString() {
            // Text form such as "Envelope(id=42)", built from the id alone.
            return "Envelope(id=" + this.id + ")";
        }
    }

    /**
     * Data-free request to open the envelope list.
     */
    public static final class OpenEnvelopes implements DashboardAction {

        public static final OpenEnvelopes INSTANCE = new OpenEnvelopes();

        private OpenEnvelopes() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OpenEnvelopes;
        }

        public int hashCode() {
            return 1241218405;
        }

        public String toString() {
            return "OpenEnvelopes";
        }
    }

    /**
     * Data-free request to open the timesheet list.
     */
    public static final class OpenTimesheets implements DashboardAction {

        public static final OpenTimesheets INSTANCE = new OpenTimesheets();

        private OpenTimesheets() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof OpenTimesheets;
        }

        public int hashCode() {
            return -989111937;
        }

        public String toString() {
            return "OpenTimesheets";
        }
    }

    /**
     * Opens one existing receipt by id, compared and hashed by id like Envelope.
     */
    public static final class Receipt implements DashboardAction {

        private final int id;

        public Receipt(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Receipt)) {
                return false;
            }
            Receipt receipt = (Receipt) other;
            return this.id == receipt.id;
        }

        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        public String toString() {
            return "Receipt(id=" + this.id + ")";
        }
    }

    /**
     * Opens one receipt draft by id, with the same value semantics as Receipt.
     */
    public static final class ReceiptDraft implements DashboardAction {

        private final int id;

        public ReceiptDraft(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ReceiptDraft)) {
                return false;
            }
            ReceiptDraft receiptDraft = (ReceiptDraft) other;
            return this.id == receiptDraft.id;
        }

        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        public String toString() {
            return "ReceiptDraft(id=" + this.id + ")";
        }
    }

    /**
     * Asks for a time card picker described by a payload; equality and hashing defer to the
     * payload's own equals and hashCode.
     */
    public static final class TimeCardPicker implements DashboardAction {

        private final TimeCardPickerPayload payload;

        public TimeCardPicker(TimeCardPickerPayload payload) {
            Intrinsics.k(payload, "payload");
            this.payload = payload;
        }

        public final TimeCardPickerPayload getPayload() {
            return this.payload;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeCardPicker)) {
                return false;
            }
            TimeCardPicker timeCardPicker = (TimeCardPicker) other;
            return Intrinsics.f(this.payload, timeCardPicker.payload);
        }

        public int hashCode() {
            // Agreement with equals depends on the payload type keeping its own equals and
            // hashCode consistent.
            return this.payload.hashCode();
        }

        public String toString() {
            return "TimeCardPicker(payload=" + this.payload + ")";
        }
    }

    /**
     * Points at one time entry through the owning timesheet id, the time card's position, and an
     * optional position inside that card's inner list.
     */
    public static final class TimeEntry implements DashboardAction {

        private final int timesheetId;

        private final int timeCardPosition;

        /**
         * A nullable Integer, unlike the other two fields; hashCode maps null to 0.
         */
        private final Integer innerListPosition;

        public TimeEntry(int timesheetId, int timeCardPosition, Integer innerListPosition) {
            this.timesheetId = timesheetId;
            this.timeCardPosition = timeCardPosition;
            this.innerListPosition = innerListPosition;
        }

        public final Integer getInnerListPosition() {
            return this.innerListPosition;
        }

        public final int getTimeCardPosition() {
            return this.timeCardPosition;
        }

        public final int getTimesheetId() {
            return this.timesheetId;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeEntry)) {
                return false;
            }
            TimeEntry timeEntry = (TimeEntry) other;
            // Fields are compared in declaration order and the first mismatch returns false; the
            // nullable innerListPosition is compared last, through Intrinsics.f.
            if (this.timesheetId != timeEntry.timesheetId) {
                return false;
            }
            if (this.timeCardPosition != timeEntry.timeCardPosition) {
                return false;
            }
            if (!Intrinsics.f(this.innerListPosition, timeEntry.innerListPosition)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Uses the 31-multiplier combination. For timesheetId 5 and timeCardPosition 2 this
            // gives (5*31+2)*31 = 4867, which stays 4867 when innerListPosition is null and
            // becomes 4870 when it is 3.
            int hash = ((Integer.hashCode(this.timesheetId) * 31) + Integer.hashCode(this.timeCardPosition)) * 31;
            Integer position = this.innerListPosition;
            return hash + (position == null ? 0 : position.hashCode());
        }

        public String toString() {
            int sheetId = this.timesheetId;
            int cardPosition = this.timeCardPosition;
            Integer innerPosition = this.innerListPosition;
            StringBuilder sb = new StringBuilder();
            sb.append("TimeEntry(timesheetId=");
            sb.append(sheetId);
            sb.append(", timeCardPosition=");
            sb.append(cardPosition);
            sb.append(", innerListPosition=");
            // A null innerListPosition prints as "null", because StringBuilder.append(Object)
            // writes that text.
            sb.append(innerPosition);
            sb.append(")");
            return sb.toString();
        }
    }

    /**
     * Opens one time entry draft by id, with equality based on the id only.
     */
    public static final class TimeEntryDraft implements DashboardAction {

        private final int id;

        public TimeEntryDraft(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TimeEntryDraft)) {
                return false;
            }
            TimeEntryDraft timeEntryDraft = (TimeEntryDraft) other;
            return this.id == timeEntryDraft.id;
        }

        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        public String toString() {
            return "TimeEntryDraft(id=" + this.id + ")";
        }
    }

    /**
     * Opens one timesheet by id, with equality based on the id only.
     */
    public static final class Timesheet2 implements DashboardAction {

        private final int id;

        public Timesheet2(int id) {
            this.id = id;
        }

        public final int getId() {
            return this.id;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Timesheet2)) {
                return false;
            }
            Timesheet2 timesheet2 = (Timesheet2) other;
            return this.id == timesheet2.id;
        }

        public int hashCode() {
            return Integer.hashCode(this.id);
        }

        public String toString() {
            // The rendered name is "Timesheet", not the class name; for example, id 7 prints as
            // "Timesheet(id=7)".
            return "Timesheet(id=" + this.id + ")";
        }
    }

    /**
     * Data-free request to start an upload.
     */
    public static final class Upload implements DashboardAction {

        public static final Upload INSTANCE = new Upload();

        private Upload() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Upload;
        }

        public int hashCode() {
            return 1077639573;
        }

        public String toString() {
            return "Upload";
        }
    }

    /**
     * Data-free request to open the widget picker; like the other singletons, its toString returns
     * just the type name.
     */
    public static final class WidgetPicker implements DashboardAction {

        public static final WidgetPicker INSTANCE = new WidgetPicker();

        private WidgetPicker() {
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof WidgetPicker;
        }

        public int hashCode() {
            return -1189939066;
        }

        public String toString() {
            return "WidgetPicker";
        }
    }
}
