package redesign.models.platform.repository;

import androidx.lifecycle.i_2;

import app.forms.DatabaseRepository;
import app.forms.EntityDataSource;
import app.forms.EntityQueries;
import app.forms.EntityRepository2;
import app.model.EntityCode;
import app.model2.ApiError;
import app.model2.CustomFieldValueSyncRow;
import app.model2.LoginData;
import app.model2.StatusFlag;
import app.network.request.AttachmentControllerInjector;
import app.query.Query;
import app.entity.xml.EntityResponseParser;
import app.entity.xml.ParsedEntity;
import app.util.CursorUtils;
import app.util.DateUtils;

import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.TimeDb;
import com.oracle.openair.android.db.UserDb;
import com.oracle.openair.mobile.EntityType;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

/**
 * The app's synchronization state on the local database: the ServerTime row (server time, last
 * and module sync dates, time zone), the offline flag, custom field values and the statements
 * the sync engine runs to save, delete and mark failed entities.
 */
public final class SynchronizationRepository extends DatabaseRepository implements EntityDataSource {
    /** The ServerTime date columns a caller may read or write by name. */
    private static final List<String> TIME_COLUMNS = CollectionsKt.listOf("last_know_server_time", "last_update",
            "last_whats_new_update", "last_en_module_update", "last_ts_module_update", "full_sync");

    public EntityRepository2 customFieldsRepository;
    public EntityQueries syncErrorRepository;

    private final i_2 lifecycle;
    /** Offline mode, kept for the app's run (the callers' isOnline/setOnline carry it). */
    private volatile boolean offlineMode;
    /** Entities held for the current sync run, by type; cleared when a run starts. */
    private final Map<EntityType, List> cache = new HashMap<>();

    public SynchronizationRepository(i_2 lifecycle) {
        this.lifecycle = lifecycle;
    }

    private static DbHelper db() {
        return DbHelper.Companion.getInstance();
    }

    private static TimeDb readTime() {
        return db().allowMainThreadQueries(() -> db().getlastUpdate());
    }

    private static boolean saveTime(TimeDb time) {
        return db().allowMainThreadQueries(time::save);
    }

