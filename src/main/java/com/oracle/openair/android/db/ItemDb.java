/*
 * Maps one catalogue item, with its cost, currency, unit, type and active flag, to the item table,
 * where id is the local generated key and webid is the server's key. Values are filled in through
 * the setters. save() then writes the object back by webid, inserting a new row when none matches
 * and otherwise overwriting the matching row under its existing local id.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "item")
public class ItemDb extends EntityDb implements Serializable {
	private static final long serialVersionUID = 172438760754744849L;

	/**
	 * The database generates this on insert; save() overwrites it with the stored row's id when
	 * the webid already exists.
	 */
	@DatabaseField(columnName = "id", generatedId = true)
	private int id;

	/**
	 * Server-side id; save() uses this, not id, to decide between insert and update.
	 */
	@DatabaseField(columnName = "webid")
	private int webid;

	@DatabaseField(columnName = "name")
	private String name;
	
	/**
	 * Kept as text, not a boolean, and returned through the EntityDb override of getActive.
	 */
	@DatabaseField(columnName = "active")
	private String active;
	
	@DatabaseField(columnName = "cost")
	private double cost;

	@DatabaseField(columnName = "cost_is_fixed")
	private boolean cost_is_fixed;

	@DatabaseField(columnName = "te_include")
	private boolean te_include;
	
	@DatabaseField(columnName = "currency")
	private String currency;
	
	@DatabaseField(columnName = "unitm")
	private String unitm;
	
	@DatabaseField(columnName = "type")
	private String type;
	
	@DatabaseField(columnName = "updated")
	private Date updated;

	
	@Override
	public String getActive() {
		return active;
	}

	public double getCost() {
		return cost;
	}

	public boolean getCost_is_fixed() {
		return cost_is_fixed;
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

	public String getType() {
		return type;
	}

	public String getUnitm() {
		return unitm;
	}

	public Date getUpdated() {
		return updated;
	}

	@Override
	public int getWebid() {
		return webid;
	}

	public boolean isTe_include() {
		return te_include;
	}

	/**
	 * Upserts by webid. With no match, create() inserts the row and ORMLite writes the generated
	 * key into id. With one or more matches, the first match's id is adopted and update() rewrites
	 * that row. Returns false only when a SQLException is caught and printed.
	 */
	@Override
	public boolean save() {
		boolean success = true;
		DbHelper dbHelper = DbHelper.getInstance();
		try {
			Dao<ItemDb, Integer> dao = dbHelper.getDao(ItemDb.class);
			List<ItemDb> existing = dao.queryForEq("webid", webid);
			if (existing.size() == 0)
				dao.create(this);
			else {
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

	public void setCost_is_fixed(boolean cost_is_fixed) {
		this.cost_is_fixed = cost_is_fixed;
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

	public void setTe_include(boolean te_include) {
		this.te_include = te_include;
	}

	public void setType(String type) {
		this.type = type;
	}

	public void setUnitm(String unitm) {
		this.unitm = unitm;
	}

	public void setUpdated(Date updated) {
		this.updated = updated;
	}

	@Override
	public void setWebid(int webid) {
		this.webid = webid;
	}
}
