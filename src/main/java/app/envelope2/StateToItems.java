/*
 * Maps a State to the list of option items that TimesheetDay exposes as its list stream; the list
 * is returned as the State holds it.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class StateToItems implements Function {
    public static final StateToItems INSTANCE = new StateToItems();

    @Override
    public Object apply(Object obj) {
        return toItems((TimesheetDay.State) obj);
    }

    public final List toItems(TimesheetDay.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getItems();
    }
}
