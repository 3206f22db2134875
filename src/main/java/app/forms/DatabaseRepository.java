/*
 * Base class for SQL-backed repositories. It wraps the injected RecordSource for reads, writes and
 * transactions, and it hands out SyncApi instances from the injected provider. Reads go through
 * readQueryDataset or queryFirst, which map each cursor row with the caller's function; writes go
 * through executeSql or executeTransaction. Both injected fields must be set first, because their
 * getters throw when the fields are null.
 */
package app.forms;

import android.database.Cursor;
import java.util.List;

import javax.inject.Provider;

import kotlin.collections.CollectionsKt;
import app.query.Query;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import y6.Intrinsics;

public abstract class DatabaseRepository implements DatasetSource {
    public static final Companion Companion = new Companion(null);
    public RecordSource dbHelper;
    public Provider apiFactory;

    public final boolean executeTransaction(List sqls) {
        return getDbHelper().executeInTransaction(sqls);
    }

    public final Provider getApiFactory() {
        // A null field is reported as an uninitialized property named "apiFactory" instead of
        // being returned. The trailing null return is reached only if that helper returns
        // normally.
        Provider apiFactory = this.apiFactory;
        if (apiFactory != null) {
            return apiFactory;
        }
        Intrinsics.throwUninitializedPropertyAccessException("apiFactory");
        return null;
    }

    // SQL expression that converts a date column to epoch milliseconds
    public final String toEpochMillisSql(String columnName) {
        // SQLite's strftime('%s') yields whole seconds, so the result is always a multiple of
        // 1000. The name is spliced in verbatim; for example, "created" becomes
        // ((CAST(strftime('%s', created) as BIGINT)) * 1000).
        return "((CAST(strftime('%s', " + columnName + ") as BIGINT)) * 1000)";
    }

    public final RecordSource getDbHelper() {
        RecordSource dbHelper = this.dbHelper;
        if (dbHelper != null) {
            return dbHelper;
        }
        Intrinsics.throwUninitializedPropertyAccessException("dbHelper");
        return null;
    }

    public final SyncApi getApi() {
        // Calls get() on the provider on every call. The cast throws ClassCastException if the
        // provider yields something other than a SyncApi.
        Object api = getApiFactory().get();
        return (SyncApi) api;
    }

    public final List readDataset(Query query, Function1 process) {
        return readQueryDataset(query, process);
    }

    public final <T> T queryFirst(Query sql, Function1<? super Cursor, ? extends T> process) {
        // Maps every row, then keeps only the first element, or null when no rows come back. The
        // row index passed to the reader is ignored.
        return (T) CollectionsKt.firstOrNull(RecordSource.DefaultImpls.readQueryDataset$default(getDbHelper(), sql, true, false,
                (index, cursor) -> process.invoke((Cursor) cursor), 4, null));
    }

    public final Object queryOne(Query query, Function1 process) {
        return queryFirst(query, process);
    }

    // One "?" placeholder per element, joined with commas
    public final String toPlaceholders(List array) {
        // A three-element list gives "?,?,?" and an empty list gives "". The limit of -1 means no
        // truncation, so "..." is never appended.
        return CollectionsKt.joinToString(array, ",", "", "", -1, "...", item -> "?");
    }

    @Override
    public List readQueryDataset(Query sql, Function1 process) {
        return RecordSource.DefaultImpls.readQueryDataset$default(getDbHelper(), sql, false, false,
                (index, cursor) -> process.invoke(cursor), 6, null);
    }

    public final boolean execSql(Query query) {
        return executeSql(query);
    }

    public final boolean executeSql(Query sql) {
        return getDbHelper().execSQL(sql);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }
}
