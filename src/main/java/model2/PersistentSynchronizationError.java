/*
 * Immutable record naming an entity by type and web id together with a creation time. equals,
 * hashCode and toString are value-based and cover all three fields.
 */
package model2;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

public final class PersistentSynchronizationError {
    private final EntityType entityType;
    private final int entityWebId;
    private final Date created;

    /**
     * Rejects a null entity type or date. The Date object is stored as passed, not copied, so
     * later changes to it show through getCreated and alter equals and hashCode.
     */
    public PersistentSynchronizationError(EntityType entityType, int entityWebId, Date created) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(created, "created");
        this.entityType = entityType;
        this.entityWebId = entityWebId;
        this.created = created;
    }

    public final Date getCreated() {
        return this.created;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final int getEntityWebId() {
        return this.entityWebId;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PersistentSynchronizationError)) {
            return false;
        }
        PersistentSynchronizationError persistentSynchronizationError = (PersistentSynchronizationError) obj;
        // Entity types are compared by reference, and dates by Date.equals, which compares their
        // millisecond values.
        if (this.entityType != persistentSynchronizationError.entityType) {
            return false;
        }
        if (this.entityWebId != persistentSynchronizationError.entityWebId) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, persistentSynchronizationError.created)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Combines the three hashes with the factor 31, starting with the entity type.
        return (((this.entityType.hashCode() * 31) + Integer.hashCode(this.entityWebId)) * 31) + this.created.hashCode();
    }

    @Override
    public String toString() {
        EntityType entityType = this.entityType;
        int entityWebId = this.entityWebId;
        Date created = this.created;
        return "PersistentSynchronizationError(entityType=" + entityType + ", entityWebId=" + entityWebId + ", created=" + created + ")";
    }
}
