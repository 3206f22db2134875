/*
 * Keeps one row of sync timestamps and a time-zone name in the local ServerTime table. Callers
 * fill an instance through the setters and call save(). save() writes into the existing row, or
 * creates the row when the table is empty, so the table holds at most one row as long as every
 * write goes through save(). getFullSyncTime reads that row back through DbHelper and pairs the
 * full-sync date with the time zone.
 */
package com.oracle.openair.android.db;

import android.util.Pair;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.oracle.openair.android.db.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;

import common.TimeSource;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import javax.annotation.Nullable;

@DatabaseTable (tableName = "ServerTime")
public class TimeDb extends EntityDb
{

    private static final long serialVersionUID = 1L;
    
    @DatabaseField (columnName="id", generatedId = true )
    private int id;
    // The column name is spelled last_know_server_time while the accessors use
    // Last_known_Server_time; the column string is what maps to the stored table, so changing it
    // changes which column is read.
    @DatabaseField(columnName="last_know_server_time")
    private Date last_know_server_time;
    @DatabaseField(columnName="last_update")
    private Date last_update;
    @DatabaseField(columnName="last_whats_new_update")
    private Date last_whats_new_update;
    @DatabaseField(columnName="last_en_module_update")
    private Date last_en_module_update;
    @DatabaseField(columnName="last_ts_module_update")
    private Date last_ts_module_update;
    @DatabaseField(columnName="full_sync")
    private Date full_sync;
    @DatabaseField(columnName="time_zone")
    private String time_zone;
    
    public TimeDb()
    {
    }

    public TimeDb( TimeSource source )
    {
        throw null;
    }
    
    @Nullable
    public static Pair<Date, String> getFullSyncTime() {
        // getlastUpdate comes from DbHelper; when it finds no row, this method returns null itself
        // rather than a pair of nulls.
        TimeDb time = DbHelper.getInstance().getlastUpdate();
        if ( time != null ) {
            // Either element of the pair can still be null when the row exists but that field was
            // never set.
            return new Pair<> (time.getFull_sync(), time.time_zone );
        }
        return null;
    }
    
    public Date getFull_sync()
    {
        return full_sync;
    }

    @Override
    public int getId()
    {
        return id;
    }

    public Date getLast_en_module_update()
    {
        return last_en_module_update;
    }

    public Date getLast_known_Server_time()
    {
        return last_know_server_time;
    }

    public Date getLast_ts_module_update()
    {
        return last_ts_module_update;
    }

    public Date getLast_update()
    {
        return last_update;
    }

    public Date getLast_whats_new_update()
    {
        return last_whats_new_update;
    }

    public String getTime_zone()
    {
        return time_zone;
    }

    @Override
    public boolean save()
    {
        OrmLiteSqliteOpenHelper helper = DbHelper.getInstance();
        boolean result = false;
        try
        {
            Dao<TimeDb, Integer> dao = helper.getDao(TimeDb.class);
            // The whole table is read because the row has no natural key; only the first row's id
            // is used.
            List<TimeDb> list = dao.queryForAll();
            if ( list.size() == 0 )
            {
                dao.create(this);
            }
            else
            {
                // Taking over the stored row's id makes update() overwrite that row with every
                // field of this object, including fields left null here.
                id = list.get(0).id;
                dao.update(this);
            }
            
            result = true;
        }
        catch (SQLException e)
        {
            // Only SQLException is caught, printed and reported as false; other exceptions
            // propagate to the caller.
            e.printStackTrace();
        }
        return result;
    }

    public void setFull_sync(Date full_sync)
    {
        this.full_sync = full_sync;
    }

    @Override
    public void setId(int id)
    {
        this.id = id;
    }

    public void setLast_en_module_update(Date last_en_module_update)
    {
        this.last_en_module_update = last_en_module_update;
    }

    public void setLast_known_Server_time(Date last_know_server_time)
    {
        this.last_know_server_time = last_know_server_time;
    }

    public void setLast_ts_module_update(Date last_ts_module_update)
    {
        this.last_ts_module_update = last_ts_module_update;
    }

    public void setLast_update(Date last_update)
    {
        this.last_update = last_update;
    }

    public void setLast_whats_new_update(Date last_whats_new_update)
    {
        this.last_whats_new_update = last_whats_new_update;
    }

    public void setTime_zone(String time_zone)
    {
        this.time_zone = time_zone;
    }

}
