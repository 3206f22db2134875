/*
 * Stores SyncError records: saves or deletes one, lists them by EntityType, replaces a type's
 * list, or clears them all.
 */
package app.forms;

import com.oracle.openair.mobile.EntityType;

import java.util.List;

import app.sync.model.SyncError;

public interface EntityRepository {
    void deleteEntity(SyncError entity);

    List getEntities(EntityType type);

    List getEntityList(EntityType type);

    void clearEntities();

    void replaceEntities(EntityType type, List entities);

    void saveEntity(SyncError entity);
}
