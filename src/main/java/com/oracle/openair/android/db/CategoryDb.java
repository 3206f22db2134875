package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Class representing category of every common entry.
 *
 */
@DatabaseTable(tableName = "category")
public class CategoryDb extends EntityDb implements Serializable {

    /**
     * SVUID
     */
    private static final long serialVersionUID = -1504896147635844016L;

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
     * Category name
     */
    @DatabaseField(columnName = "name")
    private String name;

    /**
     * Active
     */
    @DatabaseField(columnName = "active")
    private String active;

    /**
     * Date of latest change
     */
    @DatabaseField(columnName = "updated")
    private Date updated;

    public CategoryDb() {
    }

    /**
     * Returns the active flag of the category.
     */
    @Override
    public String getActive() {
        return active;
    }

    /**
     * Getter for id from repository
     */
    @Override
    public int getId() {
        return id;
    }

    /**
     * Returns category name.
     */
    @Override
    public String getName() {
        return name;
    }

    /**
     * Returns date of latest change.
     */
    public Date getUpdated() {
        return updated;
    }

    /**
     * Getter for id from WEB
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
            Dao<CategoryDb, Integer> dao = DbHelper.getInstance().getDao(CategoryDb.class);
            // Web id has no unique index here, so duplicates are possible and only the first one
            // found is updated.
            List<CategoryDb> entities = dao.queryForEq("webid", webid);
            if (entities.size() == 0) {
                dao.create(this);
            } else {
                id = entities.get(0).id;
                dao.update(this);
            }
            result = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return result;
    }

    /**
     * Setter for the active flag of the category.
     */
    public void setActive(String active) {
        this.active = active;
    }

    /**
     * Setter for id from repository
     */
    @Override
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Setter for category name.
     */
    @Override
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Setter for date of last change.
     */
    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    /**
     * Setter for id from WEB
     */
    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }
}
