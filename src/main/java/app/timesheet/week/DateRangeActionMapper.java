package app.timesheet.week;

import S5.Function;

import java.util.Date;

import k6.Pair;

/**
 * Turns a date pair into a DateRange event that rebuilds the days.
 */
final class DateRangeActionMapper implements Function<Pair<Date, Date>, UiEvent.DateRange> {

	public static final DateRangeActionMapper INSTANCE = new DateRangeActionMapper();

	@Override
	public UiEvent.DateRange apply(Pair<Date, Date> it) {
		return new UiEvent.DateRange(it);
	}
}
