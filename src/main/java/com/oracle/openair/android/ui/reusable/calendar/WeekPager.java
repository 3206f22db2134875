/*
 * Week pager that follows page position, scroll offset and navigation events from view models, and
 * sizes itself to the height of its first page. bind resets listeners and subscriptions, installs
 * a WeekPageChangeListener and a new WeekPagerAdapter, and subscribes to three streams. onMeasure
 * caches the first child's natural height in savedPosition and fixes the pager at that height. The
 * cached height is written to and read back from SavedState, so a restored pager keeps its size.
 * After any restore a refresh is posted.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import app.rx.DisposableExtensions;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import android.content.Context;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.View;

import androidx.fragment.app.FragmentManager;

import com.oracle.openair.android.ui.reusable.ScrollerViewPager;

import androidx.customview.view.AbsSavedState;

import app.timesheet.edit.PageScroll;
import app.timesheet.edit.PageStateHolder;
import app.timesheet.ui.WeekPageChangeListener;
import app.timesheet.week.TimesheetWeekViewModel;
import app.ui.ext.ViewExtKt;
import app.ui.ext.ViewPagerExtKt;

import kotlin.Pair;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * A pager that shows a swipable number of weeks.
 */
public final class WeekPager extends ScrollerViewPager {
    /**
     * Set by bind; the same object passed to setAdapter.
     */
    private WeekPagerAdapter adapter;

    /**
     * Holds bind's three subscriptions; cleared on rebind and on detach.
     */
    private CompositeDisposable disposables;
    /**
     * Holds a pixel height, not a page index; null until the first child is measured or a saved
     * value is restored.
     */
    private Integer savedPosition;

    public WeekPager(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.disposables = new CompositeDisposable();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        // Runs after ScrollerViewPager's constructor has already tried to replace the scroller.
        configure();
    }

    /**
     * Lets bind's navigation subscription reach the private refresh.
     */
    public static final void refreshPager(WeekPager weekPager) {
        weekPager.refresh();
    }



    private final void configure() {
        // Keeps five pages on each side of the current one alive, so nearby weeks are not rebuilt
        // on every swipe; mode 2 is OVER_SCROLL_NEVER, which removes the edge glow.
        setOffscreenPageLimit(5);
        setOverScrollMode(2);
    }

    /**
     * Target of the refresh that onRestoreInstanceState posts.
     */
    private static final void refreshLater(WeekPager weekPager) {
        Intrinsics.checkNotNullParameter(weekPager, "this$0");
        weekPager.refresh();
    }

    private final void refresh() {
        // Hands the data-set refresh to the ViewPagerExtKt extension.
        ViewPagerExtKt.refreshDataSet$default(this, null, 1, null);
    }

