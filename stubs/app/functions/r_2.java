// Stands in for kotlin.jvm.functions.Function4 under its minified name app.functions.r_2: the real interface with invoke renamed to X;
// project classes implementing it are real Kotlin functions (invoke hands on to X).
package app.functions;

public interface r_2<P1, P2, P3, P4, R> extends kotlin.jvm.functions.Function4<P1, P2, P3, P4, R> {
    R X(P1 p1, P2 p2, P3 p3, P4 p4);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3, P4 p4) {
        return X(p1, p2, p3, p4);
    }
}
