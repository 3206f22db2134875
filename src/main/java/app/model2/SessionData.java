/*
 * Holds the user profile as one immutable value: the constructor sets every field once, with no
 * checks, and each getter returns it unchanged, so any text field may be null.
 * SessionDbEntityMapper reads it to build the stored row and turns those nulls into empty strings.
 */
package app.model2;

/**
 * The signed-in user's profile as the server reports it (name parts, avatar, role), kept in the
 * Session table.
 */
public final class SessionData {
    private final String avatarUrl;
    private final String firstName;
    private final String lastName;
    private final String middleName;
    private final String displayName;
    private final String roleName;
    private final String roleId;
    /**
     * A primitive, so it is never null and the caller must always pass it.
     */
    private final boolean isAdmin;

    public SessionData(String avatarUrl, String firstName, String lastName, String middleName, String displayName,
                       String roleName, String roleId, boolean isAdmin) {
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

    public final String getFirstName() {
        return this.firstName;
    }

    public final String getLastName() {
        return this.lastName;
    }

    public final String getMiddleName() {
        return this.middleName;
    }

    public final String getDisplayName() {
        return this.displayName;
    }

    public final String getRoleName() {
        return this.roleName;
    }

    public final String getRoleId() {
        return this.roleId;
    }

    /**
     * Named isAdmin rather than getIsAdmin; the mapper calls it by this name.
     */
    public final boolean isAdmin() {
        return this.isAdmin;
    }
}
