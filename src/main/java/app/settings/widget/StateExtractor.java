/*
 * Stateless singleton mapper that SettingsViewModel uses to turn each TransformResult from the
 * reducer into its SettingsState; apply casts its argument, so any other input type throws
 * ClassCastException.
 */
package app.settings.widget;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class StateExtractor implements Function {
    public static final StateExtractor INSTANCE = new StateExtractor();

    @Override
    public Object apply(Object t) {
        return extractState((SettingsViewModel.TransformResult) t);
    }

    public final SettingsState extractState(SettingsViewModel.TransformResult transformResult) {
        Intrinsics.checkNotNullParameter(transformResult, "it");
        return transformResult.getState();
    }
}
