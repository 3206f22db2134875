/*
 * Immutable pair of a location name and an active flag, with equality and hashing based on both
 * values.
 */
package app.model2;

import kotlin.jvm.internal.Intrinsics;

public final class UserLocation {
    private final String locationName;
    private final boolean active;

    /**
     * The name must not be null, because hashCode calls hashCode on it without a guard.
     */
    public UserLocation(String name, boolean active) {
        Intrinsics.checkNotNullParameter(name, "name");
        this.locationName = name;
        this.active = active;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof UserLocation)) {
            return false;
        } else {
            UserLocation that = (UserLocation) other;
            if (!Intrinsics.areEqual(this.locationName, that.locationName)) {
                return false;
            } else {
                return this.active == that.active;
            }
        }
    }

    public final boolean isActive() {
        return this.active;
    }

    public final String getLocationName() {
        return this.locationName;
    }

    @Override
    public int hashCode() {
        // Name hash times 31, plus 1 when active; for example, "A" (hash 65) gives 2015 when
        // inactive and 2016 when active.
        int result = this.locationName.hashCode();
        result *= 31;
        return result + (this.active ? 1 : 0);
    }

    @Override
    public String toString() {
        return "UserLocation(name=" + this.locationName + ", active=" + this.active + ")";
    }
}
