/*
 * Takes the one-time command list from each TransformResult; the view model applies it to the
 * shared fold results, then flattens the lists into its commands stream.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class TransformResultToCommandsMapper implements S5.j_2 {
    public static final TransformResultToCommandsMapper INSTANCE = new TransformResultToCommandsMapper();

    public final List getCommands(DashboardWidgetViewModel.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getOneTimeCommands();
    }

    @Override
    public Object apply(Object obj) {
        return getCommands((DashboardWidgetViewModel.TransformResult) obj);
    }
}
