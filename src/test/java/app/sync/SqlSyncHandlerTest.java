/*
 * Tests the sync handler that turns parsed server records into statements and hands them to the
 * database in one transaction. Both the database and the repository are dynamic proxies. The
 * database records the query list of each transaction and reports success. The repository turns
 * every entity it is asked to filter into one "save <webid>" statement and notes the id. The
 * transactions and savedIds fields collect these across the handler's calls. The proxy is placed
 * in the handler's synchronizationRepository field after construction.
 */
package app.sync;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import app.entity.xml.ParsedEntity;
import app.forms.EntityDataSource;
import app.forms.RecordSource;
import app.log.SyncLog;
import app.model2.ActionType;
import app.network.request.AttachmentControllerInjector;
import app.query.Query;
import com.oracle.openair.mobile.EntityType;

/**
 * Sync step that stores parsed server records: what the handler hands to the database in one
 * transaction.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SqlSyncHandlerTest {
    /**
     * One entry per executeInTransaction call, in call order.
     */
    private final List<List<Query>> transactions = new ArrayList<>();
    private final List<String> savedIds = new ArrayList<>();

    private SqlSyncHandler handler() {
        RecordSource db = (RecordSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{RecordSource.class},
                (proxy, method, args) -> {
                    if (method.getName().equals("executeInTransaction")) {
                        // A copy is kept so the assertions see the list exactly as it was passed
                        // at that moment.
                        transactions.add(new ArrayList<>((List<Query>) args[0]));
                        return true;
                    }
                    // Every other database method answers null.
                    return null;
                });
        // The repository turns records into statements; here each saved record becomes one statement naming its id.
        EntityDataSource repository = (EntityDataSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[]{EntityDataSource.class},
                (proxy, method, args) -> {
                    switch (method.getName()) {
                        case "filterEntities": {
                            List<Query> sql = new ArrayList<>();
                            for (Object entity : (List<?>) args[1]) {
                                // The server's id reaches the repository as the local webid column.
                                String id = (String) ((ParsedEntity) entity).getData().get("webid");
                                savedIds.add(id);
                                sql.add(new Query.RawQuery("save " + id));
                            }
                            return sql;
                        }
                        // getEntitiesBy answers null, and any other repository method answers an
                        // empty list.
                        case "getEntitiesBy":
                            return null;
                        default:
                            return Collections.emptyList();
                    }
                });
        SqlSyncHandler handler = new SqlSyncHandler(false, db, false);
        handler.synchronizationRepository = repository;
        return handler;
    }

    private static SyncLog log() {
        return (SyncLog) Proxy.newProxyInstance(SqlSyncHandlerTest.class.getClassLoader(), new Class<?>[]{SyncLog.class},
                (proxy, method, args) -> method.getName().equals("getBaseName") ? "test" : null);
    }

    /**
     * A null command marks a plain record, while a command ties the record to a request, as the
     * second timesheet in the first test shows.
     */
    private static ParsedEntity entity(String id, AttachmentControllerInjector command) {
        Map<String, String> data = new HashMap<>();
        data.put("id", id);
        return new ParsedEntity(data, command);
    }

    @Test
    public void savesRecordsOfTheirOwnTypeThenLinksTimesheets() {
        Map<EntityType, List<ParsedEntity>> data = new HashMap<>();
        data.put(EntityType.timeSheet, List.of(
                entity("5", null),
                // answers a request for time entries, so it is not stored as a timesheet
                entity("6", new AttachmentControllerInjector(1, EntityType.timeEntry, ActionType.Read))));

        // The handler's true follows from the proxy database reporting success for the
        // transaction.
        assertTrue(handler().sync(data, log()));

        // Only "5" was filtered, so entity 6 with its time-entry command never reached the
        // repository.
        assertEquals(List.of("5"), savedIds);
        assertEquals(1, transactions.size());
        List<Query> sql = transactions.get(0);
        assertEquals("save 5", sql.get(0).getSql());
        // The timesheet link and cleanup statements run last, in the same transaction.
        assertEquals(1 + 5, sql.size());
        assertTrue(sql.get(1).getSql().contains("UPDATE Timesheet"));
    }

    @Test
    public void tenThousandDeletionsLeaveTheDatabaseUntouched() {
        List<ParsedEntity> deleted = new ArrayList<>();
        // Ten thousand receipt rows, each with deleted set to 1.
        for (int i = 1; i <= 10000; i++) {
            Map<String, String> row = new HashMap<>();
            row.put("id", String.valueOf(i));
            row.put("deleted", "1");
            deleted.add(new ParsedEntity(row, null));
        }
        Map<EntityType, List<ParsedEntity>> data = new HashMap<>();
        data.put(EntityType.receipt, deleted);

        // The handler answers false and passes nothing to the database for this batch.
        assertFalse(handler().sync(data, log()));
        assertTrue(transactions.isEmpty());
    }
}
