/*
 * Click handler singleton passed to drawWidgetLayout by TimeCardLayoutLambda3. apply2 casts its
 * argument to TimeCardAction, and onItemClick does nothing more than reject null.
 */
package widgets;

import kotlin.Unit;

import app.dashboard.TimeCardAction;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

final class TimeCardLayoutLambda3Action extends LambdaBase implements OneArgFunction {
    public static final TimeCardLayoutLambda3Action Instance = new TimeCardLayoutLambda3Action();
    TimeCardLayoutLambda3Action(){ super(1); }
    public final void onItemClick(TimeCardAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply2(Object action) {
        // A non-TimeCardAction argument throws ClassCastException here.
        this.onItemClick((TimeCardAction)action);
        return Unit.INSTANCE;
    }
}
