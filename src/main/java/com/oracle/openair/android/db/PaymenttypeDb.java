/*
 * Maps a payment type, with its name, active text, default status and whether it is the default,
 * to the paymenttype table. Rows are keyed locally by a generated id and matched to the server by
 * webid, which save() uses to choose between inserting and overwriting.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "paymenttype")
public class PaymenttypeDb extends EntityDb {
	private static final long serialVersionUID = 1L;

	/**
	 * Stored as a boolean column, unlike active, which is text.
	 */
	@DatabaseField(columnName = "defaultpaymenttype")
	private boolean defaultpaymenttype;

	@DatabaseField(columnName = "active")
	private String active;

	@DatabaseField(columnName = "defaultstatus")
	private String defaultstatus;

	@DatabaseField(columnName = "id", generatedId = true)
	private int id;

	@DatabaseField(columnName = "name")
	private String name;

	@DatabaseField(columnName = "updated")
	private Date updated;

	/**
	 * This is the server key compared by save(), so two objects with the same webid end up sharing
	 * one row.
	 */
	@DatabaseField(columnName = "webid")
	private int webid;

	@Override
	public String getActive() {
		return active;
	}

	public boolean getDefaultpaymenttype() {
		return defaultpaymenttype;
	}

	public String getDefaultstatus() {
		return defaultstatus;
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
	 * Upserts by webid. create() runs when there is no match; otherwise the first match's id is
	 * adopted so update() rewrites that row in place. Database errors are printed and return
	 * false.
	 */
	@Override
	public boolean save() {
		boolean success = true;
		DbHelper dbHelper = DbHelper.getInstance();
		try {
			Dao<PaymenttypeDb, Integer> dao = dbHelper
					.getDao(PaymenttypeDb.class);
			List<PaymenttypeDb> existing = dao.queryForEq("webid", webid);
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

	public void setDefaultpaymenttype(boolean defaultpaymenttype) {
		this.defaultpaymenttype = defaultpaymenttype;
	}

	public void setDefaultstatus(String defaultstatus) {
		this.defaultstatus = defaultstatus;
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
