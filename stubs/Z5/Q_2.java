// Stands in for io.reactivex.rxjava3.kotlin.DisposableKt (RxKotlin 3) under its minified name:
// b = addTo, for the minified composite (Q5.a_2), handing on to the real addTo.
package Z5;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.kotlin.DisposableKt;

public final class Q_2 {
    private Q_2() {
    }

    public static Disposable b(Disposable disposable, Q5.a_2 compositeDisposable) {
        return DisposableKt.addTo(disposable, compositeDisposable.real);
    }

    public static Disposable addTo(Disposable disposable, Q5.a_2 compositeDisposable) {
        return DisposableKt.addTo(disposable, compositeDisposable.real);
    }
}
