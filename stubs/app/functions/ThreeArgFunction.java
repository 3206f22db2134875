// Stands in for kotlin.jvm.functions.Function3 under the name app.functions.ThreeArgFunction: invoke renamed to apply;
// project classes implementing it are real Kotlin functions (invoke hands on to apply).
package app.functions;

public interface ThreeArgFunction<P1, P2, P3, R> extends kotlin.jvm.functions.Function3<P1, P2, P3, R> {
    R apply(P1 p1, P2 p2, P3 p3);

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return apply(p1, p2, p3);
    }
}
