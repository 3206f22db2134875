/*
 * Turns RecyclerView scroll callbacks into a stream of RecyclerViewScrollEvent values. Each
 * subscription through p0 creates its own ScrollEventDisposable, passes it to the observer's e
 * method and only then adds that disposable's listener to the view. Each onScrolled call is
 * wrapped and sent to the observer's h method while d() returns false, and f removes exactly the
 * listener that subscription added.
 */
package scrollevents;

import P5.l_2;
import P5.p_2;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

final class ScrollEventObservable extends l_2 {
    private final RecyclerView view;

    public ScrollEventObservable(RecyclerView recyclerView) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "view");
        this.view = recyclerView;
    }

    @Override
    protected void p0(p_2 observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        // When this check fails, no disposable is created and no listener is registered.
        if (!i3.a_2.a(observer)) {
            return;
        }
        ScrollEventDisposable scrollEventDisposable = new ScrollEventDisposable(this.view, observer);
        observer.e(scrollEventDisposable);
        this.view.addOnScrollListener(scrollEventDisposable.getListener());
    }

    /**
     * One instance per subscriber. It keeps the view and the listener together so f can detach the
     * right listener without affecting other subscribers.
     */
    public static final class ScrollEventDisposable extends M5.b_2 {
        private final RecyclerView recyclerView;
        private final RecyclerView.OnScrollListener scrollListener;

        public ScrollEventDisposable(final RecyclerView recyclerView, final p_2 observer) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.recyclerView = recyclerView;
            this.scrollListener = new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                    Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
                    // Callbacks arriving while d() is true are dropped rather than forwarded.
                    if (!ScrollEventDisposable.this.d()) {
                        observer.h(new RecyclerViewScrollEvent(recyclerView, dx, dy));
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
