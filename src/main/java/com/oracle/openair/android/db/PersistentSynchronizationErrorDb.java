/*
 * Persists a synchronization error as one row per entity type and entity web id in the
 * PersistentSynchronizationError table, implementing the SynchronizationError interface directly
 * rather than extending EntityDb. Both save() and delete() first query for rows matching the
 * (entityType, entityWebId) pair. save() inserts when none match and otherwise overwrites the
 * first match, while delete() removes every match. Query errors are rethrown unchecked, whereas
 * write errors are printed and reported as false.
 */
package com.oracle.openair.android.db;

import sync.SynchronizationError;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "PersistentSynchronizationError")
public final class PersistentSynchronizationErrorDb
    implements SynchronizationError, Serializable
{
    @DatabaseField(columnName = "id", generatedId = true)
    private  int id;

    /**
     * Indexed because every save and delete filters on this column.
     */
    @DatabaseField(columnName = "entityType", index = true, indexName = "PersistentSynchronizationError_entityType_idx")
    private String entityType;

    @DatabaseField(columnName = "entityWebId")
    private int entityWebId;

    /**
     * The creation time is whatever the caller passed to setCreated; save() writes it as given.
     */
    @DatabaseField(columnName = "created")
    private Date created;

    /**
     * Deletes all rows for this entity pair, not just the row carrying this object's id, so any
     * duplicate rows for the pair go too.
     */
    @Override public boolean delete() {
        Dao<PersistentSynchronizationErrorDb, Integer> dao =
                DbHelper.Companion.getInstance().getDao(PersistentSynchronizationErrorDb.class);
        QueryBuilder<PersistentSynchronizationErrorDb, Integer> queryBuilder =  dao.queryBuilder();
        List<PersistentSynchronizationErrorDb> items;
        try {
            Where<PersistentSynchronizationErrorDb, Integer> where = queryBuilder.where();
            where.eq("entityType", getEntityType())
                    .and().eq("entityWebId", getEntityWebId());
            items = dao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            // query failures are not handled here and reach the caller
            throw new RuntimeException(e);
        }

        try {
            // A failed delete is printed and reported as false instead of being thrown.
            dao.delete(items);
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override public Date getCreated() {
        return created;
    }

    @Override public String getEntityType() {
        return entityType;
    }

    @Override public int getEntityWebId() {
        return entityWebId;
    }

    @Override public boolean save() {
        Dao<PersistentSynchronizationErrorDb, Integer> dao =
                DbHelper.Companion.getInstance().getDao(PersistentSynchronizationErrorDb.class);
        QueryBuilder<PersistentSynchronizationErrorDb, Integer> queryBuilder =  dao.queryBuilder();
        List<PersistentSynchronizationErrorDb> items;
        try {
            Where<PersistentSynchronizationErrorDb, Integer> where = queryBuilder.where();
            where.eq("entityType", getEntityType())
                    .and().eq("entityWebId", getEntityWebId());
            items = dao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            // query failures are not handled here and reach the caller
            throw new RuntimeException(e);
        }

        try {
            // No stored error exists for this pair yet, so a new row is inserted and receives a
            // generated id.
            if(items.isEmpty()) {
                dao.create(this);
            } else {
                // The id is copied from the match, so update() overwrites the stored row.
                id = items.get(0).id;
                dao.update(this);
            }
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    public void setCreated(Date date) {
        created = date;
    }

    public void setEntityType(String type) {
        entityType = type;
    }

    public void setEntityWebId(int id) {
        entityWebId = id;
    }
}
