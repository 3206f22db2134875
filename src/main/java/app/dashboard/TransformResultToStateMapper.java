/*
 * Takes the DashboardState from each TransformResult, so the view model's state stream carries
 * only states while the commands travel separately.
 */
package app.dashboard;

import kotlin.jvm.internal.Intrinsics;

final class TransformResultToStateMapper implements S5.j_2 {
    public static final TransformResultToStateMapper INSTANCE = new TransformResultToStateMapper();

    public final DashboardState getState(DashboardWidgetViewModel.TransformResult it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.getState();
    }

    @Override
    public Object apply(Object obj) {
        return getState((DashboardWidgetViewModel.TransformResult) obj);
    }
}
