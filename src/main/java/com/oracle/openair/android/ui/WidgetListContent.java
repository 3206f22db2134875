/*
 * Composable body that renders the widget list: it reads the settings view model's state as a
 * SettingsState and passes it to WidgetList together with a forwarder that sends list events to
 * the same view model. It runs inside the AppTheme that WidgetListFragment's ThemedContent sets
 * up.
 */
package com.oracle.openair.android.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import app.settings.widget.SettingsState;

import widgets.WidgetListKt;

final class WidgetListContent extends Lambda implements Function2 {
    final WidgetListFragment fragment;

    WidgetListContent(WidgetListFragment widgetListFragment) {
        super(2);
        this.fragment = widgetListFragment;
    }

    private static final SettingsState invoke$lambda$0(State state) {
        return (SettingsState) state.getValue();
    }

    public final void invoke(Composer composer, int changed) {
        // Skips when changed masked by 11 equals 2 and the composer allows skipping: changed 2
        // gives 2 and may skip, while changed 3 gives 3 and always runs.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1596250933, changed, -1, "com.oracle.openair.android.ui.WidgetListFragment.onCreateView.<anonymous>.<anonymous>.<anonymous> (WidgetListFragment.kt:39)");
        }
        // The view model is fetched through the fragment's lazy each time; an empty
        // SettingsState is shown until the first state arrives.
        WidgetListKt.WidgetList(invoke$lambda$0(Q.a_2.a(this.fragment.getWidgetListViewModel().getState(), new SettingsState(null, 1, null), composer, 72)), new WidgetListEventForwarder(this.fragment.getWidgetListViewModel()), composer, 8);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        // Bridges the generic Function2 call by unboxing changed and returning Unit.
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }
}
