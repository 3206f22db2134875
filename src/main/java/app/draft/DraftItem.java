/*
 * Models the rows of a drafts list as receipt drafts and time-entry drafts, on a shared base that
 * fixes each row's DraftType and display name when the row is built. Each subclass holds text that
 * the caller has already formatted, plus a dashboard flag and a list of entity states. It builds
 * its DraftActions once in its constructor from its type and those states. After construction only
 * the selection can change, through setSelected. Extra constructors that take an int mask fill in
 * defaults for chosen arguments before delegating to the checking constructor, which rejects
 * nulls.
 */
package app.draft;

import com.oracle.openair.mobile.DraftType;

import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import app.model.AttachmentThumbnail;
import app.model.AttachmentThumbnails;

/**
 * The two nested subclasses each pass a fixed DraftType up to this base and answer the abstract
 * accessors from their own fields.
 */
public abstract class DraftItem {
    private final DraftType draftType;
    /**
     * Set from draftType in the private constructor, so it follows the type's display name and
     * never the row's content.
     */
    private final String displayName;
    public abstract DraftActions getActions();
    public abstract boolean isSelected();
    public abstract void setSelected(boolean selected);

    public abstract int getId();

    public final DraftType getDraftType() {
        return draftType;
    }

    public abstract List<Integer> getEntityStates();

    public abstract boolean isOnDashboard();

    public final String getDisplayName() {
        return this.displayName;
    }

    /**
     * Picks the text key for the pin toggle from the dashboard flag: a row not yet on the
     * dashboard offers pin_item, and a row already on it offers unpin_item.
     */
    public final String getPinActionKey() {
        return !isOnDashboard() ? "pin_item" : "unpin_item";
    }

    /**
     * Row for a receipt draft; its type is always DraftType.Receipt.
     */
    public static final class TicketDraft extends DraftItem {
        private final int id;
        private boolean selected;
        private final String name;
        private final String notes;
        private final String dateText;
        private final String total;
        private final int attachmentsTotal;
        private final AttachmentThumbnail attachmentThumbnail;
        private final boolean onDashboard;
        /**
         * Holds the caller's list instance, which getEntityStates returns as is; the actions are
         * created from it once, in the constructor.
         */
        private final List entityStates;
        private final DraftActions actions;

        /**
         * Checking constructor: every reference argument must be non-null or the Intrinsics checks
         * throw, so callers that want blanks go through the mask constructor, which swaps nulls
         * for defaults first.
         */
        public TicketDraft(int id, boolean selected, String name, String notes, String dateText, String total, int attachmentsTotal, AttachmentThumbnail attachmentThumbnail, boolean onDashboard, List entityStates) {
            super(DraftType.Receipt, null);
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(notes, "notes");
            Intrinsics.checkNotNullParameter(dateText, "dateText");
            Intrinsics.checkNotNullParameter(total, "total");
            Intrinsics.checkNotNullParameter(attachmentThumbnail, "attachmentThumbnail");
            Intrinsics.checkNotNullParameter(entityStates, "entityStates");
            this.id = id;
            this.selected = selected;
            this.name = name;
            this.notes = notes;
            this.dateText = dateText;
            this.total = total;
            this.attachmentsTotal = attachmentsTotal;
            this.attachmentThumbnail = attachmentThumbnail;
            this.onDashboard = onDashboard;
            this.entityStates = entityStates;
            // Runs after entityStates is assigned because getEntityStates reads that field; placed
            // above the assignment it would hand null to create.
            this.actions = DraftActions.Companion.create(DraftType.Receipt, getEntityStates());
        }

        /** Every argument at its default: an empty receipt draft row. */
        public TicketDraft() {
            // Mask 1023 sets bits 0 to 9, one per argument, so every null and zero passed here is
            // replaced: id 0, unselected, four empty strings, zero attachments, the empty
            // thumbnail, not on the dashboard and an empty state list.
            this(0, false, null, null, null, null, 0, null, false, null, 1023, null);
        }

