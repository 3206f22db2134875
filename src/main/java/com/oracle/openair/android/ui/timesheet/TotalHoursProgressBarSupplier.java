/*
 * Zero-argument function that, at every invoke, reads the progressBar field from the header's
 * timesheet detail binding and returns it as a TotalHoursProgressBarView; Kotlin's null check
 * throws if that field is null.
 */
package com.oracle.openair.android.ui.timesheet;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TotalHoursProgressBarSupplier extends Lambda implements Function0 {
   final TimesheetDetailHeader header;

   TotalHoursProgressBarSupplier(TimesheetDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TotalHoursProgressBarView invoke() {
      TotalHoursProgressBarView totalHoursProgressBarView = this.header.getTimesheetDetailBinding().progressBar;
      Intrinsics.checkNotNullExpressionValue(totalHoursProgressBarView, "totalHoursProgressBarView");
      return totalHoursProgressBarView;
   }
}
