/*
 * Maps one vendor row through ORMLite, with a local generated id and a webid that identifies the
 * record on the server. save() is an upsert keyed on webid: it gets the DAO from DbHelper's single
 * instance, creates the row when no webid matches, and otherwise takes over the stored row's id so
 * the update replaces that row.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * A vendor lookup record, matched to its row by its server webid.
 */
@DatabaseTable(tableName = "vendor")
public class VendorDb extends EntityDb {
    private static final long serialVersionUID = 1L;

    /**
     * Local key, assigned by the database on create; save() overwrites it with the stored row's id
     * when the webid already exists.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "active")
    private String active;

    @DatabaseField(columnName = "updated")
    private Date updated;

    /**
     * Returns true only when create or update finished without an SQLException; a failure is
     * printed and reported as false, never thrown. Example: webid 7 with no row creates one, and a
     * second save with webid 7 updates it instead of adding a duplicate. If several rows already
     * share a webid, only the first returned is updated.
     */
    @Override
    public boolean save() {
        boolean result = false;
        try {
            Dao<VendorDb, Integer> dao = DbHelper.getInstance().getDao(VendorDb.class);
            // The row is found by webid; an existing row keeps its local id and is updated.
            List<VendorDb> existing = dao.queryForEq("webid", this.webid);
            if (existing.size() == 0) {
                dao.create(this);
            } else {
                this.id = existing.get(0).id;
                dao.update(this);
            }
            result = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getActive() {
        return active;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }
}
