/*
 * Maps one row of the Task table through ORMLite and saves it with an insert or an update. save
 * first fills timesheetid_c from timesheetid when only timesheetid is set. It then looks for an
 * existing row by webid and, failing that, by local id, and takes that row's id before updating so
 * the update hits it. The copy constructor clears id and webid so a saved copy becomes a new row.
 * decimal_hours stays separate from hours and minutes until recalculateDecimalHours combines them.
 */
package com.oracle.openair.android.db;

import records.WebRecord;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.SQLException;
import java.util.Date;
import java.util.List;

@DatabaseTable(tableName = "Task")
public class TaskDb extends EntityTranDb implements WebRecord, Serializable {
    private static final long serialVersionUID = -2016412417654555730L;

    // This annotation is used to tell ORMLite this is the primary key
    @DatabaseField(columnName = "id", generatedId = true, index = true)
    private int id;

    /**
     * Zero means no webid; save looks up an existing row by it only when it is positive.
     */
    @DatabaseField(columnName = "webid", index = true)
    private int webid;

    @DatabaseField(columnName = "projecttaskid")
    private int projecttaskid;

    @DatabaseField(columnName = "projectid")
    private int projectid;

    @DatabaseField(columnName = "customerid")
    private int customerid;

    @DatabaseField(columnName = "description")
    private String description;

    /**
     * Not recomputed when hours or minutes change in this class; only recalculateDecimalHours or
     * setDecimal_hours write it.
     */
    @DatabaseField(columnName = "decimal_hours")
    private double decimal_hours;

    @DatabaseField(columnName = "notes")
    private String notes;

    @DatabaseField(columnName = "date")
    private Date date;

    @DatabaseField(columnName = "categoryid")
    private int categoryid;

    @DatabaseField(columnName = "userid")
    private int userid;

    @DatabaseField(columnName = "timetypeid")
    private int timetypeid;

    @DatabaseField(columnName = "payroll_typeid")
    private int payroll_typeid;

    @DatabaseField(columnName = "job_codeid")
    private int job_codeid;

    // TimeSheetDb
    @DatabaseField(columnName = "timesheetid", index = true)
    private int timesheetid;

    // Local id of the timesheet, looked up from timesheetid when not set
    @DatabaseField(columnName = "timesheetid_c", index = true)
    private int timesheetid_c;

    /**
     * Kept separate from minutes; recalculateDecimalHours adds the two into decimal_hours.
     */
    @DatabaseField(columnName = "hours")
    private double hours;

    // Only minutes, not Hours and Minutes
    @DatabaseField(columnName = "minutes")
    private int minutes;

    @DatabaseField(columnName = "start_time")
    private String start_time;

    @DatabaseField(columnName = "end_time")
    private String end_time;

    @DatabaseField(columnName = "updated")
    private Date updated;

    public TaskDb() { }

    public static TaskDb createInstance() {
        return new TaskDb();
    }

    /**
     * Copies a task into a new unsaved record. id and webid are 0, so save on the copy matches no
     * row and inserts one. timesheetid and updated are not copied and stay 0 and null.
     * timesheetid_c is copied, which keeps the copy on the same local timesheet.
     */
    public TaskDb(TaskDb d){
        super(d);
        id = 0;
        webid = 0;
        customerid = d.customerid;
        projectid = d.projectid;
        projecttaskid = d.projecttaskid;
        description = d.description;
        decimal_hours = d.decimal_hours;
        hours = d.hours;
        minutes = d.minutes;
        notes = d.notes;
        categoryid = d.categoryid;
        payroll_typeid = d.payroll_typeid;
        timetypeid = d.timetypeid;
        userid = d.userid;
        job_codeid = d.job_codeid;
        timesheetid_c = d.timesheetid_c;
        date = d.date;
        start_time = d.start_time;
        end_time = d.end_time;
        setSyncStatus(d.getSyncStatus());
    }

