// Stands in for io.reactivex.rxjava3.kotlin.ObservablesKt (RxKotlin 3) under its minified name d6.c_2: a and b are
// the real withLatestFrom into a Pair and a Triple, wrapped as the project's minified Observable (P5.l_2).
package d6;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.kotlin.ObservablesKt;
import kotlin.Pair;
import kotlin.Triple;

public final class c_2 {
    private c_2() {
    }

    public static <T, U> P5.l_2<Pair<T, U>> a(Observable<T> source, ObservableSource<U> other) {
        return P5.l_2.of(ObservablesKt.withLatestFrom(source, other));
    }

    public static <T, T1, T2> P5.l_2<Triple<T, T1, T2>> b(Observable<T> source, ObservableSource<T1> other1,
            ObservableSource<T2> other2) {
        return P5.l_2.of(ObservablesKt.withLatestFrom(source, other1, other2));
    }
}
