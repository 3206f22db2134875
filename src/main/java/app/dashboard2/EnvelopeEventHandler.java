/*
 * Event callback passed to the sample dashboard in DashboardLambda3Block. invoke casts its
 * argument to TimeCardAction, and handleEvent only runs checkNotNullParameter on it, then returns.
 */
package app.dashboard2;

import app.dashboard.TimeCardAction;

import kotlin.Unit;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EnvelopeEventHandler extends Lambda implements Function1 {
    public static final EnvelopeEventHandler instance = new EnvelopeEventHandler();

    EnvelopeEventHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        handleEvent((TimeCardAction) it);
        return Unit.INSTANCE;
    }

    public final void handleEvent(TimeCardAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }
}
