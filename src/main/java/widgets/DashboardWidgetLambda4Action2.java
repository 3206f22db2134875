/*
 * Click handler singleton given to the CreateEnvelope widget in DashboardWidgetLambda4. apply2
 * casts to TimeCardAction and calls onItemClick, whose only work is the null check.
 */
package widgets;

import kotlin.Unit;

import app.dashboard.TimeCardAction;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

final class DashboardWidgetLambda4Action2 extends LambdaBase implements OneArgFunction {
    public static final DashboardWidgetLambda4Action2 Instance = new DashboardWidgetLambda4Action2();
    DashboardWidgetLambda4Action2(){ super(1); }
    public final void onItemClick(TimeCardAction it) {
        // A null action makes checkNotNullParameter throw a NullPointerException.
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply2(Object action) {
        this.onItemClick((TimeCardAction)action);
        return Unit.INSTANCE;
    }
}
