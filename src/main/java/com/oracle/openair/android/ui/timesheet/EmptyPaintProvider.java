/*
 * Builds the paint for empty dots: stroke only, in the primary content colour, so the dot is drawn
 * as a ring using the view's stroke width. setFlags leaves anti-aliasing as the only flag.
 */
package com.oracle.openair.android.ui.timesheet;

import android.graphics.Paint;

import com.oracle.openair.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class EmptyPaintProvider extends Lambda implements Function0 {
  final DayDotsView dayDotsView;

  EmptyPaintProvider(DayDotsView dayDotsView) {
    super(0);
    this.dayDotsView = dayDotsView;
  }

  @Override
  public final Paint invoke() {
    DayDotsView view = dayDotsView;
    Paint paint = new Paint();
    paint.setStrokeWidth(DayDotsView.getStrokeWidth(view));
    paint.setColor(view.getContext().getColor(R.color.contentPrimary));
    paint.setStyle(Paint.Style.STROKE);
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    return paint;
  }
}
