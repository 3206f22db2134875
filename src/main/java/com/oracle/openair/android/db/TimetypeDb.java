/*
 * Maps one time type from the server to the local timetype table; save() inserts it or overwrites
 * the row that shares its webid.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "timetype")
public class TimetypeDb extends EntityDb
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
    @DatabaseField(columnName = "notes")
    private String notes;
    /**
     * Active flag kept as the string it was given; getActive() returns it unchanged.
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

    public String getNotes()
    {
        return notes;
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
            Dao<TimetypeDb, Integer> dao = DbHelper.getInstance().getDao(TimetypeDb.class);
            // The upsert key is webid alone, so any existing row with the same webid is
            // overwritten, including one with 0 when this record has no server id.
            List<TimetypeDb> list = dao.queryForEq("webid", webid);
            if ( list.size() == 0 )
            {
                dao.create(this);
            }
            else
            {
                // The first match's local id is taken over so update() rewrites that row; later
                // rows with the same webid are left as they are.
                id = list.get(0).id;
                dao.update(this);
            }
            result = true;
        }
        catch (SQLException e)
        {
            // Failures are printed and reported as false.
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

    public void setNotes(String notes)
    {
        this.notes = notes;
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
