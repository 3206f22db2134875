/*
 * Helpers for paged views. refreshDataSet runs a data update while the pager sits on page 0, tells
 * the adapter its data changed, then returns to the page that was showing. applyPageScroll turns a
 * page position plus a fractional offset into a horizontal scroll on a view.
 */
package app.ui.ext;

import kotlin.math.MathKt;

import app.functions.Function0;

import y6.Intrinsics;

public abstract class ViewPagerExtKt {
  public static final void refreshDataSet(androidx.viewpager.widget.ViewPager viewPager, Function0 updateDataSet) {
    Intrinsics.checkNotNullParameter(viewPager, "<this>");
    Intrinsics.checkNotNullParameter(updateDataSet, "updateDataSet");
    // The index is saved before the update and restored afterwards as is, with no check against
    // the new page count.
    int currentItem = viewPager.getCurrentItem();
    // Moves to page 0 without animation before the data changes; when there is no adapter, no
    // change notice is sent, but the update and both page moves still happen.
    viewPager.setCurrentItem(0, false);
    updateDataSet.invoke();
    androidx.viewpager.widget.PagerAdapter adapter = viewPager.getAdapter();
    if (adapter != null) {
      adapter.notifyDataSetChanged();
    }
    viewPager.setCurrentItem(currentItem, false);
  }

  public static /* synthetic */ void refreshDataSet$default(androidx.viewpager.widget.ViewPager viewPager, Function0 function0, int i, java.lang.Object obj) {
    if ((i & 1) != 0) {
      function0 = NoOpAction.INSTANCE;
    }
    refreshDataSet(viewPager, function0);
  }

  public static final void applyPageScroll(android.view.View $this$applyPageScroll, app.timesheet.edit.PageScroll pageScroll) {
    Intrinsics.checkNotNullParameter($this$applyPageScroll, "<this>");
    Intrinsics.checkNotNullParameter(pageScroll, "pageScroll");
    // For example, width 400, pagePosition 2 and positionOffset 0.25 give 800 + 100 = 900 for
    // scrollX; roundToInt rounds the sum.
    $this$applyPageScroll.setScrollX(MathKt.roundToInt(($this$applyPageScroll.getWidth() * pageScroll.getPagePosition()) + ($this$applyPageScroll.getWidth() * pageScroll.getPositionOffset())));
  }
}
