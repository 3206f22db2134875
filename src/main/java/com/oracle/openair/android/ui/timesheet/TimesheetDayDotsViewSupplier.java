/*
 * Zero-argument function that, on each invoke, reads dayDotsView from the header's current
 * timesheet detail binding and returns it, throwing through Kotlin's null check if that field is
 * null.
 */
package com.oracle.openair.android.ui.timesheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimesheetDayDotsViewSupplier extends Lambda implements Function0 {
   final TimesheetDetailHeader header;

   TimesheetDayDotsViewSupplier(TimesheetDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final DayDotsView invoke() {
      DayDotsView dayDotsView = this.header.getTimesheetDetailBinding().dayDotsView;
      Intrinsics.checkNotNullExpressionValue(dayDotsView, "dayDotsView");
      return dayDotsView;
   }
}
