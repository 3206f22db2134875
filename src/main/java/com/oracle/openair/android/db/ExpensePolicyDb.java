/*
 * Maps one expense policy row of the ExpensePolicy table through ORMLite annotations, holding a
 * project id, a description, an all-items-allowed flag and an updated date, and saves it with an
 * upsert keyed on webid.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "ExpensePolicy")
public class ExpensePolicyDb extends EntityDb implements Serializable {

    private static final long serialVersionUID = -1504896147635844016L;

    /**
     * Local key generated on dao.create; save() overwrites it with the id of an existing row that
     * shares the webid.
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "projectid")
    private int projectid;

    @DatabaseField(columnName = "description")
    private String description;

    @DatabaseField(columnName = "all_items_allowed")
    private boolean all_items_allowed;

    @DatabaseField(columnName = "updated")
    private Date updated;


    // -------------------------------
    // Getters
    // -------------------------------

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    public int getProjectid() {
        return projectid;
    }

    public String getDescription() {
        return description;
    }

    public boolean isAll_items_allowed() {
        return all_items_allowed;
    }

    public Date getUpdated() {
        return updated;
    }

    // -------------------------------
    // Setters
    // -------------------------------


    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setAll_items_allowed(boolean all_items_allowed) {
        this.all_items_allowed = all_items_allowed;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }



    /**
     * Creates/updates this expense policy in the DB.
     * @return true if the record was saved
     */
    @Override
    public boolean save() {
        // Upsert by webid: with no row for this webid dao.create inserts one, otherwise the first
        // match's id is copied here and dao.update rewrites that row, so saving policy webid 12
        // twice leaves one row. A webid of 0 is matched like any other value.
        boolean success = false;
        try {

            // Try to find data that share the same webid
            Dao dao = DbHelper.getInstance().getDao(ExpensePolicyDb.class);
            List entities = dao.queryForEq("webid", webid);

            // A record with this webid does not already exist: create
            if (entities.size() == 0) {
                dao.create(this);
            }
            // A record with this webid already exists: update
            else {
                ExpensePolicyDb existingRecord = (ExpensePolicyDb) entities.get(0);
                // dao.update locates the row by id, so the id must be taken from the existing row
                // before updating.
                this.id = existingRecord.id;
                dao.update(this);
            }

            success = true;
        } catch (SQLException e) {
            // The SQLException is only printed; the method then returns false.
            e.printStackTrace();
        }
        return success;
    }
}
