// Stands in for io.reactivex.rxjava3.kotlin.Observables (RxKotlin 3) under its minified name d6.b_2: a_5 is the
// object instance; a and b are the real combineLatest for two and three sources, wrapped as the project's
// minified Observable (P5.l_2).
package d6;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.kotlin.Observables;
import kotlin.Pair;
import kotlin.Triple;

public final class b_2 {
    public static final b_2 a_5 = new b_2();

    private b_2() {
    }

    public static <T1, T2> P5.l_2<Pair<T1, T2>> a(Observable<T1> source1, Observable<T2> source2) {
        return P5.l_2.of(Observables.INSTANCE.combineLatest(source1, source2));
    }

    public static <T1, T2, T3> P5.l_2<Triple<T1, T2, T3>> b(Observable<T1> source1, Observable<T2> source2,
            Observable<T3> source3) {
        return P5.l_2.of(Observables.INSTANCE.combineLatest(source1, source2, source3));
    }
}
