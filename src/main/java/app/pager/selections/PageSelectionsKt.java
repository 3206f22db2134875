/*
 * Creates a new, independent page selection observable for the given pager on each call; the pager
 * must be non-null.
 */
package app.pager.selections;

import androidx.viewpager.widget.ViewPager;

import app.observable.ObservableWrapper;

import kotlin.jvm.internal.Intrinsics;

abstract class PageSelectionsKt {

    public static final ObservableWrapper pageSelections(ViewPager view) {
        Intrinsics.checkParameterIsNotNull(view, "$this$pageSelections");
        return new PageSelectionObservable(view);
    }
}
