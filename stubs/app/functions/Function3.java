// Stands in for kotlin.jvm.functions.Function3 under the name app.functions.Function3. Project classes implement it either
// as invoke or under the minified name P; each hands on to the other, so they are real Kotlin functions either
// way. It extends x6.q_2, the same minified interface, so that its values serve where the code asks for that name.
package app.functions;

public interface Function3<P1, P2, P3, R> extends x6.q_2<P1, P2, P3, R> {
    /**
     * An implementation must override invoke or P; with neither, each default calls the other
     * without end, whereas Kotlin's Function3 leaves invoke abstract.
     */
    default R P(P1 p1, P2 p2, P3 p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default R invoke(P1 p1, P2 p2, P3 p3) {
        return P(p1, p2, p3);
    }
}
