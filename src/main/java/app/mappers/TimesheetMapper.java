/*
 * Rebuilds a Timesheet model from its stored row, creating a new object on every call. orEmpty and
 * orEpoch fill the nullable columns, so the model never gets null text or null dates. The default_
 * columns feed the model's plain customer, project, task, time type, category and payroll type
 * setters.
 */
package app.mappers;

import app.model2.SyncStatus;
import com.oracle.openair.android.db.TimesheetDb;
import com.oracle.openair.android.model.timesheet.Timesheet;

import java.util.Date;

/**
 * Turns a stored Timesheet row into the timesheet model, field for field as TimesheetRowMapper
 * reads the same columns (a missing date becomes the epoch, a missing text an empty string).
 * Time cards are not loaded.
 */
public final class TimesheetMapper {
    public Timesheet toTimesheet(TimesheetDb record) {
        Timesheet timesheet = new Timesheet(record.getId());
        timesheet.setUserid(record.getUserid());
        timesheet.setName(orEmpty(record.getName()));
        timesheet.setCreated(orEpoch(record.getCreated()));
        timesheet.setStarts(orEpoch(record.getStarts()));
        timesheet.setEnds(orEpoch(record.getEnds()));
        timesheet.setNotes(orEmpty(record.getNotes()));
        timesheet.setDefaultPerRow(orEmpty(record.getDefault_per_row()));
        timesheet.setStatus(record.getStatus());
        SyncStatus syncStatus = record.getSyncStatus();
        // A missing sync status counts as oatSyncFromPC. The model takes the enum's ordinal, so
        // reordering SyncStatus changes what every timesheet gets.
        timesheet.setSyncstatus((syncStatus != null ? syncStatus : SyncStatus.oatSyncFromPC).ordinal());
        timesheet.setCustomerid(record.getDefault_customerid());
        timesheet.setProjectid(record.getDefault_projectid());
        timesheet.setProjecttaskid(record.getDefault_projecttaskid());
        timesheet.setTimetypeid(record.getDefault_timetypeid());
        timesheet.setCategoryid(record.getDefault_categoryid());
        timesheet.setPayrolltypeid(record.getDefault_payrolltypeid());
        timesheet.setMaxhours(orEmpty(record.getMax_hours()));
        timesheet.setMinhours(orEmpty(record.getMin_hours()));
        timesheet.setStart_end_month_ts(orEmpty(record.getStart_end_month_ts()));
        timesheet.setTotal(record.getTotal());
        timesheet.setP_associated_tm_cntr(record.getP_associated_tm_cntr());
        timesheet.setWebId(record.getWebid());
        timesheet.setAssociated_tmid(record.getAssociated_tmid());
        return timesheet;
    }

    private static String orEmpty(String value) {
        return value == null ? "" : value;
    }

    private static Date orEpoch(Date value) {
        // Each missing date gets its own new Date(0), so empty created, starts and ends dates
        // never share one object.
        return value == null ? new Date(0L) : value;
    }
}
