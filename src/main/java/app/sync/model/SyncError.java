/*
 * Holds one entity's sync error as an immutable value whose equality and hash use all three
 * fields, so two errors match only when type, id and stored time are all the same.
 */
package app.sync.model;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

/**
 * A sync error kept for one entity: its type, its web id and when the error was stored.
 */
public final class SyncError {
    /**
     * The entity type is compared by reference in equals, so equal errors must hold the same type
     * instance.
     */
    private final EntityType entityType;
    private final int entityId;
    /**
     * Part of equality: two errors for the same entity stored at different moments stay distinct.
     */
    private final Date timestamp;

    public SyncError(EntityType entityType, int entityId, Date timestamp) {
        // Both checks reject null with an exception before any field is set, so the hashCode below
        // never sees a null.
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(timestamp, "timestamp");
        this.entityType = entityType;
        this.entityId = entityId;
        this.timestamp = timestamp;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final Date getTimestamp() {
        return this.timestamp;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SyncError)) {
            return false;
        }
        SyncError error = (SyncError) other;
        // areEqual compares the dates with Date.equals, which means the same millisecond value.
        return this.entityType == error.entityType && this.entityId == error.entityId
                && Intrinsics.areEqual(this.timestamp, error.timestamp);
    }

    @Override
    public int hashCode() {
        // Uses the usual 31-multiplier mix over the same fields equals compares, so equal errors
        // always give equal hashes.
        return (this.entityType.hashCode() * 31 + this.entityId) * 31 + this.timestamp.hashCode();
    }

    @Override
    public String toString() {
        return "SyncError(entityType=" + this.entityType + ", entityId=" + this.entityId + ", timestamp=" + this.timestamp + ")";
    }
}
