package com.oracle.openair.android.db;

import app.model2.SyncStatus;
import app.attachment.list.AttachmentFiles;
import dates.DateFormats;
import records.AttachmentRecord;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;
import com.oracle.openair.mobile.EntityType;

import java.io.File;
import java.io.Serializable;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Class representing attachment.
 */
@DatabaseTable(tableName = "Attachment")
public class AttachmentDb extends EntityTranDb implements Serializable, AttachmentRecord {

    /**
     * SVUID
     */
    private static final long serialVersionUID = -3351239913341979641L;

    /**
     * Unique id within the table (primary key)
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    /**
     * Id from WEB
     */
    @DatabaseField(columnName = "webid")
    private int webid;

    /**
     * Attachment id from WEB
     */
    @DatabaseField(columnName = "attachmentid")
    private int attachmentid;

    /**
     * File name
     */
    @DatabaseField(columnName = "file_name")
    private String file_name;

    /**
     * Path to file locate internally.
     */
    @DatabaseField(columnName = "filepath_c")
    private String filepath_c;

    /**
     * When non-empty, the stored file is located from file name and this hash instead of
     * filepath_c; see delete.
     */
    @DatabaseField(columnName = "hash_name")
    private String hash_name;

    /**
     * Date of adding
     */
    @DatabaseField(columnName = "created")
    private Date created = DateFormats.now();

    /**
     * Date of latest change
     */
    @DatabaseField(columnName = "updated")
    private Date updated = created;

    /**
     * Size
     */
    @DatabaseField(columnName = "size")
    private int size;

    /**
     * Parent id. Constructed from: Parent Prefix + Parent Local Id. Parent type can be Ticket or Envelope.
     */
    @DatabaseField(columnName = "parentid")
    private String parentid;

    public AttachmentDb() {
    }

    /**
     * Builds the parent id from the parent's type prefix and local id.
     */
    public static String constructParentId(EntityDb parentType) {
        String parentId = "";
        if (parentType != null) {
            if (parentType instanceof EnvelopeDb) {
                parentId = "E" + parentType.getId();
            } else if (parentType instanceof TicketDb) {
                parentId = "T" + parentType.getId();
            }
        }

        return parentId;
    }

    /**
     * Deletes all Attachments of a parent entity
     *
     * @param parentId id of the parent entity you want to delete all Attachments of
     */
    public static void deleteAttachments(String parentId) {
        // A database error makes the list null and nothing is deleted; an empty parent id gives an
        // empty list.
        List<AttachmentDb> attachments = getAttachmentsList(parentId);
        if (attachments != null) {
            for (AttachmentDb attachment : attachments) {
                attachment.delete();
            }
        }
    }

    /**
     * Returns thumb file path for file
     */
    public static String getAttachmentThumbFilePath(String fileName) {

        if (fileName == null || fileName.length() == 0) {
            return null;
        }

        String extension = AttachmentDb.getFileExtention(fileName);
        int extensionIndex = fileName.lastIndexOf(".");
        if (extensionIndex >= 0) {
            fileName = fileName.substring(0, extensionIndex);
        }

        return fileName + "_thumb." + extension;
    }

