/*
 * Turns a view's focus changes into a stream of Boolean values on top of g3.a_2. E0 hands a
 * FocusChangeListener to the observer through e and sets it as the view's only focus listener, so
 * a later subscription replaces it. Each change forwards hasFocus while d() is false, and f()
 * clears the listener.
 */
package app.view.events;

import P5.p_2;
import android.view.View;
import y6.n_2;

final class FocusChangeObservable extends g3.a_2 {

    private final View view;

    public FocusChangeObservable(final View view) {
        super();
        n_2.l(view, "view");
        this.view = view;
    }

    @Override
    protected void E0(final p_2 observer) {
        n_2.l(observer, "observer");
        final FocusChangeListener listener = new FocusChangeListener(this.view, observer);
        observer.e(listener);
        this.view.setOnFocusChangeListener(listener);
    }

    @Override
    protected Boolean C0() {
        // Read at call time, so it reflects the view's focus at the moment C0 is invoked.
        return this.view.hasFocus();
    }

    private static final class FocusChangeListener extends M5.b_2 implements View.OnFocusChangeListener {

        private final View view;
        private final p_2 observer;

        public FocusChangeListener(final View view, final p_2 observer) {
            super();
            n_2.l(view, "view");
            n_2.l(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void f() {
            this.view.setOnFocusChangeListener(null);
        }

        @Override
        public void onFocusChange(final View v, final boolean hasFocus) {
            n_2.l(v, "v");
            if (!this.d()) {
                this.observer.h(hasFocus);
            }
        }
    }
}