        /**
         * Bit n of defaultsMask (value 1 shifted left by n) stands for the n-th argument, counting
         * id as bit 0; a set bit discards the passed value in favour of a default, and the marker
         * only keeps this signature apart from the checking one.
         */
        public TicketDraft(int id, boolean selected, String name, String notes, String dateText, String total, int attachmentsTotal, AttachmentThumbnail attachmentThumbnail, boolean onDashboard, List entityStates, int defaultsMask, DefaultConstructorMarker marker) {
            // Example: 899 is 512+256+128+2+1, so id, selected, attachmentThumbnail, onDashboard
            // and entityStates become 0, false, the empty thumbnail, false and an empty list,
            // while name, notes, dateText, total and attachmentsTotal keep the passed values.
            this((defaultsMask & 1) != 0 ? 0 : id, (defaultsMask & 2) != 0 ? false : selected, (defaultsMask & 4) != 0 ? "" : name, (defaultsMask & 8) != 0 ? "" : notes, (defaultsMask & 16) != 0 ? "" : dateText, (defaultsMask & 32) != 0 ? "" : total, (defaultsMask & 64) != 0 ? 0 : attachmentsTotal, (defaultsMask & 128) != 0 ? AttachmentThumbnails.emptyThumbnail() : attachmentThumbnail, (defaultsMask & 256) != 0 ? false : onDashboard, (defaultsMask & 512) != 0 ? CollectionsKt.emptyList() : entityStates);
        }

        @Override // app.draft.DraftItem
        public int getId() {
            return this.id;
        }

        @Override // app.draft.DraftItem
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override // app.draft.DraftItem
        public DraftActions getActions() {
            return this.actions;
        }

        @Override // app.draft.DraftItem
        public List getEntityStates() {
            return this.entityStates;
        }

        @Override // app.draft.DraftItem
        public boolean isOnDashboard() {
            return this.onDashboard;
        }

        public String getName() {
            return this.name;
        }

        public String getNotes() {
            return this.notes;
        }

        public String getDateText() {
            return this.dateText;
        }

        public final String getTotal() {
            return this.total;
        }

        public final int getAttachmentsTotal() {
            return this.attachmentsTotal;
        }

        public final AttachmentThumbnail getAttachmentThumbnail() {
            return this.attachmentThumbnail;
        }

        @Override // app.draft.DraftItem
        public boolean isSelected() {
            return this.selected;
        }

        /**
         * Compares every constructor field, selected included, but not actions, which is derived
         * from entityStates; the base fields need no check because both sides are TicketDraft with
         * the same fixed type.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof TicketDraft)) {
                    return false;
                }
                TicketDraft ticketDraft = (TicketDraft) other;
                if (this.id == ticketDraft.id && this.selected == ticketDraft.selected && Intrinsics.areEqual(this.name, ticketDraft.name) && Intrinsics.areEqual(this.notes, ticketDraft.notes) && Intrinsics.areEqual(this.dateText, ticketDraft.dateText) && Intrinsics.areEqual(this.total, ticketDraft.total) && this.attachmentsTotal == ticketDraft.attachmentsTotal && Intrinsics.areEqual(this.attachmentThumbnail, ticketDraft.attachmentThumbnail) && this.onDashboard == ticketDraft.onDashboard && Intrinsics.areEqual(this.entityStates, ticketDraft.entityStates)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        /**
         * Uses the same fields as equals in a 31-multiplier chain; because selected takes part,
         * setSelected changes both the hash and the equality of a row.
         */
        public int hashCode() {
            return ((((((((Integer.hashCode(this.id) * 31 + (this.selected ? 1 : 0)) * 31 + this.name.hashCode()) * 31 + this.notes.hashCode()) * 31 + this.dateText.hashCode()) * 31 + this.total.hashCode()) * 31 + Integer.hashCode(this.attachmentsTotal)) * 31 + this.attachmentThumbnail.hashCode()) * 31 + (this.onDashboard ? 1 : 0)) * 31 + this.entityStates.hashCode();
        }

        public String toString() {
            return "Ticket(id=" + this.id + ", selected=" + this.selected + ", name=" + this.name + ", notes=" + this.notes + ", dateText=" + this.dateText + ", total=" + this.total + ", attachmentsTotal=" + this.attachmentsTotal + ", attachmentThumbnail=" + this.attachmentThumbnail + ", isOnDashboard=" + this.onDashboard + ", entityStates=" + this.entityStates + ")";
        }
    }

    /**
     * Row for a time-entry draft, typed DraftType.TimeEntry; hours and minutes arrive as text, and
     * the arguments start with them rather than with id.
     */
    public static final class TimeEntryDraft extends DraftItem {
        private final String hours;
        private final String minutes;
        private final String dateText;
        private final int id;
        private boolean selected;
        private final String name;
        private final String notes;
        private final boolean onDashboard;
        private final List entityStates;
        private final DraftActions actions;

        public TimeEntryDraft(String hours, String minutes, String dateText, int id, boolean selected, String name, String notes, boolean onDashboard, List entityStates) {
            super(DraftType.TimeEntry, null);
            Intrinsics.checkNotNullParameter(hours, "hours");
            Intrinsics.checkNotNullParameter(minutes, "minutes");
            Intrinsics.checkNotNullParameter(dateText, "dateText");
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(notes, "notes");
            Intrinsics.checkNotNullParameter(entityStates, "entityStates");
            this.hours = hours;
            this.minutes = minutes;
            this.dateText = dateText;
            this.id = id;
            this.selected = selected;
            this.name = name;
            this.notes = notes;
            this.onDashboard = onDashboard;
            this.entityStates = entityStates;
            // Built after entityStates is assigned, for the same reason as in TicketDraft.
            this.actions = DraftActions.Companion.create(DraftType.TimeEntry, getEntityStates());
        }

