/*
 * Emits v_2.a whenever one view's layout changes; the old and new bounds given to onLayoutChange
 * are not forwarded. Each subscription adds its own LayoutChangeListener, so several coexist, and
 * f() removes only that one. Changes are forwarded only while d() is false.
 */
package app.view.events;

import P5.l_2;
import P5.p_2;
import android.view.View;
import k6.v_2;
import y6.n_2;

final class LayoutChangeObservable extends l_2 {

    private final View view;

    public LayoutChangeObservable(final View view) {
        super();
        n_2.l(view, "view");
        this.view = view;
    }

    @Override
    protected void p0(final p_2 observer) {
        n_2.l(observer, "observer");
        // When i3.a_2.a returns false, the view gets no listener.
        if (!i3.a_2.a(observer)) {
            return;
        }

        final LayoutChangeListener listener = new LayoutChangeListener(this.view, observer);
        // The listener reaches the observer through e before the view starts calling it.
        observer.e(listener);

        this.view.addOnLayoutChangeListener(listener);
    }

    private static final class LayoutChangeListener extends M5.b_2 implements View.OnLayoutChangeListener {

        private final View view;
        private final p_2 observer;

        public LayoutChangeListener(final View view, final p_2 observer) {
            super();
            n_2.l(view, "view");
            n_2.l(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void f() {
            this.view.removeOnLayoutChangeListener(this);
        }

        @Override
        public void onLayoutChange(final View v, final int left, final int top, final int right, final int bottom, final int oldLeft, final int oldTop, final int oldRight, final int oldBottom) {
            n_2.l(v, "v");
            if (!this.d()) {
                this.observer.h(v_2.a);
            }
        }
    }
}
