/*
 * Public entry point that forwards to the package-private factory and returns its observable
 * unchanged.
 */
package app.pager.selections;

import androidx.viewpager.widget.ViewPager;

import app.observable.ObservableWrapper;

public abstract class PagerSelectionsKt {
    public static final ObservableWrapper pageSelections(ViewPager view) {
        return PageSelectionsKt.pageSelections(view);
    }
}
