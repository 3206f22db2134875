// Stands in for kotlin.jvm.functions.Function0 under its minified name app.functions.a_2: the real interface with invoke renamed to B;
// project classes implementing it are real Kotlin functions (invoke hands on to B).
package app.functions;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R B();

    @Override
    default R invoke() {
        return B();
    }
}
