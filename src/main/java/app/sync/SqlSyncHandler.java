/*
 * Turns parsed entities, grouped by entity type, into SQL queries through the injected
 * EntityDataSource. It runs those queries, followed by per-type delete queries, in one transaction
 * and then merges a notification for each synced entity. sync first drops mismatched entities and
 * writes the SQL to log files, and it stops with false when buildStatements reports the
 * deleted-entity cap. buildStatements splits each type's entities into error, deleted and
 * remaining groups, and buildValues reshapes the remaining entities' fields by FieldSpec.
 * synchronizationRepository must be assigned before sync runs, or the getter throws.
 */
package app.sync;

import H6.m_2;

import app.query.Query;
import app.di.ComponentRegistry;
import app.entity.xml.ParsedEntity;
import app.forms.EntityDataSource;
import app.forms.RecordSource;
import app.log.SyncLog;
import app.model2.ActionType;
import app.notify.Notifier;
import app.sync.mobile.EntitySyncHelper;
import app.sync.mobile.FieldSpec;
import app.util.MapUtilsKt;

import com.oracle.openair.mobile.EntityType;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Intrinsics;

public final class SqlSyncHandler implements SyncHandler {
    private final RecordSource dbHelper;
    /**
     * Passed to filterEntities only, and only when getEntitiesBy returns null.
     */
    private final boolean allowDeletes;
    /**
     * When true, the 10000 deleted-entity cap in buildStatements is not applied.
     */
    private final boolean unlimited;

    /**
     * Public so SyncRepositoryInjector can assign it; read through getSynchronizationRepository,
     * which rejects an unset value.
     */
    public EntityDataSource synchronizationRepository;

    public SqlSyncHandler(boolean allowDeletes, RecordSource dbHelper, boolean unlimited) {
        this.allowDeletes = allowDeletes;
        this.dbHelper = dbHelper;
        this.unlimited = unlimited;
        // With no registry instance nothing is registered here, and the repository stays unset
        // unless it is assigned some other way.
        ComponentRegistry registry = ComponentRegistry.Companion.getInstance();
        if (registry != null) {
            registry.register(this);
        }
    }

    /**
     * Throws UninitializedPropertyAccessException while the field is unset; the trailing return is
     * never reached.
     */
    public final EntityDataSource getSynchronizationRepository() {
        EntityDataSource repository = this.synchronizationRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("synchronizationRepository");
        return null;
    }

    @Override
    public boolean sync(Map<EntityType,
            List<ParsedEntity>> data,
                        SyncLog log) {
        boolean limitReached = false;


        // Copies into a mutable map so the entries can be replaced below without changing the
        // caller's map.
        data = MapsKt.toMutableMap(data);

        // Drop entities whose request targets another entity type
        for (Map.Entry<EntityType, List<ParsedEntity>> entry : data.entrySet()) {
            // Keeps an entity when it has no request command, when its command names no type, or
            // when that type equals this entry's key; an entity filed under type A whose command
            // names type B is dropped.
            entry.setValue(CollectionsKt.filter(entry.getValue(),
                    entity -> {
                        if (entity.getRequestCommand() == null) return true;
                        EntityType entityType = entity.getRequestCommand().getEntityType();
                        return entityType == null || entityType == entry.getKey();
                    }
            ));
        }
        data = MapsKt.toMap(data);
        // Filtering only shortens lists and never removes keys, so this holds only when the caller
        // passed no types; an empty SQL log is still written.
        if(data.isEmpty()){
            log.write(log.getBaseName()+"_Sql.txt", "");
            return true;
        }

        StatementsResult buildResult = buildStatements(data);
        limitReached = buildResult.isLimitReached();
        // When the cap is hit, nothing is executed or notified, and false reports that the sync
        // did not complete.
        if (limitReached) {
            return false;
        }

        List<Query> sql =  CollectionsKt.toMutableList(buildResult.getSql());
        // Logs only the main statements, before the delete queries are appended, with a line of
        // asterisks between statements.
        log.write(log.getBaseName() + "_Sql.txt", CollectionsKt.joinToString(sql, "\n*************************\n", "", "", -1, "...", SqlStatementTextSelector.INSTANCE));
        List<EntityType> types = CollectionsKt.distinct(CollectionsKt.map(data.entrySet(), it -> it.getKey()));
        // The delete queries are appended after the main statements, so they run last in the same
        // transaction.
        List<Query> postSyncSql = new ArrayList<>(app.sync.mobile.EntitySyncHelper.Companion.getDeleteQueriesFor(types));
        if(!postSyncSql.isEmpty()){
            log.write(log.getBaseName() + "_Sql_post.txt", CollectionsKt.joinToString(postSyncSql, "\n*************************\n", "", "", -1, "...", SqlPostStatementTextSelector.INSTANCE));
            sql.addAll(postSyncSql);
        }
        SyncLog.Defaults.startSection(log, "Sql", null, 2, null);
        dbHelper.executeInTransaction(sql);
        log.info("Sql", "Sql done");



        // Notify about every synced entity
        List<Notifier.Notification> notifications = new ArrayList<>();
        // Every entity kept by the filter is notified, including error responses and general-type
        // entries that produced no SQL.
        for (Map.Entry<EntityType, List<ParsedEntity>> entry : data.entrySet()) {
            for (ParsedEntity entity : entry.getValue()) {
                Notifier.Notification not = Notifier.Notification.factory.fromEntity(entry.getKey(), entity);
                notifications.add(not);
            }
        }
        Notifier.companion.getInstance().mergeNotifications(notifications);

        return true;
    }

