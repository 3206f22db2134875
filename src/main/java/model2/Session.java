/*
 * Immutable holder of a user's avatar URL, name parts, display name, role name and role id, plus
 * an admin flag. All eight fields are fixed at construction, and equals, hashCode and toString are
 * value-based over all of them. None of the strings may be null, which lets hashCode call their
 * hashCode directly.
 */
package model2;

import kotlin.jvm.internal.Intrinsics;

public final class Session {
    private final String avatarUrl;
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final String displayName;
    private final String roleName;
    private final String roleId;
    private final boolean isAdmin;

    /**
     * Rejects null for each of the seven strings; empty strings are accepted as given.
     */
    public Session(String avatarUrl, String firstName, String lastName, String middleName, String displayName, String roleName, String roleId, boolean isAdmin) {
        Intrinsics.checkNotNullParameter(avatarUrl, "avatarUrl");
        Intrinsics.checkNotNullParameter(firstName, "firstName");
        Intrinsics.checkNotNullParameter(lastName, "lastName");
        Intrinsics.checkNotNullParameter(middleName, "middleName");
        Intrinsics.checkNotNullParameter(displayName, "displayName");
        Intrinsics.checkNotNullParameter(roleName, "roleName");
        Intrinsics.checkNotNullParameter(roleId, "roleId");
        this.avatarUrl = avatarUrl;
        this.firstName = firstName;
        this.lastName = lastName;
        this.middleName = middleName;
        this.displayName = displayName;
        this.roleName = roleName;
        this.roleId = roleId;
        this.isAdmin = isAdmin;
    }

    public final String getAvatarUrl() {
        return this.avatarUrl;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    /** The full name is the display name the server sends. */
    public final String getFullName() {
        return this.displayName;
    }

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Session)) {
            return false;
        }
        Session other = (Session) obj;
        if (!Intrinsics.areEqual(this.avatarUrl, other.avatarUrl)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.firstName, other.firstName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.lastName, other.lastName) || !Intrinsics.areEqual(this.middleName, other.middleName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.displayName, other.displayName)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.roleName, other.roleName) || !Intrinsics.areEqual(this.roleId, other.roleId)) {
            return false;
        }
        return this.isAdmin == other.isAdmin;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final boolean isAdmin() {
        return this.isAdmin;
    }

    @Override
    public int hashCode() {
        // Standard 31-based chain over the seven strings in declaration order, wrapping on int
        // overflow.
        int hashCode = ((((((((((((this.avatarUrl.hashCode() * 31) + this.firstName.hashCode()) * 31) + this.lastName.hashCode()) * 31) + this.middleName.hashCode()) * 31) + this.displayName.hashCode()) * 31) + this.roleName.hashCode()) * 31) + this.roleId.hashCode()) * 31;
        int adminBit = this.isAdmin ? 1 : 0;
        // The admin flag is added last without a further multiplication, so two sessions that
        // differ only in isAdmin have hash codes exactly 1 apart.
        return hashCode + adminBit;
    }

    @Override
    public String toString() {
        return "Session(avatarUrl=" + this.avatarUrl + ", firstName=" + this.firstName + ", lastName=" + this.lastName + ", middleName=" + this.middleName + ", displayName=" + this.displayName + ", roleName=" + this.roleName + ", roleId=" + this.roleId + ", isAdmin=" + this.isAdmin + ")";
    }
}
