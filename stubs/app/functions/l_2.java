// Stands in for kotlin.jvm.functions.Function1 under its minified name app.functions.l_2: the same minified interface as
// x6.l_2 (invoke renamed to S), which it extends so that its values serve where the code asks for x6.l_2;
// project classes implementing it are real Kotlin functions.
package app.functions;

public interface l_2<P1, R> extends x6.l_2<P1, R> {
}
