/*
 * Stores user records from the server in the local user table, matched for updates by webid.
 * save() upserts the row, then saves user flags through FlagDb and then the custom fields. It
 * reports failure when the SQL work throws or when the flag save fails. setCurrentUser(true) also
 * asks DbHelper to reset the current-user flag on the other users; TimesheetDb's constructor looks
 * up the current user through DbHelper.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import flags.FlagSettings;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "user")
public class UserDb extends EntityDb
{
    private static final long serialVersionUID = 1L;

    /**
     * Carries no DatabaseField annotation, so ORMLite neither stores nor loads it, and save() does
     * not read it.
     */
    private FlagSettings flags;
    
    @DatabaseField(columnName = "id", generatedId = true)
    private int id;
    @DatabaseField(columnName = "webid")
    private int webid;
    @DatabaseField(columnName = "updated")
    private Date updated;
    @DatabaseField(columnName = "created")
    private Date created;
    @DatabaseField(columnName = "first")
    private String first;
    @DatabaseField(columnName = "last")
    private String last;
    @DatabaseField(columnName = "nickname")
    private String nickname;
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField(columnName = "week_starts")
    private int week_starts;
    @DatabaseField(columnName = "currency")
    private String currency;
    @DatabaseField(columnName = "filterset_stamp")
    private String filterset_stamp;
    @DatabaseField(columnName = "role_id")
    private int role_id;
    @DatabaseField(columnName = "job_codeid")
    private int job_codeid;
    @DatabaseField(columnName = "user_locationid")
    private int user_locationid;
    /**
     * Set through setCurrentUser, which on true also resets this flag on the other users.
     */
    @DatabaseField(columnName = "current_user")
    private boolean currentUser;
    @DatabaseField(columnName = "mobile")
    private String mobile;

    public Date getCreated()
    {
        return created;
    }

    public String getCurrency()
    {
        return currency;
    }

    public boolean getCurrentUser()
    {
        return currentUser;
    }

    public String getFilterset_stamp()
    {
        return filterset_stamp;
    }

    public String getFirst()
    {
        return first;
    }

    @Override
    public int getId()
    {
        return id;
    }

    public int getJob_codeid()
    {
        return job_codeid;
    }

    public String getLast()
    {
        return last;
    }

    public String getMobile()
    {
        return mobile;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public String getNickname()
    {
        return nickname;
    }

    public int getRole_id()
    {
        return role_id;
    }

    public Date getUpdated()
    {
        return updated;
    }

    public int getUser_locationid()
    {
        return user_locationid;
    }

    @Override
    public int getWebid()
    {
        return webid;
    }

    public int getWeek_starts()
    {
        return week_starts;
    }

    @Override
    public boolean save()
    {
        DbHelper helper = DbHelper.getInstance();
        boolean result = false;
        try
        {
            Dao<UserDb, Integer> dao = helper.getDao(UserDb.class);
            // The upsert key is webid only; a matching row's local id is adopted so update()
            // rewrites that row instead of inserting a duplicate.
            List<UserDb> list = dao.queryForEq("webid", webid);
            if ( list.size() == 0 )
            {
                dao.create(this);
            }
            else
            {
                id = ((UserDb)list.get(0)).id;
                dao.update(this);
            }
            // Flags are saved with a null settings object under the "user" key. When that returns
            // false, save() returns false even though the user row is already written, and the
            // custom fields are skipped.
            if (!FlagDb.saveFlags((FlagSettings) null, "user"))
                return false;
            // Custom fields go last, only after both the row and the flags were saved.
            saveCustomFields();
            result = true;
        }
        catch (SQLException e)
        {
            e.printStackTrace();
        }
        return result;
    }

    public void setCreated(Date created)
    {
        this.created = created;
    }

    public void setCurrency(String currency)
    {
        this.currency = currency;
    }

    public void setCurrentUser(boolean currentUser)
    {
        // Only the value true reaches DbHelper: passing false changes this object alone, and each
        // call with true runs the reset again.
        this.currentUser = currentUser;
        //only one user can be the current user
        if ( currentUser == true )
            DbHelper.getInstance().resetOtherUsersCurrentUserFlag(this);
    }

    public void setFilterset_stamp(String filterset_stamp)
    {
        this.filterset_stamp = filterset_stamp;
    }

    public void setFirst(String first)
    {
        this.first = first;
    }

    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    public void setJob_codeid(int job_codeid)
    {
        this.job_codeid = job_codeid;
    }

    public void setLast(String last)
    {
        this.last = last;
    }

    public void setMobile(String mobile)
    {
        this.mobile = mobile;
    }

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    public void setNickname(String nickname)
    {
        this.nickname = nickname;
    }

    public void setRole_id(int role_id)
    {
        this.role_id = role_id;
    }

    public void setUpdated(Date updated)
    {
        this.updated = updated;
    }

    public void setUser_locationid(int user_locationid)
    {
        this.user_locationid = user_locationid;
    }

    @Override
    public void setWebid(int webid)
    {
        this.webid = webid;
    }

    public void setWeek_starts(int week_starts)
    {
        this.week_starts = week_starts;
    }

}
