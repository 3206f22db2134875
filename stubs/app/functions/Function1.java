// Stands in for kotlin.jvm.functions.Function1 under the name app.functions.Function1. Project classes implement it either
// as invoke or under the minified name S; each hands on to the other, so they are real Kotlin functions either
// way. It extends x6.l_2, the same minified interface, so that its values serve where the code asks for that name.
package app.functions;

public interface Function1<P1, R> extends x6.l_2<P1, R> {
    /**
     * An implementation must override invoke or S; with neither, each default calls the other
     * without end, whereas Kotlin's Function1 leaves invoke abstract.
     */
    default R S(P1 p1) {
        return invoke(p1);
    }

    @Override
    default R invoke(P1 p1) {
        return S(p1);
    }
}
