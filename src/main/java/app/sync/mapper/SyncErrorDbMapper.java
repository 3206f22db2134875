/*
 * Maps sync errors to and from their stored rows. toDb and toSyncError are inverses for the three
 * fields kept: entity type, entity web id and creation time.
 */
package app.sync.mapper;

import com.oracle.openair.android.db.PersistentSynchronizationErrorDb;
import com.oracle.openair.mobile.EntityType;

import app.sync.model.SyncError;
import kotlin.jvm.internal.Intrinsics;

/**
 * Converts between a sync error and its PersistentSynchronizationError row. The entity type is
 * stored under its enum name ("receipt"), which is what the repository's queries compare against.
 */
public final class SyncErrorDbMapper {

    public final PersistentSynchronizationErrorDb toDb(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "syncError");
        PersistentSynchronizationErrorDb db = new PersistentSynchronizationErrorDb();
        db.setEntityType(syncError.getEntityType().name());
        db.setEntityWebId(syncError.getEntityId());
        db.setCreated(syncError.getTimestamp());
        return db;
    }

    public final SyncError toSyncError(PersistentSynchronizationErrorDb db) {
        Intrinsics.checkNotNullParameter(db, "db");
        // valueOf throws IllegalArgumentException for a stored name with no matching constant, so
        // renaming an EntityType constant stops older rows from being read.
        return new SyncError(EntityType.valueOf(db.getEntityType()), db.getEntityWebId(), db.getCreated());
    }
}
