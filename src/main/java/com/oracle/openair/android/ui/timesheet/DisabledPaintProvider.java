/*
 * Builds the paint for disabled dots on first use: filled and outlined in the item_disabled
 * colour, with the dot view's stroke width. setFlags replaces all flags, so anti-aliasing is the
 * only one set.
 */
package com.oracle.openair.android.ui.timesheet;

import android.graphics.Paint;

import com.oracle.openair.android.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

final class DisabledPaintProvider extends Lambda implements Function0 {
  final DayDotsView dayDotsView;

  DisabledPaintProvider(DayDotsView dayDotsView) {
    super(0);
    this.dayDotsView = dayDotsView;
  }

  @Override
  public final Paint invoke() {
    DayDotsView view = dayDotsView;
    Paint paint = new Paint();
    paint.setStrokeWidth(DayDotsView.getStrokeWidth(view));
    paint.setColor(view.getContext().getColor(R.color.item_disabled));
    paint.setStyle(Paint.Style.FILL_AND_STROKE);
    paint.setFlags(Paint.ANTI_ALIAS_FLAG);
    return paint;
  }
}
