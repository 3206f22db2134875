/*
 * Holds the five composable lambdas of the time-card bodies. Each is created once in the static
 * initializer by ComposableLambdaFactory.create, from a body singleton and the key that body
 * traces with. Lambda3 and Lambda4 are typed ThreeArgFunction, matching bodies that take a
 * ColumnScope receiver. TimeCardLayoutLambda5 reads them through getLambda3 and getLambda4, which
 * go through Instance and so trigger this initialization first.
 */
package widgets;

import composable.ComposableLambdaFactory;

import kotlin.jvm.functions.Function2;
import app.functions.ThreeArgFunction;

public final class TimeCardLayoutLambdas {
    public static Function2 Lambda1;
    public static Function2 Lambda2;
    public static ThreeArgFunction Lambda3;
    public static ThreeArgFunction Lambda4;
    public static Function2 Lambda5;
    public static final TimeCardLayoutLambdas Instance = new TimeCardLayoutLambdas();

    public final Function2 getLambda1() {  return Lambda1; }

    public final ThreeArgFunction getLambda3() {  return Lambda3; }
    public final ThreeArgFunction getLambda4() {  return Lambda4; }

    static {
        Lambda1 = ComposableLambdaFactory.create(-2118025769, false, TimeCardLayoutLambda1.Instance);
        Lambda2 = ComposableLambdaFactory.create(1580645140, false, TimeCardLayoutLambda2.Instance);
        Lambda3 = ComposableLambdaFactory.create(-912364945, false, TimeCardLayoutLambda3.Instance);
        Lambda4 = ComposableLambdaFactory.create(663531046, false, TimeCardLayoutLambda4.Instance);
        Lambda5 = ComposableLambdaFactory.create(-354378437, false, TimeCardLayoutLambda5.Instance);
    }
}