        /**
         * Mask bits follow this constructor's own argument order, with hours as bit 0: for example
         * 408 is 256+128+16+8, which defaults entityStates, onDashboard, selected and id and keeps
         * hours, minutes, dateText, name and notes.
         */
        public TimeEntryDraft(String hours, String minutes, String dateText, int id, boolean selected, String name, String notes, boolean onDashboard, List entityStates, int defaultsMask, DefaultConstructorMarker marker) {
            this((defaultsMask & 1) != 0 ? "" : hours, (defaultsMask & 2) != 0 ? "" : minutes, (defaultsMask & 4) != 0 ? "" : dateText, (defaultsMask & 8) != 0 ? 0 : id, (defaultsMask & 16) != 0 ? false : selected, (defaultsMask & 32) != 0 ? "" : name, (defaultsMask & 64) != 0 ? "" : notes, (defaultsMask & 128) != 0 ? false : onDashboard, (defaultsMask & 256) != 0 ? CollectionsKt.emptyList() : entityStates);
        }

        public final String getHours() {
            return this.hours;
        }

        public final String getMinutes() {
            return this.minutes;
        }

        public String getDateText() {
            return this.dateText;
        }

        @Override // app.draft.DraftItem
        public int getId() {
            return this.id;
        }

        @Override // app.draft.DraftItem
        public void setSelected(boolean selected) {
            this.selected = selected;
        }

        @Override // app.draft.DraftItem
        public DraftActions getActions() {
            return this.actions;
        }

        @Override // app.draft.DraftItem
        public List getEntityStates() {
            return this.entityStates;
        }

        @Override // app.draft.DraftItem
        public boolean isOnDashboard() {
            return this.onDashboard;
        }

        public String getName() {
            return this.name;
        }

        public String getNotes() {
            return this.notes;
        }

        @Override // app.draft.DraftItem
        public boolean isSelected() {
            return this.selected;
        }

        /**
         * Field-by-field equality as in TicketDraft, again counting selected and leaving out
         * actions.
         */
        public boolean equals(Object other) {
            if (this != other) {
                if (!(other instanceof TimeEntryDraft)) {
                    return false;
                }
                TimeEntryDraft timeEntryDraft = (TimeEntryDraft) other;
                if (Intrinsics.areEqual(this.hours, timeEntryDraft.hours) && Intrinsics.areEqual(this.minutes, timeEntryDraft.minutes) && Intrinsics.areEqual(this.dateText, timeEntryDraft.dateText) && this.id == timeEntryDraft.id && this.selected == timeEntryDraft.selected && Intrinsics.areEqual(this.name, timeEntryDraft.name) && Intrinsics.areEqual(this.notes, timeEntryDraft.notes) && this.onDashboard == timeEntryDraft.onDashboard && Intrinsics.areEqual(this.entityStates, timeEntryDraft.entityStates)) {
                    return true;
                }
                return false;
            }
            return true;
        }

        public int hashCode() {
            return (((((((this.hours.hashCode() * 31 + this.minutes.hashCode()) * 31 + this.dateText.hashCode()) * 31 + Integer.hashCode(this.id)) * 31 + (this.selected ? 1 : 0)) * 31 + this.name.hashCode()) * 31 + this.notes.hashCode()) * 31 + (this.onDashboard ? 1 : 0)) * 31 + this.entityStates.hashCode();
        }

        public String toString() {
            return "TimeEntry(hours=" + this.hours + ", minutes=" + this.minutes + ", dateText=" + this.dateText + ", id=" + this.id + ", selected=" + this.selected + ", name=" + this.name + ", notes=" + this.notes + ", isOnDashboard=" + this.onDashboard + ", entityStates=" + this.entityStates + ")";
        }
    }

    /**
     * Subclasses reach the base through this constructor; the marker argument is ignored, and the
     * private constructor does the work.
     */
    public DraftItem(DraftType draftType, DefaultConstructorMarker marker) {
        this(draftType);
    }

    private DraftItem(DraftType draftType) {
        this.draftType = draftType;
        // Calls getDisplayName on the type, so a null draftType fails here; both subclasses pass a
        // constant, so the name is fixed for each subclass.
        this.displayName = draftType.getDisplayName();
    }
}
