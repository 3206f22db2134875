/*
 * Builds a new SynchronizationErrorDb row from a SubmitRequest, one setter per field.
 */
package app.mapper;

import app.model.SubmitRequest;
import com.oracle.openair.android.db.SynchronizationErrorDb;

/**
 * Turns a sync error into the SynchronizationError table row that stores it: the entity type by
 * its raw value and the operation by its code (0 when there is none).
 */
public final class SynchronizationErrorDbEntityMapper {
    public SynchronizationErrorDb toDbEntity(SubmitRequest error) {
        SynchronizationErrorDb entity = new SynchronizationErrorDb();
        // The entity type is stored by getRawValue, so code reading the row back must map that raw
        // value to its type.
        entity.setEntityType(error.getEntityType().getRawValue());
        entity.setEntityId(error.getEntityId());
        entity.setErrorCode(error.getErrorCode());
        entity.setErrorMessage(error.getErrorMessage());
        entity.setOperationCode(error.getOperationCode() != null ? error.getOperationCode().getCode() : 0);
        entity.setCreated(error.getCreated());
        return entity;
    }
}
