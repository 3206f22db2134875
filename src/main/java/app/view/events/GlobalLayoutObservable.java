/*
 * Emits v_2.a after each global layout pass of one view. Each subscription adds its own
 * GlobalLayoutListener to the view's ViewTreeObserver, so several can coexist, and f() removes
 * just that listener. Passes are forwarded only while d() is false.
 */
package app.view.events;

import P5.l_2;
import P5.p_2;
import android.view.View;
import android.view.ViewTreeObserver;
import k6.v_2;
import y6.n_2;

final class GlobalLayoutObservable extends l_2 {

    private final View view;

    public GlobalLayoutObservable(final View view) {
        super();
        n_2.l(view, "view");
        this.view = view;
    }

    @Override
    protected void p0(final p_2 observer) {
        n_2.l(observer, "observer");
        // When i3.a_2.a returns false, no listener is added.
        if (!i3.a_2.a(observer)) {
            return;
        }

        final GlobalLayoutListener listener = new GlobalLayoutListener(this.view, observer);
        // The observer receives the listener through e before it is registered with the tree
        // observer.
        observer.e(listener);
        this.view.getViewTreeObserver().addOnGlobalLayoutListener(listener);
    }

    private static final class GlobalLayoutListener extends M5.b_2 implements ViewTreeObserver.OnGlobalLayoutListener {

        private final View view;
        private final p_2 observer;

        public GlobalLayoutListener(final View view, final p_2 observer) {
            super();
            n_2.l(view, "view");
            n_2.l(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void f() {
            this.view.getViewTreeObserver().removeGlobalOnLayoutListener(this);
        }

        @Override
        public void onGlobalLayout() {
            if (!this.d()) {
                this.observer.h(v_2.a);
            }
        }

    }
}
