/*
 * Turns a TextView's text into an ObservableWrapper<CharSequence>. produceValue returns getText on
 * demand, and subscribeObserver adds a TextChangeListener whose onTextChanged forwards each new
 * text to the observer. The listener is also the Disposable handed to onSubscribe, and its
 * detachListener removes just that watcher from the view.
 */
package app.observable3;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.observable.ObservableWrapper;

import disposables.UiThreadDisposable;

import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

final class TextChangeObservable extends ObservableWrapper<CharSequence> {
    private final TextView view;

    public TextChangeObservable(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "view");
        view = textView;
    }

    @Override
    protected CharSequence produceValue() {
        return view.getText();
    }

    @Override
    protected void subscribeObserver(Observer observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        TextChangeListener listener = new TextChangeListener(view, observer);
        observer.onSubscribe(listener);
        // addTextChangedListener keeps every watcher, so each subscription gets its own listener
        // and several subscribers can be active at once.
        view.addTextChangedListener(listener);
    }

    private static final class TextChangeListener extends UiThreadDisposable implements TextWatcher {
        private final TextView view;
        private final Observer observer;

        public TextChangeListener(TextView textView, Observer observer) {
            Intrinsics.checkParameterIsNotNull(textView, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            view = textView;
            this.observer = observer;
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            Intrinsics.checkParameterIsNotNull(charSequence, "s");
            if (!isDisposed()) {
                // The CharSequence from the TextView is forwarded as passed, with no copy made
                // here.
                observer.onNext(charSequence);
            }
        }

        /**
         * Only the null check runs here and in afterTextChanged, so the before and after
         * notifications emit nothing.
         */
        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            Intrinsics.checkParameterIsNotNull(charSequence, "s");
        }

        @Override
        public void afterTextChanged(Editable editable) {
            Intrinsics.checkParameterIsNotNull(editable, "s");
        }

        @Override
        protected void detachListener() {
            // Removes only this watcher, leaving other subscribers' watchers on the view.
            view.removeTextChangedListener(this);
        }
    }
}
