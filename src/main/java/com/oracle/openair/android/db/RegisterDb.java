/*
 * Stores one entry of a named list in the register table, identifying each row by the pair
 * listName and listid rather than by webid. save() upserts on that pair through an ORMLite where
 * clause, and delete() removes rows with raw SQL built from the same pair. Because both fields
 * share one indexName, ORMLite puts listName and listid into a single composite index.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.List;
import java.util.Locale;

import app.query.Query;

/**
 * Register table model
 *
 */
@DatabaseTable(tableName = "register")
public class RegisterDb extends EntityDb implements Serializable {

    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    @DatabaseField(columnName = "active")
    private String active;

    @DatabaseField(columnName = "label")
    private String label;

    @DatabaseField(columnName = "listName", indexName = "register_listname_listid")
    private String listName;

    @DatabaseField(columnName = "listid", indexName = "register_listname_listid")
    private int listid;

    /**
     * A plain column with no index; neither save() nor delete() reads it.
     */
    @DatabaseField(columnName = "webid")
    private int webid;

    @Override
    public int getId() {
        return id;
    }

    @Override
    public String getActive() {
        return active;
    }

    public String getLabel() {
        return label;
    }

    public String getListName() {
        return listName;
    }

    public int getListid() {
        return listid;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setActive(String active) {
        this.active = active;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    public void setListName(String listName) {
        this.listName = listName;
    }

    public void setListid(int listid) {
        this.listid = listid;
    }

    /**
     * Save entity on database
     *
     * @return True (success), False (failure)
     */
    @Override
    public boolean save() {
        boolean res = false;
        try {
            final Dao<RegisterDb, Integer> dao = DbHelper.getInstance().getDao(RegisterDb.class);

            QueryBuilder qb = dao.queryBuilder();
            Where<?, ?> where = qb.where();
            where.eq("listid", listid)
                    .and()
                    .eq("listName", listName);
            // Matches on both listid and listName, so the same listid under another list name is a
            // separate row; e.g. listid 3 in two lists gives two rows.
            List<RegisterDb> list = dao.query(qb.prepare());

            if (list.size() == 0) {
                dao.create(this);
            } else {
                // Taking the matched row's id makes update() overwrite that row instead of
                // inserting a duplicate pair.
                this.id = list.get(0).id;
                dao.update(this);
            }
            res = true;
        } catch (SQLException sqle) {
            sqle.printStackTrace();
        }

        return res;
    }

    /**
     * Delete list from db
     *
     * @return True (success), False (failure)
     */
    @Override
    public boolean delete() {
        DbHelper dbHelper = DbHelper.getInstance();

        try {
            // Requires a positive listid and a non-empty listName; otherwise nothing runs and true
            // is still returned. A null listName throws here, which is caught and ends in the
            // false return.
            if(listid > 0 && listName.length() > 0) {
                // single quotes are doubled so the name stays inside the SQL string literal
                String sql = String.format(Locale.ROOT, "DELETE FROM %s WHERE listid=%d AND listName like '%s'", getTableName(), listid, listName.replace("'", "''"));
                dbHelper.execSQL(new Query.RawQuery(sql));
            }
        } catch (Exception e) {
            e.printStackTrace();
            // Any failure, including one from execSQL, is printed and reported as false.
            return false;
        }

        return true;
    }
}
