/*
 * Maps a payroll type, with its cost, currency, name and active text, to the payrolltype table.
 * getActiveCount reports how many stored rows have active = 1, and save() upserts one object by
 * webid.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "payrolltype")
public class PayrolltypeDb extends EntityDb {
	private static final long serialVersionUID = 1L;

	/**
	 * Raw SQL is passed to DbHelper.getIdsWithQuery. The count is the size of the returned id
	 * list, so it is 0 when no row is active.
	 */
	public static int getActiveCount() {
		String query = "select id from payrolltype where active = 1";
		return DbHelper.getInstance().getIdsWithQuery(PayrolltypeDb.class,
				query).size();
	}

	/**
	 * Held as a String, while the count query matches the column against the number 1.
	 */
	@DatabaseField(columnName = "active")
	private String active;

	@DatabaseField(columnName = "cost")
	private double cost;

	@DatabaseField(columnName = "currency")
	private String currency;

	@DatabaseField(columnName = "id", generatedId = true)
	private int id;

	@DatabaseField(columnName = "name")
	private String name;

	@DatabaseField(columnName = "updated")
	private Date updated;

	@DatabaseField(columnName = "webid")
	private int webid;

	@Override
	public String getActive() {
		return active;
	}

	public double getCost() {
		return cost;
	}

	public String getCurrency() {
		return currency;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	public Date getUpdated() {
		return updated;
	}

	@Override
	public int getWebid() {
		return webid;
	}

	/**
	 * Looks up stored rows with the same webid. If there are none, create() inserts the row and
	 * the database assigns id. Otherwise this object takes the first match's id and update()
	 * replaces that row. Any SQLException is printed and reported by returning false.
	 */
	@Override
	public boolean save() {
		boolean success = true;
		DbHelper dbHelper = DbHelper.getInstance();
		try {
			Dao<PayrolltypeDb, Integer> dao = dbHelper
					.getDao(PayrolltypeDb.class);
			List<PayrolltypeDb> existing = dao.queryForEq("webid", webid);
			if (existing.size() == 0) {
				dao.create(this);
			} else {
				this.setId(existing.get(0).getId());
				dao.update(this);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			success = false;
		}
		return success;
	}

	public void setActive(String active) {
		this.active = active;
	}

	public void setCost(double cost) {
		this.cost = cost;
	}

	public void setCurrency(String currency) {
		this.currency = currency;
	}

	@Override
	public void setId(int id) {
		this.id = id;
	}

	@Override
	public void setName(String name) {
		this.name = name;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	@Override
	public void setWebid(int webid) {
		this.webid = webid;
	}

}
