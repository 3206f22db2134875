/*
 * Maps one timesheet to the local Timesheet table and ties it to its time entries, which are
 * TaskDb rows whose timesheetid_c holds this row's local id. Instances come from the current-user
 * constructor, the user-id constructor, the copy constructor or Companion.createInstance, which
 * turns a missing current user into null. save() upserts by server webid and falls back to the
 * local id. delete() removes the tasks first, detaches the associated timesheet and clears this
 * record's synchronization errors before the base delete. recalculateTotal() sums task hours and
 * saves, so every call writes to the database.
 */
package com.oracle.openair.android.db;

import H6.m_2;

import errors.MissingRecordException;

import attachments.AttachmentControllerInjector;

import kotlin.text.StringsKt;

import debug.ObjectDumper;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.table.DatabaseTable;
import com.oracle.openair.mobile.EntityType;

import dates.DateFormats;

import java.io.Serializable;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

import l6.s_2;

import app.model2.SyncStatus;

@DatabaseTable(tableName = "Timesheet")
public class TimesheetDb extends EntityTranDb implements AttachmentControllerInjector, Serializable {
    private static final long serialVersionUID = -112054376860299473L;

    /**
     * Static holder, so createInstance can be called both as TimesheetDb.createInstance() and as
     * Companion.createInstance().
     */
    public static final Companion Companion = new Companion();

    @DatabaseField(columnName = "id", generatedId = true, index = true)
    private int id;

    /**
     * Server-side id; a value of 0 or less makes save() skip the webid lookup and try the local id
     * instead.
     */
    @DatabaseField(columnName = "webid", index = true)
    private int webid;

    @DatabaseField(columnName = "updated")
    private Date updated;

    @DatabaseField(columnName = "starts")
    private Date starts;

    @DatabaseField(columnName = "ends")
    private Date ends;

    @DatabaseField(columnName = "name")
    private String name;

    @DatabaseField(columnName = "notes")
    private String notes;

    /**
     * Raw stored code; getStatus() derives the value callers see from this field together with
     * waiting.
     */
    @DatabaseField(columnName = "status")
    private String status;

    @DatabaseField(columnName = "min_hours")
    private String min_hours;

    @DatabaseField(columnName = "max_hours")
    private String max_hours;

    @DatabaseField(columnName = "default_categoryid")
    private int default_categoryid;

    @DatabaseField(columnName = "default_customerid")
    private int default_customerid;

    @DatabaseField(columnName = "default_payrolltypeid")
    private int default_payrolltypeid;

    @DatabaseField(columnName = "default_projectid")
    private int default_projectid;

    @DatabaseField(columnName = "default_projecttaskid")
    private int default_projecttaskid;

    @DatabaseField(columnName = "default_timetypeid")
    private int default_timetypeid;

    @DatabaseField(columnName = "default_per_row")
    private String default_per_row;

    @DatabaseField(columnName = "total")
    private double total;

    @DatabaseField(columnName = "userid")
    private int userid;

    /**
     * Read as a flag: only the value 1 changes what getStatus() returns.
     */
    @DatabaseField(columnName = "waiting")
    private int waiting;

    /**
     * Holds at most one character, because the setter truncates whatever it is given.
     */
    @DatabaseField(columnName = "start_end_month_ts")
    private String start_end_month_ts;

    /**
     * Web id of a linked timesheet; delete() looks that record up and clears its link back.
     */
    @DatabaseField(columnName = "associated_tmid")
    private int associated_tmid;

    @DatabaseField(columnName = "p_associated_tm_cntr")
    private int p_associated_tm_cntr;

    @DatabaseField(columnName = "created")
    private Date created;

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    public final Date getUpdated() {
        return updated;
    }

    public final void setUpdated(Date updated) {
        this.updated = updated;
    }

    public final Date getStarts() {
        return starts;
    }

    public final void setStarts(Date starts) {
        this.starts = starts;
    }

    public final Date getEnds() {
        return ends;
    }

    public final void setEnds(Date ends) {
        this.ends = ends;
    }

    @Override
    public void setName(String name) {
        this.name = name;
    }

    @Override
    public String getName() {
        return name;
    }

    public final String getNotes() {
        return notes;
    }

    public final void setNotes(String notes) {
        this.notes = notes;
    }

    public final String getStatus() {
        // A null status reads as an empty string. A stored "S" is reported as "W" when waiting is
        // 1: status "S" with waiting 0 gives "S", and with waiting 1 gives "W". Any other code
        // passes through unchanged.
        String result;
        String status = this.status;
        if (status != null) {
            result = (waiting != 1 || status.compareTo("S") != 0) ? status : "W";
        } else {
            result = "";
        }
        return result;
    }

    public final void setStatus(String status) {
        this.status = status;
    }

    public final String getMin_hours() {
        return min_hours;
    }

    public final void setMin_hours(String min_hours) {
        this.min_hours = min_hours;
    }

