/*
 * Keeps a repository of clone synchronization errors and applies list-view actions to it:
 * selecting, showing, pruning and clearing entries. Every change to the repository except the full
 * clear in refreshView is paired with invalidating the one cache key held in errorTagKey, so
 * cached results built from the errors get refreshed. Both repositories are public fields filled
 * after construction, and their getters throw until set, so no view callback may run before
 * injection. clearView checks receipt errors against the ticket loader's visibility and
 * modification date.
 */
package app.timesheet;

import app.core.EntityListView;
import app.core.SyncCoordinator;
import app.di.ComponentRegistry;
import app.forms.DataLoader;
import app.forms.EntityRepository;
import app.sync.model.SyncError;
import app.util.CachedUseCase;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class CloneSyncErrorHandler extends CachedUseCase implements EntityListView {
    public DataLoader ticketRepository;
    public EntityRepository persistentSynchronizationErrorRepository;
    /**
     * The one cache key this handler invalidates; every mutating method except refreshView passes
     * it as a one-element list.
     */
    private final String errorTagKey;

    public CloneSyncErrorHandler(final SyncCoordinator syncNotificationUseCase) {
        super(syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        // Registers this handler only when a registry instance exists; with none, construction
        // still succeeds and nothing is registered.
        final ComponentRegistry instance = ComponentRegistry.Companion.getInstance();
        if (instance != null) {
            instance.registerSyncErrorHandler(this);
        }

        this.errorTagKey = "CloneSynchronizationErrorsByEntityType";
    }

    @Override
    public void refreshView() {
        // Empties the whole repository without invalidating the cache key, unlike the other
        // mutating methods.
        this.getPersistentSynchronizationErrorRepository().clearEntities();
    }

    public final EntityRepository getPersistentSynchronizationErrorRepository() {
        // Returns the injected repository or throws UninitializedPropertyAccessException; the
        // trailing return is never reached.
        final EntityRepository persistentSynchronizationErrorRepository = this.persistentSynchronizationErrorRepository;
        if (persistentSynchronizationErrorRepository != null) {
            return persistentSynchronizationErrorRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorRepository");
        return null;
    }

    public final DataLoader getTicketRepository() {
        final DataLoader ticketRepository = this.ticketRepository;
        if (ticketRepository != null) {
            return ticketRepository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("ticketRepository");
        return null;
    }

    @Override
    public void clearView() {
        // Only receipt errors are examined; errors of other entity types are left as they are.
        final Iterable<SyncError> entityList = this.getPersistentSynchronizationErrorRepository().getEntityList(EntityType.receipt);
        final Collection<Unit> collection = new ArrayList<Unit>(CollectionsKt.collectionSizeOrDefault(entityList, 10));
        // A receipt error is kept only while its ticket exists and was not changed after the error
        for (final SyncError syncError : entityList) {
            if (this.getTicketRepository().isVisible(syncError.getEntityId())) {
                final Date dateAt = this.getTicketRepository().getDateAt(syncError.getEntityId());
                // A missing modification date counts as 0, so it never exceeds the error timestamp
                // and the error is not passed on; for example, a ticket changed at 2000 ms with an
                // error stamped 1000 ms goes to deleteError, while one changed at 500 ms does not.
                if ((dateAt != null ? dateAt.getTime() : 0L) > syncError.getTimestamp().getTime()) {
                    this.deleteError(syncError);
                }
            } else {
                this.deleteError(syncError);
            }
            collection.add(Unit.INSTANCE);
        }
    }

    @Override
    public List<SyncError> getEntities(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        return this.getPersistentSynchronizationErrorRepository().getEntities(entityType);
    }

    @Override
    public void selectEntity(EntityType entityType, int entityId) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // Replaces the stored entries of the given type with a one-element list holding entityId,
        // then invalidates the cache key.
        this.getPersistentSynchronizationErrorRepository().replaceEntities(entityType, CollectionsKt.listOf(Integer.valueOf(entityId)));
        this.invalidateKeys(CollectionsKt.listOf(this.errorTagKey));
    }

    @Override
    public void showEntry(final SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "syncError");
        // Invalidation runs before deletion here, the reverse order of selectEntity and
        // deleteError.
        this.invalidateKeys(CollectionsKt.listOf(this.errorTagKey));
        this.getPersistentSynchronizationErrorRepository().deleteEntity(syncError);
    }

    public void deleteError(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "syncError");
        // Stores the error through saveEntity and then invalidates the cache key; clearView routes
        // each stale receipt error here.
        this.getPersistentSynchronizationErrorRepository().saveEntity(syncError);
        this.invalidateKeys(CollectionsKt.listOf(this.errorTagKey));
    }
}
