/*
 * Stores a name split into parts, a display name, an avatar URL, a role name and id, and an admin
 * flag in the Session table. save() reads the first stored row, deletes it and inserts this object
 * as a fresh row, so with at most one row present only the newest record remains; if more rows
 * exist, the others stay. The string fields start as empty strings rather than null.
 */
package com.oracle.openair.android.db;

import U3.Persistable;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;

import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

@DatabaseTable(tableName = "Session")
public final class SessionDb implements Persistable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Companion Companion = new Companion(null);

    public static final int $stable = 8;

    /**
     * ORMLite generates this on create(). No accessor exposes it, and save() never copies an old
     * id, so each save produces a new key.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Non-null default, so getters return an empty string rather than null until a setter runs.
     */
    @DatabaseField(columnName = "avatarUrl")
    private String avatarUrl = "";

    @DatabaseField(columnName = "firstName")
    private String firstName = "";

    @DatabaseField(columnName = "isAdmin")
    private boolean isAdmin;

    @DatabaseField(columnName = "lastName")
    private String lastName = "";

    @DatabaseField(columnName = "middleName")
    private String middleName = "";

    @DatabaseField(columnName = "roleName")
    private String roleName = "";

    @DatabaseField(columnName = "roleId")
    private String roleId = "";

    @DatabaseField(columnName = "displayName")
    private String displayName = "";

    public String getAvatarUrl() {
        return this.avatarUrl;
    }

    public String getDisplayName() {
        return this.displayName;
    }

    public String getFirstName() {
        return this.firstName;
    }

    public String getLastName() {
        return this.lastName;
    }

    public String getMiddleName() {
        return this.middleName;
    }

    public String getRoleId() {
        return this.roleId;
    }

    public String getRoleName() {
        return this.roleName;
    }

    public boolean isAdmin() {
        return this.isAdmin;
    }

    @Override
    public boolean save() {
        try {
            Dao<SessionDb, Integer> sessionDbDao = DbHelper.Companion.getInstance().getDao(SessionDb.class);
            // Returns the first row of the query, or null when the table is empty.
            SessionDb first = sessionDbDao.queryBuilder().queryForFirst();

            // The delete runs before create, so if create() fails the old row is already gone and
            // false is returned.
            sessionDbDao.delete(first);
            sessionDbDao.create(this);

            return true;
        }catch (SQLException sqlException) {
            // The exception is printed and swallowed; the caller sees only false.
            sqlException.printStackTrace();
        }

        return false;
    }

    public void setAdmin(boolean isAdmin) {
        this.isAdmin = isAdmin;
    }

    public void setAvatarUrl(String avatarUrl) {
        Intrinsics.k(avatarUrl, "<set-?>");
        this.avatarUrl = avatarUrl;
    }

    public void setDisplayName(String displayName) {
        Intrinsics.k(displayName, "<set-?>");
        this.displayName = displayName;
    }

    public void setFirstName(String firstName) {
        Intrinsics.k(firstName, "<set-?>");
        this.firstName = firstName;
    }

    public void setLastName(String lastName) {
        Intrinsics.k(lastName, "<set-?>");
        this.lastName = lastName;
    }

    public void setMiddleName(String middleName) {
        Intrinsics.k(middleName, "<set-?>");
        this.middleName = middleName;
    }

    public void setRoleId(String roleId) {
        Intrinsics.k(roleId, "<set-?>");
        this.roleId = roleId;
    }

    public void setRoleName(String roleName) {
        Intrinsics.k(roleName, "<set-?>");
        this.roleName = roleName;
    }

    public final static class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
