/*
 * Persists a view filter row through ORMLite, with the same local-id and webid split as the other
 * entity classes. save() upserts by webid: with no match it creates a row, otherwise it copies the
 * stored id in before updating. ORMLite's update writes every mapped column, so any field left
 * unset on this object overwrites the stored value with null or 0. Nothing in save() reads or
 * writes rule rows.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * A view filter: the form action it drives and the fields it acts on; its rules are ViewfilterruleDb rows with its webid.
 */
@DatabaseTable(tableName = "viewfilter")
public class ViewFilterDb extends EntityDb {
    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "label")
    private String label;

    @DatabaseField(columnName = "action")
    private String action;

    @DatabaseField(columnName = "fields")
    private String fields;

    /**
     * Held as an int column rather than a boolean, so callers compare it as a number.
     */
    @DatabaseField(columnName = "match_all")
    private int match_all;

    @DatabaseField(columnName = "limit_values")
    private String limit_values;

    @DatabaseField(columnName = "updated")
    private Date updated;

    /**
     * Plain column with no foreign-key mapping; it plays no part in how save() finds the row.
     */
    @DatabaseField(columnName = "userid")
    private int userid;

    /**
     * Returns true only when create or update ran without an SQLException, which is printed and
     * swallowed rather than thrown. Lookup is by webid alone, so two filters with the same webid
     * but different userid values end up in one row. If several stored rows share the webid, only
     * the first returned is updated.
     */
    @Override
    public boolean save() {
        boolean result = false;
        try {
            Dao<ViewFilterDb, Integer> dao = DbHelper.getInstance().getDao(ViewFilterDb.class);
            // The row is found by webid; an existing row keeps its local id and is updated.
            List<ViewFilterDb> existing = dao.queryForEq("webid", this.webid);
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

    public String getLabel() {
        return label;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public String getAction() {
        return action;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getFields() {
        return fields;
    }

    public void setFields(String fields) {
        this.fields = fields;
    }

    public int getMatch_all() {
        return match_all;
    }

    public void setMatch_all(int match_all) {
        this.match_all = match_all;
    }

    public String getLimit_values() {
        return limit_values;
    }

    public void setLimit_values(String limit_values) {
        this.limit_values = limit_values;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }
}