    public final String getMax_hours() {
        return max_hours;
    }

    public final void setMax_hours(String max_hours) {
        this.max_hours = max_hours;
    }

    public final int getDefault_categoryid() {
        return default_categoryid;
    }

    public final void setDefault_categoryid(int default_categoryid) {
        this.default_categoryid = default_categoryid;
    }

    public final int getDefault_customerid() {
        return default_customerid;
    }

    public final void setDefault_customerid(int default_customerid) {
        this.default_customerid = default_customerid;
    }

    public final int getDefault_payrolltypeid() {
        return default_payrolltypeid;
    }

    public final void setDefault_payrolltypeid(int default_payrolltypeid) {
        this.default_payrolltypeid = default_payrolltypeid;
    }

    public final int getDefault_projectid() {
        return default_projectid;
    }

    public final void setDefault_projectid(int default_projectid) {
        this.default_projectid = default_projectid;
    }

    public final int getDefault_projecttaskid() {
        return default_projecttaskid;
    }

    public final void setDefault_projecttaskid(int default_projecttaskid) {
        this.default_projecttaskid = default_projecttaskid;
    }

    public final int getDefault_timetypeid() {
        return default_timetypeid;
    }

    public final void setDefault_timetypeid(int default_timetypeid) {
        this.default_timetypeid = default_timetypeid;
    }

    public void setDefault_per_row(String default_per_row) {
        this.default_per_row = default_per_row;
    }

    public String getDefault_per_row() {
        return default_per_row;
    }

    public final double getTotal() {
        return total;
    }

