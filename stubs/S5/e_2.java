// Stands in for io.reactivex.rxjava3.functions.Consumer (RxJava 3) under its minified name; a = accept.
package S5;

public interface e_2<T> extends io.reactivex.rxjava3.functions.Consumer<T> {
    void a(T t) throws Throwable;

    @Override
    default void accept(T t) throws Throwable {
        a(t);
    }
}
