/*
 * Maps a job code, with its loaded cost, currency, external id, notes, FTE user id and active
 * flag, to the Jobcode table. getActiveCount counts active rows with a raw query. save() upserts
 * one object keyed by webid, reusing the stored row's local id when that webid is already present.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "Jobcode")
public class JobcodeDb extends EntityDb {
	private static final long serialVersionUID = 1L;

	/**
	 * Counts rows whose active column equals 1 by fetching their ids through
	 * DbHelper.getIdsWithQuery and taking the list size, so no active rows gives 0.
	 */
	public static int getActiveCount() {
		String query = "select id from jobcode where active = 1";
		return DbHelper.getInstance().getIdsWithQuery(JobcodeDb.class, query).size();
	}

	/**
	 * Stored as text, even though getActiveCount compares the column with the number 1.
	 */
	@DatabaseField(columnName = "active")
	private String active;

	/**
	 * The Java field is loaded_cost, but its accessors are getCost and setCost.
	 */
	@DatabaseField(columnName = "loaded_cost")
	private double loaded_cost;

	@DatabaseField(columnName = "currency")
	private String currency;

	/**
	 * The column name external_id differs from the field name externalid, and ORMLite queries such
	 * as queryForEq take the column name.
	 */
	@DatabaseField(columnName = "external_id")
	private int externalid;

	@DatabaseField(columnName = "id", generatedId = true)
	private int id;

	@DatabaseField(columnName = "name")
	private String name;
	
	@DatabaseField(columnName = "notes")
	private String notes;

	@DatabaseField(columnName = "updated")
	private Date updated;

	/**
	 * Likewise, the column is user_id_fte while the field is userid_fte.
	 */
	@DatabaseField(columnName = "user_id_fte")
	private int userid_fte;

	@DatabaseField(columnName = "webid")
	private int webid;

	@Override
	public String getActive() {
		return active;
	}

	public double getCost() {
		return loaded_cost;
	}

	public String getCurrency() {
		return currency;
	}

	public int getExternalId() {
		return externalid;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public String getNotes() {
		return notes;
	}

	public Date getUpdated() {
		return updated;
	}

	public int getUserIdFte() {
		return userid_fte;
	}

	@Override
	public int getWebid() {
		return webid;
	}

	/**
	 * Inserts when no row has this webid; otherwise it copies the first match's id so update()
	 * overwrites that row. A SQLException is printed and yields false.
	 */
	@Override
    public boolean save() {
        boolean success = true;
        DbHelper dbHelper = DbHelper.getInstance();
        try
        {
            Dao<JobcodeDb, Integer> dao = dbHelper.getDao(JobcodeDb.class);
            List<JobcodeDb> existing = dao.queryForEq("webid", webid);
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
            e.printStackTrace();
            success = false;
        }
        return success;
    }



	public void setActive(String active) {
		this.active = active;
	}

	public void setCost(double loaded_cost) {
		this.loaded_cost = loaded_cost;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	public void setExternalid(int externalid) {
		this.externalid = externalid;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	public void setUserid_fte(int userid_fte) {
		this.userid_fte = userid_fte;
	}

	@Override
	public void setWebid(int webid) {
		this.webid = webid;
	}




}
