/*
 * Turns a Pair of a FormDialog and a FormDialogAction into a Pipeline.Result.TaskPair.
 */
package app.form3;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class PairToResultMapper implements Function {
    public static final PairToResultMapper INSTANCE = new PairToResultMapper();

    PairToResultMapper() {
    }

    public final Pipeline.Result.TaskPair toResult(Pair pair) {
        // The first component must be a FormDialog and the second a FormDialogAction, or the casts
        // fail; ItemToPairMapper orders its dialog and action the same way.
        var at = (FormDialog)pair.component1();
        var bt = (FormDialogAction)pair.component2();
        return new Pipeline.Result.TaskPair(at, bt);
    }

    @Override
    public Object apply(Object o) {
        return toResult((Pair) o);
    }
}
