/*
 * Maps one project to the project table through ORMLite annotations, keeping plain column values
 * behind getters and setters. The database generates the local primary key id, while webid holds a
 * separate identifier under a unique index. save() uses webid as the match key: it looks for a
 * stored row with the same webid, then either inserts this object or takes that row's id and
 * updates the row in place, and finally calls saveCustomFields(). Several accessors override
 * EntityDb members, so callers can work with this class through the base type.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Project table model
 *
 */
@DatabaseTable(tableName = "project")
public class ProjectDb extends EntityDb {

    private static final long serialVersionUID = 1L;

    /**
     * ORMLite assigns this on insert because generatedId is set; save() replaces it with the
     * stored row's id so that update() targets that row.
     */
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * The unique index allows at most one row per webid, which is why save() reads only the first
     * match.
     */
    @DatabaseField(columnName = "webid", uniqueIndex = true)
    private int webid;

    @DatabaseField(columnName = "active")
    private String active;

    @DatabaseField(columnName = "category_filter")
    private String category_filter;

    @DatabaseField(columnName = "currency")
    private String currency;

    @DatabaseField(columnName = "customerid")
    private int customerid;

    @DatabaseField(columnName = "customer_name")
    private String customer_name;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "payroll_type_filter")
    private String payroll_type_filter;

    @DatabaseField(columnName = "project_stageid")
    private int project_stageid;

    @DatabaseField(columnName = "ta_include")
    private int ta_include;

    @DatabaseField(columnName = "te_include")
    private int te_include;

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

    @Override
    public String getActive() {
        return active;
    }

    public String getCategory_filter() {
        return category_filter;
    }

    public String getCurrency() {
        return currency;
    }

    public int getCustomerid() {
        return customerid;
    }

    public String getCustomer_name() {
        return customer_name;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getPayroll_type_filter() {
        return payroll_type_filter;
    }

    public int getProject_stageid() {
        return project_stageid;
    }

    public int getTa_include() {
        return ta_include;
    }

    public int getTe_include() {
        return te_include;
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

    public void setActive(String active) {
        this.active = active;
    }

    public void setCategory_filter(String category_filter) {
        this.category_filter = category_filter;
    }

    public void setCurrency(String currency) {
        this.currency = currency;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public void setCustomer_name(String customer_name) {
        this.customer_name = customer_name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    public void setPayroll_type_filter(String payroll_type_filter) {
        this.payroll_type_filter = payroll_type_filter;
    }

    public void setProject_stageid(int project_stageid) {
        this.project_stageid = project_stageid;
    }

    public void setTa_include(int ta_include) {
        this.ta_include = ta_include;
    }

    public void setTe_include(int te_include) {
        this.te_include = te_include;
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
        // Stays false unless every database step below finishes without an SQLException.
        boolean res = false;
        try {
            final Dao<ProjectDb, Integer> dao = DbHelper.getInstance().getDao(ProjectDb.class);
            // Looks up by webid rather than id, because a freshly built object has no local id
            // yet; e.g. if webid 4512 is already stored under id 9, this list holds that row.
            final List<ProjectDb> list = dao.queryForEq("webid", webid);
            if (list.size() == 0) {
                dao.create(this);
            } else {
                // update() locates the row by id, so this copy makes it rewrite the row found by
                // webid; e.g. id becomes 9, and every column of row 9 takes this object's values.
                id = list.get(0).id;
                dao.update(this);
            }
            // Runs only after the row is written, so it sees the id set by create() or copied
            // above.
            saveCustomFields();
            res = true;
        } catch (SQLException sqle) {
            // The exception is printed and swallowed, and saveCustomFields() does not run; callers
            // learn of the failure only through the false return.
            sqle.printStackTrace();
        }

        return res;
    }
}
