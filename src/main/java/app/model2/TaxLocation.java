/*
 * Holds a tax location's name and active flag as an immutable value, compared and hashed on both
 * fields.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class TaxLocation {
    private final boolean active;

    private final String name;

    public TaxLocation(String name, boolean active) {
        super();
        // A null name throws here, which lets hashCode call name.hashCode without a check.
        Intrinsics.checkNotNullParameter(name, "name");
        this.name = name;
        this.active = active;
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getName() {
        return this.name;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TaxLocation)) {
            return false;
        }
        TaxLocation taxLocation = (TaxLocation) other;
        // The name comparison is exact and case-sensitive, and the name is checked before the
        // flag.
        if (!Intrinsics.areEqual(this.name, taxLocation.name)) {
            return false;
        }
        if (this.active != taxLocation.active) {
            return false;
        }
        return true;
    }

    public int hashCode() {
        int n2 = this.name.hashCode() * 31;
        // For example, name "" with active true hashes to 0*31+1 = 1, and the same name when
        // inactive hashes to 0.
        int n3 = this.active ? 1 : 0;
        return n2 + n3;
    }

    public String toString() {
        return "TaxLocation(name=" + this.name + ", active=" + this.active + ")";
    }
}
