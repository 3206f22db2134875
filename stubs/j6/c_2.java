// Stands in for io.reactivex.rxjava3.subjects.Subject (RxJava 3) under its minified name: an
// observable that is also an observer, handing on to a real subject.
package j6;

import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subjects.Subject;

public abstract class c_2<T> extends P5.l_2<T> implements P5.p_2<T> {
    /** The real subject this stands for. */
    public final Subject<T> real;

    protected c_2(Subject<T> real) {
        this.real = real;
    }

    @Override
    protected void p0(P5.p_2<? super T> observer) {
        real.subscribe(observer);
    }

    @Override
    public void onSubscribe(Disposable d) {
        real.onSubscribe(d);
    }

    @Override
    public void onNext(T t) {
        real.onNext(t);
    }

    @Override
    public void onError(Throwable e) {
        real.onError(e);
    }

    @Override
    public void onComplete() {
        real.onComplete();
    }
}
