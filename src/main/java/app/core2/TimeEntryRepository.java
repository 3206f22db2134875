/*
 * Loads time entries from the local Task table and passes them to the sync API. queryTimeEntries
 * builds one select around a caller's where clause and maps each row into a TimeEntry; getResult,
 * getResultIds and mergeResults all use it. filterResults sends the given entries after stamping
 * them with their timesheet's web id, then filters the returned errors and recalculates the
 * timesheet total. The injected flags and constants are read during every query, so they must be
 * set first.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import app.forms.DatabaseRepository;
import app.forms.RecordView;
import app.forms.ResultSource;
import app.forms.SyncApi;
import app.forms.SyncState;
import app.injection3.AppComponent2;
import app.model2.OwnerType;
import app.model2.PermissionFlag;
import app.model2.ApiError;
import app.model2.SyncStatus;
import app.query.Query;
import com.oracle.openair.android.OpenAirApplication;
import com.oracle.openair.android.db.DbHelper;
import com.oracle.openair.android.db.TimesheetDb;
import H6.m_2;
import l6.s_2;
import timeentry.TimeEntry;
import y6.n_2;
import y6.o_2;
import app.functions.l_2;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class TimeEntryRepository extends DatabaseRepository implements ResultSource {

    /**
     * Lateinit var flagsRepository
     */
    public SyncState flagsRepository;

    /**
     * Lateinit var constants
     */
    public RecordView constants;

    /**
     * Fills injectable fields from the application component when
     * OpenAirApplication.koinApplication is set; otherwise they stay unset until an injector
     * assigns them.
     */
    public TimeEntryRepository() {
        AppComponent2 koinApp = OpenAirApplication.koinApplication;
        if (koinApp != null) {
            koinApp.injectTimeEntryRepository(this);
        }
    }

    private final List queryTimeEntries(String whereClause) {
        // start_time and end_time are selected only when canTransition reports true for
        // ta_capture_time and the user owner type; otherwise those columns are left out of the
        // select.
        boolean tcEnabled = getFlagsRepository().canTransition(PermissionFlag.ta_capture_time, OwnerType.user);

        // The date column goes through toEpochMillisSql and is aliased back to date, the name the
        // mapper later reads with getEpochDate.
        String sql = m_2.f("\n            select t.id, t.timesheetid_c, \n                    " + toEpochMillisSql("date") + " as date,\n"
                + "                   t.hours, t.minutes, t.description, t.notes, t.userid,\n"
                + "                   t.customerid, t.projectid, t.projecttaskid, t.timetypeid, t.categoryid,\n"
                + "                   t.payroll_typeid, t.job_codeid, t.webid\n"
                + "                   " + (tcEnabled ? ", t.start_time, t.end_time" : "") + "\n"
                + "            from Task t\n"
                + "            " + whereClause + "\n"
                + "            ");

        final class TimeEntryMapper extends o_2 implements l_2 {
            TimeEntryMapper() {
                super(1);
            }

            @Override
            public Object S(Object o) {
                return map((Cursor) o);
            }

            /**
             * id and timesheetid_c go through n_2.h before being unboxed. Every other column has a
             * default: 0 for ids, 0.0 hours, 0 minutes, empty text, and new Date(0L), the Unix
             * epoch, for a missing date.
             */
            public final TimeEntry map(Cursor c) {
                n_2.k(c, "c");
                Integer idValue = CursorUtils.getIntOrNull(c, "id");
                n_2.h(idValue);
                int id = idValue;
                Integer timesheetIdValue = CursorUtils.getIntOrNull(c, "timesheetid_c");
                n_2.h(timesheetIdValue);
                int timesheetId = timesheetIdValue;

                TimeEntry taskRecord = new TimeEntry(id, timesheetId, true);
                TimeEntryRepository outer = TimeEntryRepository.this;
                Date date = CursorUtils.getEpochDate(c, "date");
                taskRecord.setDate(date != null ? date : new Date(0L));
                // Both times pass the constants code as their default argument, which matters when
                // the select omitted those columns.
                taskRecord.setDuration(
                        CursorUtils.getDouble(c, "hours", 0.0),
                        CursorUtils.getInt(c, "minutes", 0),
                        CursorUtils.getString(c, "start_time", outer.getConstants().getCode()),
                        CursorUtils.getString(c, "end_time", outer.getConstants().getCode())
                );
                taskRecord.setNotes(CursorUtils.getString(c, "notes", ""));
                taskRecord.setDescription(CursorUtils.getString(c, "description", ""));
                taskRecord.setUserId(CursorUtils.getInt(c, "userid", 0));
                taskRecord.setCustomerId(CursorUtils.getInt(c, "customerid", 0));
                taskRecord.setProjectId(CursorUtils.getInt(c, "projectid", 0));
                taskRecord.setProjectTaskId(CursorUtils.getInt(c, "projecttaskid", 0));
                taskRecord.setTimeTypeId(CursorUtils.getInt(c, "timetypeid", 0));
                taskRecord.setCategoryId(CursorUtils.getInt(c, "categoryid", 0));
                taskRecord.setPayrollTypeId(CursorUtils.getInt(c, "payroll_typeid", 0));
                taskRecord.setJobCodeId(CursorUtils.getInt(c, "job_codeid", 0));
                taskRecord.setWebId(CursorUtils.getInt(c, "webid", 0));
                return taskRecord;
            }
        }

        return readQueryDataset(new Query.RawQuery(sql), new TimeEntryMapper());
    }

    public final RecordView getConstants() {
        RecordView constants = this.constants;
        if (constants != null) {
            return constants;
        }
        n_2.w("constants");
        return null;
    }

    public final SyncState getFlagsRepository() {
        SyncState flagsRepository = this.flagsRepository;
        if (flagsRepository != null) {
            return flagsRepository;
        }
        n_2.w("flagsRepository");
        return null;
    }

    @Override
    public TimeEntry getResult(int localId) {
        // Queries by local primary key and returns what s_2.a0 yields from the resulting list.
        return (TimeEntry) s_2.a0(queryTimeEntries("where t.id = " + localId));
    }

    /**
     * merge result of all entries in bulk
     *
     * @param timeEntries list of entries to merge
     * @return single merge result for batch
     */
    @Override
    public SyncApi.XmlApiResult mergeResults(List timeEntries) {
        n_2.k(timeEntries, "timeEntries");
        // An empty batch yields a successful result at once, with no database read or API call.
        if (timeEntries.isEmpty()) {
            return new SyncApi.XmlApiResult(true, null, null, false, 14, null);
        }

        ArrayList timeEntryWithId = new ArrayList();
        Iterator it = timeEntries.iterator();
        while (it.hasNext()) {
            // Each entry is reloaded by local id so the API gets the stored row. Entries no longer
            // found are dropped, so the batch can be shorter than the input.
            TimeEntry entry = getResult(((TimeEntry) it.next()).getLocalId());
            if (entry != null) {
                timeEntryWithId.add(entry);
            }
        }

        return getApi().processBatch(s_2.m(), timeEntryWithId);
    }

    /**
     * Entries in same timesheet
     *
     * @param timeEntries timeEntries in same timesheet
     * @return single filter result for batch
     */
    @Override
    public SyncApi.XmlApiResult filterResults(List timeEntries, boolean canAddException) {
        n_2.k(timeEntries, "timeEntries");
        if (timeEntries.isEmpty()) {
            return new SyncApi.XmlApiResult(true, null, null, false, 14, null);
        }

        // Only the first entry's timesheet id is checked, yet that timesheet's web id is written
        // into every entry, so the list must belong to one timesheet. An id of 0 or less counts as
        // missing: a first entry with timesheet id 0 yields a failed result.
        Integer first = ((TimeEntry) s_2.Y(timeEntries)).getTimesheetId();
        Integer timesheetId = first.intValue() > 0 ? first : null;
        if (timesheetId == null) {
            return new SyncApi.XmlApiResult(false, null, null, false, 14, null);
        }

        int timesheetLocalId = timesheetId.intValue();
        TimesheetDb timesheet = DbHelper.Companion.getInstance().getRecordWithId(TimesheetDb.class, timesheetLocalId);
        if (timesheet == null) {
            return new SyncApi.XmlApiResult(false, null, null, false, 14, null);
        }

        Iterator it = timeEntries.iterator();
        while (it.hasNext()) {
            ((TimeEntry) it.next()).setTimesheetKey(timesheet.getWebid());
        }

        SyncApi.XmlApiResult apiResult = getApi().processResults(timeEntries);
        // A failure with no errors is returned unchanged. A success, or any result with errors, is
        // rebuilt from the filtered error list.
        if (apiResult.isSuccess() || !apiResult.getErrors().isEmpty()) {
            Iterable errors = s_2.T(apiResult.getErrors());
            ArrayList filtered = new ArrayList();
            Iterator errorIterator = errors.iterator();
            while (errorIterator.hasNext()) {
                Object next = errorIterator.next();
                ApiError apiError = (ApiError) next;
                // Code 601 errors are dropped only when canAddException is true. For errors 601
                // and 500 with the flag true, only 500 remains and the result fails. With just
                // 601, the list ends empty and the result counts as a success.
                if (apiError.getErrorCode() == 601 && canAddException) {
                    continue;
                }
                filtered.add(next);
            }

            // The timesheet is read again after the API call before its total is recalculated.
            TimesheetDb updatedTimesheet = DbHelper.Companion.getInstance().getRecordWithId(TimesheetDb.class, timesheetLocalId);
            if (updatedTimesheet != null) {
                updatedTimesheet.recalculateTotal();
            }
            return new SyncApi.XmlApiResult(filtered.isEmpty(), null, filtered, false, 10, null);
        }
        return apiResult;
    }

    @Override
    public List getResultIds(int localMetadataId) {
        // Returns full entries of one local timesheet, skipping rows whose syncstatus equals the
        // ordinal of oatSyncDeletedPC or oatSyncDeleted. This relies on syncstatus holding enum
        // ordinals, so reordering SyncStatus changes which rows are excluded.
        return queryTimeEntries("\n                where t.timesheetid_c = " + localMetadataId
                + " \n                and t.syncstatus not in (" + SyncStatus.oatSyncDeletedPC.ordinal() + ", " + SyncStatus.oatSyncDeleted.ordinal() + ")\n                ");
    }
}
