/*
 * Maps one assignment record to the projecttaskassign table with ORMLite, keeping two closed-for
 * flags as int columns and a projecttaskid int column with no foreign mapping. save() upserts on
 * webid: an existing row with that webid lends its generated id so that update() overwrites it,
 * and otherwise a new row is inserted. Unlike the project and task models, this save() makes no
 * saveCustomFields() call.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Projecttaskassign table model
 *
 */
@DatabaseTable(tableName = "projecttaskassign")
public class ProjecttaskassignDb extends EntityDb {

    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * The unique index means the save() lookup on webid returns either zero rows or one.
     */
    @DatabaseField(columnName = "webid", uniqueIndex = true)
    private int webid;

    @DatabaseField(columnName = "closed_for_envelope")
    private int closed_for_envelope;

    @DatabaseField(columnName = "closed_for_timesheet")
    private int closed_for_timesheet;

    /**
     * This field is written through setProject_taskid.
     */
    @DatabaseField(columnName = "projecttaskid")
    private int projecttaskid;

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

    public int getClosed_for_envelope() {
        return closed_for_envelope;
    }

    public int getClosed_for_timesheet() {
        return closed_for_timesheet;
    }

    public int getProjecttaskid() {
        return projecttaskid;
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

    public void setClosed_for_envelope(int closed_for_envelope) {
        this.closed_for_envelope = closed_for_envelope;
    }

    public void setClosed_for_timesheet(int closed_for_timesheet) {
        this.closed_for_timesheet = closed_for_timesheet;
    }

    public void setProject_taskid(int projecttaskid) {
        this.projecttaskid = projecttaskid;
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
        // Becomes true only after create or update returns without an SQLException; failures are
        // printed and reported as false.
        boolean res = false;
        try {
            final Dao<ProjecttaskassignDb, Integer> dao = DbHelper.getInstance().getDao(ProjecttaskassignDb.class);
            final List<ProjecttaskassignDb> list = dao.queryForEq("webid", webid);
            if (list.size() == 0) {
                dao.create(this);
            } else {
                // Copying the stored id makes update() overwrite the row matched by webid; e.g.
                // webid 12 stored at id 5 leads update() to rewrite row 5.
                id = list.get(0).id;
                dao.update(this);
            }

            res = true;
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        return res;
    }
}
