// Stands in for kotlin.jvm.functions.Function3 under its minified name app.functions.q_2: the same minified interface as
// x6.q_2 (invoke renamed to P), which it extends so that its values serve where the code asks for x6.q_2;
// project classes implementing it are real Kotlin functions.
package app.functions;

public interface q_2<P1, P2, P3, R> extends x6.q_2<P1, P2, P3, R> {
}