    /**
     * Save the database entry
     * @return true if saved, false otherwise
     */
    @Override
    public boolean save() {
        boolean result = false;
        DbHelper helper = DbHelper.getInstance();

        try {
            // The lookup runs only when the local timesheet link is missing but timesheetid is
            // set. A lookup that finds nothing leaves it 0, so the next save tries again.
            if(timesheetid_c == 0 && timesheetid > 0) {
                //if timesheetid_c not set then lookup via timesheetid
                timesheetid_c = getTimesheetId_c(timesheetid);
            }
            Dao<TaskDb, Integer> dao = helper.getDao(TaskDb.class);

            List<TaskDb> result2 = null;
            // A positive webid is tried first; when it matches a row, that row is updated even if
            // this object's id differs.
            if(webid > 0 ) result2 = dao.queryForEq("webid", webid);

            if(result2 == null || result2.size() == 0) {
                // Falls back on the local id only when webid is 0 or matched nothing; with both 0
                // the record is inserted.
                if(id > 0) result2 = dao.queryForEq("id", id);
            }
            if(result2 == null || result2.size() == 0) {
                // ORMLite's create fills id with the generated key.
                dao.create(this);
            }
            else {
                // Taking the found row's id points update at that row. Example: webid 57 is stored
                // as id 3 while this object has id 0, so id becomes 3 and row 3 is overwritten.
                id = result2.get(0).id;
                dao.update(this);
            }
            // Runs after create or update, so a new record already has its id filled in.
            saveCustomFields();
            result = true;
        } catch (SQLException e) {
            // Any SQLException is printed rather than thrown, so callers see only the false
            // result.
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public int getId() {
        return id;
    }

    @Override
    public void setId(int id) {
        this.id = id;
    }

    @Override
    public int getWebid() {
        return webid;
    }

    @Override
    public void setWebid(int webid) {
        this.webid = webid;
    }

    public int getProjecttaskid() {
        return projecttaskid;
    }

    public void setProjecttaskid(int projecttaskid) {
        this.projecttaskid = projecttaskid;
    }

    public int getProjectid() {
        return projectid;
    }

    public void setProjectid(int projectid) {
        this.projectid = projectid;
    }

    public int getCustomerid() {
        return customerid;
    }

    public void setCustomerid(int customerid) {
        this.customerid = customerid;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public double getDecimal_hours() {
        return decimal_hours;
    }

    public double getHours() {
        return hours;
    }

    public int getMinutes() {
        return minutes;
    }

    public void setMinutes(int minutes) {
        this.minutes = minutes;
    }

    public void recalculateDecimalHours() {
        // Adds minutes as a fraction of an hour and rounds to two places, half-even. Hours 1 and
        // minutes 20 give 1.3333… and store 1.33; minutes 45 give 1.75 exactly. minutes is not
        // capped, so 90 adds 1.5.
        decimal_hours = new BigDecimal(hours + (minutes/60.0)).setScale(2, RoundingMode.HALF_EVEN).doubleValue();
    }

    public void setDecimal_hours(double decimal_hours) {
        this.decimal_hours = decimal_hours;
    }

    /**
     * Takes whole hours; the int widens into the double field.
     */
    public void setHours(int hours) {
        this.hours = hours;
    }

    public String getNotes() {
        return notes;
    }

    public void setNotes(String notes) {
        this.notes = notes;
    }

    public Date getDate() {
        return date;
    }

    public void setDate(Date date) {
        this.date = date;
    }

    public int getCategoryid() {
        return categoryid;
    }

    public void setCategoryid(int categoryid) {
        this.categoryid = categoryid;
    }

    public int getTimetypeid() {
        return timetypeid;
    }

    public void setTimetypeid(int timetypeid) {
        this.timetypeid = timetypeid;
    }

    public int getUserid() {
        return userid;
    }

    public void setUserid(int userid) {
        this.userid = userid;
    }

    public int getPayroll_typeid() {
        return payroll_typeid;
    }

    public void setPayroll_typeid(int payroll_typeid) {
        this.payroll_typeid = payroll_typeid;
    }

    public int getJob_codeid() {
        return job_codeid;
    }

    public void setJob_codeid(int job_codeid) {
        this.job_codeid = job_codeid;
    }

    public int getTimesheetid() {
        return timesheetid;
    }

    public void setTimesheetid(int timesheetid) {
        this.timesheetid = timesheetid;
    }

    public int getTimesheetid_c() {
        return timesheetid_c;
    }

    public void setTimesheetid_c(int timesheetid_c) {
        this.timesheetid_c = timesheetid_c;
    }

    public String getStart_time() {
        return start_time;
    }

    public void setStart_time(String start_time) {
        this.start_time = start_time;
    }

    public String getEnd_time() {
        return end_time;
    }

    public void setEnd_time(String end_time) {
        this.end_time = end_time;
    }

    public Date getUpdated() {
        return updated;
    }

    public void setUpdated(Date updated) {
        this.updated = updated;
    }

    /**
     * Resolves a timesheet webid to the local id of its TimesheetDb row, or 0 when no such row is
     * found.
     */
    private int getTimesheetId_c(int timesheetid) {
        DbHelper helper = DbHelper.getInstance();
        TimesheetDb timesheetDb = helper.getRecordsWithWebId(TimesheetDb.class, timesheetid);
        if(timesheetDb != null) {
            return timesheetDb.getId();
        } else {
            return 0;
        }
    }
}
