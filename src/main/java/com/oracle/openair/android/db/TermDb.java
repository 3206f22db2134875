package com.oracle.openair.android.db;

import android.content.ContentValues;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

@DatabaseTable(tableName = "term")
public class TermDb extends EntityDb {
    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true, index = true)
    private int id;

    @DatabaseField(columnName = "webid", index = true)
    private int webid;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "display")
    private String display;

    public String getDisplay() {
        return this.display;
    }

    public void setDisplay(String display) {
        this.display = display;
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
    public boolean save() {
        DbHelper helper = DbHelper.getInstance();
        // A term with a nonzero webid updates its existing row, or inserts one if none matches;
        // a term without a webid is always inserted. webid, name and display are written; id is not.
        return (boolean) helper.transaction(dbHelper -> {

            ContentValues values = new ContentValues();
            values.put("webid", webid);
            values.put("name", name);
            values.put("display", display);
            // "name" is the null-column hack, so an empty values set can still be inserted.
            if (webid == 0 || dbHelper.getWritableDatabase().update("term", values, "webid = ?",
                    new String[]{String.valueOf(webid)}) == 0) {
                dbHelper.getWritableDatabase().insert("term", "name", values);
            }
            return true;
        });
    }
}
