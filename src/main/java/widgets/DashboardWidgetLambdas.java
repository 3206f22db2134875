/*
 * Holds one composable lambda per DashboardWidget body. Each is built once in the static
 * initializer by ComposableLambdaFactory.create, from a body singleton and the key that body also
 * passes to traceEventStart. The fields are public and not final, so the getters return whatever
 * is stored when they are called.
 */
package widgets;

import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function2;

public final class DashboardWidgetLambdas {
    public static Function2 Lambda1;
    public static Function2 Lambda2;
    public static Function2 Lambda3;
    public static Function2 Lambda4;
    public static final DashboardWidgetLambdas Instance = new DashboardWidgetLambdas();
    public final Function2 getLambda1() {  return Lambda1; }
    public final Function2 getLambda2() {  return Lambda2; }
    public final Function2 getLambda3() {  return Lambda3; }
    static {
        // Each key here must stay equal to the one its body traces with, so that the wrapper and
        // the trace name the same group.
        Lambda1 = ComposableLambdaFactory.create(-323728899, false, DashboardWidgetLambda1.Instance);
        Lambda2 =  ComposableLambdaFactory.create(1660268518, false, DashboardWidgetLambda2.Instance);
        Lambda3 =  ComposableLambdaFactory.create(1085031773, false, DashboardWidgetLambda3.Instance);
        Lambda4 = ComposableLambdaFactory.create(-1341814615, false, DashboardWidgetLambda4.Instance);
    }
}
