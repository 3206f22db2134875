/*
 * Maps a State to its title for the title stream. A refreshed State gets a formatted title from
 * createState; the blank default State has an empty string.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

final class StateToTitle implements Function {
    public static final StateToTitle INSTANCE = new StateToTitle();

    @Override
    public Object apply(Object obj) {
        return toTitle((TimesheetDay.State) obj);
    }

    public final String toTitle(TimesheetDay.State it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getTitle();
    }
}
