/*
 * Immutable record of a synchronization error: the entity's type and id, an error code, an
 * optional message, an ActionType operation code and a creation time. The main constructor checks
 * the required references. A second constructor, taking a mask and marker, substitutes the current
 * time for created when asked and then delegates. equals, hashCode and toString are value-based
 * over all six fields.
 */
package model2;

import com.oracle.openair.mobile.EntityType;

import java.util.Date;

import app.model2.ActionType;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationError {
    private final EntityType entityType;
    private final int entityId;
    private final int errorCode;
    private final String errorMessage;
    private final ActionType operationCode;
    private final Date created;

    /**
     * errorMessage is the only reference argument left unchecked, so it may be null; entityType,
     * operationCode and created must not be null.
     */
    public SynchronizationError(EntityType entityType, int entityId, int errorCode, String errorMessage, ActionType operationCode, Date created) {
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

    // bit 32 of the mask means "created" was omitted and defaults to the current time
    public SynchronizationError(EntityType entityType, int entityId, int errorCode, String errorMessage, ActionType actionType, Date date, int mask, DefaultConstructorMarker defaultConstructorMarker) {
        // Any other mask bits are ignored. With mask 32 the passed date is discarded, even if
        // null, and the time is taken when this constructor runs; with mask 0 the given date is
        // passed on, and null is rejected there.
        this(entityType, entityId, errorCode, errorMessage, actionType, (mask & 32) != 0 ? new Date() : date);
    }

    public final Date getCreated() {
        return this.created;
    }

    public final int getEntityId() {
        return this.entityId;
    }

    public final EntityType getEntityType() {
        return this.entityType;
    }

    public final int getErrorCode() {
        return this.errorCode;
    }

    public final String getErrorMessage() {
        return this.errorMessage;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SynchronizationError)) {
            return false;
        }
        SynchronizationError other = (SynchronizationError) obj;
        // Entity type and operation code are compared by reference, the message null-safely, and
        // the date by Date.equals.
        if (this.entityType != other.entityType) {
            return false;
        }
        if (this.entityId != other.entityId) {
            return false;
        }
        if (this.errorCode != other.errorCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.errorMessage, other.errorMessage) || this.operationCode != other.operationCode) {
            return false;
        }
        if (!Intrinsics.areEqual(this.created, other.created)) {
            return false;
        }
        return true;
    }

    public final ActionType getOperationCode() {
        return this.operationCode;
    }

    @Override
    public int hashCode() {
        int hashCode = ((((this.entityType.hashCode() * 31) + Integer.hashCode(this.entityId)) * 31) + Integer.hashCode(this.errorCode)) * 31;
        String errorMessage = this.errorMessage;
        // A null message contributes 0; created is the last term and is added without a trailing
        // multiplication.
        return (((((hashCode + (errorMessage == null ? 0 : errorMessage.hashCode())) * 31) + this.operationCode.hashCode()) * 31) + this.created.hashCode());
    }

    @Override
    public String toString() {
        EntityType entityType = this.entityType;
        int entityId = this.entityId;
        int errorCode = this.errorCode;
        String errorMessage = this.errorMessage;
        ActionType operationCode = this.operationCode;
        Date created = this.created;
        return "SynchronizationError(entityType=" + entityType + ", entityId=" + entityId + ", errorCode=" + errorCode + ", errorMessage=" + errorMessage + ", operationCode=" + operationCode + ", created=" + created + ")";
    }
}
