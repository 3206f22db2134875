package com.oracle.openair.android.db;

import records.AttachableRecord;

import com.j256.ormlite.field.DatabaseField;

import java.util.List;
import java.util.Locale;

import app.query.Query;

import app.model2.SyncStatus;

/**
 * Base for records that sync with the server; each carries a sync status, persisted as the enum
 * ordinal in the "syncstatus" column.
 */
public abstract class EntityTranDb extends EntityDb implements AttachableRecord {

    private static final long serialVersionUID = 3032040309635457568L;

    private boolean _isDirty;

    @DatabaseField(columnName = "syncstatus")
    private int syncStatusAsInt;

    public EntityTranDb(EntityTranDb recordDb) {
        super(recordDb);
    }

    public EntityTranDb() {
        // New records start as oatSyncFromPC, so delete() on a record never synced removes the row
        // outright.
        setSyncStatus(SyncStatus.oatSyncFromPC);
    }

    //region DELETION
    @Override
    public boolean delete() {
        boolean success = false;
        DbHelper dbHelper = DbHelper.Companion.getInstance();
        try {
            // Statuses that allow a hard delete of the row; any other status keeps the row so the
            // deletion can be synced.
            if (getSyncStatus() == SyncStatus.oatSyncFromPC
                    || getSyncStatus() == SyncStatus.oatSyncDummy
                    || getSyncStatus() == SyncStatus.oatSyncDeleted
                    || getSyncStatus() == SyncStatus.oatNotSync)
            {
                // Delete definitively any non-synchronized record
                String sqlQuery = String.format(Locale.ROOT, "delete from %s where id=%d", getTableName(), getId());
                Query query = new Query.RawQuery(sqlQuery);
                dbHelper.execSQL(query);

            } else {
                // A positive local id means the row exists locally, so only its status changes and
                // the row stays until the deletion is synced.
                if (getId() > 0) {
                    // Mark the record as "deleted from PC" instead of removing it
                    setSyncStatus(SyncStatus.oatSyncDeletedPC);
                    String sqlQuery = String.format(Locale.ROOT, "update %s set syncstatus = %d where id=%d", getTableName(), SyncStatus.oatSyncDeletedPC.ordinal(), getId());
                    Query query = new Query.RawQuery(sqlQuery);
                    dbHelper.execSQL(query);

                } else if (getWebid() > 0) {
                    // Safely delete, as we don't have an ID

                    // Remove custom fields attached with this record
                    deleteCustomFields();

                    // Remove the record
                    String sqlQuery = String.format(Locale.ROOT, "delete from %s where webid=%d", getTableName(), getWebid());
                    Query query = new Query.RawQuery(sqlQuery);
                    dbHelper.execSQL(query);
                }
            }
            // Also reached when neither id nor webid is positive, in which case nothing is
            // touched; false only comes from an exception.
            success = true;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return success;
    }
    //endregion


    //region SYNC STATUS
    public SyncStatus getSyncStatus() {
        // The stored int must be a valid ordinal; reordering or removing SyncStatus constants
        // would remap or break rows already stored.
        return SyncStatus.values()[syncStatusAsInt];
    }

    public void setSyncStatus(SyncStatus syncStatus) {
        syncStatusAsInt = syncStatus.ordinal();
    }

    protected final int getSyncStatusAsInt() {
        return syncStatusAsInt;
    }

    protected final void setSyncStatusAsInt(int syncStatusAsInt) {
        this.syncStatusAsInt = syncStatusAsInt;
    }

    public final boolean isDeleted() {
        return (getSyncStatus() == SyncStatus.oatSyncDeleted) || (getSyncStatus() == SyncStatus.oatSyncDeletedPC);
    }
    //endregion

    //region DIRTY CHECK
    /**
     * Sets the dirty flag manually; while it is set, isDirty() returns true without comparing with the stored record.
     * @param dirty the new value of the flag
     */
    public final void setDirty(boolean dirty) {
        _isDirty = dirty;
    }

    /**
     * A record with id 0 has never been stored, so it always counts as dirty.
     */
    public final boolean isDirty() {
        if (getId() == 0 || _isDirty)
            return true;

        // Compares the toString() of this object with that of the stored row, so only fields that
        // toString() includes are detected.
        String serializedDbRecord = toString();
        DbHelper dbHelper = DbHelper.Companion.getInstance();
        EntityDb entityDb = dbHelper.getRecordWithId(getClass(), getId());

        // A missing stored row also counts as dirty.
        if (entityDb == null)
            return true;

        String serializedMemRecord = entityDb.toString();

        boolean isDirty = !serializedDbRecord.equals(serializedMemRecord);
        return isDirty;
    }
    //endregion

    @Override
    public abstract boolean save();

    public void setAttachmentid(int atttachmentid) {
        // No attachment by default; subclasses storing an attachment id override this
    }

    public int getAttachmentid() {
        return 0;
    }

    //region CHILDREN
    public List<EntityTranDb> getChildren() {
        // Null by default rather than an empty list; callers must check before iterating.
        return null;
    }
    //endregion

    //region COMPANION OBJECT
    public static final Companion Companion = new Companion();
    public static final class Companion  {
        private Companion() {}
    }
    //endregion
}
