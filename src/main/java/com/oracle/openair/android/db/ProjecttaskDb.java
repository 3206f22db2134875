/*
 * Maps one project task to the projecttask table via ORMLite, storing schedule dates, boolean
 * flags and a name as plain columns; parentid and projectid are plain int columns with no ORMLite
 * foreign mapping. id is the generated local key, and webid is a separately supplied identifier
 * with a unique index. save() upserts by webid: it looks up a row with the same webid, then either
 * inserts this object or gives it that row's id and writes over the row, after which
 * saveCustomFields() runs. The overridden accessors let the base type EntityDb read and set id,
 * webid and name.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Projecttask table model
 *
 */
@DatabaseTable(tableName = "projecttask")
public class ProjecttaskDb extends EntityDb {

    private static final long serialVersionUID = 1L;

    /**
     * ORMLite fills this in on insert; save() replaces it with the existing row's id when the
     * webid is already stored.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Unique, so each webid maps to at most one row, and save() reads only the first query result.
     */
    @DatabaseField(columnName = "webid", uniqueIndex = true)
    private int webid;

    @DatabaseField(columnName = "all_can_assign")
    private boolean all_can_assign;

    @DatabaseField(columnName = "calculated_finishes")
    private Date calculated_finishes;

    @DatabaseField(columnName = "calculated_starts")
    private Date calculated_starts;

    @DatabaseField(columnName = "closed")
    private boolean closed;

    @DatabaseField(columnName = "default_category")
    private int default_category;

    @DatabaseField(columnName = "id_number")
    private String id_number;

    @DatabaseField(columnName = "is_a_phase")
    private boolean is_a_phase;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "parentid")
    private int parentid;

    @DatabaseField(columnName = "projectid")
    private int projectid;

    @DatabaseField(columnName = "timetype_filter")
    private String timetype_filter;

    @DatabaseField(columnName = "updated")
    private Date updated;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    public boolean isAll_can_assign() {
        return all_can_assign;
    }

    public Date getCalculated_finishes() {
        return calculated_finishes;
    }

    public Date getCalculated_starts() {
        return calculated_starts;
    }

    public boolean isClosed() {
        return closed;
    }

    public int getDefault_category() {
        return default_category;
    }

    public String getId_number() {
        return id_number;
    }

    public boolean isIs_a_phase() {
        return is_a_phase;
    }

    @Override
    public String getName() {
        return name;
    }

    public int getParentid() {
        return parentid;
    }

    public int getProjectid() {
        return projectid;
    }

    public String getTimetype_filter() {
        return timetype_filter;
    }

    public Date getUpdated() {
        return updated;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    public void setAll_can_assign(boolean all_can_assign) {
        this.all_can_assign = all_can_assign;
    }

    public void setCalculated_finishes(Date calculated_finishes) {
        this.calculated_finishes = calculated_finishes;
    }

    public void setCalculated_starts(Date calculated_starts) {
        this.calculated_starts = calculated_starts;
    }

    public void setClosed(boolean closed) {
        this.closed = closed;
    }

    public void setDefault_category(int default_category) {
        this.default_category = default_category;
    }

    public void setId_number(String id_number) {
        this.id_number = id_number;
    }

    public void setIs_a_phase(boolean is_a_phase) {
        this.is_a_phase = is_a_phase;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setParentid(int parentid) {
        this.parentid = parentid;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public void setTimetype_filter(String timetype_filter) {
        this.timetype_filter = timetype_filter;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    /**
     * Save entity on database
     *
     * @return True (success), False (failure)
     */
    @Override
    public boolean save() {
        // Stays false until create or update and saveCustomFields() all return without an
        // SQLException.
        boolean res = false;
        try {
            final Dao<ProjecttaskDb, Integer> dao = DbHelper.getInstance().getDao(ProjecttaskDb.class);
            // Matching on webid lets a newly built object with no local id still find its stored
            // row; an empty list means the task is new.
            final List<ProjecttaskDb> list = dao.queryForEq("webid", webid);
            if (list.size() == 0) {
                dao.create(this);
            } else {
                // Copies the stored key so that update() rewrites that row; e.g. webid 77 stored
                // as id 3 gives id = 3, and row 3 receives every field of this object.
                id = list.get(0).id;
                dao.update(this);
            }
            // Called after the row write, so it sees the id produced by create() or copied from
            // the match.
            saveCustomFields();
            res = true;
        } catch (SQLException sqle) {
            // The exception is printed and swallowed; the method returns false, and any step after
            // the failing one is skipped.
            sqle.printStackTrace();
        }

        return res;
    }
}
