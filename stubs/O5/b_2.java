// Stands in for io.reactivex.rxjava3.android.schedulers.AndroidSchedulers (RxAndroid 3) under its
// minified name; e = mainThread.
package O5;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;

public final class b_2 {
    private b_2() {
    }

    public static Scheduler e() {
        return AndroidSchedulers.mainThread();
    }
}
