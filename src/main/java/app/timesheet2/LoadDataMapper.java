/*
 * Turns a (time-entry id list, timesheet id) Pair into a LoadData action for the rejected-entries
 * stream; the first component must be a List and the second any Number.
 */
package app.timesheet2;

import java.util.List;

import io.reactivex.rxjava3.functions.Function;
import kotlin.Pair;

final class LoadDataMapper implements Function {

    public static final LoadDataMapper INSTANCE = new LoadDataMapper();

    public final RejectedEntriesViewModel.Action.LoadData toLoadAction(Pair it) {
        List ids = (List) it.component1();
        int id = ((Number) it.component2()).intValue();

        return new RejectedEntriesViewModel.Action.LoadData(ids, id);
    }

    @Override
    public Object apply(Object pair) {
        return toLoadAction((Pair) pair);
    }
}
