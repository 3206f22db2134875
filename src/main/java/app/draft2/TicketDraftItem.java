/*
 * Holds an immutable ticket draft as a Draft: its id, an optional creation time, name, notes,
 * attachment counter, currency, total and date. It compares, hashes and prints by all eight
 * fields. A second constructor fills in defaults for the arguments flagged in a bit mask.
 */
package app.draft2;

import kotlinx.datetime.LocalDateTime;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDraftItem implements Draft {

    private final int id;

    private final LocalDateTime created;

    private final String name;

    private final String notes;

    private final int attachmentCounter;

    private final String currency;

    private final double total;

    private final LocalDateTime date;

    /**
     * Only created may be null; name, notes, currency and date are checked and throw at once when
     * null. The attachment counter and total are stored without any range check.
     */
    public TicketDraftItem(int id, LocalDateTime created, String name, String notes, int attachmentCounter, String currency, double total, LocalDateTime date) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(notes, "notes");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(date, "date");
        this.id = id;
        this.created = created;
        this.name = name;
        this.notes = notes;
        this.attachmentCounter = attachmentCounter;
        this.currency = currency;
        this.total = total;
        this.date = date;
    }

    @Override
    public int getId() {
        return this.id;
    }

    @Override
    public LocalDateTime getCreated() {
        return this.created;
    }

    @Override
    public String getName() {
        return this.name;
    }

    @Override
    public String getNotes() {
        return this.notes;
    }

    public final int getAttachmentCounter() {
        return this.attachmentCounter;
    }

    public final String getCurrency() {
        return this.currency;
    }

    public final double getTotal() {
        return this.total;
    }

    @Override
    public LocalDateTime getDate() {
        return this.date;
    }

    /**
     * The mask bits follow parameter positions: bit 1 sets id 0, bit 2 sets created to null and
     * bit 16 sets the fifth argument, attachmentCounter, to 0. For example, mask 19 (1+2+16)
     * applies all three defaults and keeps the caller's name, notes, currency, total and date.
     */
    public TicketDraftItem(int i, LocalDateTime localDate, String str, String str2, int i2, String str3, double d, LocalDateTime localDate2, int i3, DefaultConstructorMarker defaultConstructorMarker) {
        this((i3 & 1) != 0 ? 0 : i, (i3 & 2) != 0 ? null : localDate, str, str2, (i3 & 16) != 0 ? 0 : i2, str3, d, localDate2);
    }

    @Override
    public String toString() {
        return "TicketDraftItem(id=" + this.id + ", created=" + this.created + ", name=" + this.name + ", notes=" + this.notes + ", attachmentCounter=" + this.attachmentCounter + ", currency=" + this.currency + ", total=" + this.total + ", date=" + this.date + ")";
    }

    @Override
    public int hashCode() {
        int i = Integer.hashCode(this.id) * 31;
        LocalDateTime localDate = this.created;
        // A null created adds 0 at its step, so two items that both lack a creation time still
        // hash the same and stay consistent with equals.
        return ((((((((((((i + (localDate == null ? 0 : localDate.hashCode())) * 31) + this.name.hashCode()) * 31) + this.notes.hashCode()) * 31) + Integer.hashCode(this.attachmentCounter)) * 31) + this.currency.hashCode()) * 31) + Double.hashCode(this.total)) * 31) + this.date.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TicketDraftItem)) {
            return false;
        }
        TicketDraftItem ticketDraftItem = (TicketDraftItem) other;
        if (this.id != ticketDraftItem.id) {
            return false;
        }
        // areEqual accepts nulls, so two drafts that both have a null created time count as equal
        // in this field.
        if (!Intrinsics.areEqual(this.created, ticketDraftItem.created)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.name, ticketDraftItem.name)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, ticketDraftItem.notes)) {
            return false;
        }
        if (this.attachmentCounter != ticketDraftItem.attachmentCounter) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, ticketDraftItem.currency)) {
            return false;
        }
        // Double.compare, rather than ==, makes NaN equal to NaN and tells 0.0 apart from -0.0,
        // which matches how Double.hashCode treats these values.
        if (Double.compare(this.total, ticketDraftItem.total) != 0) {
            return false;
        }
        return Intrinsics.areEqual(this.date, ticketDraftItem.date);
    }
}
