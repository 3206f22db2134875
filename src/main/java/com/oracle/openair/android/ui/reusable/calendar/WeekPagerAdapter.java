/*
 * Supplies one CalendarFragment per week to the week pager, with the page count driven by the view
 * model's week stream. The constructor registers the adapter with the given lifecycle and
 * subscribes to distinct week counts. Each new count updates pageCount and notifies the pager.
 * Because getItemPosition always reports no position, every notification makes the pager recreate
 * its pages. o clears the subscription, after which the count stops changing.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;

import io.reactivex.rxjava3.functions.Consumer;

import app.rx.DisposableExtensions;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.G_2;
import androidx.lifecycle.d_2;
import androidx.lifecycle.i_2;
import androidx.lifecycle.p_2;

import app.timesheet.week.TimesheetWeekViewModel;

import kotlin.jvm.internal.Intrinsics;

/**
 * Adapter for the week pager.
 */
public final class WeekPagerAdapter extends G_2 implements d_2 {
    private TimesheetWeekViewModel viewModel;
    private CompositeDisposable disposables;
    /**
     * Zero until the first week count arrives, so the pager shows no pages before then.
     */
    private int pageCount;

    public WeekPagerAdapter(FragmentManager fragmentManager, TimesheetWeekViewModel viewModel, i_2 lifecycle) {
        super(fragmentManager, 1);
        Intrinsics.checkNotNullParameter(fragmentManager, "fragmentManager");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(lifecycle, "lifecycle");
        this.viewModel = viewModel;
        this.disposables = new CompositeDisposable();
        lifecycle.a(this);

        Disposable subscribe = viewModel.getOutput().getWeeks().distinctUntilChanged().subscribe(new Consumer() {
            @Override
            public final void accept(Object p0) {
                WeekPagerAdapter.updatePageCount(WeekPagerAdapter.this, ((Number) p0).intValue());
                // The count is stored before notifying, so the pager reads the new value when it
                // calls getCount.
                WeekPagerAdapter.this.notifyDataSetChanged();
            }
        });
        Intrinsics.checkNotNullExpressionValue(subscribe, "subscribe(...)");
        DisposableExtensions.addTo(subscribe, this.disposables);
    }

    public static final void updatePageCount(WeekPagerAdapter weekPagerAdapter, int pageCount) {
        weekPagerAdapter.pageCount = pageCount;
    }

    @Override
    public int getCount() {
        return this.pageCount;
    }

    @Override
    public Fragment getItem(int position) {
        // Returns a new fragment on each call, built only from the page index.
        return CalendarFragment.Companion.newInstance(position);
    }

    @Override
    public int getItemPosition(Object obj) {
        Intrinsics.checkNotNullParameter(obj, "item");
        // -2 is POSITION_NONE, so notifyDataSetChanged removes and recreates every page instead of
        // keeping existing fragments.
        return -2;
    }

    @Override
    public void o(p_2 owner) {
        Intrinsics.checkNotNullParameter(owner, "owner");
        // After this the week count no longer reaches the adapter, and nothing here subscribes
        // again.
        this.disposables.clear();
    }
}