    /**
     * Immutable holder for the built queries and the cap flag; equality and hash code use both.
     */
    public static final class StatementsResult {
        private final List<Query> sql;
        private final boolean limitReached;

        public StatementsResult(List<Query> sql, boolean limitReached) {
            Intrinsics.checkNotNullParameter(sql, "sql");
            this.sql = sql;
            this.limitReached = limitReached;
        }

        public final boolean isLimitReached() {
            return this.limitReached;
        }

        public final List<Query> getSql() {
            return this.sql;
        }

        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof StatementsResult)) return false;
            StatementsResult that = (StatementsResult)other;
            if (!Intrinsics.areEqual(this.sql, that.sql)) return false;
            return this.limitReached == that.limitReached;
        }

        public int hashCode() {
            return this.sql.hashCode() * 31 + (this.limitReached ? 1 : 0);
        }

        public String toString() {
            return "StatementsResult(sql=" + this.sql + ", limitReached=" + this.limitReached + ")";
        }
    }
    /**
     * Builds each type's queries in this order: the save queries (from getEntitiesBy, or from
     * filterEntities followed by the by-id queries for deleted entities), then the reload queries
     * for error entities.
     */
    private final StatementsResult buildStatements(Map<EntityType, List<ParsedEntity>> data) {
        List<Query> sql;

        // General-type entries never produce SQL.
        data = MapsKt.filterKeys(data, it -> it != EntityType.general);

        // Set from inside the lambda below, hence the array holder
        final boolean[] limitReached = {false};
        // Iterate through each entry in the data map to construct SQL statements
        sql = CollectionsKt.flatten(CollectionsKt.map(data.entrySet(), entry -> {
            EntityType entityType = entry.getKey();
            List<ParsedEntity> parsedEntities = entry.getValue();

            if (Intrinsics.areEqual(entityType.getBaseName(), "")) return CollectionsKt.emptyList();


            // Entities whose response carries a positive error code are reloaded through
            // loadEntities; those queries always come last for the type.
            List<ParsedEntity> errorEntities = CollectionsKt.filter(parsedEntities, parsedEntity -> parsedEntity.getRequestCommand() != null && parsedEntity.getRequestCommand().getResponse() != null && parsedEntity.getRequestCommand().getResponse().getErrorCode() > 0);
            List<Query> errorQueries = getSynchronizationRepository().loadEntities(entityType, errorEntities);
            List<ParsedEntity> returnEntities = CollectionsKt.filter(parsedEntities, parsedEntity -> parsedEntity.getRequestCommand() == null || parsedEntity.getRequestCommand().getResponse() == null || parsedEntity.getRequestCommand().getResponse().getErrorCode() == 0);
            // An entity counts as deleted when any field "deleted" has the value "1"; an empty
            // data map never counts.
            List<ParsedEntity> deletedEntities = CollectionsKt.filter(returnEntities,
                    entity -> {
                        Map<String, String> values = entity.getData();
                        if(values.isEmpty()) return false;


                        for(Map.Entry<String, String> f: values.entrySet()){
                            if(Intrinsics.areEqual(f.getKey(), "deleted")&& Intrinsics.areEqual(f.getValue(), "1"))
                                return true;
                        }
                        return false;
                    });
            // With unlimited false, 10000 deleted entities set the flag and this type yields no
            // queries, while 9999 pass; other types are still built, but sync discards all of it.
            if (deletedEntities.size() >= 10000 && !unlimited) {
                limitReached[0] = true;
                return CollectionsKt.emptyList();
            }

            // The deleted entities' ids become lookup queries through getEntitiesByIds.
            List<Integer> relevantEntities = EntitySyncHelper.Companion.getIdsFromValues(entityType, deletedEntities);
            List<Query> statements = getSynchronizationRepository().getEntitiesByIds(entityType, relevantEntities);

            // Leaves out Delete commands and deleted-flag entities, so only entities to be saved
            // remain.
            List<ParsedEntity> remaining = CollectionsKt.filter (returnEntities, parsedEntity -> (parsedEntity.getRequestCommand() == null || parsedEntity.getRequestCommand().getActionType() != ActionType.Delete) && !CollectionsKt.any(((Map<String, String>) parsedEntity.getData()).entrySet(), e -> Intrinsics.areEqual(e.getKey(), "deleted") && Intrinsics.areEqual(e.getValue(), "1")));

            List<Query> mainStatements = null;
            if (remaining.isEmpty()) {
                // With nothing left to save, only the by-id queries and the error reloads are
                // used.
                mainStatements = CollectionsKt.plus(statements, errorQueries);
            } else {


                List<ParsedEntity> withBuiltValues = CollectionsKt.map(remaining, it -> {
                    // Copies each entity with its data rebuilt by buildValues; the other copy
                    // arguments keep their defaults.
                    return ParsedEntity.copy$default(it, buildValues(it.getData(), EntitySyncHelper.Companion.getSyncConfig(entityType)), null, 2, null);
                });
                List<Query> toSave = getSynchronizationRepository().getEntitiesBy(entityType, withBuiltValues);
                // A non-null getEntitiesBy result is used alone with the error reloads; otherwise
                // filterEntities output is followed by the by-id queries and then the error
                // reloads.
                if(toSave != null){
                    mainStatements = CollectionsKt.plus(toSave, errorQueries);
                }else{
                    toSave = getSynchronizationRepository().filterEntities(entityType, withBuiltValues, allowDeletes);
                    mainStatements = CollectionsKt.plus(CollectionsKt.plus(toSave, statements), errorQueries);
                }

            }
            return mainStatements;
        }));

        // CollectionsKt.map runs eagerly, so the lambda has already set the flag by the time it is
        // read here.
        return new StatementsResult(sql, limitReached[0]);
    }

    // Constructs value pairs based on field specifications and data content
    private Map<String, String> buildValues(Map<String, String> data, FieldSpec fieldSpec) {
        // Insertion order is kept, so the output follows the key order of data.
        Map<String, String> values = new LinkedHashMap<>();
        // Skip excluded keys
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (!fieldSpec.getExcludedKeys().contains(entry.getKey())) {
                values.put(entry.getKey(), entry.getValue());
            }
        }
        // Add default values
        Map<String, String> mutableMap = MapsKt.toMutableMap(values);
        MapUtilsKt.putAllMissing(mutableMap, fieldSpec.getDefaults());

        // Apply replacement logic
        List<Pair<String, String>> entries = new ArrayList<>();
        for (Map.Entry<String, String> entry : mutableMap.entrySet()) {
            String key = entry.getKey();
            String updatedKey;
            // A replacement renames the key, and an empty replacement drops the field entirely.
            if (fieldSpec.getReplacements().containsKey(key)) {
                updatedKey = fieldSpec.getReplacements().get(key);
                if (updatedKey.length() == 0) {
                    continue;
                }
            } else {
                updatedKey = key;
            }
            String value = entry.getValue();

            // Set zero defaults
            if (value.length() == 0 && !m_2.p(key, "__c", false, 2, null) && fieldSpec.isZeroDefault(key)) {
                value = "0";
            }

            // Set dummy ids to 0
            String lowerCase = key.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // Only a value that is exactly "-1" is rewritten.
            if (m_2.p(lowerCase, "id", false, 2, null) && Intrinsics.areEqual(value, "-1")) {
                value = "0";
            }

            entries.add(new Pair<>(updatedKey, value));
        }
        // If two keys are renamed to the same name, the later pair overwrites the earlier one.
        return MapsKt.toMap(entries);
    }

}
