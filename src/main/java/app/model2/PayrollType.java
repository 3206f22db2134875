/*
 * Immutable value record for a payroll type with two ids, a non-null display name and an int
 * active flag. equals, hashCode and toString all use those four fields in the same order.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class PayrollType {
    private final int payrollTypeId;
    private final int webId;
    private final String displayName;
    /**
     * Kept as an int rather than a boolean and compared by exact value in equals.
     */
    private final int active;

    public PayrollType(int payrollTypeId, int webId, String name, int active) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.payrollTypeId = payrollTypeId;
        this.webId = webId;
        this.displayName = name;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof PayrollType)) {
            return false;
        } else {
            PayrollType that = (PayrollType) other;
            if (this.payrollTypeId != that.payrollTypeId) {
                return false;
            } else if (this.webId != that.webId) {
                return false;
            } else if (!Intrinsics.areEqual(this.displayName, that.displayName)) {
                return false;
            } else {
                return this.active == that.active;
            }
        }
    }

    public final int getActive() {
        return this.active;
    }

    @Override
    public int hashCode() {
        int result = Integer.hashCode(this.payrollTypeId);
        // Multiply-by-31 chaining over id, webId and name, then active; instances that equals
        // treats as equal produce the same hash.
        result = (result * 31 + Integer.hashCode(this.webId)) * 31 + this.displayName.hashCode();
        return result * 31 + Integer.hashCode(this.active);
    }

    @Override
    public String toString() {
        int id = this.payrollTypeId;
        int webId = this.webId;
        String name = this.displayName;
        int active = this.active;
        // Names payrollTypeId "id" and webId "webid" in the output.
        return "PayrollType(id=" + id + ", webid=" + webId + ", name=" + name + ", active=" + active + ")";
    }}
