/*
 * Wraps a start and end date pair in a DateRange event, so the visible-range input can join the
 * view model's merged event stream.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import java.util.Date;

import kotlin.Pair;

final class DateRangeActionMapper implements Function<Pair<Date, Date>, UiEvent.DateRange> {

	public static final DateRangeActionMapper INSTANCE = new DateRangeActionMapper();

	@Override
	public UiEvent.DateRange apply(Pair<Date, Date> it) {
		return new UiEvent.DateRange(it);
	}
}
