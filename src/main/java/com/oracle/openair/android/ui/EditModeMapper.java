/*
 * Stateless RxJava mapping function, shared as a single instance, that reduces a DrawerState to
 * its edit-mode flag. NavigationDrawer uses it to drive the drawer lock mode from the drawer-state
 * stream.
 */
package com.oracle.openair.android.ui;

import app.drawer.state.DrawerState;

import io.reactivex.rxjava3.functions.Function;

import kotlin.jvm.internal.Intrinsics;

final class EditModeMapper implements Function {
    public static final EditModeMapper INSTANCE = new EditModeMapper();

    public final Boolean mapToBoolean(DrawerState it) {
        Intrinsics.checkNotNullParameter(it, "it");
        return it.isEditMode();
    }

    @Override
    public Object apply(Object state) {
        return this.mapToBoolean((DrawerState)state);
    }
}
