/*
 * Wraps the timesheet-range date pair in a WeekClick event, which the reducer uses to disable days
 * outside that range.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.Date;

import kotlin.Pair;

final class WeekClickActionMapper implements Function<Pair<Date, Date>, UiEvent.WeekClick> {

	public static final WeekClickActionMapper INSTANCE = new WeekClickActionMapper();

	@Override
	public UiEvent.WeekClick apply(Pair<Date, Date> it) {
		return new UiEvent.WeekClick(it);
	}
}
