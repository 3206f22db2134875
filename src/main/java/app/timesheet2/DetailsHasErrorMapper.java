/*
 * Turns a pair of flags into one error flag: true only when the first is true and the second
 * false, e.g. (true, false) gives true.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class DetailsHasErrorMapper implements Function<Pair, Boolean> {
    public static final DetailsHasErrorMapper INSTANCE = new DetailsHasErrorMapper();

    @Override
    public final Boolean apply(Pair it) {
        boolean status = (Boolean) it.getFirst();
        return status && !(Boolean) it.getSecond();
    }
}
