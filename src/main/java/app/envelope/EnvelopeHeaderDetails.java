/*
 * Holds one envelope's header as an immutable value: names, styled client and project lines,
 * amounts as preformatted strings, date, notes, tags and two counts. The constructor rejects null
 * for every reference field, so the getters, equals, hashCode and toString read fields without
 * null checks. Equality and hashing cover all thirteen fields in the same order. Two instances
 * built from equal values are therefore interchangeable as map keys or as items compared for
 * changes.
 */
package app.envelope;

import app.model2.StyledText;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class EnvelopeHeaderDetails {
    /**
     * No range check is made on this count or on ticketsTotal, so any int is accepted, negatives
     * included.
     */
    private final int attachmentsTotal;
    /**
     * Amounts such as this and total are kept as text, so any formatting must happen before
     * construction. Equality compares the text, so "10.0" and "10.00" count as different values.
     */
    private final String cashAdvance;
    private final String client;
    private final StyledText clientProject;
    private final String currency;
    private final String date;
    private final String envelopeName;
    private final StyledText project;
    private final String notes;
    private final String ownerName;
    /**
     * This List has no element type, and the reference passed in is kept as is. If the caller
     * later changes that list, this object's equals and hashCode change with it.
     */
    private final List tags;
    private final int ticketsTotal;
    private final String total;

    /**
     * Each of the eleven reference parameters goes through Kotlin's
     * Intrinsics.checkNotNullParameter, which throws with the parameter's name before any field is
     * assigned. The two int counts take any value.
     */
    public EnvelopeHeaderDetails(String envelopeName, StyledText clientProject, StyledText project, String client, String ownerName, String total, String currency, String date, String cashAdvance, List tags, String notes, int attachmentsTotal, int ticketsTotal) {
        Intrinsics.checkNotNullParameter(envelopeName, "envelopeName");
        Intrinsics.checkNotNullParameter(clientProject, "clientProject");
        Intrinsics.checkNotNullParameter(project, "project");
        Intrinsics.checkNotNullParameter(client, "client");
        Intrinsics.checkNotNullParameter(ownerName, "ownerName");
        Intrinsics.checkNotNullParameter(total, "total");
        Intrinsics.checkNotNullParameter(currency, "currency");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(cashAdvance, "cashAdvance");
        Intrinsics.checkNotNullParameter(tags, "tags");
        Intrinsics.checkNotNullParameter(notes, "notes");
        this.envelopeName = envelopeName;
        this.clientProject = clientProject;
        this.project = project;
        this.client = client;
        this.ownerName = ownerName;
        this.total = total;
        this.currency = currency;
        this.date = date;
        this.cashAdvance = cashAdvance;
        this.tags = tags;
        this.notes = notes;
        this.attachmentsTotal = attachmentsTotal;
        this.ticketsTotal = ticketsTotal;
    }

    public final int getAttachmentsTotal() {
        return this.attachmentsTotal;
    }

    public final String getCashAdvance() {
        return this.cashAdvance;
    }

    public final String getClient() {
        return this.client;
    }

    public final StyledText getClientProject() {
        return this.clientProject;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEnvelopeName() {
        return this.envelopeName;
    }

    public final String getNotes() {
        return this.notes;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final StyledText getProject() {
        return this.project;
    }

    /**
     * Returns the stored list itself, so changes made through it, if the list is mutable, alter
     * this object's equality and hash.
     */
    public final List getTags() {
        return this.tags;
    }

    public final int getTicketsTotal() {
        return this.ticketsTotal;
    }

    public final String getTotal() {
        return this.total;
    }

    /**
     * Reference fields are compared with Intrinsics.areEqual, which is a null-tolerant equals, and
     * the two ints with ==. The first mismatch returns false. The class is final, so the
     * instanceof check keeps equality symmetric.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvelopeHeaderDetails)) {
            return false;
        }
        EnvelopeHeaderDetails envelopeHeaderDetails = (EnvelopeHeaderDetails) obj;
        if (!Intrinsics.areEqual(this.envelopeName, envelopeHeaderDetails.envelopeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientProject, envelopeHeaderDetails.clientProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.project, envelopeHeaderDetails.project)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.client, envelopeHeaderDetails.client)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerName, envelopeHeaderDetails.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, envelopeHeaderDetails.total)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.currency, envelopeHeaderDetails.currency)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, envelopeHeaderDetails.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.cashAdvance, envelopeHeaderDetails.cashAdvance)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.tags, envelopeHeaderDetails.tags)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.notes, envelopeHeaderDetails.notes)) {
            return false;
        }
        if (this.attachmentsTotal != envelopeHeaderDetails.attachmentsTotal) {
            return false;
        }
        return this.ticketsTotal == envelopeHeaderDetails.ticketsTotal;
    }

    public int hashCode() {
        // Uses the usual 31-multiplier polynomial over the same thirteen fields that equals
        // checks, so equal objects get equal hashes. Int overflow wraps silently. With only two
        // fields whose hashes are 1 and 2, the chain would give 1*31 + 2 = 33; here the
        // envelopeName hash ends up multiplied by 31 twelve times.
        return (((((((((((((((((((((((this.envelopeName.hashCode() * 31) + this.clientProject.hashCode()) * 31) + this.project.hashCode()) * 31) + this.client.hashCode()) * 31) + this.ownerName.hashCode()) * 31) + this.total.hashCode()) * 31) + this.currency.hashCode()) * 31) + this.date.hashCode()) * 31) + this.cashAdvance.hashCode()) * 31) + this.tags.hashCode()) * 31) + this.notes.hashCode()) * 31) + Integer.hashCode(this.attachmentsTotal)) * 31) + Integer.hashCode(this.ticketsTotal);
    }

    /**
     * Produces "EnvelopeHeaderDetails(envelopeName=..., ..., ticketsTotal=...)" with every field
     * in constructor order. The StyledText values appear through their own toString.
     */
    public String toString() {
        String envelopeName = this.envelopeName;
        StyledText clientProject = this.clientProject;
        StyledText project = this.project;
        String client = this.client;
        String ownerName = this.ownerName;
        String total = this.total;
        String currency = this.currency;
        String date = this.date;
        String cashAdvance = this.cashAdvance;
        List tags = this.tags;
        String notes = this.notes;
        int attachmentsTotal = this.attachmentsTotal;
        int ticketsTotal = this.ticketsTotal;
        StringBuilder sb = new StringBuilder("EnvelopeHeaderDetails(envelopeName=");
        sb.append(envelopeName);
        sb.append(", clientProject=");
        sb.append(clientProject);
        sb.append(", project=");
        sb.append(project);
        sb.append(", client=");
        sb.append(client);
        sb.append(", ownerName=");
        sb.append(ownerName);
        sb.append(", total=");
        sb.append(total);
        sb.append(", currency=");
        sb.append(currency);
        sb.append(", date=");
        sb.append(date);
        sb.append(", cashAdvance=");
        sb.append(cashAdvance);
        sb.append(", tags=");
        sb.append(tags);
        sb.append(", notes=");
        sb.append(notes);
        sb.append(", attachmentsTotal=");
        sb.append(attachmentsTotal);
        sb.append(", ticketsTotal=");
        sb.append(ticketsTotal);
        sb.append(")");
        return sb.toString();
    }
}
