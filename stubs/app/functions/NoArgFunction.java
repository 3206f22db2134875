// Stands in for kotlin.jvm.functions.Function0 under the name app.functions.NoArgFunction (invoke keeps its name).
package app.functions;

public interface NoArgFunction<R> extends kotlin.jvm.functions.Function0<R> {
}
