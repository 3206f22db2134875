// Stands in for kotlin.jvm.internal.Lambda under the name y6.LambdaBase: project lambdas extending it are real Kotlin lambdas.
package y6;

public abstract class LambdaBase<R> extends kotlin.jvm.internal.Lambda<R> {
    public LambdaBase(int arity) {
        super(arity);
    }
}
