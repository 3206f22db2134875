// Stands in for kotlin.jvm.functions.Function1 under its minified name app.functions.l_2: the real interface with invoke renamed to S;
// project classes implementing it are real Kotlin functions (invoke hands on to S).
package app.functions;

public interface l_2<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R S(P1 p1);

    @Override
    default R invoke(P1 p1) {
        return S(p1);
    }
}
