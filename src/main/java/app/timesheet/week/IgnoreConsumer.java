package app.timesheet.week;

import S5.Function;

import k6.Unit;

/**
 * Discards the value so subscribers only see a Unit signal.
 */
public final class IgnoreConsumer implements Function<Object, Unit> {

	public static final IgnoreConsumer INSTANCE = new IgnoreConsumer();

	@Override
	public Unit apply(Object it) {
		return Unit.INSTANCE;
	}
}
