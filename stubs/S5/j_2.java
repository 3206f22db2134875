// Stands in for io.reactivex.rxjava3.functions.Function (RxJava 3) under its minified name.
package S5;

public interface j_2<T, R> extends io.reactivex.rxjava3.functions.Function<T, R> {
}
