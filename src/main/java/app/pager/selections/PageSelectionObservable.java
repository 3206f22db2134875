package app.pager.selections;

import androidx.viewpager.widget.ViewPager;

import app.disposables.BaseObserver;
import app.observable.ObservableWrapper;
import app.reactive.ItemClickListener;

import kotlin.jvm.internal.Intrinsics;

final class PageSelectionObservable
        extends ObservableWrapper {
    private final ViewPager view;

    public PageSelectionObservable(ViewPager view) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        this.view = view;
    }

    @Override
    protected void subscribeObserver(ItemClickListener observer) {
        Intrinsics.checkParameterIsNotNull(observer, "observer");
        PageChangeListener listener = new PageChangeListener(view, observer);
        observer.onSubscribe(listener);
        view.addOnPageChangeListener(listener);
    }

    @Override
    protected Integer produceValue() {
        return view.getCurrentItem();
    }

    /**
     * Bridges pager callbacks to the observer and detaches itself from the pager when the
     * subscription is disposed.
     */
    private static final class PageChangeListener
            extends BaseObserver
            implements ViewPager.OnPageChangeListener {
        private final ViewPager pager;
        private final ItemClickListener observer;

        public PageChangeListener(ViewPager view, ItemClickListener observer) {
            Intrinsics.checkParameterIsNotNull(view, "view");
            Intrinsics.checkParameterIsNotNull(observer, "observer");
            this.pager = view;
            this.observer = observer;
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void c(int state) {
        }

        @Override
        public void e(int position) {
            // Only forwards the page while the subscription is still active
            if (!isDisposed()) {
                observer.onNext(position);
            }
        }

        @Override
        protected void onDispose() {
            pager.removeOnPageChangeListener(this);
        }
    }
}
