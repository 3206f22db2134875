/*
 * Forwards ViewPager scrolling to the subjects of a PageStateHolder. Scroll offsets are published
 * only while a scroll is in progress. A page selection seen during a scroll is held back until the
 * scroll reaches an offset of exactly zero, and is then published once as the position paired with
 * false.
 */
package app.timesheet.ui;

import androidx.viewpager.widget.ViewPager;

import app.timesheet.edit.PageScroll;

import app.timesheet.edit.PageStateHolder;

import kotlin.Pair;

import kotlin.jvm.internal.Intrinsics;

public final class WeekPageChangeListener implements ViewPager.OnPageChangeListener {
    public WeekPageChangeListener(PageStateHolder weekPageViewModel) {
        Intrinsics.checkNotNullParameter(weekPageViewModel, "weekPageViewModel");
        this.weekPageViewModel = weekPageViewModel;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // State 0 is ViewPager's idle state, so offsets are sent only while the pager is dragging
        // or settling.
        if (this.scrollState != 0) {
            weekPageViewModel.getSubjects().getPageScrollX().onNext(new PageScroll(position, positionOffset));
            // once the scroll has settled on a page, report the selected page
            if (this.pendingPageSelected && positionOffset == 0.0f) {
                this.pendingPageSelected = false;
                weekPageViewModel.getSubjects().getPagePosition().onNext(new Pair(position, Boolean.FALSE));
            }
        }
    }

    @Override
    public void onPageSelected(int i) {
        // Selections made while idle are dropped. Only a selection made during a scroll is
        // deferred to onPageScrolled.
        if (this.scrollState != 0) {
            this.pendingPageSelected = true;
        }
    }

    @Override
    public void onPageScrollStateChanged(int state) {
        this.scrollState = state;
    }

    private final PageStateHolder weekPageViewModel;
    /**
     * Holds the last state reported by onPageScrollStateChanged and starts at 0.
     */
    private int scrollState;
    private boolean pendingPageSelected;
}
