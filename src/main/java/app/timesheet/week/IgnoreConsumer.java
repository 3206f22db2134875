/*
 * Discards whatever it receives and returns Unit, turning a navigation command into a plain output
 * signal.
 */
package app.timesheet.week;

import io.reactivex.rxjava3.functions.Function;

import kotlin.Unit;

public final class IgnoreConsumer implements Function<Object, Unit> {

	public static final IgnoreConsumer INSTANCE = new IgnoreConsumer();

	@Override
	public Unit apply(Object it) {
		return Unit.INSTANCE;
	}
}
