/*
 * Stores one server preference, with its group name, name and setting text, in the Preference
 * table, keyed by a generated id and a server webid. Two helpers use regular expressions to pull
 * single values out of setting text of the form 'key' => value, and save() upserts the row by
 * webid.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

@DatabaseTable(tableName = "Preference")
public final class PreferenceDb
    extends EntityDb
{

    private final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "group_name")
    private String group_name;

    @DatabaseField(columnName = "setting")
    private String setting;

    @DatabaseField(columnName = "updated")
    private Date updated;

    /**
     * ORMLite needs a no-argument constructor to load rows. The defaults are empty strings, 0 ids
     * and the epoch date, so no column starts null.
     */
    public PreferenceDb()
    {
        id = 0;
        webid = 0;
        group_name = "";
        name = "";
        setting = "";
        updated = new Date(0);
    }

    public PreferenceDb(int id, int webId, String groupName, String name, String setting, Date updated)
    {
        this.id = id;
        this.webid = webId;
        this.group_name = groupName;
        this.name = name;
        this.setting = setting;
        this.updated = updated;
    }

    @Override
    public int getId()
    {
        return id;
    }

    /**
     * Searches the given text, not the stored setting, for the key in single quotes followed by '
     * => ' and digits, and returns the digits as an Integer. For example, key timeout in 'timeout'
     * => 30 yields 30. Returns null when the key is absent.
     */
    public Integer getIntValueForSettingKey(String settingStr, String key)
    {
        Pattern pattern = Pattern.compile("('" + key + "' => )" + "(\\d*)");
        Matcher match = pattern.matcher(settingStr);
        if (match.find())
        {
            return Integer.parseInt(match.group(2));
        }

        return null;
    }

    @Override
    public String getName()
    {
        return name;
    }

    public String getSetting()
    {
        return setting;
    }

    public String getValueForSettingKey(String key)
    {
        // Needs a value of lowercase letters in single quotes followed by a comma: key mode in
        // 'mode' => 'auto', gives auto, while 'Auto' or 'v2' give null. The greedy .* makes the
        // last occurrence of the key win.
        Pattern pattern = Pattern.compile(".*(" + key + "' => )'([a-z]*)',");
        Matcher match = pattern.matcher(setting);
        if (match.find())
        {
            return match.group(2);
        }

        return null;
    }

    @Override
    public int getWebid()
    {
        return webid;
    }

    @Override
    public boolean save()
    {
        boolean success = true;
        DbHelper dbHelper = DbHelper.getInstance();

        try
        {
            Dao<PreferenceDb, Integer> dao = dbHelper.getDao(PreferenceDb.class);
            List<PreferenceDb> existing = dao.queryForEq("webid", getWebid());

            if (existing.size() == 0)
            {
                dao.create(this);
            }
            else
            {
                // The matched row's id lets update() overwrite that row rather than add a second
                // one with the same webid.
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

    @Override
    public void setName(String name)
    {
        this.name = name;
    }

    @Override
    public void setWebid(int webid)
    {
        this.webid = webid;
    }
}
