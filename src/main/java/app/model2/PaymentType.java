/*
 * Immutable value record describing a payment type: two ids, a display name, an int active flag
 * and an optional default reimbursement status. Equality, hashing and the text form cover all five
 * fields. Two instances with the same values are therefore interchangeable as map keys or set
 * members.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentType {
    private final int paymentTypeId;
    private final int webId;
    private final String displayName;
    private final int active;
    /**
     * May be null; equals compares it with == and hashCode counts null as 0.
     */
    private final ReimbursementType defaultStatus;

    /**
     * The name argument is stored as displayName and must not be null; the ints and status are
     * stored unchecked.
     */
    public PaymentType(int paymentTypeId, int webId, String name, int active, ReimbursementType defaultStatus) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.paymentTypeId = paymentTypeId;
        this.webId = webId;
        this.displayName = name;
        this.active = active;
        this.defaultStatus = defaultStatus;
    }

    public final ReimbursementType getDefaultStatus() {
        return this.defaultStatus;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PaymentType)) {
            return false;
        } else {
            PaymentType that = (PaymentType) other;
            if (this.paymentTypeId != that.paymentTypeId) {
                return false;
            } else if (this.webId != that.webId) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
                return false;
            } else if (this.active != that.active) {
                return false;
            } else {
                return this.defaultStatus == that.defaultStatus;
            }
        }
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.paymentTypeId);
        // Chains the fields in declaration order with the multiply-by-31 scheme, over the same
        // fields equals compares, so equal instances hash equally.
        result = (result * 31 + Integer.hashCode(this.webId)) * 31 + this.displayName.hashCode();
        // The trailing multiply leaves room for the default status hash, which is added last.
        result = (result * 31 + Integer.hashCode(this.active)) * 31;
        ReimbursementType status = this.defaultStatus;
        int statusHash = status == null ? 0 : status.hashCode();
        return result + statusHash;
    }

    @Override
    public String toString() {
        int id = this.paymentTypeId;
        int webId = this.webId;
        String name = this.displayName;
        int active = this.active;
        ReimbursementType defaultStatus = this.defaultStatus;
        // Labels paymentTypeId as "id" and webId as "webid" rather than by their field names.
        return "PaymentType(id=" + id + ", webid=" + webId + ", name=" + name + ", active=" + active + ", defaultStatus=" + defaultStatus + ")";
    }}