    private static Date parseServerDate(String value, String timeZone) {
        if (value == null || value.length() == 0) {
            return null;
        }
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss.SSSSSS", "yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd'T'HH:mm:ss", "yyyy-MM-dd"}) {
            SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.US);
            if (timeZone != null && timeZone.length() != 0) {
                format.setTimeZone(TimeZone.getTimeZone(timeZone));
            }
            try {
                return format.parse(value);
            } catch (ParseException e) {
                // try the next pattern
            }
        }
        return null;
    }

    private static Date column(TimeDb time, String name) {
        if (time == null) {
            return null;
        }
        switch (name) {
            case "last_know_server_time":
                return time.getLast_known_Server_time();
            case "last_update":
                return time.getLast_update();
            case "last_whats_new_update":
                return time.getLast_whats_new_update();
            case "last_en_module_update":
                return time.getLast_en_module_update();
            case "last_ts_module_update":
                return time.getLast_ts_module_update();
            case "full_sync":
                return time.getFull_sync();
            default:
                return null;
        }
    }

    private static void setColumn(TimeDb time, String name, Date value) {
        switch (name) {
            case "last_know_server_time":
                time.setLast_known_Server_time(value);
                break;
            case "last_update":
                time.setLast_update(value);
                break;
            case "last_whats_new_update":
                time.setLast_whats_new_update(value);
                break;
            case "last_en_module_update":
                time.setLast_en_module_update(value);
                break;
            case "last_ts_module_update":
                time.setLast_ts_module_update(value);
                break;
            case "full_sync":
                time.setFull_sync(value);
                break;
            default:
                throw new IllegalArgumentException("not a ServerTime date column: " + name);
        }
    }

    private static String moduleColumn(EntityCode code) {
        switch (code) {
            case timesheet:
                return "last_ts_module_update";
            case envelope:
                return "last_en_module_update";
            default:
                return "last_update";
        }
    }

    /** Clears the module dates, so the next sync reads the modules' entities again in full. */
    private static boolean resetModules() {
        TimeDb time = readTime();
        if (time == null) {
            return true;
        }
        time.setLast_ts_module_update(null);
        time.setLast_en_module_update(null);
        return saveTime(time);
    }

    private static String identifier(String name) {
        // Column names come from the sync configuration; anything else is refused, never quoted in.
        if (!name.matches("[A-Za-z_][A-Za-z0-9_]*")) {
            throw new IllegalArgumentException("bad column name: " + name);
        }
        return name;
    }

    private static String placeholders(int count) {
        return CollectionsKt.joinToString(Collections.nCopies(count, "?"), ",", "", "", -1, "...", null);
    }

    @Override
    public boolean canSync(StatusFlag flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return flag != StatusFlag.None && resetModules();
    }

    @Override
    public boolean isSyncable(StatusFlag flag) {
        Intrinsics.checkNotNullParameter(flag, "flag");
        return flag != StatusFlag.None && resetModules();
    }

    /** The server time the app last learned; null until a first sync has stored it. */
    @Override
    public Date getCurrentDate() {
        return column(readTime(), "last_know_server_time");
    }

    /** True once a sync has completed, so settings and static data are present. */
    @Override
    public boolean hasData() {
        return column(readTime(), "last_update") != null;
    }

    @Override
    public boolean isCached(int id) {
        synchronized (cache) {
            for (List entities : cache.values()) {
                if (entities.contains(id)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The web ids of the local rows of this type that other users own and that the server no
     * longer lists among the given ids.
     */
    @Override
    public List mapEntities(List entities, EntityType type) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        Intrinsics.checkNotNullParameter(type, "type");
        UserDb user = db().allowMainThreadQueries(() -> db().getCurrentUser());
        List<Object> args = new ArrayList<>();
        args.add(user != null ? user.getWebid() : 0);
        Set<Object> ids = new HashSet<>(CollectionsKt.filterNotNull(entities));
        String sql = "SELECT webid FROM " + type.getBaseName() + " WHERE webid > 0 AND userid <> ?";
        try {
            // The listed ids are left out here, not in the query: a server may list more of them
            // than the database takes as parameters of one query.
            return CollectionsKt.minus(readQueryDataset(new Query.ParamQuery(sql, args), cursor -> ((android.database.Cursor) cursor).getInt(0)), ids);
        } catch (RuntimeException e) {
            // A type without an owner column keeps all its rows.
            return Collections.emptyList();
        }
    }

    /** Writes the given custom field values (keyed by the owner's web id) of entities of the type. */
    @Override
    public void storeEntities(EntityType type, List entities) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(entities, "entities");
        List<Query> queries = new ArrayList<>();
        String owner = "(SELECT id FROM " + type.getBaseName() + " WHERE webid = ?)";
        for (Object entity : entities) {
            CustomFieldValueSyncRow row = (CustomFieldValueSyncRow) entity;
            queries.add(new Query.ParamQuery("DELETE FROM CustomFieldValue WHERE type = ? AND name = ? AND assoc_item_cntr = " + owner,
                    CollectionsKt.listOf(type.getRawValue(), row.getName(), row.getWebId())));
            queries.add(new Query.ParamQuery("INSERT INTO CustomFieldValue (type, name, val, assoc_item_cntr) SELECT ?, ?, ?, id FROM "
                    + type.getBaseName() + " WHERE webid = ?",
                    CollectionsKt.listOf(type.getRawValue(), row.getName(), row.getValue(), row.getWebId())));
        }
        if (!queries.isEmpty()) {
            executeTransaction(queries);
        }
    }

    @Override
    public void setOnline(boolean online) {
        this.offlineMode = online;
    }

    @Override
    public boolean isOnline() {
        return this.offlineMode;
    }

    @Override
    public boolean isRunning() {
        // The repository starts no synchronization of its own.
        return false;
    }

    @Override
    public List getEntitiesOfType(EntityType type) {
        synchronized (cache) {
            List entities = cache.get(type);
            return entities != null ? new ArrayList(entities) : Collections.emptyList();
        }
    }

    /** Stores the sync date of one module, the value read in the given time zone. */
    @Override
    public void putValue(String key, String value, EntityCode code) {
        Intrinsics.checkNotNullParameter(code, "code");
        TimeDb time = db().allowMainThreadQueries(() -> db().getOrCreateTimeDb());
        setColumn(time, moduleColumn(code), parseServerDate(key, value));
        saveTime(time);
    }

    @Override
    public void replaceAll(EntityType type, List oldEntities, List newEntities) {
        synchronized (cache) {
            List entities = new ArrayList(getEntitiesOfType(type));
            entities.removeAll(oldEntities);
            entities.addAll(newEntities);
            cache.put(type, entities);
        }
    }

    /** Writes a date (in the server's format) into the named ServerTime date column. */
    @Override
    public void putPair(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "key");
        if (!TIME_COLUMNS.contains(key)) {
            throw new IllegalArgumentException("not a ServerTime date column: " + key);
        }
        TimeDb time = db().allowMainThreadQueries(() -> db().getOrCreateTimeDb());
        setColumn(time, key, parseServerDate(value, time.getTime_zone()));
        saveTime(time);
    }

    @Override
    public void clearAll() {
        synchronized (cache) {
            cache.clear();
        }
    }

    @Override
    public Date getLastModified() {
        return column(readTime(), "full_sync");
    }

    /** After a partial sync: the server time and time zone it ended at. */
    @Override
    public void setPair(String key, String value) {
        TimeDb time = db().allowMainThreadQueries(() -> db().getOrCreateTimeDb());
        Date date = parseServerDate(key, value);
        time.setLast_update(date);
        time.setLast_known_Server_time(date);
        time.setTime_zone(value);
        saveTime(time);
    }

    /**
     * The columns that name a row of a type whose rows carry no web id; null for the types saved
     * the usual way, by web id. An empty list: the table holds one row.
     */
    private static List<String> keyColumns(EntityType type) {
        switch (type) {
            case flag:
                return CollectionsKt.listOf("Type");
            case terminology:
                return CollectionsKt.listOf("name");
            case currency:
                return CollectionsKt.listOf("symbol");
            case currencyRate:
                return CollectionsKt.listOf("csymbol", "cbasesymbol", "date");
            case formPermissionField:
                return CollectionsKt.listOf("form_name", "field_name");
            case jobCodeUsed:
                return CollectionsKt.listOf("table_name");
            case summaryView:
                return Collections.emptyList();
            default:
                return null;
        }
    }

    /** A row's column names, checked, in the order of its values. */
    private static List<String> columns(Map<String, String> row) {
        List<String> columns = new ArrayList<>();
        for (String name : row.keySet()) {
            columns.add(identifier(name));
        }
        return columns;
    }

    /** Statements of the types whose rows carry no web id; null for the types saved the usual way. */
    @Override
    public List getEntitiesBy(EntityType type, List values) {
        List<String> keys = keyColumns(type);
        if (keys == null) {
            return null;
        }
        // The rows read replace those stored with the same key (flags: the ones stored for their
        // owner type - company, user, role).
        String table = type.getBaseName();
        List<String> conditions = new ArrayList<>();
        for (String key : keys) {
            conditions.add("lower(" + key + ") = lower(?)");
        }
        String delete = "DELETE FROM " + table + (keys.isEmpty() ? "" : " WHERE " + CollectionsKt.joinToString(conditions, " AND ", "", "", -1, "...", null));
        List<Query> queries = new ArrayList<>();
        List<List<Object>> replaced = new ArrayList<>();
        for (Object item : values) {
            Map<String, String> data = ((ParsedEntity) item).getData();
            List<Object> key = new ArrayList<>();
            for (String column : keys) {
                key.add(value(data, column));
            }
            if (!replaced.contains(key)) {
                replaced.add(key);
                queries.add(new Query.ParamQuery(delete, key));
            }
        }
        for (Object item : values) {
            Map<String, String> data = ((ParsedEntity) item).getData();
            queries.add(new Query.ParamQuery("INSERT INTO " + table + " (" + CollectionsKt.joinToString(columns(data), ", ", "", "", -1, "...", null)
                    + ") VALUES (" + placeholders(data.size()) + ")", new ArrayList<Object>(data.values())));
        }
        return queries;
    }

    /** The row's value of the column, its name matched in any case. */
    private static String value(Map<String, String> row, String column) {
        for (Map.Entry<String, String> field : row.entrySet()) {
            if (field.getKey().equalsIgnoreCase(column)) {
                return field.getValue();
            }
        }
        return null;
    }

    @Override
    public boolean hasEntity(EntityType type, int id) {
        Integer count = (Integer) queryFirst(new Query.ParamQuery("SELECT count(*) FROM " + type.getBaseName() + " WHERE webid = ?",
                CollectionsKt.listOf(id)), cursor -> cursor.getInt(0));
        return count != null && count > 0;
    }

    /**
     * Statements writing the fields to the row with this local id, or else with this web id; an
     * entity the server has just added has no row with its web id yet, and gets one.
     */
    @Override
    public List queryPage(EntityType type, Map filters, Integer offset, Integer limit) {
        Intrinsics.checkNotNullParameter(type, "type");
        Intrinsics.checkNotNullParameter(filters, "filters");
        if (filters.isEmpty() || (offset == null && limit == null)) {
            return Collections.emptyList();
        }
        List<String> sets = new ArrayList<>();
        List<Object> args = new ArrayList<>();
        for (Object entry : filters.entrySet()) {
            Map.Entry field = (Map.Entry) entry;
            sets.add(identifier(String.valueOf(field.getKey())) + " = ?");
            args.add(field.getValue());
        }
        String where = offset != null ? "id = ?" : "webid = ?";
        args.add(offset != null ? offset : limit);
        Query update = new Query.ParamQuery("UPDATE " + type.getBaseName() + " SET "
                + CollectionsKt.joinToString(sets, ", ", "", "", -1, "...", null) + " WHERE " + where, args);
        if (offset != null) {
            return CollectionsKt.listOf(update);
        }
        return CollectionsKt.listOf(new Query.ParamQuery("INSERT INTO " + type.getBaseName() + " (webid) SELECT ? WHERE NOT EXISTS (SELECT 1 FROM "
                + type.getBaseName() + " WHERE webid = ?)", CollectionsKt.listOf(limit, limit)), update);
    }

    /**
     * Fills in the user id of the signed-in user when the request has none: the user the server's
     * Whoami answers for the request's sign-in (the sync API's OAuthCompany request).
     */
    @Override
    public LoginData transformRequest(LoginData request) {
        Intrinsics.checkNotNullParameter(request, "request");
        if (request.getUserId() != null && request.getUserId().length() != 0) {
            return request;
        }
        String[] userId = {null};
        getApi().callWithHandler(request, (processor, handler) -> {
            List<ParsedEntity> users = ((EntityResponseParser) processor).getEntities(EntityType.user);
            userId[0] = users == null || users.isEmpty() ? null : users.get(0).getData().get("id");
            return Unit.INSTANCE;
        });
        if (userId[0] == null) {
            return request;
        }
        return LoginData.copy$default(request, null, null, null, null, null, userId[0], null, null, 223, null);
    }

    /** The local "updated" date of the row with the first web id. */
    @Override
    public Date getDate(EntityType type, int first, int second) {
        return (Date) queryFirst(new Query.ParamQuery("SELECT updated FROM " + type.getBaseName() + " WHERE webid = ?",
                CollectionsKt.listOf(first)), cursor -> CursorUtils.getDateOrNull(cursor, "updated"));
    }

    @Override
    public Date getLastSyncDate() {
        return column(readTime(), "last_update");
    }

    /** Reads the named ServerTime date column. */
    @Override
    public Date parseDate(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return TIME_COLUMNS.contains(value) ? column(readTime(), value) : null;
    }

    /** After a full sync: the server time and time zone it ended at. */
    @Override
    public void updateValue(String key, String value) {
        TimeDb time = db().allowMainThreadQueries(() -> db().getOrCreateTimeDb());
        Date date = parseServerDate(key, value);
        time.setLast_update(date);
        time.setLast_known_Server_time(date);
        time.setFull_sync(date);
        time.setTime_zone(value);
        saveTime(time);
    }

    /** Statements deleting the rows with these web ids, and the sync errors recorded for them. */
    @Override
    public List getEntitiesByIds(EntityType type, List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        List<Query> queries = new ArrayList<>();
        if (ids.isEmpty()) {
            return queries;
        }
        queries.addAll(getSyncErrorRepository().findEntities(type, ids));
        for (Object chunk : CollectionsKt.chunked(ids, 999)) {
            List webIds = (List) chunk;
            queries.add(new Query.ParamQuery("DELETE FROM " + type.getBaseName() + " WHERE webid IN (" + placeholders(webIds.size()) + ")", webIds));
        }
        return queries;
    }

    /**
     * Statements saving the entities by web id: the row is updated when it exists and inserted
     * otherwise. Without allowDeletes, rows the server marks deleted are left alone.
     */
    @Override
    public List filterEntities(EntityType type, List entities, boolean flag) {
        Intrinsics.checkNotNullParameter(entities, "entities");
        List<Query> queries = new ArrayList<>();
        String table = type.getBaseName();
        for (Object item : entities) {
            Map<String, String> data = new LinkedHashMap<>(((ParsedEntity) item).getData());
            if (!flag && "1".equals(data.get("deleted"))) {
                continue;
            }
            String webId = data.get("webid");
            if (webId == null || data.isEmpty()) {
                continue;
            }
            List<String> columns = columns(data);
            List<Object> values = new ArrayList<>(data.values());
            List<Object> updateArgs = new ArrayList<>(values);
            updateArgs.add(webId);
            queries.add(new Query.ParamQuery("UPDATE " + table + " SET "
                    + CollectionsKt.joinToString(columns, " = ?, ", "", " = ?", -1, "...", null) + " WHERE webid = ?", updateArgs));
            List<Object> insertArgs = new ArrayList<>(values);
            insertArgs.add(webId);
            queries.add(new Query.ParamQuery("INSERT INTO " + table + " (" + CollectionsKt.joinToString(columns, ", ", "", "", -1, "...", null)
                    + ") SELECT " + placeholders(values.size()) + " WHERE NOT EXISTS (SELECT 1 FROM " + table + " WHERE webid = ?)", insertArgs));
        }
        return queries;
    }

    @Override
    public Date getDateFor(EntityCode code) {
        Intrinsics.checkNotNullParameter(code, "code");
        return column(readTime(), moduleColumn(code));
    }

    /** Statements recording the failed requests of these entities as sync errors. */
    @Override
    public List loadEntities(EntityType type, List ids) {
        Intrinsics.checkNotNullParameter(ids, "ids");
        List<Query> queries = new ArrayList<>();
        for (Object item : ids) {
            AttachmentControllerInjector command = ((ParsedEntity) item).getRequestCommand();
            if (command == null || command.getResponse() == null || command.getLocalDbId() == null) {
                continue;
            }
            ApiError error = command.getResponse();
            queries.add(getSyncErrorRepository().buildQuery(type, command.getLocalDbId(), error.getErrorCode(),
                    error.getErrorMessage(), command.getActionType().ordinal()));
        }
        return queries;
    }

    public final EntityQueries getSyncErrorRepository() {
        EntityQueries repository = this.syncErrorRepository;
        if (repository != null) {
            return repository;
        }
        Intrinsics.throwUninitializedPropertyAccessException("syncErrorRepository");
        return null;
    }
}
