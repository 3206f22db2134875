/*
 * Function-reference adapter bound to a DrawerViewModel. When invoked as a one-argument l_2
 * function with a DrawerAction, it passes the action to the view model's onEvent and returns Unit.
 * NavigationDrawerContent hands it to the drawer UI as its event callback.
 */
package com.oracle.openair.android.ui;

import app.oauth.DrawerViewModel;

import app.drawer.state.DrawerAction;

import kotlin.Unit;

import app.functions.l_2;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

final class DrawerEventReference extends FunctionReferenceImpl implements l_2 {
    DrawerEventReference(Object receiver) {
        super(1, receiver, DrawerViewModel.class, "onEvent", "onEvent(Lcom/oracle/openair/android/viewmodel/navigationdrawer/Events;)V", 0);
    }

    public final void forwardEvent(DrawerAction p0) {
        Intrinsics.checkNotNullParameter(p0, "p0");
        ((DrawerViewModel)this.receiver).onEvent(p0);
    }

    @Override
    public Object S(Object event) {
        // The cast throws ClassCastException if the argument is not a DrawerAction. Unit is
        // returned because the function type needs a result.
        this.forwardEvent((DrawerAction)event);
        return Unit.INSTANCE;
    }
}
