/*
 * Stores and clears synchronization errors in the local SynchronizationError table. Reads map rows
 * through SynchronizationErrorRowMapper. Writes go either through the injected mapper, which saves
 * a database entity, or through Query objects that this class builds and returns for the caller to
 * run. Cleanup comes in three forms: delete errors whose entity row is gone, delete by server web
 * ids, or delete by local ids. The injected mapper must be set before saveItem runs, because its
 * getter throws when the mapper is absent.
 */
package app.core2;

import androidx.annotation.NonNull;

import app.query.Query;
import app.forms.DatabaseRepository;
import app.forms.EntityQueries;
import app.mapper.SynchronizationErrorDbEntityMapper;
import app.model.SubmitRequest;
import app.util.DateUtils;
import app.util.ListUtilsKt;

import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.inject.Inject;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SynchronizationErrorStore extends DatabaseRepository implements EntityQueries {

    /**
     * Set by SynchronizationErrorStoreMembersInjector from the factory; it stays null until then.
     */
    @Inject
    public SynchronizationErrorDbEntityMapper synchronizationErrorMapper;

    @Override
    public List<SubmitRequest> getEntityList(EntityType entityType) {
        // The type is placed into the SQL through its string form, while the methods that delete
        // use getRawValue.
        String query = "SELECT id, entityId, entityType, errorCode, errorMessage, operationCode, created \n" +
                "                FROM SynchronizationError \n" +
                "                WHERE entityType = '" + entityType + "'\n" +
                "                ";
        return readQueryDataset(new Query.RawQuery(query), SynchronizationErrorRowMapper.rowMapper);
    }

    /**
     * Builds the insert without running it. created is set to the current time when the query is
     * built, not when it runs.
     */
    @NonNull
    @Override
    public Query buildQuery(@NonNull EntityType type, int entityId, int error, String errorMessage, int actionId) {
        return new Query.ParameterizedQuery(
                "\n" +
                        "            insert into SynchronizationError (entityType, entityId, created, errorCode, errorMessage, operationCode)\n" +
                        "            values (:entityType, :entityId, :created, :errorCode, :errorMessage, :operationCode)\n" +
                        "            ",
                MapsKt.mapOf(
                        TuplesKt.to("entityType", type.getRawValue()),
                        TuplesKt.to("entityId", entityId),
                        TuplesKt.to("created", DateUtils.formatDateAsDb(new Date())),
                        TuplesKt.to("errorCode", error),
                        TuplesKt.to("errorMessage", errorMessage),
                        TuplesKt.to("operationCode", actionId)
                ));
    }

    @Override
    public void saveItem(@NonNull SubmitRequest syncError) {
        // Saving is delegated to the entity returned by the mapper, so no Query object is
        // involved.
        getSynchronizationErrorMapper().toDbEntity(syncError).save();
    }

    @Override
    public void replaceEntities(@NonNull EntityType entityType, @NonNull List ids) {
        // DbHelper performs the delete directly instead of returning queries for the caller.
        DbHelper.Companion.getInstance().deleteSynchronizationErrors(entityType, ids);
    }

    @Override
    public List<Query> getAllEntities(@NonNull EntityType type) {
        // Produces one statement that removes errors of this type whose entityId no longer matches
        // any id in the type's base table.
        return CollectionsKt.listOf(
                new Query.RawQuery(
                        "\n" +
                                "                DELETE FROM SynchronizationError\n" +
                                "                WHERE entityType = '" + type.getRawValue() + "'\n" +
                                "                and entityId not in (select id from " + type.getBaseName() + " )\n" +
                                "                "
                )
        );
    }

    @Override
    public List<Query> findEntities(@NonNull EntityType type, @NonNull List webIds) {
        // one delete statement per chunk of at most 999 web ids
        List<List<Integer>> chunks = CollectionsKt.chunked(webIds, 999);
        // Because chunks is a list, collectionSizeOrDefault returns its real size and the default
        // of 10 is never used.
        ArrayList<Query> queries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        for (List<Integer> webIdParams : chunks) {
            String formWebIdsParams = ListUtilsKt.toCommaSeparated(webIdParams);
            Query query = new Query.RawQuery(
                    "\n" +
                            "                    DELETE FROM SynchronizationError\n" +
                            "                    WHERE entityType = '" + type.getRawValue() + "'\n" +
                            "                    AND entityId IN (SELECT id FROM " + type.getBaseName() + " WHERE webid in (" + formWebIdsParams + "))\n" +
                            "                    "
            );
            queries.add(query);
        }
        return queries;
    }

    @Override
    public List<Query> queryByIds(@NonNull EntityType type, @NonNull List ids) {
        // one delete statement per chunk of at most 999 ids
        List<List<Integer>> chunks = CollectionsKt.chunked(ids, 999);
        ArrayList<Query> queries = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(chunks, 10));
        for (List<Integer> removedWebIds : chunks) {
            String formIdsParams = ListUtilsKt.toCommaSeparated(removedWebIds);
            String removeSql = "\n" +
                    "                    DELETE FROM SynchronizationError\n" +
                    "                    WHERE entityType = '" + type.getRawValue() + "'\n" +
                    "                    AND entityId in (" + formIdsParams + ")\n" +
                    "                    ";
            Query removeQuery = new Query.RawQuery(removeSql);
            queries.add(removeQuery);
        }
        return queries;
    }

    /**
     * Throws instead of returning null when injection has not run yet.
     */
    public final SynchronizationErrorDbEntityMapper getSynchronizationErrorMapper() {
        SynchronizationErrorDbEntityMapper mapper = this.synchronizationErrorMapper;
        if (mapper == null) {
            Intrinsics.throwUninitializedPropertyAccessException("synchronizationErrorDbEntityMapper");
        }

        return mapper;
    }

}
