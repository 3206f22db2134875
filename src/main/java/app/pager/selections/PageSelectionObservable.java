/*
 * Emits the index of each page the ViewPager selects to a subscribed observer. Each subscription
 * gets its own listener, which is both the page change callback and the observer's disposable;
 * disposing it unregisters the listener. produceValue reports the pager's current item.
 */
package app.pager.selections;

import androidx.viewpager.widget.ViewPager;

import app.observable.ObservableWrapper;

import io.reactivex.rxjava3.android.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

import kotlin.jvm.internal.Intrinsics;

final class PageSelectionObservable
        extends ObservableWrapper {
    private final ViewPager view;

    public PageSelectionObservable(ViewPager view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    protected void subscribeObserver(Observer observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        PageChangeListener listener = new PageChangeListener(view, observer);
        // The observer receives its disposable before the listener is registered, so it can cancel
        // before any page event arrives.
        observer.onSubscribe(listener);
        view.addOnPageChangeListener(listener);
    }

    @Override
    protected Integer produceValue() {
        return view.getCurrentItem();
    }

    private static final class PageChangeListener
            extends MainThreadDisposable
            implements ViewPager.OnPageChangeListener {
        private final ViewPager pager;
        private final Observer observer;

        public PageChangeListener(ViewPager view, Observer observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.pager = view;
            this.observer = observer;
        }

        /**
         * Scroll progress and scroll state are ignored; only completed selections are emitted.
         */
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }

        @Override
        public void onPageSelected(int position) {
            // Only forwards the page while the subscription is still active
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        /**
         * MainThreadDisposable calls this on the main thread, detaching the listener from the
         * pager it was added to.
         */
        @Override
        protected void onDispose() {
            pager.removeOnPageChangeListener(this);
        }
    }
}