    /**
     * Get list of attachments records related to entity with parent id
     *
     * @param parentId parent entity local id
     * @return list of attachments or null on database error
     */
    public static List<AttachmentDb> getAttachmentsList(String parentId) {

        if ((parentId == null) || (parentId.length() == 0)) {
            return new ArrayList<>();
        }

        List<AttachmentDb> attachments = null;
        DbHelper instance = DbHelper.getInstance();
        try {
            Dao<AttachmentDb, Integer> attachmentDAO = instance.getDao(AttachmentDb.class);
            QueryBuilder<AttachmentDb, Integer> builder = attachmentDAO.queryBuilder();

            builder.where()
                    .eq("parentid", parentId)
                    .and()
                    .ne("syncstatus", SyncStatus.oatSyncDeletedPC.ordinal());
            attachments = attachmentDAO.query(builder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return attachments;
    }

    /**
     * Gets file extention as a string.
     *
     * @param filepath path to file
     * @return string with extension.
     */
    public static String getFileExtention(String filepath) {

        if ((filepath == null) || (filepath.length() == 0))
            return "";

        return filepath.substring(filepath.lastIndexOf(".") + 1);
    }

    /**
     * Finds parent entity
     *
     * @param attachmentId attachment id or web id of the attachment
     * @return parent entity or null if nothing
     */
    public static EntityDb getParent(int attachmentId) {
        if (attachmentId <= 0) {
            return null;
        }

        EntityDb parent;
        DbHelper instance = DbHelper.getInstance();
        parent = instance.getParentRecordWithAttachmentId(EnvelopeDb.class, attachmentId);
        if (parent != null) {
            return parent;
        }

        parent = instance.getParentRecordWithAttachmentId(TicketDb.class, attachmentId);
        if (parent != null) {
            return parent;
        }

        return null;
    }

    /**
     * Deletes attachment and file.
     */
    @Override
    public boolean delete() {
        // The file removal result is ignored, so the row is deleted even if the file remains;
        // synchronization errors for this id are cleared before the row itself.
        if (getHash_name() != null && !hash_name.isEmpty()) {
            new File(AttachmentFiles.INSTANCE.buildHashedPath(file_name, hash_name)).delete();
        } else if (getFilepath_c() != null) {
            new File(getFilepath_c()).delete();
        }

        List<Integer> ids = new ArrayList<>();
        ids.add(getId());
        DbHelper.getInstance().deleteSynchronizationErrors(EntityType.attachment, ids);

        return super.delete();
    }

    @Override
    public int getAttachmentid() {
        return attachmentid;
    }

    /**
     * Getter for creation date.
     */
    public Date getCreated() {
        return created;
    }

    /**
     * Getter for file name.
     */
    public String getFile_name() {
        return file_name;
    }

    /**
     * Returns path to file locate internally.
     */
    public String getFilepath_c() {
        return filepath_c;
    }

    public String getHash_name() {
        return hash_name;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getParentid() {
        return parentid;
    }

    /**
     * Returns size
     */
    public int getSize() {
        return size;
    }

    /**
     * Returns date of last update.
     */
    public Date getUpdated() {
        return updated;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    /**
     * Persists entity within database - if entity is already in database, then is replaced with new data.
     */
    @Override
    public boolean save() {
        EntityDb parent = null;
        if (attachmentid > 0) {
            parent = AttachmentDb.getParent(attachmentid);
        } else if (webid > 0) {
            parent = AttachmentDb.getParent(webid);
        }

        if (parent != null) {
            parentid = AttachmentDb.constructParentId(parent);
        }

        DbHelper instance = DbHelper.getInstance();
        try {
            Dao<AttachmentDb, Integer> dao = instance.getDao(AttachmentDb.class);

            List<AttachmentDb> entities = null;
            // An existing row is matched by web id first and falls back to the local id; with
            // neither match a new row is created.
            if (webid > 0) {
                entities = dao.queryForEq("webid", webid);
            }

            if ((entities == null) || (entities.size() == 0)) {
                if (id > 0) {
                    entities = dao.queryForEq("id", id);
                }
            }

            if ((entities == null) || (entities.size() == 0)) {
                dao.create(this);
            } else {
                AttachmentDb remainder = entities.get(0);
                id = remainder.id;
                // The stored path is kept only if that file still exists; otherwise the incoming
                // path is saved.
                if ((remainder.filepath_c != null) && (remainder.filepath_c.length() > 0) && (new File(remainder.filepath_c).exists()))
                    filepath_c = remainder.filepath_c;
                // The update keeps the stored dates, so updated is not advanced here.
                created = remainder.created;
                updated = remainder.updated;
                // An empty parent id never replaces the stored one.
                if (parentid == null || parentid.isEmpty()) {
                    setParentid(remainder.parentid);
                }

                dao.update(this);

            }

            return true;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return false;
    }

    @Override
    public void setAttachmentid(int attachmentid) {
        this.attachmentid = attachmentid;
    }

    public void setCreated(Date created) {
        this.created = created;
    }

    public void setFile_name(String file_name) {
        this.file_name = file_name;
    }

    public void setFilepath_c(String filepath_c) {
        this.filepath_c = filepath_c;
    }

    public void setHash_name(String hash_name) {
        this.hash_name = hash_name;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setParentid(String parentid) {
        this.parentid = parentid;
    }

    public void setSize(int size) {
        this.size = size;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }
}
