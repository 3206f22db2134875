/*
 * Stores flag settings as name, setting and type rows of the flag table. saveFlags(Map)
 * bulk-inserts a whole map inside one DbHelper transaction and then refreshes AppPreferences,
 * save(String) always inserts one new row with the given type, and save() updates the row with the
 * same name and type or inserts one if none exists.
 */
package com.oracle.openair.android.db;

import android.content.ContentValues;

import app.attachment.AppPreferences;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.oracle.openair.android.db.ormlite.cipher.android.apptools.OrmLiteSqliteOpenHelper;

import app.model2.PermissionFlag;
import flags.FlagSettings;

import java.sql.SQLException;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

@DatabaseTable(tableName = "flag")
public class FlagDb extends EntityDb {

    private static final long serialVersionUID = 1L;

    @DatabaseField(generatedId = true, columnName = "id", index = true)
    private int id;

    @DatabaseField(columnName = "webid", index = true)
    int webid;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "setting")
    private String setting;

    @DatabaseField(columnName = "type")
    private String type;

    public FlagDb() {
    }

    /**
     * Leaves type null; save() compares stored types against this.type, so set the type first if
     * an existing row should be updated.
     */
    public FlagDb(String name, String setting) {
        this.name = name;
        this.setSetting(setting);
    }

    public FlagDb(PermissionFlag key) {
        throw null;
    }

    public static boolean saveFlags(FlagSettings newFlags, String type){
        return true;
    }

    /**
     * A null map writes nothing and returns false; otherwise every entry becomes a new row with
     * the same type, with no lookup of existing rows.
     */
    public static boolean saveFlags(Map<String, String> newFlags, String type) {
        boolean retVal = false;
        if (newFlags != null) {
            retVal = true;
            DbHelper.getInstance().transaction(helper -> {
                Set<String> keys = newFlags.keySet();
                Iterator<String> iter = keys.iterator();
                // One ContentValues is reused: each iteration overwrites all three keys before the
                // insert, so no value carries over between entries.
                ContentValues values = new ContentValues();
                while (iter.hasNext()) {
                    String key = iter.next();
                    values.put("name", key);
                    values.put("setting", newFlags.get(key));
                    values.put("type", type);
                    // The second argument is SQLite's null-column-hack column, used only if the
                    // values were empty.
                    helper.getWritableDatabase().insert("flag", "name", values);
                }
                return null;
            });
            // Runs after the transaction call returns, so preferences are reloaded once for the
            // whole batch.
            AppPreferences.INSTANCE.refreshData();
        }
        return retVal;
    }

    /**
     * Creates this flag in the DB.
     * @param type The type of flag to add
     * @return a boolean to indicate if this flag has been created
     */
    public boolean save(String type) {
        boolean success = false;
        this.type = type;

        OrmLiteSqliteOpenHelper dbHelper = DbHelper.getInstance();
        try {
            Dao dao = dbHelper.getDao(FlagDb.class);
            // Always inserts; calling this twice for the same name and type produces two rows.
            dao.create(this);
            success = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }

        return success;
    }

    /**
     * Creates/updates this flag in the DB.
     * @return a boolean to indicate if this flag has been saved
     */
    @Override
    public boolean save() {
        boolean success = false;
        try {

            // Look for flags with the same name
            Dao dao = DbHelper.getInstance().getDao(FlagDb.class);
            // All rows with this name are scanned and the last one whose type equals this.type
            // ignoring case is kept; for name "X" with stored types "USER" and "company", a flag
            // of type "COMPANY" matches the second.
            List entities = dao.queryForEq("name", name);

            FlagDb foundDbEntry = null;
            Iterator<FlagDb> iter = entities.iterator();
            while(iter.hasNext()) {
                FlagDb entry = iter.next();
                if(entry.type.equalsIgnoreCase(this.type)) {
                    foundDbEntry = entry;
                }
            }

            // No flag with this name and type exists: create
            if (foundDbEntry == null) {
                dao.create(this);
            }
            // A flag with this name and type already exists: update
            else {
                // Adopting the found row's id makes dao.update overwrite that row instead of
                // adding another.
                this.id = foundDbEntry.id;
                dao.update(this);
            }

            success = true;
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return success;
    }

    @Override
    public String getName() {
        return name;
    }

    public String getSetting() {
        return setting;
    }

    public String getType() {
        return type;
    }

    @Override
    public void setName(String name) {
            this.name = name;
    }

    public void setSetting(String setting) {
        this.setting = setting;
    }

    public void setType(String type) {
        this.type = type;
    }


    public enum oaType {
        USER,
        COMPANY;
    }
}
