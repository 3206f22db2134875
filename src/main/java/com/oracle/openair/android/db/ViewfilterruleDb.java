/*
 * Persists one view filter rule through ORMLite. save() upserts by the rule's own webid, creating
 * a row when none matches and otherwise reusing the stored id so the update replaces it. The link
 * to the filter is a plain int column compared by value, with no foreign-key mapping, so saving a
 * rule never checks that the filter exists.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * One condition of a view filter (viewfilterid is the filter's webid).
 */
@DatabaseTable(tableName = "viewfilterrule")
public class ViewfilterruleDb extends EntityDb {
    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "webid")
    private int webid;

    /**
     * Matched against the filter's webid, not its local id; a rule saved before its filter keeps
     * this value unchanged.
     */
    @DatabaseField(columnName = "viewfilterid")
    private int viewfilterid;

    @DatabaseField(columnName = "field")
    private String field;

    @DatabaseField(columnName = "type")
    private String type;

    @DatabaseField(columnName = "condition")
    private String condition;

    @DatabaseField(columnName = "value")
    private String value;

    /**
     * Stored as an int column, not a boolean.
     */
    @DatabaseField(columnName = "required")
    private int required;

    /**
     * Matches on the rule's webid only, so a rule moved to another filter keeps its row and only
     * viewfilterid changes. Returns false after printing the SQLException; it never throws. Only
     * the first of several rows sharing a webid is updated.
     */
    @Override
    public boolean save() {
        boolean result = false;
        try {
            Dao<ViewfilterruleDb, Integer> dao = DbHelper.getInstance().getDao(ViewfilterruleDb.class);
            // The row is found by webid; an existing row keeps its local id and is updated.
            List<ViewfilterruleDb> existing = dao.queryForEq("webid", this.webid);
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

    public int getViewfilterid() {
        return viewfilterid;
    }

    public void setViewfilterid(int viewfilterid) {
        this.viewfilterid = viewfilterid;
    }

    public String getField() {
        return field;
    }

    public void setField(String field) {
        this.field = field;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public int getRequired() {
        return required;
    }

    public void setRequired(int required) {
        this.required = required;
    }
}
