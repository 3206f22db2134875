/*
 * Discards whatever it receives and returns Unit, turning a week-click command into a plain output
 * signal.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class IgnoreWeekClickConsumer implements Function<Object, Unit> {

	public static final IgnoreWeekClickConsumer INSTANCE = new IgnoreWeekClickConsumer();

	@Override
	public Unit apply(Object it) {
		return Unit.INSTANCE;
	}
}
