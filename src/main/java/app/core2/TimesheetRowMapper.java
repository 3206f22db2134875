/*
 * Maps one row of the query built by TimesheetRepository.queryTimesheetsByIds into a Timesheet,
 * reading columns by position, so the SELECT list and these indexes must change together. Column
 * 21, the local id, goes to the constructor, and columns 0 to 20 and 22 go through setters.
 */
package app.core2;

import android.database.Cursor;

import app.util.CursorUtils;
import com.oracle.openair.android.model.timesheet.Timesheet;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Date;

final class TimesheetRowMapper extends Lambda implements Function1 {

	public static final TimesheetRowMapper INSTANCE = new TimesheetRowMapper();

	@Override
	public Object S(Object p1) {
		return map((Cursor) p1);
	}

	public final Timesheet map(Cursor cursor) {
		Intrinsics.k(cursor, "$this$readDataSet");
		Timesheet timesheet = new Timesheet(cursor.getInt(21));

		timesheet.setUserid(cursor.getInt(0));

		String string = CursorUtils.getStringAt(cursor, 1, "");
		Intrinsics.j(string, "getString(...)");
		timesheet.setName(string);

		// A null created, starts or ends date becomes new Date(0), the epoch, so these fields are
		// never left null.
		Date createdAt = CursorUtils.getDateAt(cursor, 2);
		if (createdAt == null) {
			createdAt = new Date(0L);
		}
		timesheet.setCreated(createdAt);

		Date beginsAt = CursorUtils.getDateAt(cursor, 3);
		if (beginsAt == null) {
			beginsAt = new Date(0L);
		}
		timesheet.setStarts(beginsAt);

		Date finishesAt = CursorUtils.getDateAt(cursor, 4);
		if (finishesAt == null) {
			finishesAt = new Date(0L);
		}
		timesheet.setEnds(finishesAt);

		timesheet.setNotes(CursorUtils.getStringAt(cursor, 5, ""));
		timesheet.setDefaultPerRow(CursorUtils.getStringAt(cursor, 6, ""));
		timesheet.setStatus(cursor.getString(7));
		timesheet.setSyncstatus(cursor.getInt(8));
		timesheet.setCustomerid(cursor.getInt(9));
		timesheet.setProjectid(cursor.getInt(10));
		timesheet.setProjecttaskid(cursor.getInt(11));
		timesheet.setTimetypeid(cursor.getInt(12));
		timesheet.setCategoryid(cursor.getInt(13));
		timesheet.setPayrolltypeid(cursor.getInt(14));
		timesheet.setMaxhours(CursorUtils.getStringAt(cursor, 15, ""));
		timesheet.setMinhours(CursorUtils.getStringAt(cursor, 16, ""));
		timesheet.setStart_end_month_ts(CursorUtils.getStringAt(cursor, 17, ""));
		timesheet.setTotal(cursor.getDouble(18));
		timesheet.setP_associated_tm_cntr(cursor.getInt(19));
		// Column 20 is webId and column 22 is associated_tmid, which the query has already turned
		// into 0 when null.
		timesheet.setWebId(cursor.getInt(20));
		timesheet.setAssociated_tmid(cursor.getInt(22));

		return timesheet;
	}

	TimesheetRowMapper() {
		super(1);
	}
}
