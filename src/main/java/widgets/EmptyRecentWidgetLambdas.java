/*
 * Holds the three composable lambdas for the empty-recent widget bodies, each built in the static
 * initializer from a body singleton and the key that body traces with. Lambda2 is a P.a_2 wrapping
 * a composableLambdaInstance instead of a ComposableLambdaFactory result. getLambda2 hands it to
 * EmptyRecentWidgetLambda3.
 */
package widgets;

import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function2;
import app.functions.ThreeArgFunction;

public final class EmptyRecentWidgetLambdas {
    public static Function2 Lambda1;
    public static P.a_2 Lambda2;
    public static Function2 Lambda3;
    public static final EmptyRecentWidgetLambdas Instance = new EmptyRecentWidgetLambdas();

    public final Function2 getLambda1() {  return Lambda1; }
    public final P.a_2 getLambda2() {  return Lambda2; }

    static {
        Lambda1 = ComposableLambdaFactory.create(-2010692813, false, EmptyRecentWidgetLambda1.Instance);
        // Lambda2 must be set before any pass of EmptyRecentWidgetLambda3 reads it, and it is,
        // because that read goes through Instance and triggers this initializer.
        Lambda2 = new P.a_2(androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1468846971, false, EmptyRecentWidgetLambda2.Instance));
        Lambda3 =  ComposableLambdaFactory.create(-1101585603, false, EmptyRecentWidgetLambda3.Instance);
    }
}
