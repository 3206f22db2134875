/*
 * Combines the week pager and its tab strip into one calendar view and reports its measured
 * height. bind inflates the tab layout into this view and binds the pager to the view models. It
 * then links the tab strip to the pager and watches the week count to show or hide the strip. That
 * subscription lives in disposables, which detaching clears, so a later attach needs another bind.
 * Every measure pass publishes the height on heightResolved.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import app.rx.DisposableExtensions;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentManager;

import app.timesheet.edit.PageStateHolder;
import app.timesheet.week.TimesheetWeekViewModel;
import app.ui.binding.WeekTabsBinding;

import subjects.EventRelay;

import kotlin.jvm.internal.Intrinsics;

/**
 * Holds no content until bind runs; the constructor only prepares the height relay and the
 * subscription container.
 */
public final class WeekCalendar extends LinearLayout {
    /**
     * Null until bind, which reassigns it on every call.
     */
    private WeekTabsBinding binding;
    private final CompositeDisposable disposables;
    private final EventRelay heightResolved;

    public WeekCalendar(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.disposables = new CompositeDisposable();
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(attrs, "attrs");
        EventRelay create = EventRelay.create();
        Intrinsics.checkNotNullExpressionValue(create, "create(...)");
        this.heightResolved = create;
    }

    public final void bind(TimesheetWeekViewModel viewModel, PageStateHolder weekPageViewModel, FragmentManager fragmentManager) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(weekPageViewModel, "weekPageViewModel");
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        // Each call inflates a new tab layout and attaches it to this view.
        WeekTabsBinding weekCalendarBinding = WeekTabsBinding.inflate(LayoutInflater.from(getContext()), this, true);
        Intrinsics.checkNotNullExpressionValue(weekCalendarBinding, "inflate(...)");
        this.binding = weekCalendarBinding;
        if (weekCalendarBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("weekCalendarBinding");
            weekCalendarBinding = null;
        }
        WeekPager weekPager = weekCalendarBinding.weekPager;
        weekPager.bind(viewModel, weekPageViewModel, fragmentManager);

        // setupWithViewPager reads the pager's adapter, so the pager must be bound first; true
        // keeps the tabs refreshed when the adapter's data changes.
        weekCalendarBinding.tabLayout.setupWithViewPager(weekCalendarBinding.weekPager, true);

        // distinctUntilChanged drops repeated counts, so the indicator updates only when the
        // number of weeks changes.
        Disposable subscribe = viewModel.getOutput().getWeeks().distinctUntilChanged().subscribe(new PageIndicatorListener(weekCalendarBinding));
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableExtensions.addTo(subscribe, this.disposables);
    }

    public final EventRelay getHeightResolved() {
        return this.heightResolved;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // clear disposes the week-count subscription but leaves the container usable for the next
        // bind.
        this.disposables.clear();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Publishes the height after every measure pass, so the same value can repeat.
        this.heightResolved.onNext(Integer.valueOf(getMeasuredHeight()));
    }
}
