/*
 * Keeps an editable ticket draft made of an id that alone sets identity, a sort order held
 * separately, and name, notes, date, currency and cost stored as fields in a FieldContainer.
 * Setters store whatever withField returns as the new container. Getters read the fields back,
 * giving an empty string for missing text and the epoch for a missing date. updateByFields merges
 * incoming fields over the current ones.
 */
package draft;

import java.util.Date;

import kotlin.collections.CollectionsKt;

import app.model2.DateField;
import app.model2.DecimalField;
import app.model2.Field2;
import app.model2.FieldContainer;
import app.model2.FieldKey;
import app.model2.StringField;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class TicketDraft implements DraftEntity {
    private int ticketId;
    /**
     * Starts empty and is only ever swapped for a new value, since every setter assigns what
     * withField returns.
     */
    private FieldContainer properties;
    /**
     * Lives outside the field container, so updateByFields never changes it; the mapper sets it.
     */
    private int sortOrder;

    public TicketDraft(int ticketId) {
        this.ticketId = ticketId;
        this.properties = new FieldContainer(CollectionsKt.emptyList());
    }

    /**
     * Default-argument constructor: when bit 0 of the mask is set the id was left out and becomes
     * 0, so (7, 1, null) gives id 0 and (7, 0, null) gives 7.
     */
    public TicketDraft(int i, int i2, DefaultConstructorMarker defaultConstructorMarker) {
        this((i2 & 1) != 0 ? 0 : i);
    }

    public final int getSortOrder() {
        return this.sortOrder;
    }

    public final String getCurrency() {
        String p = getProperties().getString(FieldKey.currency);
        return p == null ? "" : p;
    }

    public final Date getDate() {
        Date p = getProperties().getDate(FieldKey.date);
        return p == null ? new Date(0L) : p;
    }

    public final int getTicketId() {
        return this.ticketId;
    }

    public final String getName() {
        String p = getProperties().getString(FieldKey.Name);
        return p == null ? "" : p;
    }

    /**
     * Identity rests on ticketId alone, so drafts with the same id but different fields are equal;
     * hashCode follows the same rule.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TicketDraft)) {
            return false;
        }
        return this.ticketId == ((TicketDraft) obj).ticketId;
    }

    public final String getNotes() {
        String p = getProperties().getString(FieldKey.notes);
        return p == null ? "" : p;
    }

    /**
     * Unlike the text getters, this may return null when no total is stored.
     */
    public final Double getCost() {
        return getProperties().getDouble(FieldKey.total);
    }

    @Override
    public FieldContainer getProperties() {
        return this.properties;
    }

    public final void setSortOrder(int sortOrder) {
        this.sortOrder = sortOrder;
    }

    public int hashCode() {
        return Integer.hashCode(this.ticketId);
    }

    public final void setCurrency(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.currency.getId(), str)));
    }

    public final void setDate(Date date) {
        Intrinsics.checkNotNullParameter(date, "value");
        setProperties(getProperties().withField(new DateField(FieldKey.date.getId(), date)));
    }

    public final void setName(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.Name.getId(), str)));
    }

    public final void setNotes(String str) {
        Intrinsics.checkNotNullParameter(str, "value");
        setProperties(getProperties().withField(new StringField(FieldKey.notes.getId(), str)));
    }

    /**
     * Accepts null and stores it as the field's value, unlike the text setters.
     */
    public final void setCost(Double d) {
        setProperties(getProperties().withField(new DecimalField(FieldKey.total.getId(), d)));
    }

    @Override
    public void setProperties(FieldContainer fieldContainer) {
        Intrinsics.checkNotNullParameter(fieldContainer, "<set-?>");
        this.properties = fieldContainer;
    }

    public String toString() {
        return "TicketDraft(id=" + this.ticketId + ")";
    }

    /**
     * Each field is taken from the incoming container when it is present and non-null; otherwise
     * the current value is written back, so all five setters always run. With a current name "A"
     * and an incoming Name of "B" but no notes, the name becomes "B" and the notes stay as they
     * were. A value of the wrong type fails its cast.
     */
    public void updateByFields(FieldContainer fieldContainer) {
        Intrinsics.checkNotNullParameter(fieldContainer, "fields");
        Field2 p = fieldContainer.findField(FieldKey.Name);
        String name;
        if (p == null || (name = (String) p.getUnwrappedValue()) == null) {
            name = getName();
        }
        setName(name);
        Field2 p2 = fieldContainer.findField(FieldKey.notes);
        String notes;
        if (p2 == null || (notes = (String) p2.getUnwrappedValue()) == null) {
            notes = getNotes();
        }
        setNotes(notes);
        Field2 p3 = fieldContainer.findField(FieldKey.date);
        Date date;
        if (p3 == null || (date = (Date) p3.getUnwrappedValue()) == null) {
            date = getDate();
        }
        setDate(date);

        Field2 p4 = fieldContainer.findField(FieldKey.cost);
        Double cost;
        if (p4 == null || (cost = (Double) p4.getUnwrappedValue()) == null) {
            cost = getCost();
        }
        setCost(cost);

        Field2 p5 = fieldContainer.findField(FieldKey.currency);
        String currency;
        if (p5 == null || (currency = (String) p5.getUnwrappedValue()) == null) {
            currency = getCurrency();
        }
        setCurrency(currency);
    }
}
