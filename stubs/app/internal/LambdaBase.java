// Stands in for kotlin.jvm.internal.Lambda under the name app.internal.LambdaBase: project lambdas extending it are real Kotlin lambdas.
package app.internal;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
