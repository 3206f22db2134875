/*
 * Pulls the one-time command list out of a reducer result. The list is empty unless a click chose
 * a section, so the section filters usually receive nothing.
 */
package app.envelope2;

import io.reactivex.rxjava3.functions.Function;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class TransformToCommands implements Function {
    public static final TransformToCommands INSTANCE = new TransformToCommands();

    @Override
    public Object apply(Object obj) {
        return toCommands((TimesheetDay.TransformResult) obj);
    }

    public final List toCommands(TimesheetDay.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getOneTimeCommands();
    }
}
