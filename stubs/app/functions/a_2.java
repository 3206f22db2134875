// Stands in for kotlin.jvm.functions.Function0 under its minified name app.functions.a_2: the same minified interface as
// x6.a_2 (invoke renamed to B), which it extends so that its values serve where the code asks for x6.a_2;
// project classes implementing it are real Kotlin functions.
package app.functions;

public interface a_2<R> extends x6.a_2<R> {
}
