/*
 * Zero-argument function that, at every invoke, reads hoursView from the header's timesheet detail
 * binding and returns it as a TextView; Kotlin's null check throws, using the label
 * timesheetSubtitleRange, if that view is null.
 */
package com.oracle.openair.android.ui.timesheet;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimesheetSubtitleRangeSupplier extends Lambda implements Function0 {
   final TimesheetDetailHeader header;

   TimesheetSubtitleRangeSupplier(TimesheetDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView timesheetSubtitleRange = this.header.getTimesheetDetailBinding().hoursView;
      Intrinsics.checkNotNullExpressionValue(timesheetSubtitleRange, "timesheetSubtitleRange");
      return timesheetSubtitleRange;
   }
}
