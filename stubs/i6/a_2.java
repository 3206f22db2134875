// Stands in for io.reactivex.rxjava3.schedulers.Schedulers (RxJava 3) under its minified name; b = io.
package i6;

import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.schedulers.Schedulers;

public final class a_2 {
    private a_2() {
    }

    public static Scheduler b() {
        return Schedulers.io();
    }
}
