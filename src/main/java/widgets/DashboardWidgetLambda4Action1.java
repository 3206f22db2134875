/*
 * Click handler singleton given to the CreateTimesheet widget in DashboardWidgetLambda4. apply2
 * casts its argument to TimeCardAction and passes it to onItemClick, which does nothing beyond
 * rejecting null.
 */
package widgets;

import kotlin.Unit;

import app.dashboard.TimeCardAction;

import app.functions.OneArgFunction;

import kotlin.jvm.internal.Intrinsics;
import lang.LambdaBase;

final class DashboardWidgetLambda4Action1 extends LambdaBase implements OneArgFunction {
    public static final DashboardWidgetLambda4Action1 Instance = new DashboardWidgetLambda4Action1();
    DashboardWidgetLambda4Action1(){ super(1); }
    public final void onItemClick(TimeCardAction it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object apply2(Object action) {
        // An argument that is not a TimeCardAction fails here with ClassCastException.
        this.onItemClick((TimeCardAction)action);
        return Unit.INSTANCE;
    }
}
