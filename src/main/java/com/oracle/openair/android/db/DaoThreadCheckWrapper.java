/*
 * Wraps another ORMLite Dao and forwards every Dao method to it, adding one guard to some of them.
 * When main-thread queries are disallowed, some methods call assertNotOnMainThread on the helper
 * first and only then delegate. These are query(PreparedQuery), queryForAll, queryForEq,
 * queryForFirst, the String-array queryRaw, both create overloads, createOrUpdate and both update
 * overloads. All other methods, including deletes, iterators, id lookups and the other raw
 * queries, forward with no check. The flag and helper are set once in the constructor, so one
 * instance keeps the same policy for its whole life.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.CloseableIterator;
import com.j256.ormlite.dao.CloseableWrappedIterable;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DatabaseResultsMapper;
import com.j256.ormlite.dao.ForeignCollection;
import com.j256.ormlite.dao.GenericRawResults;
import com.j256.ormlite.dao.ObjectCache;
import com.j256.ormlite.dao.RawRowMapper;
import com.j256.ormlite.dao.RawRowObjectMapper;
import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.GenericRowMapper;
import com.j256.ormlite.stmt.PreparedDelete;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.PreparedUpdate;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.support.DatabaseConnection;
import com.j256.ormlite.support.DatabaseResults;
import com.j256.ormlite.table.ObjectFactory;

import format.FormSettings;

import java.io.IOException;
import java.sql.SQLException;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Callable;

/*
 * Delegates to a Dao. Unless main-thread queries are allowed, the thread helper
 * checks the calling thread before the listed reads and writes run.
 */
public final class DaoThreadCheckWrapper<T, TT> implements Dao<T, TT> {
    /**
     * When true, no method touches the thread helper and the wrapper is a plain pass-through; when
     * false, each guarded method asserts before every call.
     */
    private final boolean areMainThreadQueriesAllowed;
    /**
     * Does all the real work; return values and exceptions come back from it as they are, since
     * nothing here catches or alters them.
     */
    private final Dao<T, TT> dao;
    /**
     * Only assertNotOnMainThread is used, and only when the flag is false, so with the flag true
     * this field is never read.
     */
    private final FormSettings threadHelper;

    @Override
    public void assignEmptyForeignCollection(T data, String fieldName) throws SQLException {
        this.dao.assignEmptyForeignCollection(data, fieldName);
    }

    @Override
    public <CT> CT callBatchTasks(Callable<CT> callable) throws Exception {
        // No check here; the callable runs through the delegate, so a guard only fires if the
        // callable itself calls a guarded method on this wrapper rather than on the delegate.
        return this.dao.callBatchTasks(callable);
    }

    @Override
    public void clearObjectCache() {
        this.dao.clearObjectCache();
    }

    @Override
    public void closeLastIterator() throws IOException {
        this.dao.closeLastIterator();
    }

    @Override
    public CloseableIterator<T> closeableIterator() {
        // Returned iterators come straight from the delegate, so neither creating nor advancing
        // them goes through the thread check.
        return this.dao.closeableIterator();
    }

    @Override
    public long countOf() throws SQLException {
        return this.dao.countOf();
    }

    @Override
    public long countOf(PreparedQuery<T> preparedQuery) throws SQLException {
        return this.dao.countOf(preparedQuery);
    }

    @Override
    public void commit(DatabaseConnection databaseConnection) throws SQLException {
        this.dao.commit(databaseConnection);
    }

    @Override
    public T createIfNotExists(T data) throws SQLException {
        return this.dao.createIfNotExists(data);
    }

    @Override
    public DeleteBuilder<T, TT> deleteBuilder() {
        return this.dao.deleteBuilder();
    }

    @Override
    public int deleteById(TT id) throws SQLException {
        // Deletes, like every other unguarded method, run on whatever thread calls them.
        return this.dao.deleteById(id);
    }

    @Override
    public int deleteIds(Collection<TT> collection) throws SQLException {
        return this.dao.deleteIds(collection);
    }

    @Override
    public void endThreadConnection(DatabaseConnection databaseConnection) throws SQLException {
        this.dao.endThreadConnection(databaseConnection);
    }

    @Override
    public int executeRaw(String statement, String... arguments) throws SQLException {
        // Raw statements can change data but are not guarded, unlike create and update.
        return this.dao.executeRaw(statement, arguments);
    }

    @Override
    public int executeRawNoArgs(String statement) throws SQLException {
        return this.dao.executeRawNoArgs(statement);
    }

    @Override
    public TT extractId(T data) throws SQLException {
        return this.dao.extractId(data);
    }

    @Override
    public FieldType findForeignFieldType(Class<?> clazz) {
        return this.dao.findForeignFieldType(clazz);
    }

    @Override
    public ConnectionSource getConnectionSource() {
        return this.dao.getConnectionSource();
    }

    @Override
    public Class<T> getDataClass() {
        return this.dao.getDataClass();
    }

