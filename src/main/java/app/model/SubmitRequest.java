/*
 * Holds one stored sync error as an immutable value: the entity's type and id, the server's code
 * and message, the operation, and the time it was recorded. SynchronizationErrorDbEntityMapper
 * reads these getters to build the table row. equals and hashCode compare every field, so two
 * errors that differ only in their times are not equal.
 */
package app.model;

import app.model2.ActionType;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A synchronization error the server gave for one entity and operation, kept until the entity is
 * sent again.
 */
public final class SubmitRequest {
    private final EntityType entityType;
    private final int entityId;
    private final int errorCode;
    private final String errorMessage;
    private final ActionType operationCode;
    private final Date created;

    /**
     * Every argument except errorMessage is checked and throws on null, so only the message may be
     * missing.
     */
    public SubmitRequest(EntityType entityType, int entityId, int errorCode, String errorMessage, ActionType operationCode, Date created) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(operationCode, "operationCode");
        Intrinsics.checkNotNullParameter(created, "created");
        this.entityType = entityType;
        this.entityId = entityId;
        this.errorCode = errorCode;
        this.errorMessage = errorMessage;
        this.operationCode = operationCode;
        this.created = created;
    }

    // Default-argument constructor: bit 5 (32) of mask makes created the current time.
    public SubmitRequest(EntityType entityType, int entityId, int errorCode, String errorMessage, ActionType operationCode, Date created, int mask, DefaultConstructorMarker marker) {
        // Mask 32 replaces any given created with the current time. Mask 0 keeps the given one,
        // which must then be non-null. Other bits change nothing here, and the marker is never
        // read.
        this(entityType, entityId, errorCode, errorMessage, operationCode, (mask & 32) != 0 ? new Date() : created);
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    public final ActionType getOperationCode() {
        return this.operationCode;
    }

    public final Date getCreated() {
        return this.created;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SubmitRequest)) {
            return false;
        }
        SubmitRequest request = (SubmitRequest) other;
        // Type and operation are compared with ==, and the message and date by value; two null
        // messages count as equal.
        return this.entityType == request.entityType && this.entityId == request.entityId
                && this.errorCode == request.errorCode && Intrinsics.areEqual(this.errorMessage, request.errorMessage)
                && this.operationCode == request.operationCode && Intrinsics.areEqual(this.created, request.created);
    }

    @Override
    public int hashCode() {
        int result = this.entityType.hashCode();
        result = result * 31 + this.entityId;
        result = result * 31 + this.errorCode;
        // A null message adds 0, matching equals. Every other field is non-null because of the
        // constructor checks, so hashCode cannot throw.
        result = result * 31 + (this.errorMessage == null ? 0 : this.errorMessage.hashCode());
        result = result * 31 + this.operationCode.hashCode();
        return result * 31 + this.created.hashCode();
    }

    @Override
    public String toString() {
        return "SubmitRequest(entityType=" + this.entityType + ", entityId=" + this.entityId + ", errorCode=" + this.errorCode
                + ", errorMessage=" + this.errorMessage + ", operationCode=" + this.operationCode + ", created=" + this.created + ")";
    }
}
