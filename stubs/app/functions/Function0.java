// Stands in for kotlin.jvm.functions.Function0 under the name app.functions.Function0. Project classes implement it either
// as invoke or under the minified name B; each hands on to the other, so they are real Kotlin functions either
// way. It extends x6.a_2, the same minified interface, so that its values serve where the code asks for that name.
package app.functions;

public interface Function0<R> extends x6.a_2<R> {
    /**
     * An implementation must override invoke or B; with neither, each default calls the other
     * without end, whereas Kotlin's Function0 leaves invoke abstract.
     */
    default R B() {
        return invoke();
    }

    @Override
    default R invoke() {
        return B();
    }
}
