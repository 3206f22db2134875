/*
 * Rx consumer that hides the tab indicator of a week tab layout unless there are at least two
 * pages to switch between.
 */
package com.oracle.openair.android.ui.reusable.calendar;

import io.reactivex.rxjava3.functions.Consumer;

import android.view.View;

import app.ui.binding.WeekTabsBinding;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the page indicator only when there is more than one page.
 */
final class PageIndicatorListener implements Consumer {
    final WeekTabsBinding binding;

    PageIndicatorListener(WeekTabsBinding binding) {
        this.binding = binding;
    }

    @Override
    public final void accept(Object obj) {
        // Expects a Number holding the page count; any other type throws ClassCastException.
        updateIndicatorVisibility(((Number) obj).intValue());
    }

    public final void updateIndicatorVisibility(int i) {
        View pageIndicator = this.binding.tabLayout;
        Intrinsics.checkNotNullExpressionValue(pageIndicator, "pageIndicator");
        // A count of 1 or less gives 8 (GONE), and 2 or more gives 0 (VISIBLE), so 3 weeks show
        // the indicator.
        pageIndicator.setVisibility(i > 1 ? 0 : 8);
    }
}
