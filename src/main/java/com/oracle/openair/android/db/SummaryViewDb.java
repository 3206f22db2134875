/*
 * Keeps two sets of five counters, tm_ and en_ (open, submitted, approved, rejected, waiting),
 * plus an updated date in the SummaryView table. save() ignores webid and treats the table as a
 * single-record store: it loads every row, then either inserts this object when the table is empty
 * or takes the first row's id and overwrites that row. size() reports a fixed count and does not
 * read any field.
 */
package com.oracle.openair.android.db;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.sql.SQLException;
import java.util.Date;
import java.util.List;

/**
 * SummaryView table model
 *
 */
@DatabaseTable(tableName = "SummaryView")
public class SummaryViewDb extends EntityDb {

    private static final long serialVersionUID = 1L;

    @DatabaseField(columnName = "id", generatedId = true)
    private int id;

    /**
     * Indexed but not unique; save() never queries by it, and this class has no getter or setter
     * for it.
     */
    @DatabaseField(columnName = "webid", index = true)
    private int webid;

    @DatabaseField(columnName = "tm_open")
    private int tm_open;

    @DatabaseField(columnName = "tm_submitted")
    private int tm_submitted;

    @DatabaseField(columnName = "tm_approved")
    private int tm_approved;

    @DatabaseField(columnName = "tm_rejected")
    private int tm_rejected;

    @DatabaseField(columnName = "tm_waiting")
    private int tm_waiting;

    @DatabaseField(columnName = "en_open")
    private int en_open;

    @DatabaseField(columnName = "en_submitted")
    private int en_submitted;

    @DatabaseField(columnName = "en_approved")
    private int en_approved;

    @DatabaseField(columnName = "en_rejected")
    private int en_rejected;

    @DatabaseField(columnName = "en_waiting")
    private int en_waiting;

    @DatabaseField(columnName = "updated")
    private Date updated;

    @Override
    public int getId() {
        return id;
    }

    public int getTm_open() {
        return tm_open;
    }

    public int getTm_submitted() {
        return tm_submitted;
    }

    public int getTm_approved() {
        return tm_approved;
    }

    public int getTm_rejected() {
        return tm_rejected;
    }

    public int getTm_waiting() {
        return tm_waiting;
    }

    public int getEn_open() {
        return en_open;
    }

    public int getEn_submitted() {
        return en_submitted;
    }

    public int getEn_approved() {
        return en_approved;
    }

    public int getEn_rejected() {
        return en_rejected;
    }

    public int getEn_waiting() {
        return en_waiting;
    }

    public Date getUpdated() {
        return updated;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    public void setTm_open(int tm_open) {
        this.tm_open = tm_open;
    }

    public void setTm_submitted(int tm_submitted) {
        this.tm_submitted = tm_submitted;
    }

    public void setTm_approved(int tm_approved) {
        this.tm_approved = tm_approved;
    }

    public void setTm_rejected(int tm_rejected) {
        this.tm_rejected = tm_rejected;
    }

    public void setTm_waiting(int tm_waiting) {
        this.tm_waiting = tm_waiting;
    }

    public void setEn_open(int en_open) {
        this.en_open = en_open;
    }

    public void setEn_submitted(int en_submitted) {
        this.en_submitted = en_submitted;
    }

    public void setEn_approved(int en_approved) {
        this.en_approved = en_approved;
    }

    public void setEn_rejected(int en_rejected) {
        this.en_rejected = en_rejected;
    }

    public void setEn_waiting(int en_waiting) {
        this.en_waiting = en_waiting;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    /**
     * Always 10, the number of int counters declared above (five tm_ plus five en_); adding or
     * removing a counter will not change it.
     */
    public int size() {
        return 10;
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
            final Dao<SummaryViewDb, Integer> dao = DbHelper.getInstance().getDao(SummaryViewDb.class);
            // Reads all rows instead of matching on webid, so whichever row comes back first is
            // the one overwritten.
            final List<SummaryViewDb> summaryViewList = dao.queryForAll();
            if (summaryViewList.size() == 0) {
                dao.create(this);
            } else {
                // E.g. a stored row with id 1 gives this object id 1, and update() replaces all of
                // that row's counters and its updated date with this object's values; any further
                // rows are left untouched.
                id = summaryViewList.get(0).id;
                dao.update(this);
            }
            res = true;
        } catch (SQLException sqle) {
            // The exception is printed and swallowed, so res stays false.
            sqle.printStackTrace();
        }

        return res;
    }
}
