package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * Policy entry for one item within an expense policy, keyed for sync by webid.
 */
@DatabaseTable(tableName = "ExpensePolicyItem")
public class ExpensePolicyItemDb extends EntityDb implements Serializable {

    private static final long serialVersionUID = 172438760754744489L;

    @DatabaseField(generatedId = true, columnName = "id")
    private int id;

    @DatabaseField(columnName = "webid")
    private int webid;

    @DatabaseField(columnName = "expense_policyid")
    private int expense_policyid;

    @DatabaseField(columnName = "itemid")
    private int itemid;

    @DatabaseField(columnName = "price_fixed")
    private double price_fixed;

    @DatabaseField(columnName = "price_max")
    private double price_max;

    @DatabaseField(columnName = "updated")
    private Date updated;


    // -------------------------------
    // Getters and setters
    // -------------------------------

    @Override
    public int getId() {
        return id;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    public int getExpense_policyid() {
        return expense_policyid;
    }

    public int getItemid() {
        return itemid;
    }

    public double getPrice_fixed() {
        return price_fixed;
    }

    public double getPrice_max() {
        return price_max;
    }

    public Date getUpdated() {
        return updated;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    public void setExpense_policyid(int expense_policyid) {
        this.expense_policyid = expense_policyid;
    }

    public void setItemid(int itemid) {
        this.itemid = itemid;
    }

    public void setPrice_fixed(double price_fixed) {
        this.price_fixed = price_fixed;
    }

    public void setPrice_max(double price_max) {
        this.price_max = price_max;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }


    /**
     * Whether this item has a fixed price.
     * @return true if the fixed price is greater than zero
     */
    public boolean isFixedPrice() {
        // Zero or a negative fixed price means the item has no fixed price; price_max is not
        // considered here.
        return getPrice_fixed() > 0;
    }


    /**
     * Creates/updates this expense policy item in the DB.
     * @return true if the record was saved
     */
    @Override
    public boolean save() {
        // Upsert by webid: an existing row with the same webid is overwritten, otherwise a new row
        // is created.
        boolean success = false;
        try {

            // Try to find data that share the same webid
            Dao dao = DbHelper.getInstance().getDao(ExpensePolicyItemDb.class);
            // A webid of 0 is matched like any other value, so new items all collide on one row.
            List entities = dao.queryForEq("webid", webid);

            // A record with this webid does not already exist: create
            if (entities.size() == 0) {
                dao.create(this);
            }
            // A record with this webid already exists: update
            else {
                ExpensePolicyItemDb existingRecord = (ExpensePolicyItemDb) entities.get(0);
                // Copying the existing id makes update() overwrite that row rather than insert a
                // new one.
                this.id = existingRecord.id;
                dao.update(this);
            }

            success = true;
        } catch (SQLException e) {
            // Returns false on SQL failure instead of throwing.
            e.printStackTrace();
        }
        return success;
    }


}
