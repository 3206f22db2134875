/*
 * Turns RecyclerView scroll-state callbacks into a stream of int state values. Each subscription
 * through p0 creates a ScrollStateDisposable, passes it to the observer's e method and then adds
 * its listener to the view. Each onScrollStateChanged call forwards newState to the observer's h
 * method while d() returns false, and f removes that listener.
 */
package scrollevents;

import P5.l_2;
import P5.p_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

final class ScrollStateObservable extends l_2 {
    private final RecyclerView view;

    public ScrollStateObservable(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "view");
        this.view = recyclerView;
    }

    @Override
    protected void p0(p_2 observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // If this check rejects the observer, nothing is created or registered.
        if (!i3.a_2.a(observer)) {
            return;
        }
        ScrollStateDisposable scrollStateDisposable = new ScrollStateDisposable(this.view, observer);
        observer.e(scrollStateDisposable);
        this.view.addOnScrollListener(scrollStateDisposable.getListener());
    }

    /**
     * Per-subscriber pairing of view and listener, so f detaches only this subscription's
     * listener.
     */
    public static final class ScrollStateDisposable extends M5.b_2 {
        private final RecyclerView recyclerView;
        private final RecyclerView.OnScrollListener scrollListener;

        public ScrollStateDisposable(final RecyclerView recyclerView, final p_2 observer) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.recyclerView = recyclerView;
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                    Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                    // The raw newState int is forwarded unchanged, with no wrapper object, unlike
                    // the scroll-delta stream.
                    if (!ScrollStateDisposable.this.d()) {
                        observer.h(newState);
                    }
                }
            };
        }

        @Override
        protected void f() {
            this.recyclerView.removeOnScrollListener(this.scrollListener);
        }

        public final RecyclerView.OnScrollListener getListener() {
            return this.scrollListener;
        }
    }
}