    public final void bind(TimesheetWeekViewModel viewModel, PageStateHolder weekPageViewModel, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(weekPageViewModel, "weekPageViewModel");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Clearing old listeners and subscriptions first stops a second bind from stacking
        // duplicate handlers on the same pager.
        clearOnPageChangeListeners();
        this.disposables.clear();
        addOnPageChangeListener(new WeekPageChangeListener(weekPageViewModel));

        // A new adapter for each bind, given this view's lifecycle owner.
        WeekPagerAdapter weekPagerAdapter = new WeekPagerAdapter(fragmentManager, viewModel, new androidx.lifecycle.i_2(ViewExtKt.getLifecycleOwner(this)));
        this.adapter = weekPagerAdapter;
        setAdapter(weekPagerAdapter);

        // Each emission is a Pair of page index and smooth-scroll flag: Pair(2, true) animates to
        // page 2, Pair(2, false) jumps there.
        Disposable subscribe = weekPageViewModel.getObservables().getPagePosition().subscribe(new Consumer() {
            @Override
            public final void accept(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                Pair pair = (Pair) it;
                WeekPager.this.setCurrentItem(((Number) pair.getFirst()).intValue(), (Boolean) pair.getSecond());
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableExtensions.addTo(subscribe, this.disposables);

        // Each PageScroll value is applied to this pager through the extension.
        Disposable scrollSubscription = weekPageViewModel.getObservables().getPageScrollX().subscribe(new Consumer() {
            @Override
            public final void accept(Object p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ViewPagerExtKt.applyPageScroll(WeekPager.this, (PageScroll) p0);
            }
        });
        Intrinsics.checkNotNullExpressionValue(scrollSubscription, "subscribe(...)");
        DisposableExtensions.addTo(scrollSubscription, this.disposables);

        // Every navigation start triggers a refresh of the pager's data set.
        Disposable refreshSubscription = viewModel.getOutput().getNavigationStarted().subscribe(new Consumer() {
            @Override
            public final void accept(Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                WeekPager.refreshPager(WeekPager.this);
            }
        });
        Intrinsics.checkNotNullExpressionValue(refreshSubscription, "subscribe(...)");
        DisposableExtensions.addTo(refreshSubscription, this.disposables);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops all bind subscriptions; the pager reacts to no stream until bind runs again.
        this.disposables.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // With a height already cached, the child is not measured again, so the pager keeps the
        // first height it found even if later pages are taller.
        Integer num = this.savedPosition;
        if (num == null) {
            View childAt = getChildAt(0);
            if (childAt != null) {
                // Size 0 with mode 0 is UNSPECIFIED, so the child reports its natural height at
                // the pager's width.
                childAt.measure(widthMeasureSpec, View.MeasureSpec.makeMeasureSpec(0, 0));
                num = childAt.getMeasuredHeight();
            } else {
                // With no children yet, nothing is cached and the parent's height spec passes
                // through unchanged.
                num = null;
            }
        }
        if (num != null) {
            this.savedPosition = num;
            // 1073741824 is MeasureSpec.EXACTLY, so a first child measuring 320 px fixes the pager
            // at exactly 320 px.
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(num.intValue(), 1073741824);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    public void onRestoreInstanceState(Parcelable parcelable) {
        Intrinsics.checkNotNullParameter(parcelable, "state");
        if (parcelable instanceof SavedState) {
            SavedState savedState = (SavedState) parcelable;
            super.onRestoreInstanceState(savedState.getSuperState());
            // -1 means no height was cached when the state was saved, so the current value is left
            // alone.
            if (savedState.getPosition() != -1) {
                this.savedPosition = Integer.valueOf(savedState.getPosition());
            }
        } else {
            // State of any other type goes straight to ViewPager.
            super.onRestoreInstanceState(parcelable);
        }
        // Posted so the refresh runs on a later pass of the message loop, after the restore has
        // finished.
        post(() -> refreshLater(this));
    }

    @Override
    public Parcelable onSaveInstanceState() {
        Parcelable onSaveInstanceState = super.onSaveInstanceState();
        SavedState.Companion companion = SavedState.companion;
        // Throws if ViewPager returns no state, because SavedState needs a non-null parent state.
        Intrinsics.checkNotNull(onSaveInstanceState);
        SavedState savedState = new SavedState(onSaveInstanceState);
        Integer num = this.savedPosition;
        // Writes -1 when no height has been cached.
        savedState.setPosition(num != null ? num.intValue() : -1);
        return savedState;
    }

    /**
     * Keeps the pager's measured height across state restores.
     */
    public static final class SavedState extends AbsSavedState {
        public static final Companion companion;
        public static final int VERSION;
        public static final Parcelable.Creator<SavedState> CREATOR;
        /**
         * Cached height in pixels, or -1 for none.
         */
        private int position;

        public static final class Companion {
            public Companion(DefaultConstructorMarker defaultConstructorMarker) {
                this();
            }

            private Companion() {
            }
        }

        static {
            companion = new Companion(null);
            VERSION = 8;
            // Both factory methods build through the two-argument parcel constructor; the one
            // without a loader passes null.
            CREATOR = new Parcelable.ClassLoaderCreator<SavedState>() {
                @Override
                public SavedState createFromParcel(Parcel parcel) {
                    Intrinsics.checkNotNullParameter(parcel, "source");
                    return new SavedState(parcel, null);
                }

                @Override
                public SavedState createFromParcel(Parcel parcel, ClassLoader classLoader) {
                    Intrinsics.checkNotNullParameter(parcel, "source");
                    return new SavedState(parcel, classLoader);
                }

                @Override
                public SavedState[] newArray(int size) {
                    return new SavedState[size];
                }
            };
        }

        public SavedState(Parcelable superState) {
            super(superState);
            Intrinsics.checkNotNullParameter(superState, "superState");
            this.position = -1;
        }

        public SavedState(Parcel parcel, ClassLoader classLoader) {
            super(parcel, classLoader);
            Intrinsics.checkNotNullParameter(parcel, "source");
            this.position = -1;
            // Read after the parent state that super has consumed, in the same order writeToParcel
            // used; this overwrites the -1 set just above.
            this.position = parcel.readInt();
        }

        public final int getPosition() {
            return this.position;
        }

        public final void setPosition(int position) {
            this.position = position;
        }

        @Override
        public void writeToParcel(Parcel parcel, int flags) {
            Intrinsics.checkNotNullParameter(parcel, "out");
            super.writeToParcel(parcel, flags);
            // Written last, after the parent state, so the reading constructor finds it at the
            // same spot.
            parcel.writeInt(this.position);
        }
    }
}
