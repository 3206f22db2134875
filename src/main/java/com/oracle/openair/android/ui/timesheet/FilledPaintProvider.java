/*
 * Builds the paint for filled dots: fill and stroke in the primary content colour, so these dots
 * match the empty rings in colour and outer size but are solid. setFlags leaves anti-aliasing as
 * the only flag.
 */
package com.oracle.openair.android.ui.timesheet;

import android.graphics.Paint;

import com.oracle.openair.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class FilledPaintProvider extends Lambda implements Function0 {
  final DayDotsView dayDotsView;

  FilledPaintProvider(DayDotsView dayDotsView) {
    super(0);
    this.dayDotsView = dayDotsView;
  }

  @Override
  public final Paint invoke() {
    DayDotsView view = dayDotsView;
    Paint paint = new Paint();
    paint.setStrokeWidth(DayDotsView.getStrokeWidth(view));
    paint.setColor(view.getContext().getColor(R.color.contentPrimary));
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    return paint;
  }
}
