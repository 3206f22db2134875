/*
 * Turns a (submit enabled, time form valid) pair into the time error flag, true only for (true,
 * false).
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class TimeHasErrorMapper implements Function<Pair, Boolean> {
    public static final TimeHasErrorMapper INSTANCE = new TimeHasErrorMapper();

    @Override
    public final Boolean apply(Pair it) {
        boolean status = (Boolean) it.getFirst();
        return status && !(Boolean) it.getSecond();
    }
}