    @Override
    public <FT> ForeignCollection<FT> getEmptyForeignCollection(String fieldName) throws SQLException {
        return this.dao.getEmptyForeignCollection(fieldName);
    }

    @Override
    public ObjectCache getObjectCache() {
        return this.dao.getObjectCache();
    }

    @Override
    public RawRowMapper<T> getRawRowMapper() {
        return this.dao.getRawRowMapper();
    }

    @Override
    public GenericRowMapper<T> getSelectStarRowMapper() throws SQLException {
        return this.dao.getSelectStarRowMapper();
    }

    @Override
    public String getTableName() {
        return this.dao.getTableName();
    }

    @Override
    public CloseableWrappedIterable<T> getWrappedIterable() {
        return this.dao.getWrappedIterable();
    }

    @Override
    public CloseableWrappedIterable<T> getWrappedIterable(PreparedQuery<T> preparedQuery) {
        return this.dao.getWrappedIterable(preparedQuery);
    }

    @Override
    public boolean idExists(TT id) throws SQLException {
        return this.dao.idExists(id);
    }

    @Override
    public boolean isAutoCommit(DatabaseConnection databaseConnection) throws SQLException {
        return this.dao.isAutoCommit(databaseConnection);
    }

    @Override
    public boolean isTableExists() throws SQLException {
        return this.dao.isTableExists();
    }

    @Override
    public boolean isUpdatable() {
        return this.dao.isUpdatable();
    }

    @Override
    public CloseableIterator<T> iterator() {
        // Same as closeableIterator: no check, so a walk over the whole table can start on any
        // thread.
        return this.dao.iterator();
    }

    @Override
    public CloseableIterator<T> iterator(int resultFlags) {
        return this.dao.iterator(resultFlags);
    }

    @Override
    public CloseableIterator<T> iterator(PreparedQuery<T> preparedQuery) throws SQLException {
        return this.dao.iterator(preparedQuery);
    }

    @Override
    public CloseableIterator<T> iterator(PreparedQuery<T> preparedQuery, int resultFlags) throws SQLException {
        return this.dao.iterator(preparedQuery, resultFlags);
    }

    @Override
    public T mapSelectStarRow(DatabaseResults databaseResults) throws SQLException {
        return this.dao.mapSelectStarRow(databaseResults);
    }

    @Override
    public void notifyChanges() {
        // Observer notification forwards with no thread check.
        this.dao.notifyChanges();
    }

    @Override
    public String objectToString(T data) {
        return this.dao.objectToString(data);
    }

    @Override
    public boolean objectsEqual(T data, T other) throws SQLException {
        return this.dao.objectsEqual(data, other);
    }

    /**
     * The assertion runs before the delegate is called, so whatever it does on the main thread
     * happens before any query work starts.
     */
    @Override
    public List<T> query(PreparedQuery<T> preparedQuery) throws SQLException {
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.query(preparedQuery);
    }

    @Override
    public QueryBuilder<T, TT> queryBuilder() {
        return this.dao.queryBuilder();
    }

    @Override
    public List<T> queryForAll() throws SQLException {
        // queryForAll loads every row of the table and gets the same guard.
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.queryForAll();
    }

    @Override
    public List<T> queryForEq(String fieldName, Object value) throws SQLException {
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.queryForEq(fieldName, value);
    }

    /**
     * Both field-value query forms forward directly, even though queryForEq above is guarded.
     */
    @Override
    public List<T> queryForFieldValues(Map<String, Object> map) throws SQLException {
        return this.dao.queryForFieldValues(map);
    }

    @Override
    public List<T> queryForFieldValuesArgs(Map<String, Object> map) throws SQLException {
        return this.dao.queryForFieldValuesArgs(map);
    }

    @Override
    public T queryForFirst(PreparedQuery<T> preparedQuery) throws SQLException {
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.queryForFirst(preparedQuery);
    }

    @Override
    public T queryForId(TT id) throws SQLException {
        // Lookup by id is not guarded; only the listed query forms are.
        return this.dao.queryForId(id);
    }

    @Override
    public List<T> queryForMatching(T data) throws SQLException {
        return this.dao.queryForMatching(data);
    }

    @Override
    public List<T> queryForMatchingArgs(T data) throws SQLException {
        return this.dao.queryForMatchingArgs(data);
    }

    @Override
    public T queryForSameId(T data) throws SQLException {
        return this.dao.queryForSameId(data);
    }

    /**
     * The three mapper-based queryRaw overloads forward without a check; only the String-array
     * overload below is guarded.
     */
    @Override
    public <UO> GenericRawResults<UO> queryRaw(String query, RawRowMapper<UO> rawRowMapper, String... arguments) throws SQLException {
        return this.dao.queryRaw(query, rawRowMapper, arguments);
    }

    @Override
    public <UO> GenericRawResults<UO> queryRaw(String query, DatabaseResultsMapper<UO> databaseResultsMapper, String... arguments) throws SQLException {
        return this.dao.queryRaw(query, databaseResultsMapper, arguments);
    }

