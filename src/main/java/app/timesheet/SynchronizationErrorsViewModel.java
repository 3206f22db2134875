/*
 * Exposes synchronization error records per entity type. The list for each type is cached through
 * CachedUseCase, except attachment, which is read from the repository on every call. The
 * constructor subscribes to the merged timesheet and envelope change streams and clears the cache
 * on each event. contains and getErrorsByEntityTypeAndStatus filter a type's list by comparing
 * each record's getEntityId with the given status. evict passes that status as a one-element list
 * to replaceEntities. No registry injection happens here, so the repository must be assigned by
 * SynchronizationErrorsViewModelMembersInjector before any query.
 */
package app.timesheet;

import app.core.EntityCache;
import app.core.SyncCoordinator;
import app.forms.EntityQueries;
import app.model.SubmitRequest;
import com.oracle.openair.mobile.EntityType;
import app.util.CachedUseCase;
import java.util.ArrayList;
import java.util.List;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.functions.Consumer;
import app.rx.DisposableExtensions;
import y6.Intrinsics;

public final class SynchronizationErrorsViewModel extends CachedUseCase implements EntityCache {

    public EntityQueries synchronizationErrorRepository;

    private CompositeDisposable disposables = new CompositeDisposable();

    public SynchronizationErrorsViewModel(SyncCoordinator syncNotificationUseCase) {
        super(syncNotificationUseCase);
        Intrinsics.checkNotNullParameter(syncNotificationUseCase, "syncNotificationUseCase");
        // Any timesheet or envelope change clears every cached error list, so the next listCached
        // call reloads from the repository.
        var disposable = Observable
                .merge(syncNotificationUseCase.getOutput().getTimesheetsChanged(), syncNotificationUseCase.getOutput().getEnvelopesChanged())
                .subscribe(new Consumer() {
                    @Override
                    public void accept(Object o) {
                        onEvent((Unit) o);
                    }

                    public final void onEvent(Unit it) {
                        clearCache();
                    }
                });
        Intrinsics.checkNotNullExpressionValue(disposable, "subscribe(...)");
        DisposableExtensions.addTo(disposable, disposables);
    }

    public final EntityQueries getSynchronizationErrorRepository() {
        var entityQueries = this.synchronizationErrorRepository;
        if (entityQueries != null) return entityQueries;
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationErrorRepository");
        return null;
    }

    @Override
    public boolean contains(EntityType entityType, int status) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // True when at least one record of the type has getEntityId equal to status.
        return !getErrorsByEntityTypeAndStatus(entityType, status).isEmpty();
    }

    @Override
    public List listCached(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // Attachment lists bypass the cache; other types are memoized under
        // "SynchronizationErrorsByEntityType" with the type as argument.
        return entityType == EntityType.attachment
                ? getSynchronizationErrorRepository().getEntityList(entityType)
                : (List) getCached("SynchronizationErrorsByEntityType", entityType,
                () -> getSynchronizationErrorRepository().getEntityList(entityType));
    }

    @Override
    public void evict(EntityType entityType, int status) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // The cached list for this type is not cleared here; it is reloaded only after the next
        // change event clears the cache. Attachment is the exception, since it is never cached.
        getSynchronizationErrorRepository().replaceEntities(entityType, CollectionsKt.listOf(status));
    }

    public List getErrorsByEntityTypeAndStatus(EntityType entityType, int status) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // Reads through listCached, so the same cache and attachment bypass apply. Example:
        // records with entity ids 5, 7 and 5 and status 5 yield the two matching records.
        var entityList = listCached(entityType);
        var result = new ArrayList<>();
        for (var element : entityList) {
            // Each element is cast to SubmitRequest, so the list must contain only that type.
            if (((SubmitRequest) element).getEntityId() == status) {
                result.add(element);
            }
        }
        return result;
    }
}
