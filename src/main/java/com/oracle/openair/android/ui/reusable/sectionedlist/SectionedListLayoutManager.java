/*
 * Linear layout manager whose smooth scrolls use a configurable snap edge and speed.
 * smoothScrollToPosition builds a new LinearSmoothScroller for each call, and that scroller reads
 * snapPosition and scrollSpeed through the getters, so a setter only affects scrolls started after
 * it. Without setters, snapping uses Default and the speed is Slowest.
 */
package com.oracle.openair.android.ui.reusable.sectionedlist;

import android.content.Context;
import android.util.AttributeSet;
import android.util.DisplayMetrics;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSmoothScroller;
import androidx.recyclerview.widget.RecyclerView;

public final class SectionedListLayoutManager extends LinearLayoutManager {
  public enum SnapPosition {
    Default,
    Top,
    Bottom,
    Any
  }
  /**
   * Each value is milliseconds per inch of scrolling; Default equals LinearSmoothScroller's own
   * 25.
   */
  public enum ScrollSpeed {
    Default(25f),
    Slower(50f),
    Slowest(75f);

    private final float speed;

    ScrollSpeed(float speed) {
      this.speed = speed;
    }

    public final float getSpeed() {
      return speed;
    }
  }

  private SnapPosition snapPosition = SnapPosition.Default;
  private ScrollSpeed scrollSpeed = ScrollSpeed.Slowest;

  public SectionedListLayoutManager(Context context, int i, boolean z) {
    super(context, i, z);
  }

  public SectionedListLayoutManager(Context context, AttributeSet attrs, int i, int i2) {
    super(context, attrs, i, i2);
  }

  @Override
  public void smoothScrollToPosition(RecyclerView recyclerView, RecyclerView.State state, int i) {
    // Only the vertical snap preference is overridden, so snapPosition has no effect on horizontal
    // scrolling.
    LinearSmoothScroller smoothScroller = new LinearSmoothScroller(recyclerView.getContext()) {
      @Override
      protected int getVerticalSnapPreference() {
        // -1 snaps to start, 1 to end, 0 to any position
        return switch (getSnapPosition()) {
          // Lets LinearSmoothScroller choose the edge from the direction it is scrolling in.
          case Default -> super.getVerticalSnapPreference();
          case Top -> -1;
          case Bottom -> 1;
          case Any -> 0;
        };
      }

      @Override
      protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
        // Turns milliseconds per inch into milliseconds per pixel. For example, Slowest (75) at
        // 420 dpi gives about 0.18 ms per pixel, so a 1000-pixel run takes roughly 180 ms, three
        // times as long as at Default.
        return getScrollSpeed().getSpeed() / displayMetrics.densityDpi;
      }
    };
    smoothScroller.setTargetPosition(i);
    startSmoothScroll(smoothScroller);
  }

  public final SnapPosition getSnapPosition() {
    return snapPosition;
  }

  public final ScrollSpeed getScrollSpeed() {
    return scrollSpeed;
  }

  public final void setSnapPosition(SnapPosition snapPosition) {
    this.snapPosition = snapPosition;
  }

  public final void setScrollSpeed(ScrollSpeed scrollSpeed) {
    this.scrollSpeed = scrollSpeed;
  }
}
