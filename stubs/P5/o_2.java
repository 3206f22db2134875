// Stands in for io.reactivex.rxjava3.core.ObservableSource (RxJava 3) under its minified name.
package P5;

public interface o_2<T> extends io.reactivex.rxjava3.core.ObservableSource<T> {
}
