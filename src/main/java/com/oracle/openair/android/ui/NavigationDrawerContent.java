/*
 * Compose content for the navigation drawer. On each composition it turns two observable streams,
 * the user detail view model's MainState and the drawer view model's DrawerState, into Compose
 * State values seeded with default instances. It passes edit mode, main state, header state and
 * sections to the NavigationDrawer composable, with a DrawerEventReference so that UI events reach
 * DrawerViewModel.onEvent.
 */
package com.oracle.openair.android.ui;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import app.drawer.state.DrawerState;
import kotlin.jvm.functions.Function2;

import app.ui.drawer.NavigationDrawerKt;

import kotlin.Unit;

import picker.MainState;

import kotlin.jvm.internal.Lambda;

final class NavigationDrawerContent extends Lambda implements Function2 {

    /**
     * The drawer's view models are read through its static accessors.
     */
    final NavigationDrawer drawer;

    NavigationDrawerContent(NavigationDrawer drawer) {
        super(2);
        this.drawer = drawer;
    }

    /**
     * Unwraps the current value. The cast holds because this State is built from the MainState
     * stream with a MainState default.
     */
    private static MainState getDrawerState(State state) {
        return (MainState) state.getValue();
    }

    /**
     * Unwraps the current DrawerState. The cast holds because this State is built from the
     * drawer-state stream with a DrawerState default.
     */
    private static DrawerState getDashboardState(State state) {
        return (DrawerState) state.getValue();
    }

    public final void renderContent(Composer composer, int changed) {
        // Renders unless the changed flags show no change and the composer may skip, in which case
        // the whole group is skipped.
        if ((changed & 0xb) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(540138169, changed, -1, "com.oracle.openair.android.ui.NavigationDrawer.onCreate.<anonymous>.<anonymous>.<anonymous> (NavigationDrawer.kt:73)");
            }

            // The default MainState is the value shown until the user detail stream emits.
            final State drawerState$delegate = Q.a_2.a(NavigationDrawer.access$getUserDetailViewModel(drawer).getStateObservable(), new MainState(null, null, false, null, null, null, false, null, 255, null), composer, 72);
            // The default DrawerState is used until the drawer view model's state stream emits.
            // Edit mode, header state and sections are all read from this State.
            final State dashboardState$delegate = Q.a_2.a(NavigationDrawer.access$getDrawerViewModel(drawer).getOutput().getDrawerState(), new DrawerState(false, null, null, 7, null), composer, 72);
            // A new DrawerEventReference around the drawer view model is made on every composition
            // and passed as the drawer's event handler.
            NavigationDrawerKt.NavigationDrawer(getDashboardState(dashboardState$delegate).isEditMode(), getDrawerState(drawerState$delegate), getDashboardState(dashboardState$delegate).getDrawerHeaderState(), getDashboardState(dashboardState$delegate).getSections(), new DrawerEventReference(NavigationDrawer.access$getDrawerViewModel(drawer)), composer, 4672);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        this.renderContent((Composer)composer, ((Number)changed).intValue());
        return Unit.INSTANCE;
    }
}
