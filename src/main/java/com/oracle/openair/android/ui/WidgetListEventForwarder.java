/*
 * Function reference bound to a SettingsViewModel: invoke casts its argument to TimeCardAction and
 * passes it to the receiver's dispatchEvent, returning Unit.
 */
package com.oracle.openair.android.ui;

import app.dashboard.TimeCardAction;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import app.settings.widget.SettingsViewModel;

final class WidgetListEventForwarder extends FunctionReferenceImpl implements Function1 {
    WidgetListEventForwarder(Object obj) {
        super(1, obj, SettingsViewModel.class, "onEvent", "onEvent(Lcom/oracle/openair/android/viewmodel/dashboard/Event;)V", 0);
    }

    public final void dispatchEvent(TimeCardAction event) {
        // A null event throws here, before it reaches the view model.
        Intrinsics.checkNotNullParameter(event, "p0");
        ((SettingsViewModel) this.receiver).dispatchEvent(event);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchEvent((TimeCardAction) obj);
        return Unit.INSTANCE;
    }
}
