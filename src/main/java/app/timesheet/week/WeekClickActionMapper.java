package app.timesheet.week;

import S5.Function;

import java.util.Date;

import k6.Pair;

/**
 * Turns a date pair into a WeekClick event that re-marks days.
 */
final class WeekClickActionMapper implements Function<Pair<Date, Date>, UiEvent.WeekClick> {

	public static final WeekClickActionMapper INSTANCE = new WeekClickActionMapper();

	@Override
	public UiEvent.WeekClick apply(Pair<Date, Date> it) {
		return new UiEvent.WeekClick(it);
	}
}
