/*
 * Emits v_2.a for each click on one view. Each subscription hands a ClickListener to the observer
 * through e and then installs it as the view's click listener; f() later sets that listener to
 * null. A view keeps a single click listener, so a newer subscription replaces the older one's
 * listener.
 */
package app.view.events;

import P5.l_2;
import P5.p_2;
import android.view.View;
import k6.v_2;
import y6.n_2;

final class ClickObservable extends l_2 {

    private final View view;

    public ClickObservable(final View view) {
        super();
        n_2.l(view, "view");
        this.view = view;
    }

    @Override
    protected void p0(final p_2 observer) {
        n_2.l(observer, "observer");
        // When i3.a_2.a returns false, the method returns without touching the view.
        if (!i3.a_2.a(observer)) {
            return;
        }

        final ClickListener listener = new ClickListener(this.view, observer);
        observer.e(listener);
        this.view.setOnClickListener(listener);
    }

    private static final class ClickListener extends M5.b_2 implements View.OnClickListener {

        private final View view;
        private final p_2 observer;

        public ClickListener(final View view, final p_2 observer) {
            super();
            n_2.l(view, "view");
            n_2.l(observer, "observer");
            this.view = view;
            this.observer = observer;
        }

        @Override
        protected void f() {
            this.view.setOnClickListener(null);
        }

        @Override
        public void onClick(final View v) {
            n_2.l(v, "v");
            if (!this.d()) {
                this.observer.h(v_2.a);
            }
        }
    }
}
