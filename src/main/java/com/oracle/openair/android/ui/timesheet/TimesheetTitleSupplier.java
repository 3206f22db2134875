/*
 * Zero-argument function that, at every invoke, reads dateView from the header's timesheet detail
 * binding and returns it as a TextView; Kotlin's null check throws, labelled timesheetTitle, if
 * that view is null.
 */
package com.oracle.openair.android.ui.timesheet;

import android.widget.TextView;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

final class TimesheetTitleSupplier extends Lambda implements Function0 {
   final TimesheetDetailHeader header;

   TimesheetTitleSupplier(TimesheetDetailHeader header) {
      super(0);
      this.header = header;
   }

   @Override
   public final TextView invoke() {
      TextView timesheetTitle = this.header.getTimesheetDetailBinding().dateView;
      Intrinsics.checkNotNullExpressionValue(timesheetTitle, "timesheetTitle");
      return timesheetTitle;
   }
}
