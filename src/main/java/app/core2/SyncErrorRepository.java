/*
 * Stores and queries PersistentSynchronizationError records, which are rows that tie an entity
 * type and web id to a creation date. Reads go through raw SQL and cursor mappers. Writes convert
 * a SyncError into a PersistentSynchronizationErrorDb record through syncErrorMapper and call that
 * record's own persistence methods. The mapper is filled in either by the constructor's call to
 * the application component's inject or by SyncErrorRepositoryFactory, and getSyncErrorMapper
 * throws until one of these has happened.
 */
package app.core2;

import android.database.Cursor;

import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.db.PersistentSynchronizationErrorDb;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import app.forms.DatabaseRepository;
import app.forms.EntityRepository;
import app.functions.OneArgFunction;
import app.injection3.AppComponent2;
import app.internal.LambdaBase;
import app.query.Query;
import app.sync.mapper.SyncErrorDbMapper;
import app.sync.model.SyncError;
import app.util.CursorUtils;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SyncErrorRepository extends DatabaseRepository implements EntityRepository {
    /**
     * Read only through getSyncErrorMapper, which throws while the field is null.
     */
    public SyncErrorDbMapper syncErrorMapper;

    public SyncErrorRepository() {
        AppComponent2 koinApplication = OpenAirApplication.koinApplication;
        // Without an application component, the fields stay unset until the factory injects them.
        if (koinApplication != null) {
            koinApplication.inject(this);
        }
    }

    public final SyncErrorDbMapper getSyncErrorMapper() {
        SyncErrorDbMapper mapper = this.syncErrorMapper;
        if (mapper != null) {
            return mapper;
        } else {
            // Throws UninitializedPropertyAccessException; the return null after it is never
            // reached.
            Intrinsics.throwUninitializedPropertyAccessException("persistentSynchronizationErrorDbEntityMapper");
            return null;
        }
    }

    @Override
    public void saveEntity(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "syncError");
        getSyncErrorMapper().toDb(syncError).delete();
    }

    @Override
    public List getEntities(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // For receipts, returns the ids of tickets whose web id has an error row and whose updated
        // time equals that error's created time. DISTINCT removes repeats when one ticket has
        // several such rows.
        if (EntityType.receipt == entityType) {
            return readQueryDataset(new Query.RawQuery(
                            "select distinct t.id as ticketId\n" +
                                    "from PersistentSynchronizationError as c\n" +
                                    "inner join ticket as t on t.webid = c.entityWebId\n" +
                                    "where entityType in ('receipt')\n" +
                                    "and t.updated = c.created"),
                    TicketIdMapper.INSTANCE);
        } else {
            // Envelopes come from the same receipt error rows, taking each ticket's p_cntr as the
            // envelope id. Any other entity type gets an empty list without running a query.
            return EntityType.envelope == entityType ? readQueryDataset(new Query.RawQuery(
                            "select distinct t.p_cntr as envelopeId\n" +
                                    "from PersistentSynchronizationError as c\n" +
                                    "inner join ticket as t on t.webid = c.entityWebId\n" +
                                    "where entityType in ('receipt')\n" +
                                    "and t.updated = c.created"),
                    EnvelopeIdMapper.INSTANCE)
                    : (List) CollectionsKt.emptyList();
        }
    }

    @Override
    public List getEntityList(EntityType entityType) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        // The entity type's toString is embedded in quotes, so the stored entityType text must
        // match it exactly.
        String sql = "SELECT entityWebId, entityType, created FROM PersistentSynchronizationError WHERE entityType = '" + entityType + "'";

        final class SyncErrorMapper extends LambdaBase implements OneArgFunction {
            SyncErrorMapper() {
                super(1);
            }

            @Override
            public Object apply2(Object o) {
                return this.map((Cursor) o);
            }

            public final SyncError map(Cursor it) {
                Intrinsics.checkNotNullParameter(it, "it");
                // Rebuilds a db record from the three columns so the injected mapper can convert
                // it; a null entityWebId becomes 0.
                PersistentSynchronizationErrorDb db = new PersistentSynchronizationErrorDb();
                db.setEntityType(CursorUtils.getStringOrNull(it, "entityType"));

                Integer entityWebId = CursorUtils.getIntOrNull(it, "entityWebId");
                db.setEntityWebId(entityWebId != null ? entityWebId.intValue(): 0);

                db.setCreated(CursorUtils.getDateByColumn(it, "created"));

                return getSyncErrorMapper().toSyncError(db);
            }
        }

        return readQueryDataset(new Query.RawQuery(sql), new SyncErrorMapper());
    }

    @Override
    public void clearEntities() {
        // Removes every sync error row of every type.
        execSql(new Query.RawQuery("DELETE FROM PersistentSynchronizationError"));
    }

    @Override
    public void replaceEntities(EntityType entityType, List webIds) {
        Intrinsics.checkNotNullParameter(entityType, "entityType");
        Intrinsics.checkNotNullParameter(webIds, "webIds");
        // The first pass makes one SyncError per web id, each stamped with its own current time,
        // and sizes the list to webIds up front. An element that is not a Number throws
        // ClassCastException.
        Collection syncErrors = new ArrayList(CollectionsKt.collectionSizeOrDefault(webIds, 10));
        Iterator webIdIterator = webIds.iterator();

        while (webIdIterator.hasNext()) {
            int webId = ((Number) webIdIterator.next()).intValue();
            SyncError syncError = new SyncError(entityType, webId, new Date());
            syncErrors.add(syncError);
        }

        Collection results = new ArrayList(CollectionsKt.collectionSizeOrDefault(syncErrors, 10));
        Iterator syncErrorIterator = syncErrors.iterator();

        // The second pass hands each SyncError to saveEntity in list order; an empty webIds list
        // writes nothing.
        while (syncErrorIterator.hasNext()) {
            saveEntity((SyncError) syncErrorIterator.next());
            results.add(Unit.INSTANCE);
        }
    }

    @Override
    public void deleteEntity(SyncError syncError) {
        Intrinsics.checkNotNullParameter(syncError, "syncError");
        getSyncErrorMapper().toDb(syncError).save();
    }
}
