/*
 * Stores one link between an item, a tax location and a user location in the ItemToUserLocation
 * table, with a generated local id and a server webid. save() upserts on webid, so saving the same
 * webid twice leaves one row.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "ItemToUserLocation")
public class ItemToUserLocationDb extends EntityDb
{
	private static final long serialVersionUID = 1L;

	@DatabaseField(columnName = "id", generatedId = true)
	private int id;

	@DatabaseField(columnName = "webid")
	private int webid;

	/**
	 * The three linked ids are plain int columns with no ORM foreign-key mapping, so nothing here
	 * checks that the referenced rows exist.
	 */
	@DatabaseField(columnName = "itemid")
	private int itemid;
	
	@DatabaseField(columnName = "tax_locationid")
	private int tax_locationid;
	

	@DatabaseField(columnName = "user_locationid")
	private int user_locationid;
	

	@DatabaseField(columnName = "updated")
	private Date updated;


	@Override
	public int getId()
	{
		return id;
	}

	public int getItemid()
	{
		return itemid;
	}

	public int getTax_locationid()
	{
		return tax_locationid;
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

	/**
	 * Returns true after an insert or update. A SQLException is printed and turned into false, so
	 * callers see failures only through the return value.
	 */
	@Override
	public boolean save()
	{

		boolean success = true;
		DbHelper dbHelper = DbHelper.getInstance();
		try
		{
			Dao<ItemToUserLocationDb, Integer> dao = dbHelper.getDao(ItemToUserLocationDb.class);
			List<ItemToUserLocationDb> existing = dao.queryForEq("webid", webid);
			if (existing.size() == 0)
				dao.create(this);
			else
			{
				// Reusing the matched row's id is what makes update() target that row.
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

	@Override
	public void setId(int id)
	{
		this.id = id;
	}

	public void setItemid(int itemid)
	{
		this.itemid = itemid;
	}

	public void setTax_locationid(int tax_locationid)
	{
		this.tax_locationid = tax_locationid;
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

}
