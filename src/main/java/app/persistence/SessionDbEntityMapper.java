/*
 * Copies each SessionData field onto a fresh SessionDb row, one setter per field. No text column
 * is ever null, even when the server left a name part out. A null session fails on its first
 * getter. The mapper keeps no state and only writes rows.
 */
package app.persistence;

import app.model2.SessionData;
import com.oracle.openair.android.db.SessionDb;

/**
 * Turns the signed-in user's SessionData into the Session table row that stores it. A missing
 * text value is stored as an empty string.
 */
public final class SessionDbEntityMapper {
    public SessionDb toEntity(SessionData session) {
        SessionDb entity = new SessionDb();
        entity.setAvatarUrl(orEmpty(session.getAvatarUrl()));
        entity.setFirstName(orEmpty(session.getFirstName()));
        entity.setLastName(orEmpty(session.getLastName()));
        entity.setMiddleName(orEmpty(session.getMiddleName()));
        entity.setDisplayName(orEmpty(session.getDisplayName()));
        entity.setRoleName(orEmpty(session.getRoleName()));
        entity.setRoleId(orEmpty(session.getRoleId()));
        entity.setAdmin(session.isAdmin());
        return entity;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }
}