    public final void setTotal(double total) {
        this.total = total;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getUserid() {
        return userid;
    }

    public final int getWaiting() {
        return waiting;
    }

    public final void setWaiting(int waiting) {
        this.waiting = waiting;
    }

    public void setStart_end_month_ts(String start_end_month_ts) {
        // Keeps only the first character: "monthly" is stored as "m", an empty string stays empty
        // and null stays null.
        this.start_end_month_ts = start_end_month_ts == null ? null : StringsKt.take(start_end_month_ts, 1);
    }

    public String getStart_end_month_ts() {
        return start_end_month_ts;
    }

    public void setAssociated_tmid(int associated_tmid) {
        this.associated_tmid = associated_tmid;
    }

    public int getAssociated_tmid() {
        return associated_tmid;
    }

    public final int getP_associated_tm_cntr() {
        return p_associated_tm_cntr;
    }

    public final void setP_associated_tm_cntr(int p_associated_tm_cntr) {
        this.p_associated_tm_cntr = p_associated_tm_cntr;
    }

    public final Date getCreated() {
        return created;
    }

    public final void setCreated(Date created) {
        this.created = created;
    }

    public TimesheetDb() {
        // Requires a current user in the database; without one it throws MissingRecordException,
        // which Companion.createInstance turns into null.
        UserDb user = DbHelper.Companion.getInstance().getCurrentUser();
        if (user == null) {
            throw new MissingRecordException("No user record was found in the database.");
        }
        // A new record starts now, is not waiting and belongs to the current user's web id.
        this.starts = DateFormats.Companion.now();
        setUserid(user.getWebid());
        this.waiting = 0;
    }

    /**
     * Same defaults as the no-argument constructor, but takes the user id directly and does no
     * database lookup.
     */
    public TimesheetDb(int userid) {
        this.starts = DateFormats.Companion.now();
        setUserid(userid);
        this.waiting = 0;
    }

    public TimesheetDb(TimesheetDb record) {
        // Copies field by field. A null date in the source leaves the new object's date unset
        // rather than overwriting it. This constructor never sets starts to now itself, so a
        // source without starts yields a copy whose starts is null.
        super(record);
        setId(record.getId());
        setWebid(record.getWebid());
        Date updated = record.updated;
        if (updated != null) {
            this.updated = updated;
        }
        Date starts = record.starts;
        if (starts != null) {
            this.starts = starts;
        }
        Date ends = record.ends;
        if (ends != null) {
            this.ends = ends;
        }
        setName(record.getName());
        this.notes = record.notes;
        // Copies the derived status, not the raw field: a source with status "S" and waiting 1
        // stores "W" here, and a null status becomes "".
        setStatus(record.getStatus());
        this.default_categoryid = record.default_categoryid;
        this.default_customerid = record.default_customerid;
        this.default_payrolltypeid = record.default_payrolltypeid;
        this.default_projectid = record.default_projectid;
        this.default_projecttaskid = record.default_projecttaskid;
        this.default_timetypeid = record.default_timetypeid;
        setDefault_per_row(record.getDefault_per_row());
        this.total = record.total;
        setUserid(record.getUserid());
        this.waiting = record.waiting;
        // Goes through the truncating setter, which leaves an already one-character value
        // unchanged.
        setStart_end_month_ts(record.getStart_end_month_ts());
        setAssociated_tmid(record.getAssociated_tmid());
        this.p_associated_tm_cntr = record.p_associated_tm_cntr;
        setSyncStatus(record.getSyncStatus());
        this.max_hours = record.max_hours;
        this.min_hours = record.min_hours;
        Date created = record.created;
        if (created != null) {
            this.created = created;
        }
    }

    public static final TimesheetDb createInstance() {
        return Companion.createInstance();
    }

    @Override
    public List<EntityTranDb> getChildren() {
        // Hands the task list out as the parent's child list through a raw cast, without copying
        // it.
        return (List<EntityTranDb>) (List) getTasks();
    }

    public final List<TaskDb> getTasks() {
        List<TaskDb> list;
        try {
            Dao<TaskDb, Integer> dao = DbHelper.Companion.getInstance().getDao(TaskDb.class);
            QueryBuilder<TaskDb, Integer> queryBuilder = dao.queryBuilder();
            // Tasks are matched on the local id, not the webid. Rows in either of the two deleted
            // sync states are left out. The column holds SyncStatus ordinals, so reordering that
            // enum changes which rows match.
            queryBuilder.where().eq("timesheetid_c", getId()).and().ne("syncstatus", SyncStatus.oatSyncDeletedPC.ordinal()).and().ne("syncstatus", SyncStatus.oatSyncDeleted.ordinal());
            // Oldest date first.
            queryBuilder.orderBy("date", true);
            list = dao.query(queryBuilder.prepare());
        } catch (SQLException e) {
            e.printStackTrace();
            // On a query failure the error is printed and null is returned instead of an empty
            // list.
            list = null;
        }
        return list;
    }

    @Override
    public boolean save() {
        try {
            DbHelper.Companion companion = DbHelper.Companion;
            Dao<TimesheetDb, Integer> dao = companion.getInstance().getDao(TimesheetDb.class);
            // Lookup order: by webid when it is positive, then by local id when the webid lookup
            // found nothing and id is positive. For example, webid 0 and id 5 updates row 5, while
            // webid 0 and id 0 creates a new row.
            List<TimesheetDb> queryForEq = getWebid() > 0 ? dao.queryForEq("webid", Integer.valueOf(getWebid())) : null;
            if (queryForEq == null || queryForEq.size() == 0) {
                if (getId() > 0) {
                    queryForEq = dao.queryForEq("id", Integer.valueOf(getId()));
                }
            }
            if (queryForEq != null && queryForEq.size() != 0) {
                // Adopting the matched row's id makes update() overwrite that row even when this
                // object carried a different or zero id.
                setId(queryForEq.get(0).getId());
                dao.update(this);
            } else {
                dao.create(this);
            }
            // Custom fields are written only after the row exists, so a newly created record
            // already has its generated id.
            saveCustomFields();
            return true;
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean delete() {
        List<TaskDb> tasks = getTasks();
        // Tasks go first. The loop stops at the first task that fails to delete and returns false;
        // tasks already removed stay deleted and the timesheet itself stays in place.
        for (TaskDb task : tasks) {
            if (!task.delete()) {
                return false;
            }
        }
        DbHelper.Companion companion = DbHelper.Companion;
        // Clears the back-link on the timesheet found by the associated web id and saves it, so
        // that record no longer points at this one.
        if (getAssociated_tmid() > 0) {
            TimesheetDb timesheetDb = companion.getInstance().getRecordsWithWebId(getClass(), getAssociated_tmid());
            if (timesheetDb != null) {
                timesheetDb.setAssociated_tmid(0);
                timesheetDb.save();
            }
        }
        // Sync errors for this timesheet are keyed by its local id.
        companion.getInstance().deleteSynchronizationErrors(EntityType.timeSheet, s_2.e(getId()));
        // The base delete runs last, after every child task is gone.
        return super.delete();
    }

    public final void recalculateTotal() {
        List<TaskDb> tasks = getTasks();
        double sum = 0.0d;
        // Example: tasks of 1.5 and 2.25 decimal hours give a total of 3.75; with no tasks the
        // total is 0.
        for (TaskDb taskDb : tasks) {
            sum += taskDb.getDecimal_hours();
        }
        setTotal(sum);
        // Persists the new total right away through save().
        save();
    }

    @Override
    public String toString() {
        String dump = ObjectDumper.dump(this);
        String substring = dump.substring(m_2.U(dump, "[", 0, false, 6, null));
        return substring;
    }

    @SuppressWarnings("unused")
    public static final class Companion {

        private Companion() {
        }

        public final TimesheetDb createInstance() {
            TimesheetDb timesheetDb;
            try {
                // Only a missing current user is caught; any other failure in the constructor
                // still propagates.
                timesheetDb = new TimesheetDb();
            } catch (MissingRecordException e) {
                timesheetDb = null;
            }
            return timesheetDb;
        }
    }
}
