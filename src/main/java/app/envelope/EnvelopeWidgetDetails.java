/*
 * Holds one envelope's summary as an immutable value: web id, name, a plain-text client/project
 * line, owner, date, total, a notes flag and attachment and ticket counts. Unlike the
 * EnvelopeWidget cards, client/project is a plain String here, and there is no preview or icon.
 * The constructor rejects null for its five String fields, so equals, hashCode and toString read
 * them directly. All nine fields take part in equality and hashing in the same order.
 */
package app.envelope;

import kotlin.jvm.internal.Intrinsics;

public final class EnvelopeWidgetDetails {
    private final int attachmentsTotal;
    private final String clientProject;
    private final String date;
    private final String envelopeName;
    private final boolean hasNotes;
    private final String ownerName;
    private final int ticketsTotal;
    private final String total;
    /**
     * Part of equality, so two details with the same display fields but different webId values are
     * unequal.
     */
    private final int webId;

    /**
     * The five Strings are null-checked by Intrinsics.checkNotNullParameter, which throws before
     * any assignment. The id, the counts and hasNotes take any value, negatives included.
     */
    public EnvelopeWidgetDetails(int webId, String envelopeName, String clientProject, String ownerName, String date, String total, boolean hasNotes, int attachmentsTotal, int ticketsTotal) {
        Intrinsics.checkNotNullParameter(envelopeName, "envelopeName");
        Intrinsics.checkNotNullParameter(clientProject, "clientProject");
        Intrinsics.checkNotNullParameter(ownerName, "ownerName");
        Intrinsics.checkNotNullParameter(date, "date");
        Intrinsics.checkNotNullParameter(total, "total");
        this.webId = webId;
        this.envelopeName = envelopeName;
        this.clientProject = clientProject;
        this.ownerName = ownerName;
        this.date = date;
        this.total = total;
        this.hasNotes = hasNotes;
        this.attachmentsTotal = attachmentsTotal;
        this.ticketsTotal = ticketsTotal;
    }

    /**
     * The counts are returned as stored, with no clamping or recomputation.
     */
    public final int getAttachmentsTotal() {
        return this.attachmentsTotal;
    }

    public final String getClientProject() {
        return this.clientProject;
    }

    public final String getDate() {
        return this.date;
    }

    public final String getEnvelopeName() {
        return this.envelopeName;
    }

    public final boolean getHasNotes() {
        return this.hasNotes;
    }

    public final String getOwnerName() {
        return this.ownerName;
    }

    public final int getTicketsTotal() {
        return this.ticketsTotal;
    }

    public final String getTotal() {
        return this.total;
    }

    public final int getWebId() {
        return this.webId;
    }

    /**
     * webId is compared first. The strings use null-tolerant Intrinsics.areEqual, the flag and
     * ints use ==, and the first mismatch returns false.
     */
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EnvelopeWidgetDetails)) {
            return false;
        }
        EnvelopeWidgetDetails envelopeWidgetDetails = (EnvelopeWidgetDetails) obj;
        if (this.webId != envelopeWidgetDetails.webId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.envelopeName, envelopeWidgetDetails.envelopeName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.clientProject, envelopeWidgetDetails.clientProject)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.ownerName, envelopeWidgetDetails.ownerName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.date, envelopeWidgetDetails.date)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, envelopeWidgetDetails.total)) {
            return false;
        }
        if (this.hasNotes != envelopeWidgetDetails.hasNotes) {
            return false;
        }
        if (this.attachmentsTotal != envelopeWidgetDetails.attachmentsTotal) {
            return false;
        }
        return this.ticketsTotal == envelopeWidgetDetails.ticketsTotal;
    }

    /**
     * Uses the 31-polynomial over the same nine fields in equals' order, with hasNotes adding 1 or
     * 0 and int overflow wrapping. For example, a webId of 1 starts the chain at 1, which becomes
     * 1*31 plus the name hash, and so on through ticketsTotal.
     */
    public int hashCode() {
        return (((((((((((((((Integer.hashCode(this.webId) * 31) + this.envelopeName.hashCode()) * 31) + this.clientProject.hashCode()) * 31) + this.ownerName.hashCode()) * 31) + this.date.hashCode()) * 31) + this.total.hashCode()) * 31) + (this.hasNotes ? 1 : 0)) * 31) + Integer.hashCode(this.attachmentsTotal)) * 31) + Integer.hashCode(this.ticketsTotal);
    }

    /**
     * Lists every field as "name=value" inside "EnvelopeWidgetDetails(...)", in the same order as
     * equals.
     */
    public String toString() {
        int webId = this.webId;
        String envelopeName = this.envelopeName;
        String clientProject = this.clientProject;
        String ownerName = this.ownerName;
        String date = this.date;
        String total = this.total;
        boolean hasNotes = this.hasNotes;
        int attachmentsTotal = this.attachmentsTotal;
        int ticketsTotal = this.ticketsTotal;
        StringBuilder sb = new StringBuilder("EnvelopeWidgetDetails(webId=");
        sb.append(webId);
        sb.append(", envelopeName=");
        sb.append(envelopeName);
        sb.append(", clientProject=");
        sb.append(clientProject);
        sb.append(", ownerName=");
        sb.append(ownerName);
        sb.append(", date=");
        sb.append(date);
        sb.append(", total=");
        sb.append(total);
        sb.append(", hasNotes=");
        sb.append(hasNotes);
        sb.append(", attachmentsTotal=");
        sb.append(attachmentsTotal);
        sb.append(", ticketsTotal=");
        sb.append(ticketsTotal);
        sb.append(")");
        return sb.toString();
    }
}
