package com.oracle.openair.android.ui;

import app.oauth.Event;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import widgetlist.WidgetListViewModel;

/**
 * Function reference that passes UI events from the Compose list to the list view model's onEvent.
 */
final class WidgetListEventForwarder extends FunctionReferenceImpl implements Function1 {
    WidgetListEventForwarder(Object obj) {
        super(1, obj, WidgetListViewModel.class, "onEvent", "onEvent(Lcom/oracle/openair/android/viewmodel/dashboard/Event;)V", 0);
    }

    public final void dispatchEvent(Event event) {
        // Kotlin null check; a null event throws before reaching the view model.
        Intrinsics.checkNotNullParameter(event, "p0");
        ((WidgetListViewModel) this.receiver).onEvent(event);
    }

    @Override
    public Object invoke(Object obj) {
        dispatchEvent((Event) obj);
        return Unit.INSTANCE;
    }
}
