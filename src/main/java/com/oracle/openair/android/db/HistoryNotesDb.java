/*
 * Holds one history note row (notes text, date string, type, action, parent id) in the
 * HistoryNotes table, keyed locally by a generated id and on the server by webid. setDate
 * normalises the incoming date text by parsing it with getDateTime, which builds a pattern from
 * the user's date and clock preferences, and then stores the reformatted result. save() upserts
 * the row: it inserts when no stored row has the same webid and updates that row otherwise.
 */
package com.oracle.openair.android.db;

import formatting.DateFormatter;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import dates.DateFormats;

import java.io.Serializable;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import app.attachment.AppPreferences;

@DatabaseTable(tableName = "HistoryNotes")
public class HistoryNotesDb extends EntityDb implements Serializable {
	private static final long serialVersionUID = 172438760754744489L;

	@DatabaseField(columnName = "id", generatedId = true)
	private int id;

	@DatabaseField(columnName = "webid")
	private int webid;

	@DatabaseField(columnName = "parentid")
	private int parentid;

	@DatabaseField(columnName = "notes")
	private String notes;

	@DatabaseField(columnName = "date")
	private String date;

	@DatabaseField(columnName = "type")
	private String type;

	@DatabaseField(columnName = "action")
	private String action;



	public String getAction() {
		return action;
	}



	public String getDate() {
		return date;
	}



	public Date getDateTime() {
		String entryDate = getDate();
		String pattern = DateFormats.datePattern(AppPreferences.getStringFlag("tm_date_format"));
		// a date with a time part also needs the time pattern
		if( entryDate.contains(" "))
			pattern += " " + DateFormats.timePattern(AppPreferences.isFlagSet("use_24hour_clock"));
		// Locale.US keeps month names and AM/PM markers independent of the device language while
		// parsing.
		SimpleDateFormat sdf = new SimpleDateFormat(pattern, Locale.US);
		Date d = DateFormats.parseDate(entryDate, sdf);
		return d;
	}



	@Override
	public int getId() {
		return id;
	}



	public String getNotes() {
		return notes;
	}



	public int getParentid() {
		return parentid;
	}



	public String getType() {
		return type;
	}



	@Override
    public boolean save() {

		boolean success = true;
		DbHelper dbHelper = DbHelper.getInstance();
		try {
			Dao<HistoryNotesDb, Integer> dao = dbHelper.getDao(HistoryNotesDb.class);
			// Rows are looked up by server webid; if several rows share it, only the first one
			// returned is reused.
			List<HistoryNotesDb> existing = dao.queryForEq("webid", webid);
			if (existing.size() == 0)
				dao.create(this);
			else {
				// Copying the local id of the match makes update() overwrite that row instead of
				// leaving a second copy.
				this.setId(existing.get(0).getId());
				dao.update(this);
			}
		} catch (SQLException e) {
			
			// A database error is printed and reported as false rather than thrown.
			e.printStackTrace();
            success = false;
		} 

        return success;
	}



	public void setAction(String action) {
		this.action = action;
	}



	/**
	 * The raw value must be stored first because getDateTime reads it back through getDate. If
	 * DateFormatter returns an empty string, the raw text is kept as given.
	 */
	public void setDate(String value) {
		date = value;
		String s = DateFormatter.format(getDateTime());
		if( !s.isEmpty() )
			date = s;
	}



	@Override
	public void setId(int id) {
		this.id = id;
	}



	public void setNotes(String notes) {
		this.notes = notes;
	}



	public void setParentid(int parentid) {
		this.parentid = parentid;
	}



	public void setType(String type) {
		this.type = type;
	}


}
