// Stands in for kotlin.jvm.functions.Function3 under its minified name x6.q_2: the real interface with invoke renamed to P;
// project classes implementing it are real Kotlin functions (invoke hands on to P).
package x6;

public interface q_2<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R P(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return P(p1, p2, p3);
    }
}
