/*
 * Immutable vendor record of a name and an active flag. equals, hashCode and toString use both
 * fields, so vendors with the same name and flag are equal.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class Vendor {
    private final String vendorName;
    private final boolean active;

    /**
     * Rejects a null name; hashCode relies on this by calling vendorName.hashCode() unguarded.
     */
    public Vendor(String name, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.vendorName = name;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof Vendor)) {
            return false;
        } else {
            Vendor that = (Vendor) other;
            if (!Intrinsics.areEqual(this.vendorName, that.vendorName)) {
                return false;
            } else {
                return this.active == that.active;
            }
        }
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getVendorName() {
        return this.vendorName;
    }

    @Override
    public int hashCode() {
        // Name hash times 31, plus 1 when active, so active and inactive vendors with the same
        // name always hash one apart.
        int result = this.vendorName.hashCode();
        result *= 31;
        return result + (this.active ? 1 : 0);
    }

    @Override
    public String toString() {
        return "Vendor(name=" + this.vendorName + ", active=" + this.active + ")";
    }
}
