package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Class which represent booking item.
 */
@DatabaseTable(tableName = "booking")
public class BookingDb extends EntityDb {

    private static final long serialVersionUID = 1L;

    /**
     * Unique id within the table (primary key)
     */
    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    /**
     * Id from WEB
     */
    @DatabaseField(uniqueIndex = true, columnName = "webid")
    private int webid;

    /**
     * Customer
     */
    @DatabaseField(columnName = "customerid")
    private int customerid;

    /**
     * Project
     */
    @DatabaseField(columnName = "projectid")
    private int projectid;

    /**
     * Project task
     */
    @DatabaseField(columnName = "project_taskid")
    private int project_taskid;

    /**
     * Date of last update on server.
     */
    @DatabaseField(columnName = "updated")
    private Date updated;

    public BookingDb() {
    }


    /**
     * Returns customer id from web side.
     */
    public int getCustomerid() {
        return customerid;
    }

    /**
     * Returns id within repository
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns project task id from web side.
     */
    public int getProject_taskid() {
        return project_taskid;
    }

    /**
     * Returns project id from web side.
     */
    public int getProjectid() {
        return projectid;
    }

    /**
     * Returns date of last update on server.
     */
    public Date getUpdated() {
        return updated;
    }

    /**
     * Returns id from web side.
     */
    @Override
    public int getWebid() {
        return webid;
    }

    /**
     * Persists entity within database - if entity is already in database, then is replaced with new data.
     */
    @Override
    public boolean save() {
        boolean result = false;
        try {
            Dao<BookingDb, Integer> dao = DbHelper.getInstance().getDao(BookingDb.class);
            // Rows are looked up by web id only, so local id is ignored; all records with web id 0
            // map to one row.
            List<BookingDb> entities = dao.queryForEq("webid", webid);
            if (entities.size() == 0) {
                dao.create(this);
            } else {
                id = entities.get(0).id;
                dao.update(this);
            }

            saveCustomFields();

            result = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Setter for customer id from web side.
     */
    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    /**
     * Setter for id within repository
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setter for project task id from web side.
     */
    public void setProject_taskid(int project_taskid) {
        this.project_taskid = project_taskid;
    }

    /**
     * Setter for project id from web side.
     */
    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    /**
     * Setter for date of last update on server.
     */
    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    /**
     * Setter for id from web side.
     */
    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

}
