/*
 * Zero-argument action singleton passed to drawPickerItemLayout by TimeCardLayoutLambda2. invoke
 * calls onAction, whose body is empty, and then returns Unit.
 */
package widgets;

import kotlin.Unit;

import app.functions.NoArgFunction;

import lang.LambdaBase;

final class TimeCardLayoutLambda2Action extends LambdaBase implements NoArgFunction {
    public static final TimeCardLayoutLambda2Action Instance = new TimeCardLayoutLambda2Action();
    TimeCardLayoutLambda2Action(){ super(0); }
    public final void onAction() {
    }

    @Override
    public Object invoke() {
        this.onAction();
        return Unit.INSTANCE;
    }
}
