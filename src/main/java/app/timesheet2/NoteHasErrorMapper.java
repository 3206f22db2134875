/*
 * From a pair of (submit enabled, note form valid), yields true only when submitting is enabled
 * and the note form is not valid.
 */
package app.timesheet2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class NoteHasErrorMapper implements Function<Pair, Boolean> {
    public static final NoteHasErrorMapper INSTANCE = new NoteHasErrorMapper();

    @Override
    public final Boolean apply(Pair it) {
        boolean status = (Boolean) it.getFirst();
        return status && !(Boolean) it.getSecond();
    }
}
