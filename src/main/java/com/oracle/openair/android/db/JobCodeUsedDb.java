/*
 * Records a job code reference in the JobCodeUsed table by webid, a table name and an updated
 * timestamp. It is written with a find-by-webid, then insert-or-update, save().
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "JobCodeUsed")
public final class JobCodeUsedDb
    extends EntityDb
    implements Serializable
{

    private final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "updated")
    private Date updated;

    @DatabaseField(columnName = "table_name")
    private String table_name;

    /**
     * These defaults avoid null columns. An id of 0 lets ORMLite's create() have the database
     * generate the key, and updated starts at the epoch, new Date(0).
     */
    public JobCodeUsedDb()
    {
        id = 0;
        webid = 0;
        table_name = "";
        updated = new Date(0);
    }

    @Override
    public int getId()
    {
        return id;
    }

    @Override
    public int getWebid()
    {
        return webid;
    }

    @Override
    public boolean save()
    {

        boolean success = true;
        DbHelper dbHelper = DbHelper.getInstance();
        try
        {
            Dao<JobCodeUsedDb, Integer> dao = dbHelper.getDao(JobCodeUsedDb.class);
            // The row is looked up through getWebid(); the first match, if any, supplies the local
            // id for update().
            List<JobCodeUsedDb> existing = dao.queryForEq("webid", getWebid());
            if (existing.size() == 0)
                dao.create(this);
            else
            {
                this.setId(existing.get(0).getId());
                dao.update(this);
            }
        }
        catch (SQLException e)
        {
            // Failure is printed and reported as false.
            e.printStackTrace();
            success = false;
        }
        return success;
    }

    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public void setWebid(int webid)
    {
        this.webid = webid;
    }
}
