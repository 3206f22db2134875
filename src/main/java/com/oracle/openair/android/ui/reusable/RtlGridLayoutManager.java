/*
 * Grid layout manager that always lays rows out right to left, whatever layout direction the
 * RecyclerView itself has.
 */
package com.oracle.openair.android.ui.reusable;

import android.content.Context;
import android.util.AttributeSet;

import androidx.recyclerview.widget.GridLayoutManager;

/**
 * GridLayout with right to left support.
 */
public final class RtlGridLayoutManager extends GridLayoutManager {

  public RtlGridLayoutManager(Context context, int numSpans, int orientation, boolean reverseAnswer) {
    super(context, numSpans, orientation, reverseAnswer);
  }

  public RtlGridLayoutManager(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    super(context, attrs, defStyleAttr, defStyleRes);
  }

  @Override
  protected boolean isLayoutRTL() {
    // Always true, so spans fill from the right edge even in left-to-right locales; the
    // reverse-layout flag still applies on its own.
    return true;
  }
}
