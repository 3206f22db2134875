/*
 * Saves an ORMLite-mapped entity to table_name through the shared DbHelper, updating a matching
 * row if one is found and inserting a new row otherwise.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.List;

import p9.e_2;

@DatabaseTable(tableName = "table_name")
public class AATemplateClass extends EntityDb {
	private static final long serialVersionUID = 1L;
	
	@DatabaseField(columnName = "id", generatedId = true)
	private int id;
	@DatabaseField(columnName = "webid")
	private int webid;

	AATemplateClass(){
		
	}
	
	public AATemplateClass(e_2 data) {
		super(data);
		throw null;
	}
	
	@Override
	public boolean save() {
		OrmLiteSqliteOpenHelper dbHelper = DbHelper.getInstance();
		try {
			Dao<AATemplateClass, Integer> templateClassDao = (Dao<AATemplateClass, Integer>) dbHelper.getDao(AATemplateClass.class);
			List<AATemplateClass> list=null;
			// webid takes precedence over id; if neither is positive, no lookup runs and a new row
			// is created.
			if(webid >0){
				list = templateClassDao.queryForEq("webid", webid);
			}else if(id>0){
				list = templateClassDao.queryForEq("id", id);
			}
			if(list!=null && list.size()!=0){
				// Copying the found row's id makes update target that row, e.g. an object with
				// webid 7 and id 0 takes the id stored for webid 7.
				this.id = list.get(0).id;
				templateClassDao.update(this);
			}else{
				templateClassDao.create(this);
			}
		} catch (SQLException e) {
			e.printStackTrace();
			return false;
		}
		return true;
	}
}
