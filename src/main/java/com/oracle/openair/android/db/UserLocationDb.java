/*
 * Maps one user location from the server to the local UserLocation table; save() inserts it or
 * overwrites the row that has the same webid.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "UserLocation")
public class UserLocationDb extends EntityDb
{

    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    @DatabaseField(columnName = "webid")
    private int webid;
    @DatabaseField(columnName = "updated")
    private Date updated;
    @DatabaseField(columnName = "name")
    private String name;
    /**
     * Active flag kept as the string it was given and returned as is by getActive().
     */
    @DatabaseField(columnName = "active")
    private String active;

    @Override
    public String getActive()
    {
        return active;
    }

    @Override
    public int getId()
    {
        return id;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public Date getUpdated()
    {
        return updated;
    }

    @Override
    public int getWebid()
    {
        return webid;
    }

    @Override
    public boolean save()
    {
        boolean result = false;
        try
        {
            Dao<UserLocationDb, Integer> dao = DbHelper.getInstance().getDao(UserLocationDb.class);
            // Matching is by webid only, so a webid of 0 matches any stored row that also has 0.
            List<UserLocationDb> list = dao.queryForEq("webid", webid);
            if (list.size() == 0)
            {
                dao.create(this);
            }
            else
            {
                // Adopting the first match's id makes update() overwrite that row; on SQLException
                // the error is printed and false is returned.
                id = list.get(0).id;
                dao.update(this);
            }
            result = true;
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public void setActive(String active)
    {
        this.active = active;
    }

    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    public void setUpdated(Date updated)
    {
        this.updated = updated;
    }

    @Override
    public void setWebid(int webid)
    {
        this.webid = webid;
    }
}
