// Stands in for kotlin.jvm.internal.Lambda under its minified name y6.o_2: project lambdas extending it are real Kotlin lambdas.
package y6;

public abstract class o_2<R> extends kotlin.jvm.internal.Lambda<R> {
    public o_2(int arity) {
        super(arity);
    }
}
