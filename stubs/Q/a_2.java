// Stands in for androidx.compose.runtime.rxjava3.RxJava3AdapterKt (runtime-rxjava3) under its minified name Q.a_2:
// a = subscribeAsState, handed on to the real one (the composer may come as its minified stand-in).
package Q;

import androidx.compose.runtime.State;
import androidx.compose.runtime.rxjava3.RxJava3AdapterKt;
import io.reactivex.rxjava3.core.Observable;

public final class a_2 {
    private a_2() {
    }

    /** subscribeAsState */
    public static <R, T extends R> I.I0_2<R> a(Observable<T> source, R initial, Object composer, int changed) {
        return I.I0_2.of(RxJava3AdapterKt.subscribeAsState(source, initial, composeshim.Shim.c(composer), changed));
    }
}
