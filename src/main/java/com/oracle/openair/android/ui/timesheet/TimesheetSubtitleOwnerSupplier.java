/*
 * Zero-argument function that, at every invoke, reads totalView from the header's timesheet detail
 * binding and returns it as a TextView; Kotlin's null check throws, using the label
 * timesheetSubtitleOwner, if that view is null.
 */
package com.oracle.openair.android.ui.timesheet;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimesheetSubtitleOwnerSupplier extends Lambda implements Function0 {
   final TimesheetDetailHeader header;

   TimesheetSubtitleOwnerSupplier(TimesheetDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView timesheetSubtitleOwner = this.header.getTimesheetDetailBinding().totalView;
      Intrinsics.checkNotNullExpressionValue(timesheetSubtitleOwner, "timesheetSubtitleOwner");
      return timesheetSubtitleOwner;
   }
}
