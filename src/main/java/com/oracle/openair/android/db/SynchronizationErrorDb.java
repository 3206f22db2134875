/*
 * Records one synchronization error per entity in the SynchronizationError table, keyed by the
 * pair entityType and entityId, with an operation code, error message, error code and creation
 * date. save() looks up a row with the same pair and either inserts this object or overwrites that
 * row, so a later error for the same entity replaces the earlier one. save() does not fill in
 * created; it stores whatever value setCreated() left.
 */
package com.oracle.openair.android.db;

import U3.Persistable;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import app.model2.ActionType;
import kotlin.jvm.internal.DefaultConstructorMarker;

@DatabaseTable(tableName = "SynchronizationError")
public final class SynchronizationErrorDb implements Persistable, Serializable {

    private static final long serialVersionUID = 1L;

    public static final Companion Companion = new Companion((DefaultConstructorMarker) null);

    public static final int $stable = 8;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * One of the two columns that save() filters on, together with entityId.
     */
    @DatabaseField(columnName = "entityType", indexName = "SynchronizationError_entityType_index", index = true)
    private String entityType;

    @DatabaseField(columnName = "entityId")
    private int entityId;

    /**
     * Starts at the code of ActionType.Unknown, so a record saved without calling
     * setOperationCode() stores that value.
     */
    @DatabaseField(columnName = "operationCode")
    private int operationCode = ActionType.Unknown.getCode();

    @DatabaseField(columnName = "errorMessage")
    private String errorMessage;

    @DatabaseField(columnName = "errorCode")
    private int errorCode;

    @DatabaseField(columnName = "created")
    private Date created;

    public final Date getCreated() {
        return created;
    }

    public int getEntityId() {
        return entityId;
    }

    public String getEntityType() {
        return entityType;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMessage() {
        return errorMessage;
    }

    public int getOperationCode() {
        return operationCode;
    }

    @Override
    public boolean save() {
        try {
            final Dao<SynchronizationErrorDb, Integer> dao = DbHelper.Companion.getInstance().getDao(SynchronizationErrorDb.class);

            final QueryBuilder<SynchronizationErrorDb, Integer> queryBuilder = dao.queryBuilder();
            final Where<SynchronizationErrorDb, Integer> where = queryBuilder.where();

            where.eq("entityType", getEntityType()).and().eq("entityId", getEntityId());
            // Both conditions must hold; e.g. a matching entityType with a different entityId
            // yields an empty list and therefore a new row.
            List<SynchronizationErrorDb> list = dao.query(queryBuilder.prepare());

            if (list.isEmpty()) {
                dao.create(this);
            } else {
                // The id is copied from the matched row, so update() overwrites the stored row.
                this.id = list.get(0).id;
                dao.update(this);
            }

            // Reached only when create or update returned without an SQLException; the catch below
            // falls through to false.
            return true;

        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        return false;
    }

    public final void setCreated(Date created) {
        this.created = created;
    }

    public void setEntityId(int entityId) {
        this.entityId = entityId;
    }

    public void setEntityType(String entityType) {
        this.entityType = entityType;
    }

    public void setErrorCode(int errorCode) {
        this.errorCode = errorCode;
    }

    public void setErrorMessage(String errorMessage) {
        this.errorMessage = errorMessage;
    }

    public void setOperationCode(int operationCode) {
        this.operationCode = operationCode;
    }

    public static final class Companion {
        private Companion() {}

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
