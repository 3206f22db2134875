// Stands in for kotlin.jvm.functions.Function0 under the name app.functions.Function0. Project classes implement it either
// as invoke or under the minified name B; each hands on to the other, so they are real Kotlin functions either way.
package app.functions;

public interface Function0<R> extends kotlin.jvm.functions.Function0<R> {
    default R B() {
        return invoke();
    }

    @Override
    default R invoke() {
        return B();
    }
}
