/*
 * Event callback passed to the sample dashboard in DashboardLambda4Block. invoke casts its
 * argument to TimeCardAction, so another type throws ClassCastException, and handleEvent only runs
 * checkNotNullParameter.
 */
package app.dashboard2;

import app.dashboard.TimeCardAction;

import kotlin.Unit;

import app.functions.Function1;

import y6.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class EnvelopeEventHandlerLambda4 extends Lambda implements Function1 {
    public static final EnvelopeEventHandlerLambda4 instance = new EnvelopeEventHandlerLambda4();

    EnvelopeEventHandlerLambda4() {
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
