/*
 * Maps the single row built by TimesheetRepository.getTimesheetStore into a pair of a Timesheet
 * and its custom field values. Columns 0 to 19 follow the batch loader's layout, but here column
 * 20 is the packed custom field string and 21 the webId. The timesheet id comes from the
 * constructor, and associated_tmid is read by name.
 */
package app.core2;

import android.database.Cursor;

import app.model2.CustomFieldValue;
import app.util.CursorUtils;
import com.oracle.openair.android.model.timesheet.Timesheet;
import kotlin.text.StringsKt;
import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import app.functions.Function1;
import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

final class TimesheetWithFieldsMapper extends Lambda implements Function1 {

	/**
	 * Separates a field's id from its value inside one piece.
	 */
	final String fieldSeparator;

	/**
	 * Separates one field's piece from the next.
	 */
	final String rowSeparator;

	/**
	 * Local id for the new Timesheet, because the query does not select id.
	 */
	final int timesheetId;

	TimesheetWithFieldsMapper(int i, String s, String s1) {
		super(1);
		this.timesheetId = i;
		this.rowSeparator = s;
		this.fieldSeparator = s1;
	}

	@Override
	public Object S(Object p1) {
		return map((Cursor) p1);
	}

	public final Pair map(Cursor cursor) {
		Intrinsics.k(cursor, "c");

		Timesheet timesheet = new Timesheet(this.timesheetId);

		timesheet.setUserid(cursor.getInt(0));

		String string = CursorUtils.getStringAt(cursor, 1, "");
		Intrinsics.j(string, "getString(...)");
		timesheet.setName(string);

		Date at = CursorUtils.getDateAt(cursor, 2);
		if (at == null) {
			at = new Date(0L);
		}
		timesheet.setCreated(at);

		Date at2 = CursorUtils.getDateAt(cursor, 3);
		if (at2 == null) {
			at2 = new Date(0L);
		}
		timesheet.setStarts(at2);

		Date at3 = CursorUtils.getDateAt(cursor, 4);
		if (at3 == null) {
			at3 = new Date(0L);
		}
		timesheet.setEnds(at3);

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
		timesheet.setWebId(cursor.getInt(21));
		timesheet.setAssociated_tmid(CursorUtils.getIntOr(cursor, "associated_tmid", 0));

		// The query wraps this column in ifnull, so it holds an empty string rather than null when
		// there are no custom fields.
		String cfValues = cursor.getString(20);
		Intrinsics.j(cfValues, "getString(...)");

		// "15|*s*|abc|*c*|16|*s*|" splits into two pieces that give (15, "abc") and (16, ""). An
		// empty string still yields one empty piece, which becomes CustomFieldValue(0, "").
		Iterable parts = StringsKt.split(cfValues, new String[]{this.rowSeparator}, false, 0);
		String sep = this.fieldSeparator;

		ArrayList values = new ArrayList(CollectionsKt.collectionSizeOrDefault(parts, 10));
		Iterator partIterator = parts.iterator();
		while (partIterator.hasNext()) {
			String s2 = (String) partIterator.next();
			CustomFieldValue value;

			if (s2.length() > 0) {
				List fieldParts = StringsKt.split(s2, new String[]{sep}, false, 0);
				value = new CustomFieldValue(Integer.parseInt((String) fieldParts.get(0)), (String) fieldParts.get(1));
			} else {
				value = new CustomFieldValue(0, "");
			}
			values.add(value);
		}

		return new Pair(timesheet, values);
	}
}
