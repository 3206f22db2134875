package app.timesheet.week;

import S5.Function;

import k6.Unit;

/**
 * Discards the value so weekClicked subscribers only see a Unit.
 */
public final class IgnoreWeekClickConsumer implements Function<Object, Unit> {

	public static final IgnoreWeekClickConsumer INSTANCE = new IgnoreWeekClickConsumer();

	@Override
	public Unit apply(Object it) {
		return Unit.INSTANCE;
	}
}
