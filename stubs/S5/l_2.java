// Stands in for io.reactivex.rxjava3.functions.Predicate (RxJava 3) under its minified name.
package S5;

public interface l_2<T> extends io.reactivex.rxjava3.functions.Predicate<T> {
}
