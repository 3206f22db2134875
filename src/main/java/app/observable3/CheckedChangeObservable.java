/*
 * Turns a CompoundButton's checked state into an ObservableWrapper<Boolean>. produceValue reads
 * isChecked on demand, and subscribeObserver attaches a CheckedChangeListener that forwards each
 * later change to the observer. The same listener is the Disposable given to onSubscribe, and its
 * detachListener clears the button's listener.
 */
package app.observable3;

import android.widget.CompoundButton;

import app.observable.ObservableWrapper;

import com.jakewharton.rxbinding4.internal.Preconditions;

import disposables.UiThreadDisposable;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

final class CheckedChangeObservable extends ObservableWrapper<Boolean> {
    private final CompoundButton view;

    public CheckedChangeObservable(CompoundButton compoundButton) {
        Intrinsics.checkParameterIsNotNull(compoundButton, "view");
        view = compoundButton;
    }

    @Override
    protected Boolean produceValue() {
        return view.isChecked();
    }

    @Override
    protected void subscribeObserver(Observer observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // Nothing is attached when checkMainThread returns false, since Android views may only be
        // touched from the main thread.
        if (Preconditions.checkMainThread(observer)) {
            CheckedChangeListener listener = new CheckedChangeListener(view, observer);
            // onSubscribe comes before the listener is set, so the observer holds its Disposable
            // before any change can arrive.
            observer.onSubscribe(listener);
            // setOnCheckedChangeListener keeps one listener per button, so a new subscription
            // replaces the previous subscriber's listener.
            view.setOnCheckedChangeListener(listener);
        }
    }

    private static final class CheckedChangeListener extends UiThreadDisposable implements CompoundButton.OnCheckedChangeListener {
        private final CompoundButton view;
        private final Observer observer;

        public CheckedChangeListener(CompoundButton compoundButton, Observer observer) {
            Intrinsics.checkParameterIsNotNull(compoundButton, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            view = compoundButton;
            this.observer = observer;
        }

        @Override
        protected void detachListener() {
            view.setOnCheckedChangeListener(null);
        }

        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean z) {
            Intrinsics.checkParameterIsNotNull(compoundButton, "compoundButton");
            // Changes that arrive after disposal, but before the listener is cleared, are dropped
            // here.
            if (!isDisposed()) {
                observer.onNext(z);
            }
        }
    }
}
