/*
 * Immutable result of decode, pairing the column map with the entity's id taken from the JSON.
 * Equality compares both parts, with the map compared by its own equals, so two responses holding
 * equal maps and the same id are equal.
 */
package app.entity;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class DecodedEntityResponse {
    private final Map dbFields;
    private final int originalWebId;

    public DecodedEntityResponse(Map dbFields, int originalWebId) {
        super();
        this.dbFields = dbFields;
        this.originalWebId = originalWebId;
    }

    public final Map getDbFields() {
        return dbFields;
    }

    public final int getOriginalWebId() {
        return originalWebId;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof DecodedEntityResponse)) {
            return false;
        } else {
            DecodedEntityResponse that = (DecodedEntityResponse)other;
            if (!Intrinsics.areEqual(this.dbFields, that.dbFields)) {
                return false;
            } else {
                return this.originalWebId == that.originalWebId;
            }
        }
    }

    public int hashCode() {
        // Combines both fields in the same way as equals compares them, so equal responses always
        // hash alike.
        return this.dbFields.hashCode() * 31 + Integer.hashCode(this.originalWebId);
    }

    public String toString() {
        Map fields = this.dbFields;
        int webId = this.originalWebId;
        return "EntityResponseDecoded(dbFields=" + fields + ", originalWebId=" + webId + ")";
    }
}