    @Override
    public <UO> GenericRawResults<UO> queryRaw(String query, DataType[] dataTypeArr, RawRowObjectMapper<UO> rawRowObjectMapper, String... arguments) throws SQLException {
        return this.dao.queryRaw(query, dataTypeArr, rawRowObjectMapper, arguments);
    }

    @Override
    public GenericRawResults<String[]> queryRaw(String query, String... arguments) throws SQLException {
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        // The delegate gets a new array with the same elements, so it never holds the caller's
        // array; an explicitly null varargs array throws NullPointerException on arguments.length
        // after the guard has run.
        return this.dao.queryRaw(query, Arrays.copyOf(arguments, arguments.length));
    }

    @Override
    public GenericRawResults<Object[]> queryRaw(String query, DataType[] dataTypeArr, String... arguments) throws SQLException {
        // Typed raw queries and queryRawValue are not guarded.
        return this.dao.queryRaw(query, dataTypeArr, arguments);
    }

    @Override
    public long queryRawValue(String query, String... arguments) throws SQLException {
        return this.dao.queryRawValue(query, arguments);
    }

    @Override
    public int refresh(T data) throws SQLException {
        // refresh re-reads the object's row from the database but is not guarded.
        return this.dao.refresh(data);
    }

    @Override
    public void registerObserver(DaoObserver daoObserver) {
        this.dao.registerObserver(daoObserver);
    }

    @Override
    public void rollBack(DatabaseConnection databaseConnection) throws SQLException {
        this.dao.rollBack(databaseConnection);
    }

    @Override
    public void setAutoCommit(DatabaseConnection databaseConnection, boolean autoCommit) throws SQLException {
        this.dao.setAutoCommit(databaseConnection, autoCommit);
    }

    @Override
    public void setObjectCache(boolean enabled) throws SQLException {
        this.dao.setObjectCache(enabled);
    }

    @Override
    public void setObjectCache(ObjectCache objectCache) throws SQLException {
        this.dao.setObjectCache(objectCache);
    }

    @Override
    public void setObjectFactory(ObjectFactory<T> objectFactory) {
        this.dao.setObjectFactory(objectFactory);
    }

    @Override
    public DatabaseConnection startThreadConnection() throws SQLException {
        // Thread connections, commit, rollBack and auto-commit all forward untouched to the
        // delegate's connection handling.
        return this.dao.startThreadConnection();
    }

    @Override
    public void unregisterObserver(DaoObserver daoObserver) {
        this.dao.unregisterObserver(daoObserver);
    }

    @Override
    public UpdateBuilder<T, TT> updateBuilder() {
        return this.dao.updateBuilder();
    }

    @Override
    public int updateId(T data, TT id) throws SQLException {
        // updateId changes a row's id but, unlike update, is not guarded.
        return this.dao.updateId(data, id);
    }

    @Override
    public int updateRaw(String statement, String... arguments) throws SQLException {
        // Raw update SQL runs with no guard.
        return this.dao.updateRaw(statement, arguments);
    }

    /**
     * All three delete overloads skip the guard.
     */
    @Override
    public int delete(T data) throws SQLException {
        return this.dao.delete(data);
    }

    @Override
    public int delete(Collection<T> collection) throws SQLException {
        return this.dao.delete(collection);
    }

    @Override
    public int delete(PreparedDelete<T> preparedDelete) throws SQLException {
        return this.dao.delete(preparedDelete);
    }

    @Override
    public int create(T data) throws SQLException {
        // Both create overloads guard before inserting; the collection form asserts once for the
        // whole batch, not once per element.
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.create(data);
    }

    @Override
    public int create(Collection<T> collection) throws SQLException {
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.create(collection);
    }

    /**
     * Stores the three values without checks; a null dao fails only at the first forwarded call,
     * and a null helper only at the first guarded call made with the flag false.
     */
    public DaoThreadCheckWrapper(Dao<T, TT> dao, boolean areMainThreadQueriesAllowed, FormSettings threadHelper) {
        this.dao = dao;
        this.areMainThreadQueriesAllowed = areMainThreadQueriesAllowed;
        this.threadHelper = threadHelper;
    }

    @Override
    public CreateOrUpdateStatus createOrUpdate(T data) throws SQLException {
        // createOrUpdate asserts once, whether the delegate then inserts or updates.
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.createOrUpdate(data);
    }

    @Override
    public int update(T data) throws SQLException {
        if (!this.areMainThreadQueriesAllowed) {
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.update(data);
    }

    @Override
    public int update(PreparedUpdate<T> preparedUpdate) throws SQLException {
        if (!this.areMainThreadQueriesAllowed) {
            // The prepared update gets the same guard as update(T).
            this.threadHelper.assertNotOnMainThread();
        }
        return this.dao.update(preparedUpdate);
    }
}
