/*
 * Maps a row of the taxlocation table through ORMLite and saves it as an insert or an update keyed
 * on webid.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "taxlocation")
public class TaxLocationDb extends EntityDb {
    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "active")
    private String active;

    @DatabaseField(columnName = "updated")
    private Date updated;

    @Override
    public boolean save() {
        boolean result = false;
        DbHelper helper = DbHelper.getInstance();

        try {
            Dao<TaxLocationDb, Integer> dao = helper.getDao(TaxLocationDb.class);
            // Every save matches by webid, including 0, and never by the local id. A record saved
            // with webid 0 overwrites an existing row whose webid is 0.
            List<TaxLocationDb> result2 = dao.queryForEq("webid", this.webid);

            if(result2.size() == 0) {
                dao.create(this);
            }
            else {
                // Taking the stored row's id makes update overwrite that row rather than the one
                // this object's id names.
                this.id = result2.get(0).id;
                dao.update(this);
            }
            result = true;
        } catch (SQLException e) {
            // Failures are printed and reported only through the false result.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public String getName() {
        return name;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    @Override
    public String getActive() {
        return active;
    }

    public void setActive(String active) { this.active = active; }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

}
