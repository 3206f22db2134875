/*
 * Draws a grid of small circles, one row per week and one column per day, and styles each circle
 * by its PlaceholderState: filled, outlined only, or in the disabled colour. The constructor
 * derives all sizes from screen density. setWeeks stores the rows, computes the height and
 * requests layout; onMeasure then reports the fixed seven-column width and that height, ignoring
 * the parent's constraints. The provider classes build the three paints lazily and read
 * strokeWidth through getStrokeWidth.
 */
package com.oracle.openair.android.ui.timesheet;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;

import app.model2.PlaceholderState;

public final class DayDotsView extends View {
  private final float density;
  private final float dotRadius;
  private final float strokeWidth;
  private final float dotInset;
  private final float cellSpacing;
  private final Lazy paintFilled;
  private final Lazy paintEmpty;
  private final Lazy paintDisabled;
  private float width;
  /**
   * Stays 0 until setWeeks runs, so until then the view measures as zero pixels high.
   */
  private float height;
  private List weeks;

  public DayDotsView(Context context) {
    super(context);
    // Densities below 2.0 are cut to a whole number, so 1.5 becomes 1.0 while 2.625 is kept, which
    // makes sizes come out in whole pixels on low-density screens.
    density = getResources().getDisplayMetrics().density >= 2.0f
        ? getResources().getDisplayMetrics().density : (int)getResources().getDisplayMetrics().density;
    dotRadius = 3.5f * density;
    strokeWidth = 1f * density;
    dotInset = dotRadius;
    // Centre-to-centre distance between dots: two radii, two stroke widths and an 8-unit gap, 17
    // density units in all. That is 17 px at density 1 and 34 px at density 2.
    cellSpacing = dotInset * 2 + strokeWidth * 2 + 8 * density;
    paintFilled = LazyKt.lazy(new FilledPaintProvider(this));
    paintEmpty = LazyKt.lazy(new EmptyPaintProvider(this));
    paintDisabled = LazyKt.lazy(new DisabledPaintProvider(this));
    width = measureSpan(7);
    weeks = Collections.emptyList();
  }

  public DayDotsView(Context context, AttributeSet attrs) {
    super(context, attrs);
    density = getResources().getDisplayMetrics().density >= 2.0f
        ? getResources().getDisplayMetrics().density : (int)getResources().getDisplayMetrics().density;
    dotRadius = 3.5f * density;
    strokeWidth = 1f * density;
    dotInset = dotRadius;
    cellSpacing = dotInset * 2 + strokeWidth * 2 + 8 * density;
    paintFilled = LazyKt.lazy(new FilledPaintProvider(this));
    paintEmpty = LazyKt.lazy(new EmptyPaintProvider(this));
    paintDisabled = LazyKt.lazy(new DisabledPaintProvider(this));
    width = measureSpan(7);
    weeks = Collections.emptyList();
  }

  // Read by the paint providers
  public static final float getStrokeWidth(DayDotsView view) {
    return view.strokeWidth;
  }

  // Extent of a row or column holding the given number of dots
  private final float measureSpan(int i) {
    // The first and last dot each add one radius and one stroke to the span. At density 1 this is
    // 9 + 17 * (n - 1), so seven days span 111 px.
    return dotRadius * 2 + strokeWidth * 2 + cellSpacing * (i - 1);
  }

  private final Paint paintFor(PlaceholderState placeholderState) {
    return switch (placeholderState) {
      case disabled -> getPaintDisabled();
      case empty -> getPaintEmpty();
      case filled -> getPaintFilled();
    };
  }

  private final Paint getPaintDisabled() {
    return (Paint)paintDisabled.getValue();
  }

  private final Paint getPaintEmpty() {
    return (Paint)paintEmpty.getValue();
  }

  private final Paint getPaintFilled() {
    return (Paint)paintFilled.getValue();
  }

  /**
   * Expects a list of weeks, each a list of PlaceholderState. Only the number of weeks changes the
   * size, because the width stays fixed at seven columns.
   */
  public final void setWeeks(List list) {
    weeks = list;
    height = measureSpan(list.size());
    requestLayout();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);
    Iterator iterator = weeks.iterator();
    int weekIndex = 0;
    while (iterator.hasNext()) {
      Object week = iterator.next();
      int nextWeekIndex = weekIndex + 1;
      int dayIndex = 0;
      Iterator dayIterator = ((List)week).iterator();
      while (dayIterator.hasNext()) {
        Object day = dayIterator.next();
        int nextDayIndex = dayIndex + 1;
        PlaceholderState placeholderState = (PlaceholderState)day;
        // Centres sit one radius in from the left and top edges, then move by cellSpacing for each
        // day and each week.
        canvas.drawCircle(dayIndex * cellSpacing + dotInset, dotInset + cellSpacing * weekIndex,
            dotRadius, paintFor(placeholderState));
        dayIndex = nextDayIndex;
      }
      weekIndex = nextWeekIndex;
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension((int)width, (int)height);
  }
}
